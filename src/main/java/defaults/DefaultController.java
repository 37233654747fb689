/*
 * Answers each AdController call with a fixed result and keeps no state apart from the value
 * field: void methods ignore their arguments, reference returns give null, numeric returns zero
 * and boolean returns false. The value field is written by setValue and read by getValue, possibly
 * from different threads. AdControllerTest calls each AdController method on a fresh instance with
 * zero-valued arguments and expects the return type's zero back, so a method added here with any
 * other result makes that test fail.
 */
package defaults;

import android.content.Context;
import android.view.Surface;
import android.view.View;
import android.widget.ListView;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.Provider;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import ads.AdController;
import ads.AsyncResult;
import ads.ContentInfo;
import ads.DrainListener;
import ads.EventLogger;
import ads.FormatDescriptor;
import ads.HostInfo;
import ads.ListenerBinding;
import ads.LoadData;
import ads.LoadInfo;
import ads.PeriodId;
import ads.PositionResult;
import ads.ProcessRequest;
import ads.ProcessResult;
import ads.RenderContext;
import ads.RenderOptions;
import ads.SourceInfo;
import ads.SourceListener;
import ads.StateSnapshot;
import ads.StatusInfo;
import ads.TextSplitter;
import ads.TrackInfo;
import ads.ViewUtilsInterface;

/**
 * The shared AdController that does nothing of its own: every method is a plain default, except
 * that a value set with setValue is kept and returned by getValue.
 */
public class DefaultController implements AdController {
    /**
     * Volatile, so a value set on one thread is seen by getValue on another without locking;
     * concurrent setValue calls are not combined, and the last write wins.
     */
    private volatile Object value;

    @Override
    public void begin() {
    }

    @Override
    public Iterator split(TextSplitter splitter, CharSequence text) {
        // Null rather than an empty iterator, so callers must check before iterating; the splitter
        // and text are not read.
        return null;
    }

    @Override
    public int getCount() {
        // Zero, so any loop bounded by this count runs no times.
        return 0;
    }

    @Override
    public void setMode(int mode) {
    }

    @Override
    public Object apply(events.EventCallback callback) {
        // The callback is not invoked or kept.
        return null;
    }

    @Override
    public void reportError(String message, Exception exception) {
    }

    @Override
    public void setEnabled(boolean enabled) {
    }

    /**
     * The bytes are discarded, and offset and length are not checked against the buffer.
     */
    @Override
    public void write(byte[] buffer, int offset, int length) {
    }

    @Override
    public void setServerTime(long serverTimeMs) {
    }

    @Override
    public void attach(AdController controller) {
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public boolean peek(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        // False for any arguments: no data is reported as peeked, whether or not allowEndOfInput
        // is set.
        return false;
    }

    @Override
    public void initialize() {
    }

    @Override
    public boolean isReady() {
        // Never ready, because initialize and begin change nothing.
        return false;
    }

    @Override
    public void onLoadStarted(int index, PeriodId periodId, LoadInfo loadInfo, LoadData loadData) {
    }

    @Override
    public boolean isActive() {
        // Inactive even after start or resume, which record nothing.
        return false;
    }

    @Override
    public void logEvent(int type, long timeMs, String message) {
    }

    @Override
    public void setListenerBinding(ListenerBinding binding) {
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        // Reports zero bytes read and never -1, so it never signals end of input.
        return 0;
    }

    @Override
    public void onError(Exception exception) {
    }

    @Override
    public void reportStatus(String id, String status) {
    }

    @Override
    public void release() {
    }

    @Override
    public void removeSourceListener(SourceListener listener) {
    }

    @Override
    public void sendMessage(String name, JSONObject data) {
    }

    @Override
    public boolean isComplete() {
        return false;
    }

    @Override
    public void attachSession(session.SessionHandle handle) {
    }

    @Override
    public ListView getListView() {
        // No list view exists; callers get null.
        return null;
    }

    @Override
    public void setPlaybackSpeed(float playbackSpeed) {
    }

    @Override
    public void onDataDecoded(int decodedDataSize, long bytesDecoded) {
    }

    @Override
    public boolean readFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        // Like peek, reports failure and leaves the buffer untouched.
        return false;
    }

    @Override
    public boolean loadAd(client.AdRequestData request, String adUnitId, tasks.ResultCallback callback, ViewUtilsInterface viewUtils) {
        // Starts no load and leaves the callback and viewUtils uncalled; false is the only answer.
        return false;
    }

    @Override
    public void applyContent(ContentInfo content) {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public events.EventCallback getEventCallback() {
        return null;
    }

    @Override
    public JSONObject toJson(Object value) {
        // The value argument is not read; the result is null, not an empty JSONObject.
        return null;
    }

    @Override
    public ViewUtilsInterface combine(ViewUtilsInterface other) {
        // Null, not this or other, so chaining the result needs a null check.
        return null;
    }

    @Override
    public void setDrainListener(DrainListener listener) {
    }

    @Override
    public long open(AdController source) {
        // Opens nothing; zero is returned whatever source is passed.
        return 0;
    }

    @Override
    public StateSnapshot getSnapshot() {
        return null;
    }

    @Override
    public int mapIndex(int index) {
        // Maps every index to 0, so distinct inputs collide.
        return 0;
    }

    @Override
    public void configureAudio(int channelCount, int sampleRate) {
    }

    @Override
    public void configure(boolean enabled, Context context, HostInfo hostInfo) {
    }

    @Override
    public PositionResult resolvePosition(AdController source, long positionUs) {
        // No position is resolved; null for any source and position.
        return null;
    }

    @Override
    public void onLayoutChanged(boolean isLayoutReady, long elapsedRealtimeNanos) {
    }

    @Override
    public int decode(byte[] data, int offset, int length) {
        // Consumes nothing: zero bytes decoded for any input range.
        return 0;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public long getLength() {
        return 0;
    }

    @Override
    public client.VideoControl getVideoControl() {
        return null;
    }

    @Override
    public SourceInfo getSourceInfo() {
        return null;
    }

    @Override
    public AsyncResult createTask() {
        // No ExecutionTask or other AsyncResult is made, so nothing is scheduled on an executor.
        return null;
    }

    @Override
    public File getFile() {
        return null;
    }

    @Override
    public void start() {
    }

    @Override
    public boolean isStarted() {
        // False even after start, since start records nothing.
        return false;
    }

    @Override
    public int getState() {
        // State 0 on every call, whatever methods ran before.
        return 0;
    }

    @Override
    public long getPosition() {
        return 0;
    }

    @Override
    public TrackInfo getTrackInfo() {
        return null;
    }

    @Override
    public void seekTo(long positionUs) {
    }

    @Override
    public ProcessResult process(ProcessRequest request) {
        return null;
    }

    @Override
    public long getTimestamp() {
        return 0;
    }

    @Override
    public Object getValue() {
        // The last object given to setValue, by reference and not copied, or null on a fresh
        // instance.
        return value;
    }

    @Override
    public void reset() {
    }

    @Override
    public byte[] getBytes() {
        return null;
    }

    @Override
    public void setAccessType(int accessType) {
    }

    @Override
    public void onLoadCompleted(int index, PeriodId periodId, LoadInfo loadInfo, LoadData loadData) {
    }

    @Override
    public List selectFormats(int index, FormatDescriptor format, int[] tracks) {
        return null;
    }

    @Override
    public int getIndex() {
        return 0;
    }

    @Override
    public long getBufferedPosition() {
        return 0;
    }

    @Override
    public byte[] encrypt(byte[] key, byte[] iv, byte[] input, byte[] extra) {
        // Null instead of output; key, iv, input and extra are not read, so no length checks
        // apply.
        return null;
    }

    @Override
    public void dismiss() {
    }

    @Override
    public long getStartTime() {
        return 0;
    }

    @Override
    public void stop() {
    }

    @Override
    public int getFlags() {
        return 0;
    }

    @Override
    public void updateDigests(MessageDigest[] inputDigests, long inputLength, int inputOffset) {
    }

    @Override
    public int getSize() {
        // Size, capacity and limit all read as zero.
        return 0;
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public void reportWarning(String message, Exception exception) {
    }

    @Override
    public int getCapacity() {
        return 0;
    }

    @Override
    public void render(RenderContext context, ViewUtilsInterface viewUtils, RenderOptions options) {
    }

    @Override
    public void handleMessage(int messageType, Object payload) {
    }

    @Override
    public long getElapsedTime() {
        // Times and positions from this controller all read as zero, since setServerTime and
        // seekTo keep nothing.
        return 0;
    }

    @Override
    public int getVersion() {
        return 0;
    }

    @Override
    public void cancel() {
    }

    @Override
    public long getEndTime() {
        return 0;
    }

    @Override
    public void clear() {
    }

    @Override
    public int getLimit() {
        return 0;
    }

    @Override
    public void detach(AdController controller) {
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public boolean isLoading() {
        // Together with isEnded and isComplete, reports that nothing is loading and nothing has
        // finished.
        return false;
    }

    @Override
    public boolean isEnded() {
        return false;
    }

    @Override
    public void recordView(View view, JSONObject request, ViewUtilsInterface viewUtils, boolean adSpacePositionInX, boolean adSpacePositionInY) {
    }

    @Override
    public long getNextTime() {
        return 0;
    }

    @Override
    public long getOffset() {
        return 0;
    }

    @Override
    public void onFormatChanged(int index, PeriodId periodId, LoadData loadData) {
    }

    @Override
    public void setHasVideo(boolean hasVideo) {
    }

    @Override
    public long getBytesLoaded() {
        return 0;
    }

    @Override
    public void onLoadCanceled(int index, PeriodId periodId, LoadInfo loadInfo, LoadData loadData) {
    }

    @Override
    public void onLoadError(int index, PeriodId periodId, LoadInfo loadInfo, LoadData loadData, IOException exception, boolean wasCanceled) {
    }

    @Override
    public void setValue(Object value) {
        // A plain volatile write with no check; null is accepted and makes getValue return null
        // again.
        this.value = value;
    }

    @Override
    public void flush() {
    }

    @Override
    public void setSurface(Surface surface) {
    }

    @Override
    public void show() {
    }

    @Override
    public StatusInfo getStatus() {
        return null;
    }

    @Override
    public JSONObject describeView(View view) {
        // The view is not inspected; the result is null.
        return null;
    }

    @Override
    public void refresh() {
    }

    @Override
    public void update() {
    }

    @Override
    public EventLogger getEventLogger() {
        return null;
    }

    @Override
    public Object createInstance(String algorithm, Provider provider) {
        // No instance is created for any algorithm or provider; null comes back.
        return null;
    }

    @Override
    public void destroy() {
    }

    @Override
    public void append(byte[] buffer, int offset, int length) {
    }

    @Override
    public void setLabel(String label) {
    }

    @Override
    public boolean matches(String value) {
        // False for every string, null included.
        return false;
    }

    @Override
    public void discard(int count) {
    }

    @Override
    public boolean accept(long value) {
        // Rejects every value by returning false.
        return false;
    }
}
