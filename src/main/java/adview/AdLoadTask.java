package adview;

import cmn.SCMAsyncTask;

/**
 * Loads an ad for a view in the background. The view shows it only if this is still the view's
 * current load; a view that was reset meanwhile does not get it.
 */
final class AdLoadTask extends SCMAsyncTask {
    final SCMView view;
    final AdProvider provider;
    final AdSize size;

    AdLoadTask(SCMView view, AdProvider provider, AdSize size) {
        this.view = view;
        this.provider = provider;
        this.size = size;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return provider.load(size);
    }

    @Override
    protected void onPostExecute(Object result) {
        AdContent content = (AdContent) result;
        // Only the view's current load may show its ad. A stale ad is destroyed with no view,
        // since it never had one.
        if (view.loadTask == this) {
            // Cleared before showing, so the view no longer points at a finished load.
            view.loadTask = null;
            view.showAd(content);
        } else if (content != null) {
            content.destroy(null);
        }
    }
}
