/*
 * Fetches a user profile through the RatingsService RPC on a background thread, then on the UI
 * thread binds it to the AuthorDetailsView or shows an error message there. executeTask starts the
 * task, and doInBackground builds the request from userId and the internal flag. onPostExecute
 * unwraps the response, and onFinished runs after success or after either handled failure.
 */
package com.appspot.swisscodemonkeys.pickup.widgets;

import cmn.ResponseWrapper;
import cmn.SCMAsyncTask;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.client.RatingsService;
import com.appspot.swisscodemonkeys.client.Ratings$UserProfile;
import com.appspot.swisscodemonkeys.client.Ratings$UserProfileRequest;
import com.appspot.swisscodemonkeys.client.Ratings$UserProfileResponse;
import com.appspot.swisscodemonkeys.pickup.JokesExtensionProvider;

import java.io.IOException;

import scm.UserReadableException;

/**
 * Loads a profile (0: the signed-in user's) and shows it in the view, or the failure; then runs
 * onFinished.
 */
final class UserProfileTask extends SCMAsyncTask {
    final AuthorDetailsView view;
    final long userId;
    final boolean internal;
    final Runnable onFinished;

    UserProfileTask(AuthorDetailsView view, long userId, boolean internal, Runnable onFinished) {
        this.view = view;
        this.userId = userId;
        this.internal = internal;
        this.onFinished = onFinished;
    }

    /**
     * Hands params to SCMAsyncTask.start; doInBackground does not read them.
     */
    void executeTask(Object... params) {
        start(params);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return RatingsService.getInstance().callRpc(
                Ratings$UserProfileRequest.newBuilder().setUserId(userId).setFlag(internal).build(),
                "UserProfileRequest", Ratings$UserProfileResponse.getDefaultInstance());
    }

    @Override
    protected void onPostExecute(Object result) {
        try {
            // Calling get() on the wrapper is where a failed call surfaces, as one of the two
            // exceptions caught below.
            Ratings$UserProfile profile = ((Ratings$UserProfileResponse) ((ResponseWrapper) result).get()).getUserProfile();
            // An id of 0 asked for the signed-in user, so the real id from the response is stored
            // as the user's own id.
            if (userId == 0) {
                JokesExtensionProvider.getInstance().setOwnUserId(profile.userId_);
            }
            view.bindProfile(profile);
        } catch (UserReadableException e) {
            // A user-readable server message is shown as it is, while an IOException gets the
            // generic network-error string instead.
            view.showMessage(e.getMessage());
        } catch (IOException e) {
            view.showMessage(view.getContext().getString(R.string.toast_network_error));
        }
        onFinished.run();
    }
}
