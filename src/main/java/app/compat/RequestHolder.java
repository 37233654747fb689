package app.compat;

/**
 * Carries the request that a DeferredAction of kind 0 hands to the app's request handler.
 */
public class RequestHolder {
  public Object request;
}
