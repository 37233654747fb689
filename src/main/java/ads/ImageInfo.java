/*
 * Memberless type; ImageDescriptor implements it and NativeMapperBase.getIcon returns it.
 */
package ads;

public interface ImageInfo {
}
