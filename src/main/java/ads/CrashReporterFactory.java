package ads;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Makes crash reporters that keep each report in the app's private file crash_reports.txt.
 */
public final class CrashReporterFactory {
    public static final String FILE_NAME = "crash_reports.txt";

    public static CrashReporter create(Context context, String versionInfo) {
        return new CrashReporter(context, versionInfo);
    }

    public static final class CrashReporter {
        private final Context context;
        private final String versionInfo;

        CrashReporter(Context context, String versionInfo) {
            this.context = context;
            this.versionInfo = versionInfo;
        }

        /**
         * Appends the version, the tag and the stack trace. A report that cannot be written is
         * dropped, so reporting never throws.
         */
        public void report(Throwable throwable, String tag) {
            String entry = versionInfo + " " + tag + ": " + Log.getStackTraceString(throwable) + "\n";
            try (OutputStream out = context.openFileOutput(FILE_NAME, Context.MODE_APPEND)) {
                out.write(entry.getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
            }
        }
    }
}
