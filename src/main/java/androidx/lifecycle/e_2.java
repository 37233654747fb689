/*
 * Adds to f_2 one method that takes a LifecycleOwner and a Lifecycle.Event.
 */
package androidx.lifecycle;

public interface e_2 extends f_2
{
	void p2(LifecycleOwner source, Lifecycle.Event event);
}
