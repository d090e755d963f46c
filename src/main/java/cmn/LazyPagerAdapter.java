package cmn;

import android.support.v4.app.FragmentManager;

/**
 * A TabPagerAdapter whose pages are numbered in the order they are added.
 */
public class LazyPagerAdapter extends TabPagerAdapter {
    public LazyPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public void addPage(Factory page, String title) {
        // The number is the page count before adding, so pages get 0, 1, 2 in order.
        addTab(page, title, fragments.size());
    }
}
