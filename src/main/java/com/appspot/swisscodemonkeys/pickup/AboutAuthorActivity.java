/*
 * Profile screen with profile, following and followers tabs, shown for the signed-in user or for
 * another author. The start methods put the author id, where 0 means the own profile, and a title
 * in the intent. onCreate reads them, lets saved state override the id, and maps the own user's
 * real id to 0. For the own profile it records the login name and state, rechecks them in onResume
 * to rebuild the tabs on change, and listens for login events between onResume and onPause.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import cmn.DensityUtils;
import cmn.TabPagerAdapter;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.client.Ratings$Blurb;
import com.appspot.swisscodemonkeys.client.Ratings$UserProfile;
import com.appspot.swisscodemonkeys.client.Ratings$UserProfile$Builder;
import com.zalnonex.login.LoginCompleteListener;
import com.zalnonex.login.LoginService;

public class AboutAuthorActivity extends MenuHelper {
    private static final String TAG = "AboutAuthorActivity";

    // The user id if this is not my profile.
    long userId = 0;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private TabPagerAdapter pagerAdapter;
    /**
     * Login name and state from the last onCreate or onResume; they are set only for the own
     * profile and decide whether onResume rebuilds the tabs.
     */
    String loginName;
    boolean loggedIn;

    /**
     * Id 0 opens the own profile; no title extra is given because onCreate sets the my-profile
     * title itself.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AboutAuthorActivity.class);
        intent.putExtra("user_id", 0L);
        context.startActivity(intent);
    }

    /**
     * Builds a minimal profile from the blurb's author id and, if present, its author name, then
     * opens it through the profile overload.
     */
    public static void start(Context context, Ratings$Blurb b) {
        Ratings$UserProfile$Builder bld = Ratings$UserProfile.newBuilder();
        // Pass in the author's name as display name. At least it is some value we can use!
        if (b.hasAuthorName()) {
            bld.setDisplayName(b.authorName);
        }
        // The built profile's user id becomes the intent's user id.
        start(context, (Ratings$UserProfile) bld.setUserId(b.authorId).build());
    }

    public static void start(Context context, Ratings$UserProfile profile) {
        Intent intent = new Intent(context, AboutAuthorActivity.class);
        // The user id is read back in onCreate.
        intent.putExtra("user_id", profile.userId_);
        // Profiles without a name get the anonymous string as title.
        intent.putExtra("title", profile.hasName()
                ? profile.name_
                : context.getString(R.string.anonymous));
        context.startActivity(intent);
    }

    /**
     * One instance per activity, so the listener added in onResume is the same object removed in
     * onPause.
     */
    final LoginCompleteListener loginListener = new ProfileLoginListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        String title = "";
        if (extras != null) {
            if (extras.containsKey("user_id")) {
                userId = extras.getLong("user_id");
            }
            if (extras.containsKey("title")) {
                title = getIntent().getExtras().getString("title");
            }
        }
        // Restore user id from saved state if present...
        if (savedInstanceState != null && savedInstanceState.containsKey("user_id")) {
            userId = savedInstanceState.getLong("user_id");
        }

        // If this should be my own profile, set 0 as user id.
        if (JokesExtensionProvider.getInstance().isOwnUser(userId)) {
            userId = 0;
        }

        // Determine login state
        if (isMyProfile()) {
            title = getResources().getString(R.string.my_profile);
            LoginService loginService = LoginService.getInstance();
            loginName = loginService.account.getName();
            loggedIn = loginService.isLoggedIn();
        }

        setTitle(title);




        setContentView(R.layout.tabs_layout);

        viewPager = (ViewPager) findViewById(R.id.view_pager);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // Tabs must exist before the intent is handled, because openTab looks tab ids up in the
        // adapter.
        refreshTabs();

        getSupportActionBar().setElevation(0.0F);
        ViewCompat.setElevation(tabLayout, DensityUtils.dpToPx(6.0F));
        // On recreation, open_tab is not applied again, so the restored pager state is kept;
        // onNewIntent handles later intents.
        if (savedInstanceState == null) {
            handleIntent(getIntent());
        }
    }

    /**
     * Rebuilds the adapter from scratch with profile, following and followers, in that order,
     * using their Tab ordinals as ids. Clearing first stops repeated calls from onResume from
     * duplicating tabs. LOGIN gets no tab, so openTab leaves the selection as it is for LOGIN.
     */
    final void refreshTabs() {
        pagerAdapter.fragments.clear();
        pagerAdapter.titles.clear();
        pagerAdapter.ids.clear();
        pagerAdapter.addTab(new ProfileTab(this), getString(R.string.profile), AboutAuthorActivity$Tab.PROFILE.ordinal());
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        pagerAdapter.addTab(new FollowingTab(this), getString(R.string.following), AboutAuthorActivity$Tab.FOLLOWING.ordinal());
        pagerAdapter.addTab(new FollowersTab(this), getString(R.string.followers), AboutAuthorActivity$Tab.FOLLOWERS.ordinal());
        // Tell the pager that the set of tabs changed.
        PagerAdapter adapter = pagerAdapter;
        synchronized (adapter) {
            adapter.notifyDataSetChanged();
        }
    }

    final boolean isMyProfile() {
        return userId == 0;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the id, possibly already mapped to 0, which onCreate prefers over the intent
        // extra.
        outState.putLong("user_id", userId);
    }

    @Override
    protected void onResume() {
        super.onResume();

        setupBanner(R.id.SCMView);
        if (isMyProfile()) {
            LoginService.getInstance().addListener(loginListener);
            LoginService loginService = LoginService.getInstance();
            String loginName = loginService.account.getName();
            boolean loggedIn = loginService.isLoggedIn();
            // TextUtils.equals treats two nulls as equal, so a missing name on both sides does not
            // trigger a rebuild.
            if(loggedIn != this.loggedIn || !TextUtils.equals(this.loginName, loginName)) {
                this.loginName = loginName;
                this.loggedIn = loggedIn;
                refreshTabs();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isMyProfile()) {
            LoginService.getInstance().removeListener(loginListener);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Intents without open_tab are ignored; the extra holds a Tab ordinal, for example 3 for
     * FOLLOWING.
     */
    private void handleIntent(Intent i) {
        if (i.hasExtra("open_tab")) {
            AboutAuthorActivity$Tab tab = AboutAuthorActivity$Tab.values()[i.getIntExtra("open_tab", -1)];
            // On another user's profile, tabs flagged openInNewActivity open in a fresh activity
            // of the own profile, with the same tab.
            if (!isMyProfile() && tab.openInNewActivity) {
                Intent newIntent = new Intent(i).putExtra("user_id", 0L);
                // Clears FLAG_ACTIVITY_SINGLE_TOP and FLAG_ACTIVITY_CLEAR_TOP, so the copy is not
                // delivered back to this instance.
                newIntent.setFlags(i.getFlags() & ~(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                startActivity(newIntent);
                return;
            }
            if (isMyProfile() && !loggedIn && tab.loginPrompt) {
                openTab(AboutAuthorActivity$Tab.LOGIN);
                return;
            }
            openTab(tab);
        }
    }

    /**
     * Finds the tab by the id given to addTab in refreshTabs; when no tab has that id, the current
     * selection stays.
     */
    private void openTab(AboutAuthorActivity$Tab value) {
        long id = value.ordinal();
        int indexOf = pagerAdapter.ids.indexOf(id);
        if(indexOf != -1) {
            tabLayout.getTabAt(indexOf).select();
        }
    }


    /**
     * Runs when an existing instance gets a new intent; only the open_tab handling runs again, and
     * userId is left as it was.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

}
