/*
 * Holds one int id, set once in the constructor.
 */
package ads;

public class SharedFactory {
    public final int id;

    public SharedFactory(int id) {
        this.id = id;
    }
}
