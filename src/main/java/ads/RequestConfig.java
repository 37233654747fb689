/*
 * Holds an immutable snapshot of ad request settings copied from a RequestBuilder, with a shared
 * DEFAULT built from a fresh builder. The constructor reconciles three linked settings,
 * isLandscape, orientation and layoutType, filling in whichever ones can be derived from the
 * others. It then copies the remaining fields unchanged. equals and hashCode work by value and
 * treat the image bytes by content.
 */
package ads;

import java.util.Arrays;

public final class RequestConfig {
    public static final RequestConfig DEFAULT;
    public final CharSequence headline;
    public final CharSequence body;
    public final CharSequence callToAction;
    public final CharSequence advertiser;
    public final CharSequence store;
    public final byte[] imageBytes;
    public final Integer paidEventId;
    public final Integer priority;
    public final Integer adCount;
    public final Integer orientation;
    public final Boolean isLandscape;
    @Deprecated
    public final Integer legacyPosition;
    public final Integer position;
    public final Integer width;
    public final Integer height;
    public final Integer minDuration;
    public final Integer maxDuration;
    public final Integer refreshInterval;
    public final CharSequence label;
    public final CharSequence subtitle;
    public final CharSequence description;
    public final CharSequence sponsor;
    public final CharSequence category;
    public final Integer layoutType;

    static {
        RequestBuilder builder = new RequestBuilder();
        // DEFAULT is assigned before the format calls below. Each of those calls discards its
        // result, so only their side effects matter here.
        DEFAULT = new RequestConfig(builder);
        StringFormatter.format(0);
        StringFormatter.format(1);
        StringFormatter.format(2);
        StringFormatter.format(3);
        StringFormatter.format(4);
        StringFormatter.format(5);
        StringFormatter.format(6);
        StringFormatter.format(8);
        StringFormatter.format(9);
        StringFormatter.format(10);
        StringFormatter.format(11);
        StringFormatter.format(12);
        StringFormatter.format(13);
        StringFormatter.format(14);
        StringFormatter.format(15);
        StringFormatter.format(16);
        StringFormatter.format(17);
        StringFormatter.format(18);
        StringFormatter.format(19);
        StringFormatter.format(20);
        StringFormatter.format(21);
        StringFormatter.format(22);
        StringFormatter.format(23);
        StringFormatter.format(24);
        StringFormatter.format(25);
        StringFormatter.format(26);
        StringFormatter.format(27);
        StringFormatter.format(28);
        StringFormatter.format(29);
        StringFormatter.format(30);
        StringFormatter.format(31);
        StringFormatter.format(32);
        StringFormatter.format(1000);
    }

    public RequestConfig(RequestBuilder builder) {
        Boolean isLandscape = builder.isLandscape;
        Integer orientation = builder.orientation;
        Integer layoutType = builder.layoutType;

        // There are three cases: isLandscape given, only orientation given, or neither. In the
        // last case all three values pass through unchanged.
        if (isLandscape != null) {
            if (!isLandscape) {
                // A false isLandscape forces orientation to -1 whatever the builder held, and
                // layoutType stays as given.
                orientation = -1;
            } else if (orientation == null || orientation == -1) {
                // Derive the orientation from the layout type.
                if (layoutType != null) {
                    // Reached only when isLandscape is true and orientation is null or -1; any
                    // other explicit orientation is kept. Layout types 1 to 19 map to orientation
                    // 1, types 21 to 25 map to 2 to 6, and anything else, such as 0 or 20, maps to
                    // 0. For example, layoutType 23 gives orientation 4.
                    switch (layoutType) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                            orientation = 1;
                            break;
                        case 21:
                            orientation = 2;
                            break;
                        case 22:
                            orientation = 3;
                            break;
                        case 23:
                            orientation = 4;
                            break;
                        case 24:
                            orientation = 5;
                            break;
                        case 25:
                            orientation = 6;
                            break;
                        default:
                            orientation = 0;
                            break;
                    }
                } else {
                    // A true isLandscape with no layout type falls back to orientation 0.
                    orientation = 0;
                }
            }
        } else if (orientation != null) {
            // Here isLandscape was null, so it is derived from orientation. An orientation of -1
            // gives false and leaves layoutType untouched; any other value gives true.
            isLandscape = orientation != -1;

            // Derive the layout type from the orientation.
            if (isLandscape && layoutType == null) {
                // Fills in layoutType only when none was given. Orientation 1 maps to 0,
                // orientations 2 to 6 map to 21 to 25, and any other value maps to 20; for
                // example, orientation 3 gives layoutType 22. The two tables are not exact
                // inverses: orientation 1 becomes layoutType 0, yet layoutType 0 maps back to
                // orientation 0.
                switch (orientation) {
                    case 1:
                        layoutType = 0;
                        break;
                    case 2:
                        layoutType = 21;
                        break;
                    case 3:
                        layoutType = 22;
                        break;
                    case 4:
                        layoutType = 23;
                        break;
                    case 5:
                        layoutType = 24;
                        break;
                    case 6:
                        layoutType = 25;
                        break;
                    default:
                        layoutType = 20;
                        break;
                }
            }
        }

        Integer paidEventId = builder.paidEventId;
        Integer priority = builder.priority;

        headline = builder.headline;
        body = builder.body;
        callToAction = builder.callToAction;
        advertiser = builder.advertiser;
        store = builder.store;
        imageBytes = builder.imageBytes;
        this.paidEventId = paidEventId;
        this.priority = priority;
        adCount = builder.adCount;
        this.orientation = orientation;
        this.isLandscape = isLandscape;
        position = legacyPosition = builder.position;
        width = builder.width;
        height = builder.height;
        minDuration = builder.minDuration;
        maxDuration = builder.maxDuration;
        refreshInterval = builder.refreshInterval;
        label = builder.label;
        subtitle = builder.subtitle;
        description = builder.description;
        sponsor = builder.sponsor;
        category = builder.category;
        this.layoutType = layoutType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison rejects any other type, and because the class is final no
        // subclass instance can reach the field checks.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RequestConfig that = (RequestConfig) o;

        // Compares the same fields that hashCode hashes, in the same order. imageBytes is compared
        // by content with Arrays.equals, and legacyPosition is left out because it always equals
        // position.
        return StringFormatter.areEqual(headline, that.headline) &&
                StringFormatter.areEqual(body, that.body) &&
                StringFormatter.areEqual(callToAction, that.callToAction) &&
                StringFormatter.areEqual(advertiser, that.advertiser) &&
                StringFormatter.areEqual(null, null) &&
                StringFormatter.areEqual(null, null) &&
                StringFormatter.areEqual(store, that.store) &&
                StringFormatter.areEqual(null, null) &&
                StringFormatter.areEqual(null, null) &&
                (Arrays.equals(imageBytes, that.imageBytes)) &&
                StringFormatter.areEqual(paidEventId, that.paidEventId) &&
                StringFormatter.areEqual(null, null) &&
                StringFormatter.areEqual(priority, that.priority) &&
                StringFormatter.areEqual(adCount, that.adCount) &&
                StringFormatter.areEqual(orientation, that.orientation) &&
                StringFormatter.areEqual(isLandscape, that.isLandscape) &&
                StringFormatter.areEqual(null, null) &&
                StringFormatter.areEqual(position, that.position) &&
                StringFormatter.areEqual(width, that.width) &&
                StringFormatter.areEqual(height, that.height) &&
                StringFormatter.areEqual(minDuration, that.minDuration) &&
                StringFormatter.areEqual(maxDuration, that.maxDuration) &&
                StringFormatter.areEqual(refreshInterval, that.refreshInterval) &&
                StringFormatter.areEqual(label, that.label) &&
                StringFormatter.areEqual(subtitle, that.subtitle) &&
                StringFormatter.areEqual(description, that.description) &&
                StringFormatter.areEqual(null, null) &&
                StringFormatter.areEqual(null, null) &&
                StringFormatter.areEqual(sponsor, that.sponsor) &&
                StringFormatter.areEqual(null, null) &&
                StringFormatter.areEqual(category, that.category) &&
                StringFormatter.areEqual(layoutType, that.layoutType);
    }

    @Override
    public final int hashCode() {
        // Passing imageBytes through Arrays.hashCode makes the hash depend on the byte contents,
        // which matches the content comparison in equals.
        return Arrays.hashCode(new Object[]{
                headline, body, callToAction, advertiser, null, null, store, null, null,
                Arrays.hashCode(imageBytes), paidEventId, null, priority, adCount, orientation, isLandscape, null,
                position, width, height, minDuration, maxDuration, refreshInterval, label, subtitle, description,
                null, null, sponsor, null, category, layoutType
        });
    }
}
