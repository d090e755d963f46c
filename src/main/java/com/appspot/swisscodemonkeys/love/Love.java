/*
 * Main tabbed activity of the love variant, adding a one-time welcome dialog and a home-screen
 * shortcut helper to the shared blurb tabs screen. applyPreferences loads the firstStart flag,
 * onResume shows dialog 16 while that flag is set, and writePreferences stores false for later
 * loads. The dialog's Ok button hands its checkbox to WelcomeDialogListener, which calls
 * createShortcut when the box is ticked.
 */
package com.appspot.swisscodemonkeys.love;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.appspot.swisscodemonkeys.pickup.BlurbTabsActivity;
import com.appspot.swisscodemonkeys.pickup.ResumeHandler;
import com.calravik.retail.android.o;

public class Love extends BlurbTabsActivity {

    /**
     * Copy of the stored firstStart flag; it defaults to true when the key was never written, so a
     * fresh install counts as a first start.
     */
    private boolean firstStartPending;

    @Override
    public final void applyPreferences(SharedPreferences sp) {
        super.applyPreferences(sp);
        firstStartPending = sp.getBoolean("firstStart", true);
    }

    @Override
    public final boolean writePreferences(SharedPreferences.Editor spe) {
        boolean b = super.writePreferences(spe);
        if (firstStartPending) {
            spe.putBoolean("firstStart", false);
            b = true;
        }
        return b;
    }

    /**
     * Create a shortcut for the app.
     */
    public static void createShortcut(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        ApplicationInfo info;
        try {
            // A package that is not installed ends the method here without sending anything.
            info = pm.getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException ex) {
            ex.printStackTrace();
            return;
        }
        Intent startIntent = pm.getLaunchIntentForPackage(packageName);
        Intent shortcutIntent = new Intent();
        // Only the launch component is copied into a fresh intent; NEW_TASK with CLEAR_TOP makes
        // the shortcut start the app in a task and clear activities above an existing launcher
        // instance.
        shortcutIntent.setComponent(startIntent.getComponent());
        shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Intent addIntent = new Intent();
        addIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
        String label = info.loadLabel(pm).toString();
        if (label == null) {
            label = packageName;
        }
        addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, label);
        Drawable icon = info.loadIcon(pm);
        // Only a bitmap drawable can be put in the icon extra, so other drawable types leave the
        // shortcut without an explicit icon.
        if (icon instanceof BitmapDrawable) {
            addIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON,
                    ((BitmapDrawable) icon).getBitmap());
        }
        // Broadcast action that home launchers listen for to install a shortcut; whether one
        // appears depends on the launcher.
        addIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
        context.sendBroadcast(addIntent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        o.a(this);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // Id 16 is the welcome dialog requested from onResume; every other id goes to the base
        // class.
        if (id == 16) {
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            View checkBoxLayout = getLayoutInflater().inflate(
                    R.layout.welcome_love, null);
            final CheckBox checkbox =
                    (CheckBox) checkBoxLayout.findViewById(R.id.CheckBox01);

            return alert.setTitle("Welcome to Love Poems")
                    .setIcon(R.drawable.love)
                    .setView(checkBoxLayout)
                    .setPositiveButton("Ok",
                            new WelcomeDialogListener(this, checkbox))
                    .create();
        }
        return super.onCreateDialog(id);
    }

    @Override
    public void onResume() {
        super.onResume();
        ResumeHandler.onResume();
        if (firstStartPending) {
            showDialog(16);
        }
    }

}
