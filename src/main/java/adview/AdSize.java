package adview;

/**
 * The size an ad is asked for, in pixels; 0 leaves the side to the provider.
 */
public final class AdSize {
    public final int width;
    public final int height;

    /**
     * Both sides are kept as given, with no check. 0 on a side leaves that side to the provider.
     */
    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
