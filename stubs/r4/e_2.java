// Stand-in for the consent SDK's form error: a code and a message.
package r4;

public class e_2 {
    public final int a;
    public final String b;

    public e_2(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
