/*
 * Mutable bag of optional request values with no logic; numbers and flags are boxed so an unset
 * one stays null, and unboxing it to int or boolean throws NullPointerException.
 */
package ads;

/**
 * The values a RequestConfig is built from. Every field starts null.
 */
public final class RequestBuilder {
    public CharSequence headline;
    public CharSequence body;
    public CharSequence callToAction;
    public CharSequence advertiser;
    public CharSequence store;
    /**
     * Kept by reference, so later writes to the array show through.
     */
    public byte[] imageBytes;
    public Integer paidEventId;
    public Integer priority;
    public Integer adCount;
    public Integer orientation;
    public Boolean isLandscape;
    public Integer position;
    public Integer width;
    public Integer height;
    public Integer minDuration;
    public Integer maxDuration;
    public Integer refreshInterval;
    public CharSequence label;
    public CharSequence subtitle;
    public CharSequence description;
    public CharSequence sponsor;
    public CharSequence category;
    public Integer layoutType;
}
