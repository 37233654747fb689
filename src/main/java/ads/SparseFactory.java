/*
 * Holds one int id, set once in the constructor.
 */
package ads;

public class SparseFactory {
    public final int id;

    public SparseFactory(int id) {
        this.id = id;
    }
}
