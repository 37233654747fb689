/*
 * Checked exception with no members; its message stays null.
 */
package ads;

public class ConfigurationException extends Exception {
}
