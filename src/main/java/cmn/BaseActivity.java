package cmn;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's activities: applies the theme chosen in the settings, dismisses registered
 * dialogs when destroyed, and tells its listeners (such as ad views) when it pauses and resumes.
 */
public class BaseActivity extends AppCompatActivity implements DialogOwner, PauseResumeDispatcher {
    /** Set before super.onCreate(); with options.enabled false the manifest's theme is kept. */
    public final Options options = new Options();
    private final List<Dialog> dialogs = new ArrayList<Dialog>();
    private final List<PauseResumeListener> listeners = new ArrayList<PauseResumeListener>();

    public static final class Options {
        public boolean enabled = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate() makes the window and views.
        if (options.enabled) {
            ThemeSettings.apply(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Iterates over a copy, so a listener may remove itself or others during dispatch.
        for (PauseResumeListener listener : new ArrayList<PauseResumeListener>(listeners)) {
            listener.onResume();
        }
    }

    @Override
    protected void onPause() {
        // Listeners hear pause before super.onPause() and resume after super.onResume(), so both
        // happen while the activity counts as resumed.
        for (PauseResumeListener listener : new ArrayList<PauseResumeListener>(listeners)) {
            listener.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy(), so no dialog window outlives the activity. Dialogs
        // already closed are skipped.
        for (Dialog dialog : dialogs) {
            DialogUtils.dismiss(dialog);
        }
        dialogs.clear();
        super.onDestroy();
    }

    @Override
    public void registerDialog(Dialog dialog) {
        dialogs.add(dialog);
    }

    @Override
    public void addListener(PauseResumeListener listener) {
        // Duplicates are ignored, so each listener hears an event once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeListener(PauseResumeListener listener) {
        listeners.remove(listener);
    }
}
