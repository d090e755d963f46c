package adview;

/**
 * Replaces the shown ad when its time is up.
 */
final class RefreshTask implements Runnable {
    final SCMView view;

    RefreshTask(SCMView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // Resets before refreshing, so the next load replaces the ad being shown.
        view.reset();
        view.refresh();
    }
}
