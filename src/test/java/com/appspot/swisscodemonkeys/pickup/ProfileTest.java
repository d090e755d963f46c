/*
 * Drives the author profile screen under Robolectric against the test backend. Each test builds
 * the activity from an intent that carries a user id and a title. It then polls the UI through the
 * Ui helpers until the header or the post list reaches the expected state, and checks texts,
 * visibility and the intents the screen starts. User id 0 opens the own profile, whose content
 * follows the login state held by the LoginService singleton. Tests sign in through the real login
 * screen and sign out or delete the account through the account dialog. Pointing the host
 * preference at an unreachable address drives the error state.
 */
package com.appspot.swisscodemonkeys.pickup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.client.Ratings$UserProfileRequest;
import com.appspot.swisscodemonkeys.client.Ratings$UserProfileResponse;
import com.appspot.swisscodemonkeys.client.RatingsService;
import com.appspot.swisscodemonkeys.pickup.store.BadgeButton;
import com.appspot.swisscodemonkeys.pickup.store.BadgeDetailsActivity;
import com.appspot.swisscodemonkeys.pickup.widgets.AuthorDetailsHeaderView;
import com.appspot.swisscodemonkeys.pickup.widgets.BlurbListWidget;
import com.appspot.swisscodemonkeys.pickup.widgets.FollowerItemView;
import com.zalnonex.login.LoginService;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import scm.UserReadableException;
import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Builds and fully starts the activity with setup (create, start, resume). For another user
     * the title extra becomes the activity title, while id 0 shows the own-profile title even when
     * the given title is empty.
     */
    private static AboutAuthorActivity profile(long userId, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutAuthorActivity.class)
                .putExtra("user_id", userId).putExtra("title", title);
        return Robolectric.buildActivity(AboutAuthorActivity.class, intent).setup().get();
    }

    private static String text(View root, int id) {
        // The cast is unchecked: the id must name a TextView, or a subclass such as EditText,
        // inside root. Otherwise this throws ClassCastException or NullPointerException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The profile header once it shows the profile (or a message, when showing is false). */
    private static AuthorDetailsHeaderView header(AboutAuthorActivity activity, boolean loaded) {
        // Polls until a header exists and the expected one of its two views is visible. That is
        // authorMain once loaded, otherwise loadingTextView, which carries both the sign-in prompt
        // and the network error text.
        Ui.waitFor(() -> {
            List<AuthorDetailsHeaderView> headers = Ui.find(activity.getWindow().getDecorView(), AuthorDetailsHeaderView.class);
            return !headers.isEmpty() && (loaded
                    ? headers.get(0).findViewById(R.id.authorMain).getVisibility() == View.VISIBLE
                    : headers.get(0).findViewById(R.id.loadingTextView).getVisibility() == View.VISIBLE);
        });
        // Looks the header up again because the list found inside the lambda does not escape it.
        // The first match is taken, so the screen is expected to hold one header.
        return Ui.find(activity.getWindow().getDecorView(), AuthorDetailsHeaderView.class).get(0);
    }

    @Test
    public void anotherUsersProfileShowsTheAuthorAndTheirPosts() {
        AboutAuthorActivity anna = profile(1, "Anna");
        assertEquals("Anna", anna.getTitle().toString());
        AuthorDetailsHeaderView header = header(anna, true);
        assertEquals("Anna", text(header, R.id.nickname));
        assertEquals("Writes one line a day, mostly about the sea.", text(header, R.id.about));
        assertEquals("female/29", text(header, R.id.gender));
        assertEquals("140", text(header, R.id.community_score_text));
        assertEquals("Following 2 · Followers 2", text(header, R.id.follow_text));
        assertEquals(3, Ui.find(header, BadgeButton.class).size());
        // Another user's profile hides the login button; only the own profile offers sign-in or
        // account management.
        assertEquals(View.GONE, anna.findViewById(R.id.login).getVisibility());

        // Posts arrive separately from the header, so the test waits until the list widget's
        // adapter holds the seven posts the backend has for user 1.
        Ui.waitFor(() -> Ui.find(anna.getWindow().getDecorView(), BlurbListWidget.class).get(0).adapter.blurbList.size() == 7);
    }

    @Test
    public void theFollowersTabListsTheFollowersAndOpensTheirProfiles() {
        AboutAuthorActivity anna = profile(1, "Anna");
        ((ViewPager) anna.findViewById(R.id.view_pager)).setCurrentItem(2);
        Ui.waitFor(() -> Ui.find(anna.getWindow().getDecorView(), FollowerItemView.class).size() == 2);
        FollowerItemView ben = Ui.find(anna.getWindow().getDecorView(), FollowerItemView.class).get(0);
        assertEquals("Ben", text(ben, R.id.nickname));

        ListView followers = (ListView) ben.getParent();
        // The list's click handling turns the row into an intent for that follower's profile,
        // carrying id 2 and the nickname as title.
        followers.performItemClick(ben, 0, 0);
        Intent opened = shadowOf(anna).getNextStartedActivity();
        assertEquals(2L, opened.getLongExtra("user_id", 0));
        assertEquals("Ben", opened.getStringExtra("title"));
    }

    @Test
    public void theLoginTabAskedForOnAnotherUsersProfileOpensTheOwnProfileOnce() {
        // The tab travels as its enum ordinal, so reordering the Tab constants changes which tab
        // an int selects.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutAuthorActivity.class)
                .putExtra("user_id", 1L).putExtra("title", "Anna")
                .putExtra("open_tab", AboutAuthorActivity$Tab.LOGIN.ordinal());
        AboutAuthorActivity anna = Robolectric.buildActivity(AboutAuthorActivity.class, intent).setup().get();
        // Asking for the login tab on someone else's profile starts the own profile at once. The
        // default of -1 makes a missing extra fail the check instead of passing as 0.
        Intent opened = shadowOf(anna).getNextStartedActivity();
        assertEquals(0L, opened.getLongExtra("user_id", -1));
        AboutAuthorActivity own = Robolectric.buildActivity(AboutAuthorActivity.class, opened).setup().get();
        assertEquals("My profile", own.getTitle().toString());
        // The forwarded own profile must start nothing further; a second redirect would repeat
        // forever.
        assertEquals(null, shadowOf(own).getNextStartedActivity());
    }

    @Test
    public void aBadgeOpensItsDetails() {
        AboutAuthorActivity anna = profile(1, "Anna");
        // Index 1 is the second of the three header badges; the expected title and description
        // below belong to that badge in the backend data.
        BadgeButton poet = Ui.find(header(anna, true), BadgeButton.class).get(1);
        poet.performClick();
        Intent opened = shadowOf(anna).getNextStartedActivity();
        BadgeDetailsActivity details = Robolectric.buildActivity(BadgeDetailsActivity.class, opened).setup().get();
        assertEquals("poet", text(details.getWindow().getDecorView(), R.id.item_title));
        assertEquals("Ten posts with more than ten votes.", text(details.getWindow().getDecorView(), R.id.item_description));
    }

    /**
     * Signs in the way a user would. The button must still read the login string, and its click
     * starts the login screen. Submitting the typed email there signs in through LoginService.
     */
    private static void signIn(AboutAuthorActivity own, String account) {
        TextView login = (TextView) own.findViewById(R.id.login);
        assertEquals(own.getString(R.string.login), login.getText().toString());
        login.performClick();
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PickupLoginActivity screen = Robolectric.buildActivity(PickupLoginActivity.class, request).setup().get();
        ((EditText) screen.findViewById(R.id.email)).setText(account);
        screen.findViewById(R.id.submit_login).performClick();
    }

    @Test
    public void signingInAndOutChangesTheOwnProfile() {
        AboutAuthorActivity own = profile(0, "");
        assertEquals("My profile", own.getTitle().toString());
        // With nobody signed in, the header stays in its message state and shows the sign-in
        // prompt instead of a profile.
        assertEquals("Please sign in to see your profile.", text(header(own, false), R.id.loadingTextView));

        signIn(own, "chloe@example.com");
        assertEquals("Chloe", text(header(own, true), R.id.nickname));
        TextView manage = (TextView) own.findViewById(R.id.login);
        assertEquals(own.getString(R.string.manage_account), manage.getText().toString());

        manage.performClick();
        // The account dialog is posted to the main looper. Idling it first makes that dialog the
        // latest one before its logout view is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.logout).performClick();
        assertFalse(LoginService.getInstance().isLoggedIn());
        assertEquals(own.getString(R.string.logout_complete), ShadowToast.getTextOfLatestToast());
        // After sign-out the header falls back to the message state; the wait itself is the
        // assertion.
        header(own, false);
    }

    @Test
    public void theOwnProfileListsTheOwnPostsAndBelongsToTheAccountSignedInNow() {
        AboutAuthorActivity own = profile(0, "");
        header(own, false);
        signIn(own, "chloe@example.com");
        header(own, true);
        Ui.waitFor(() -> Ui.find(own.getWindow().getDecorView(), BlurbListWidget.class).get(0).adapter.blurbList.size() == 6);

        // Switches accounts without the UI. With a different account signed in, id 3 is someone
        // else's profile, so it keeps the given title and hides the login button.
        LoginService.getInstance().logout();
        LoginService.getInstance().login("dario@example.com");
        AboutAuthorActivity chloe = profile(3, "Chloe");
        assertEquals("Chloe", chloe.getTitle().toString());
        assertEquals(View.GONE, chloe.findViewById(R.id.login).getVisibility());
    }

    @Test
    public void deletingTheAccountRemovesTheUserAndSignsOut() throws Exception {
        AboutAuthorActivity own = profile(0, "");
        header(own, false);
        signIn(own, "dario@example.com");
        header(own, true);

        own.findViewById(R.id.login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Deletion asks for confirmation in a second dialog. Idling again lets that dialog appear
        // before its positive button is pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_account).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.waitFor(() -> !LoginService.getInstance().isLoggedIn());
        assertEquals(own.getString(R.string.account_deleted), ShadowToast.getTextOfLatestToast());
        // Looks up the deleted user id 4 directly through RatingsService. The blocking get must
        // throw UserReadableException with the not-found text; reaching the next line means the
        // account survived.
        try {
            RatingsService.getInstance().callRpc(Ratings$UserProfileRequest.newBuilder().setUserId(4).build(),
                    "UserProfileRequest", Ratings$UserProfileResponse.getDefaultInstance()).get();
            throw new AssertionError("the account is still there");
        } catch (UserReadableException expected) {
            assertEquals("This user does not exist.", expected.getMessage());
        }
    }

    @Test
    public void aFailingServerShowsTheProfilesErrorState() {
        // commit writes synchronously, unlike apply, so the activity built next already reads the
        // unreachable host.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("host", "http://127.0.0.1:1").commit();
        AboutAuthorActivity anna = profile(1, "Anna");
        assertEquals(anna.getString(R.string.toast_network_error), text(header(anna, false), R.id.loadingTextView));
        // On failure the post list stays empty as well.
        assertTrue(Ui.find(anna.getWindow().getDecorView(), BlurbListWidget.class).get(0).adapter.blurbList.size() == 0);
    }
}
