package cmn;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages whose fragments are made only when first shown. The three lists stay aligned by index:
 * the page's factory, its title and its id, which names the fragment kept by the manager.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    public final List<Factory> fragments = new ArrayList<Factory>();
    public final List<String> titles = new ArrayList<String>();
    public final List<Long> ids = new ArrayList<Long>();

    public TabPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /**
     * Appends to all three lists together to keep them aligned. Ids must differ, since the manager
     * finds kept fragments by id.
     */
    public void addTab(Factory factory, String title, long id) {
        fragments.add(factory);
        titles.add(title);
        ids.add(id);
    }

    @Override
    public Fragment getItem(int position) {
        // Called only when the manager holds no fragment for this page's id.
        return (Fragment) fragments.get(position).create();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Giving a page a new id makes the manager create a fresh fragment instead of reusing the
        // kept one.
        return ids.get(position);
    }
}
