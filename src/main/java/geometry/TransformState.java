/*
 * Memberless class with only the default no-argument constructor.
 */
package geometry;

public class TransformState
{
}
