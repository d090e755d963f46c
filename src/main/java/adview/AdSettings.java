package adview;

/**
 * How an ad view shows ads: the time between two ads, and its size and margins in pixels (0: the
 * view's own size).
 */
final class AdSettings {
    /**
     * Milliseconds from one ad to the next.
     */
    final long refreshMillis;
    final int width;
    final int height;
    /**
     * The margins are pixels above and below the ad, kept exactly as given.
     */
    final int marginTop;
    final int marginBottom;

    AdSettings(long refreshMillis, int width, int height, int marginTop, int marginBottom) {
        this.refreshMillis = refreshMillis;
        this.width = width;
        this.height = height;
        this.marginTop = marginTop;
        this.marginBottom = marginBottom;
    }
}
