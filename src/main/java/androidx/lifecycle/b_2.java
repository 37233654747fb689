/*
 * Declares six more methods on top of f_2, each taking a LifecycleOwner.
 */
package androidx.lifecycle;

public interface b_2 extends f_2
{
	void N2(LifecycleOwner owner);

	void b1(LifecycleOwner owner);

	void c1(LifecycleOwner owner);

	void c6(LifecycleOwner owner);

	void h3(LifecycleOwner owner);

	void t1(LifecycleOwner owner);
}
