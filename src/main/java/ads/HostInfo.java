/*
 * Memberless type passed to DefaultController.configure, which ignores it.
 */
package ads;

public interface HostInfo {
}
