/*
 * Receives confirmation broadcasts. When the id matches the delete dialog, it sends a
 * DeleteAccountRequest through the shared API client, with a callback that updates and finally
 * dismisses that dialog.
 */
package com.appspot.swisscodemonkeys.pickup.fragments;

import android.content.Context;

import cmn.ConfirmReceiver;

import com.appspot.swisscodemonkeys.client.Ratings$DeleteAccountRequest;
import com.appspot.swisscodemonkeys.client.Ratings$DeleteAccountResponse;
import com.appspot.swisscodemonkeys.pickup.Api;

final class DeleteAccountListener extends ConfirmReceiver {
	final DeleteAccountDialogFragment fragment;
	DeleteAccountListener(DeleteAccountDialogFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onConfirmed(int questionId) {
		// Confirmations carrying any other question id are ignored.
		if (questionId == DeleteAccountDialogFragment.DELETE_DIALOG_ID) {
			Context appContext = fragment.getActivity().getApplicationContext();
			// Both the request and the response prototype are default instances; no request fields
			// are set here.
			Api.client.send(
					Ratings$DeleteAccountRequest.getDefaultInstance(),
					"DeleteAccountRequest",
					Ratings$DeleteAccountResponse.getDefaultInstance(),
					new DeleteAccountCallback(fragment, appContext, appContext));
		}
	}
}
