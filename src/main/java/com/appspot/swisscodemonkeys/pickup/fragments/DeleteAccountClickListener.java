/*
 * Opens a confirmation dialog tagged with DELETE_DIALOG_ID when the delete button is tapped.
 * DeleteAccountListener receives the confirmation and acts only when this id comes back.
 */
package com.appspot.swisscodemonkeys.pickup.fragments;

import android.view.View;

import cmn.ConfirmDialogs;

import com.appspot.swisscodemonkeys.R;

final class DeleteAccountClickListener implements View.OnClickListener {
	final DeleteAccountDialogFragment fragment;
	DeleteAccountClickListener(DeleteAccountDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		ConfirmDialogs.show(fragment.getFragmentManager(),
				DeleteAccountDialogFragment.DELETE_DIALOG_ID,
				fragment.getString(R.string.confirm),
				fragment.getString(R.string.delete_account_confirm),
				fragment.getString(R.string.delete_account),
				fragment.getString(R.string.cancel));
	}
}
