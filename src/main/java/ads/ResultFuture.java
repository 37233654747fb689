package ads;

/**
 * A future completed with whether a load succeeded.
 */
public final class ResultFuture extends ValueFuture<Boolean> {
}
