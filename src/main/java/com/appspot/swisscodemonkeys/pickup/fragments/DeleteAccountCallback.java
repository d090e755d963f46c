/*
 * Drives the account dialog during a delete request. It sets the fragment's deleting flag and
 * refreshes its views when the call starts, and clears the flag again when it finishes. On success
 * it logs out, shows a toast and dismisses the dialog.
 */
package com.appspot.swisscodemonkeys.pickup.fragments;

import android.content.Context;
import android.widget.Toast;

import com.zalnonex.login.LoginService;
import com.appspot.swisscodemonkeys.R;

import scm.rpc.RpcCallback;

final class DeleteAccountCallback extends RpcCallback {
	final DeleteAccountDialogFragment fragment;
	final Context appContext;
	DeleteAccountCallback(DeleteAccountDialogFragment fragment,
			Context context, Context appContext) {
		super(context);
		this.fragment = fragment;
		this.appContext = appContext;
	}

	@Override
	public void onStart() {
		fragment.deleting = true;
		fragment.updateViews();
	}

	@Override
	public void onSuccess(Object result) {
		LoginService.getInstance().logout();
		// The toast uses the application context passed in, not the dialog's activity.
		Toast.makeText(appContext, R.string.account_deleted, Toast.LENGTH_SHORT).show();
		fragment.dismiss();
	}

	@Override
	public void onFinish() {
		fragment.deleting = false;
		fragment.updateViews();
	}
}
