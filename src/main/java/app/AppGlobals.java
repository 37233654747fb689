package app;

import ads.ErrorReporter;

/**
 * App-wide singletons: the handler for deferred requests, the error reporter and the clock.
 */
public class AppGlobals {
    public static final AppGlobals instance = new AppGlobals();
    public RequestHandler requestHandler;
    public ErrorReporter errorReporter;
    public Clock clock = System::currentTimeMillis;

    public interface RequestHandler {
        void handle(Object request);
    }

    public interface Clock {
        long currentTime();
    }
}
