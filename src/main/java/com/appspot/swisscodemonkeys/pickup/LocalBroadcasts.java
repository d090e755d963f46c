/*
 * Thin helpers over the app-local broadcast manager. sendReloadBroadcast sends the
 * "reload_if_needed" action to receivers registered for it through registerReceiver.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

public final class LocalBroadcasts {
  public static void sendReloadBroadcast(Context context) {
    Intent reload = new Intent("reload_if_needed");
    LocalBroadcastManager.getInstance(context).sendBroadcast(reload);
  }

  public static void unregisterReceiver(Context context,
      BroadcastReceiver receiver) {
    LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
  }

  public static void registerReceiver(Context context, String action,
      BroadcastReceiver receiver) {
    // Each call builds a filter for a single action; pass the same receiver to unregisterReceiver
    // to stop it.
    LocalBroadcastManager.getInstance(context).registerReceiver(
        receiver, new IntentFilter(action));
  }
}
