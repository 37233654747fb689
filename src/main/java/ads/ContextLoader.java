/*
 * Memberless interface; it declares no methods, so implementing it needs nothing.
 */
package ads;

public interface ContextLoader {
}
