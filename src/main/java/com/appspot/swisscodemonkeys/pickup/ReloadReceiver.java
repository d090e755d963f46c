package com.appspot.swisscodemonkeys.pickup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A thin wrapper around BroadcastReceiver which calls {@link #onReload()}
 * for every received broadcast.
 */
public abstract class ReloadReceiver extends BroadcastReceiver {
  public abstract void onReload();

  @Override
  public void onReceive(Context context, Intent intent) {
    // The intent's contents are ignored; every broadcast triggers a reload.
    onReload();
  }
}
