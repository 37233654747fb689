package ads;

/**
 * The executors shared by the ad code.
 */
public final class AdExecutors {
    public static TaskExecutor defaultExecutor = new TaskExecutor();
}
