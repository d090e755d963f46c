/*
 * Shows an author's profile header above a list of that author's posts, built in onCreateView from
 * the user id that newInstance stores in the arguments. Two methods follow login state.
 * updateLoginButton shows the login or manage-account button only on the viewer's own profile and
 * reloads the profile. refreshAdapter turns off the adapter's ordering when a logged-in viewer is
 * on their own profile. The login listener added in onCreateView calls updateLoginButton on each
 * login change, and the ReloadRunnable handed to the profile view calls refreshAdapter and resets
 * the list.
 */
package com.appspot.swisscodemonkeys.pickup.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalnonex.login.LoginCompleteListener;
import com.zalnonex.login.LoginService;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.pickup.BlurbAdapter;
import com.appspot.swisscodemonkeys.pickup.BlurbLoaders;
import com.appspot.swisscodemonkeys.pickup.BlurbLoaders$BlurbLoaderConfig;
import com.appspot.swisscodemonkeys.pickup.JokesExtensionProvider;
import com.appspot.swisscodemonkeys.pickup.widgets.AuthorDetailsView;
import com.appspot.swisscodemonkeys.pickup.widgets.BlurbDetailsOpener;
import com.appspot.swisscodemonkeys.pickup.widgets.BlurbListWidget;

public final class AuthorFragment extends Fragment {
    /**
     * Id of the author shown; isOwnProfile treats 0 as the viewer's own profile.
     */
    private long userId;
    private AuthorDetailsView authorView;
    private TextView loginButton;
    BlurbListWidget blurbList;
    /**
     * A single listener instance is kept so the same object that is added in onCreateView can be
     * removed in onDestroyView().
     */
    private final LoginCompleteListener loginListener = new AuthorLoginListener(this);
    
    final void refreshAdapter() {
        BlurbAdapter adapter = blurbList.getBlurbAdapter();
        boolean isLoggedIn = JokesExtensionProvider.getInstance().isLoggedIn();
        // False only when logged in and on one's own profile; for example, a logged-out viewer
        // gets true on any profile.
        adapter.enableOrder = !isLoggedIn || !isOwnProfile();
        adapter.notifyDataSetChanged();
    }
    
    private boolean isOwnProfile() {
        return userId == 0
                || JokesExtensionProvider.getInstance().isOwnUser(userId);
    }

    public static AuthorFragment newInstance(long userId) {
        Bundle b = new Bundle();
        b.putLong("user_id", userId);
        AuthorFragment result = new AuthorFragment();
        result.setArguments(b);
        return result;
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        LayoutInflater authorInflater = getActivity().getLayoutInflater();
        // Must be read before isOwnProfile() is first called below, since that check depends on
        // it.
        userId = getArguments().getLong("user_id");
        View authorView = authorInflater.inflate(R.layout.about_author, blurbList, false);
        this.authorView = (AuthorDetailsView) authorView.findViewById(R.id.author_info);
        loginButton = (TextView) authorView.findViewById(R.id.login);
        blurbList = new BlurbListWidget(getActivity());
        blurbList.setShowLoading(true);
        blurbList.addHeader(authorView);
        blurbList.setEmptyView(authorView.findViewById(R.id.noJokesView));
        boolean isOwnProfile = isOwnProfile();
        blurbList.setEmptyString(isOwnProfile ? R.string.no_own_posts : R.string.no_posts);
        BlurbLoaders$BlurbLoaderConfig config = BlurbLoaders$BlurbLoaderConfig.forAuthor(userId);
        // Starts loading the author's posts with that author's config; the list shows its loading
        // state until they arrive.
        blurbList.load(config.origin, BlurbLoaders.createLoader(config), true);
        blurbList.setClickListener(new BlurbDetailsOpener(getActivity()));
        // Needs loginButton and authorView found above; it also starts the profile load.
        updateLoginButton();
        // Registered on every view creation and removed in onDestroyView(), so the two calls must
        // stay paired.
        LoginService.getInstance().addListener(loginListener);
        // The list fills a FrameLayout, and that wrapper is the view the fragment returns.
        FrameLayout holder = new FrameLayout(getActivity());
        holder.addView(blurbList, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        return holder;
    }
    
    public final void updateLoginButton() {
        // Shown only on one's own profile; its text and click action then follow LoginService's
        // login state.
        loginButton.setVisibility(isOwnProfile() ? View.VISIBLE : View.GONE);
        if (LoginService.getInstance().isLoggedIn()) {
            loginButton.setText(R.string.manage_account);
            loginButton.setOnClickListener(new ManageAccountClickListener(this));
        } else {
            loginButton.setText(R.string.login);
            loginButton.setOnClickListener(new LoginClickListener(this));
        }
        // The second argument is true for other people's profiles; the ReloadRunnable refreshes
        // the ordering flag and resets the post list when run.
        authorView.loadProfile(userId, !isOwnProfile(), new ReloadRunnable(this));
    }
    
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        LoginService.getInstance().removeListener(loginListener);
    }
    
    @Override
    public final void onResume() {
        super.onResume();
        // Login state may have changed while paused, so the ordering flag is recomputed on each
        // resume.
        refreshAdapter();
    }
}
