/*
 * Account dialog that offers logout and account deletion, and swaps the main layout for a progress
 * bar while a deletion runs. onCreateDialog inflates the layout and wires LogoutClickListener and
 * DeleteAccountClickListener. While the dialog is resumed, DeleteAccountListener is registered for
 * confirmations; on a match it sends the request with DeleteAccountCallback. That callback flips
 * the package-visible deleting flag and calls updateViews.
 */
package com.appspot.swisscodemonkeys.pickup.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import cmn.ConfirmDialogs;
import cmn.ConfirmReceiver;
import cmn.IdGenerator;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.pickup.LocalBroadcasts;

public final class DeleteAccountDialogFragment extends DialogFragment {
	/**
	 * Taken from a shared id generator. DeleteAccountListener compares incoming confirmations
	 * against it.
	 */
	static final int DELETE_DIALOG_ID = IdGenerator.getInstance().nextId();

	boolean deleting;
	private final ConfirmReceiver listener = new DeleteAccountListener(this);
	private View progressBar;
	private View mainLayout;

	/**
	 * Needs progressBar, mainLayout and the dialog that onCreateDialog creates. While deleting, a
	 * tap outside the dialog does not cancel it.
	 */
	final void updateViews() {
		progressBar.setVisibility(deleting ? View.VISIBLE : View.GONE);
		// INVISIBLE keeps the main layout's space, unlike GONE, so the dialog keeps its size while
		// the progress bar shows.
		mainLayout.setVisibility(deleting ? View.INVISIBLE : View.VISIBLE);
		getDialog().setCanceledOnTouchOutside(!deleting);
	}

	public static void show(FragmentManager fragmentManager) {
		DeleteAccountDialogFragment dlg = new DeleteAccountDialogFragment();
		dlg.show(fragmentManager, null);
	}

	@Override
	public final Dialog onCreateDialog(Bundle savedInstanceState) {
		final View dialogContent =
			getActivity().getLayoutInflater().inflate(R.layout.manage_account, null);
		progressBar = dialogContent.findViewById(R.id.progressBar);
		mainLayout = dialogContent.findViewById(R.id.mainLayout);
		dialogContent.findViewById(R.id.logout).setOnClickListener(new LogoutClickListener(this));
		dialogContent.findViewById(R.id.delete_account).setOnClickListener(new DeleteAccountClickListener(this));

		android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getActivity());
		builder.setView(dialogContent);
		return builder.create();
	}

	@Override
	public final void onResume() {
		super.onResume();
		updateViews();
		// The confirm receiver is registered only while resumed and is removed in onPause(), so
		// confirmations that arrive while paused are not seen.
		LocalBroadcasts.registerReceiver(getActivity(), ConfirmDialogs.CONFIRMED_ACTION, listener);
	}

	@Override
	public final void onPause() {
		LocalBroadcasts.unregisterReceiver(getActivity(), listener);
		super.onPause();
	}
}
