/*
 * Memberless type that NativeMapperBase.getAttributionInfo returns for a native ad.
 */
package ads;

public interface AttributionInfo {
}
