/*
 * Holds one int id, set once in the constructor.
 */
package ads;

public class ConstantFactory {
    public final int id;

    public ConstantFactory(int id) {
        this.id = id;
    }
}
