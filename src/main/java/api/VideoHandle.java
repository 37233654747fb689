package api;

/**
 * A video's controller, read and set under lock.
 */
public class VideoHandle {
    public final Object lock = new Object();
    public client.VideoControl controller;
}
