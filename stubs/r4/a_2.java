// Stand-in for the consent SDK's consent form callbacks.
package r4;

public interface a_2 {
    interface a_3 {
        void a(e_2 error);
    }
}
