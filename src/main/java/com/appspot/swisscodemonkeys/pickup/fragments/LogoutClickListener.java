/*
 * Logs out when tapped. It then re-queries the login state to choose between a success toast with
 * dismissal, and an error toast that leaves the dialog open.
 */
package com.appspot.swisscodemonkeys.pickup.fragments;

import android.view.View;
import android.widget.Toast;

import com.zalnonex.login.LoginService;
import com.appspot.swisscodemonkeys.R;

final class LogoutClickListener implements View.OnClickListener {
	final DeleteAccountDialogFragment fragment;
	LogoutClickListener(DeleteAccountDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		LoginService.getInstance().logout();
		// Success is judged by the login state after the call, not by anything returned from
		// logout.
		if (!LoginService.getInstance().isLoggedIn()) {
			Toast.makeText(fragment.getActivity(), R.string.logout_complete, Toast.LENGTH_SHORT).show();
			fragment.dismiss();
		} else {
			Toast.makeText(fragment.getActivity(), R.string.generic_error, Toast.LENGTH_SHORT).show();
		}
	}
}
