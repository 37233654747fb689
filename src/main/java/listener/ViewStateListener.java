/*
 * Memberless interface; it declares no methods, so implementing it needs nothing.
 */
package listener;

public interface ViewStateListener
{
}
