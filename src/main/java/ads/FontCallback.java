/*
 * Receives the outcome of one font load and forwards it to its LoadCoordinator, tagged with the
 * family and style captured at construction.
 */
package ads;

public final class FontCallback extends loading.LoadCallback {
    public final LoadCoordinator owner;
    public final String fontFamily;
    public final String fontStyle;

    public FontCallback(LoadCoordinator owner, String fontFamily, String fontStyle) {
        this.owner = owner;
        this.fontFamily = fontFamily;
        this.fontStyle = fontStyle;
    }

    @Override
    public final void onFailure(api.LoadError error) {
        this.owner.handleFailure(LoadCoordinator.describeError(error), this.fontStyle);
    }

    @Override
    public final void onLoaded(Object fontFace) {
        // The loaded object must be a loading.LoadedAd, or the cast throws ClassCastException.
        this.owner.handleLoaded(this.fontFamily, (loading.LoadedAd) fontFace, this.fontStyle);
    }
}
