// Stand-in for the ads SDK's ad listener; d() is called when an ad has loaded.
package u1;

public abstract class b_2 {
    public void d() {
    }
}
