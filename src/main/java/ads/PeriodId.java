/*
 * Memberless type passed to DefaultController's load callbacks, unread there.
 */
package ads;

public interface PeriodId {
}
