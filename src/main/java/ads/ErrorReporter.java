package ads;

import android.content.Context;

/**
 * The application context and version that crash reports are made for.
 */
public class ErrorReporter {
    public final Context appContext;
    public final String versionInfo;

    public ErrorReporter(Context appContext, String versionInfo) {
        this.appContext = appContext;
        this.versionInfo = versionInfo;
    }
}
