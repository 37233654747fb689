/*
 * Checked exception with no members of its own; message null.
 */
package ads;

public class TruncatedDataException extends Exception {
}
