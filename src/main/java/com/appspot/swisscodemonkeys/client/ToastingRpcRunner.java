/*
 * Unwraps an RPC result for display. If the wrapped call failed, it shows a long toast and returns
 * null.
 */
package com.appspot.swisscodemonkeys.client;

import android.content.Context;
import android.widget.Toast;

import cmn.ResponseWrapper;

import com.appspot.swisscodemonkeys.resources.StringResources;

import java.io.IOException;

import scm.UserReadableException;

public final class ToastingRpcRunner {

  public static Object runWithErrorToast
      (Context context, ResponseWrapper response) {
    try {
      return response.get();
    } catch (UserReadableException e) {
      // User-readable errors show their own message, while network errors show a fixed localized
      // string.
      Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
    } catch (IOException e) {
      Toast.makeText(context, StringResources.toast_network_error,
          Toast.LENGTH_LONG).show();
    }
    // Returns null on either failure, so callers must check for it before using the result.
    return null;
  }

}
