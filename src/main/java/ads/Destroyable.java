/*
 * One-method type: callers tear an object down through destroy.
 */
package ads;

public interface Destroyable {
    void destroy();
}
