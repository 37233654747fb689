/*
 * Declares a single interface whose methods cover ad loading, media reading and decoding, playback
 * control, event reporting, JSON and view handling, and cryptography, so one implementing type can
 * be passed wherever any of these roles is expected. Its one constant, DEFAULT_CONTROLLER, is
 * created once when the interface is initialized and is shared by every caller. Several methods
 * (attach, detach, open, resolvePosition) take another AdController as an argument, so
 * implementations can be handed other controllers. The interface itself fixes no call order; each
 * implementation sets its own.
 */
package ads;

import android.content.Context;
import android.view.Surface;
import android.view.View;
import android.widget.ListView;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Iterator;
import java.util.List;

import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

public interface AdController {

    /**
     * Interface fields are implicitly public static final, so this instance is built once during
     * interface initialization and every reader gets the same object.
     */
    public static final AdController DEFAULT_CONTROLLER = new defaults.DefaultController();

    public void begin();

    /**
     * The raw Iterator return type declares no element type, so callers must cast each element
     * themselves.
     */
    public Iterator split(TextSplitter splitter, CharSequence text);

    public int getCount();

    public void setMode(int mode);

    public Object apply(events.EventCallback callback);

    public void reportError(String message, Exception exception);

    public void setEnabled(boolean enabled);

    public void write(byte[] buffer, int offset, int length);

    public void setServerTime(long serverTimeMs);

    /**
     * Takes another controller as its argument; detach is the matching call with the same argument
     * type.
     */
    public void attach(AdController controller);

    public String getName();

    /**
     * Takes the same buffer, offset and length arguments as read and readFully, adds the
     * allowEndOfInput flag, and returns a boolean rather than an int.
     */
    public boolean peek(byte[] buffer, int offset, int length, boolean allowEndOfInput);

    public void initialize();

    public boolean isReady();

    /**
     * onLoadStarted, onLoadCompleted, onLoadCanceled and onLoadError share the index, periodId,
     * loadInfo and loadData arguments; only onLoadError adds the IOException and a wasCanceled
     * flag.
     */
    public void onLoadStarted(int index, PeriodId periodId, LoadInfo loadInfo, LoadData loadData);

    public boolean isActive();

    public void logEvent(int type, long timeMs, String message);

    public void setListenerBinding(ListenerBinding binding);

    /**
     * Returns an int, while peek and readFully, which take the same first three arguments, return
     * booleans.
     */
    public int read(byte[] buffer, int offset, int length);

    public void onError(Exception exception);

    public void reportStatus(String id, String status);

    public void release();

    public void removeSourceListener(SourceListener listener);

    public void sendMessage(String name, JSONObject data);

    public boolean isComplete();

    public void attachSession(session.SessionHandle handle);

    public ListView getListView();

    public void setPlaybackSpeed(float playbackSpeed);

    public void onDataDecoded(int decodedDataSize, long bytesDecoded);

    public boolean readFully(byte[] buffer, int offset, int length, boolean allowEndOfInput);

    public boolean loadAd(client.AdRequestData request, String adUnitId, tasks.ResultCallback callback, ViewUtilsInterface viewUtils);

    public void applyContent(ContentInfo content);

    public void pause();

    public void resume();

    public events.EventCallback getEventCallback();

    public JSONObject toJson(Object value) throws JSONException;

    public ViewUtilsInterface combine(ViewUtilsInterface other);

    public void setDrainListener(DrainListener listener);

    /**
     * Takes another controller as its source, returns a long and may throw IOException.
     */
    public long open(AdController source) throws IOException;

    public StateSnapshot getSnapshot();

    public int mapIndex(int index);

    public void configureAudio(int channelCount, int sampleRate);

    public void configure(boolean enabled, Context context, HostInfo hostInfo) throws ConfigurationException;

    public PositionResult resolvePosition(AdController source, long positionUs);

    public void onLayoutChanged(boolean isLayoutReady, long elapsedRealtimeNanos);

    /**
     * Declares six checked exceptions separately, so a caller must catch or declare each one.
     */
    public int decode(byte[] data, int offset, int length) throws InvalidHeaderException, InvalidLengthException,
            InvalidChecksumException, UnsupportedVersionException, TruncatedDataException, DecodeFailedException;

    public int getType();

    public long getLength();

    public client.VideoControl getVideoControl() throws RemoteCallException;

    public SourceInfo getSourceInfo();

    public AsyncResult createTask() throws TaskCreationException;

    public File getFile();

    public void start();

    public boolean isStarted();

    public int getState();

    public long getPosition();

    public TrackInfo getTrackInfo();

    public void seekTo(long positionUs);

    public ProcessResult process(ProcessRequest request);

    public long getTimestamp();

    public Object getValue();

    public void reset();

    public byte[] getBytes();

    public void setAccessType(int accessType);

    public void onLoadCompleted(int index, PeriodId periodId, LoadInfo loadInfo, LoadData loadData);

    /**
     * Returns a raw List whose element type is not declared.
     */
    public List selectFormats(int index, FormatDescriptor format, int[] tracks);

    public int getIndex();

    public long getBufferedPosition();

    /**
     * GeneralSecurityException is the common supertype of JCA failures such as
     * NoSuchAlgorithmException and InvalidKeyException, so one catch clause covers them.
     */
    public byte[] encrypt(byte[] key, byte[] iv, byte[] input, byte[] extra) throws GeneralSecurityException;

    public void dismiss();

    public long getStartTime();

    public void stop();

    public int getFlags();

    /**
     * Takes an array of digests so that several can be passed in one call, and declares
     * IOException.
     */
    public void updateDigests(MessageDigest[] inputDigests, long inputLength, int inputOffset) throws IOException;

    public int getSize();

    public int getPriority();

    public void reportWarning(String message, Exception exception);

    public int getCapacity();

    public void render(RenderContext context, ViewUtilsInterface viewUtils, RenderOptions options);

    public void handleMessage(int messageType, Object payload);

    public long getElapsedTime();

    public int getVersion();

    public void cancel();

    public long getEndTime();

    public void clear();

    public int getLimit();

    public void detach(AdController controller);

    public long getDuration();

    public boolean isLoading();

    public boolean isEnded();

    public void recordView(View view, JSONObject request, ViewUtilsInterface viewUtils, boolean adSpacePositionInX, boolean adSpacePositionInY);

    public long getNextTime();

    public long getOffset();

    public void onFormatChanged(int index, PeriodId periodId, LoadData loadData);

    public void setHasVideo(boolean hasVideo);

    public long getBytesLoaded();

    public void onLoadCanceled(int index, PeriodId periodId, LoadInfo loadInfo, LoadData loadData);

    public void onLoadError(int index, PeriodId periodId, LoadInfo loadInfo, LoadData loadData, IOException exception, boolean wasCanceled);

    public void setValue(Object value);

    public void flush();

    public void setSurface(Surface surface);

    public void show();

    public StatusInfo getStatus();

    public JSONObject describeView(View view);

    public void refresh();

    public void update();

    public EventLogger getEventLogger();

    /**
     * Declares the same checked exceptions as javax.crypto.Cipher.getInstance(String, Provider)
     * but returns a plain Object, so callers must cast the result.
     */
    public Object createInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;

    public void destroy();

    public void append(byte[] buffer, int offset, int length);

    public void setLabel(String label);

    public boolean matches(String value);

    public void discard(int count);

    public boolean accept(long value);
}
