/*
 * Memberless type that DefaultController.applyContent takes and does not read.
 */
package ads;

public interface ContentInfo {
}
