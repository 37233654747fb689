/*
 * Two callbacks: releaseObject takes any object, onError any throwable.
 */
package ads;

public interface ViewUtilsInterface {
    void releaseObject(Object o);

    void onError(Throwable throwable);
}
