/*
 * Hosts one ad inside a FrameLayout and reloads it on a timer while the view is attached, visible
 * and not paused. refresh reads the ad settings and provider config as JSON from shared
 * preferences or manifest meta-data, caches both in static maps shared by every instance, and
 * starts an AdLoadTask. showAd adds the loaded content's view and posts refreshRunnable for the
 * next cycle. Attach, detach, visibility and the activity's pause and resume all go through
 * refresh, which either starts a load or calls reset to tear down the current ad.
 */
package adview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import cmn.ConfigStatus;
import cmn.ContextUtils;
import cmn.DebugLog;
import cmn.DensityUtils;
import cmn.ExCatch;
import cmn.PauseResumeDispatcher;
import cmn.PauseResumeListener;
import cmn.SCMAsyncTask;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import scm.R;

public class SCMView extends FrameLayout implements PauseResumeListener {
    /**
     * A single instance is kept so that removeCallbacks in refresh and reset can cancel the exact
     * runnable showAd posted.
     */
    final Runnable refreshRunnable;
    /**
     * While this is non-null refresh starts no new load; only reset clears it here.
     */
    SCMAsyncTask loadTask;
    /**
     * The content whose view is child 0; reset and the pause/resume hooks pass getChildAt(0) back
     * to it.
     */
    AdContent adContent;
    /**
     * Null until refresh picks settings from the cache and again after reset; onMeasure and
     * applyMargins then fall back to the defaults and zero margins.
     */
    AdSettings settings;
    /**
     * Keyed by providerKey and shared by all instances, so views with the same name reuse one
     * parsed provider.
     */
    private static final Map providerCache = new HashMap();
    private static final Map settingsCache = new HashMap();
    /**
     * One timestamp for every key: a refetch for any view restarts the 10-minute expiry for all
     * cached entries.
     */
    private static long lastFetchTime;
    private final String settingsKey;
    /**
     * 0 means no fixed width, which leaves the parent's width spec unchanged in onMeasure.
     */
    private final int defaultWidth;
    private final int defaultHeight;
    private final String providerKey;
    /**
     * Null when the host activity is not a PauseResumeDispatcher; the view then gets no onPause or
     * onResume calls from it.
     */
    private final PauseResumeDispatcher lifecycleListener;
    private boolean attached;
    private boolean paused;

    public SCMView(Context context) {
        this(context, null);
    }

    public SCMView(Context context, AttributeSet attributeset) {
        this(context, attributeset, 0);
    }

    public SCMView(Context context, AttributeSet attributeset, int i) {
        this(context, attributeset, i, "scmpconf", "scmset");
    }

    /**
     * Each public path ends here with a provider key and a settings key; an adName attribute can
     * replace both.
     */
    private SCMView(Context context,
            AttributeSet attributeset,
            int i,
            String defaultProviderKey,
            String defaultSettingsKey) {

        super(context, attributeset, i);

        refreshRunnable = new RefreshTask(this);

        // Layout editors run without normal app start-up, so density conversion is set up here
        // before dpToPx is used.
        if (isInEditMode()) {
            DensityUtils.init(getContext());
        }
        
        Activity activity = ContextUtils.getActivity(getContext());
        lifecycleListener = activity instanceof PauseResumeDispatcher ? (PauseResumeDispatcher) activity : null;
        boolean tablet = ContextUtils.isTablet(context);
        // The default height is 50dp on phones and 90dp on tablets, in pixels; a positive adHeight
        // attribute overrides it.
        float heightDp = 50f;
        if (tablet) {
            heightDp = 90f;
        }
        int height = DensityUtils.dpToPx(heightDp);
        int width = 0;
        if (attributeset != null) {
            TypedArray typedarray = getContext().obtainStyledAttributes(attributeset, R.styleable.SCMView);
            String adName = typedarray.getString(R.styleable.SCMView_adName);
            String namedKey;
            // An adName of "top" gives the keys "scmpconf_top" and "scmset_top"; with no name the
            // defaults passed in stay.
            if (!TextUtils.isEmpty(adName))
                namedKey = "scmpconf_" + adName;
            else
                namedKey = defaultProviderKey;
            defaultProviderKey = namedKey;
            if (!TextUtils.isEmpty(adName))
                defaultSettingsKey = "scmset_" + adName;
            width = typedarray.getDimensionPixelSize(R.styleable.SCMView_adWidth, 0);
            // A zero or negative adWidth leaves the width unfixed.
            if (width <= 0)
                width = 0;
            int customHeight = typedarray.getDimensionPixelSize(R.styleable.SCMView_adHeight, 0);
            if (customHeight > 0)
                height = customHeight;
            typedarray.recycle();
        }
        providerKey = defaultProviderKey;
        settingsKey = defaultSettingsKey;
        defaultWidth = width;
        defaultHeight = height;
        // In the editor, a grey label with the provider key stands in for the ad.
        if (isInEditMode()) {
            TextView textview = new TextView(getContext());
            textview.setText(getClass().getSimpleName() + ": " + providerKey);
            textview.setTextSize(12f);
            textview.setTextColor(Color.BLACK);
            textview.setBackgroundColor(Color.LTGRAY);
            textview.setGravity(Gravity.CENTER);
            addView(textview, new android.widget.FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT));
        } else {
            setFocusable(true);
            setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
            setClickable(true);
        }
    }


    /**
     * Turns a dp value from the JSON into pixels; an absent key gives 0, which onMeasure treats as
     * unset.
     */
    private static int readDimension(JSONObject jsonobject, String name)
            throws JSONException {
        int i = 0;
        if (jsonobject.has(name))
            i = DensityUtils.dpToPx(jsonobject.getInt(name));
        return i;
    }

    // Reads a config value from the preferences, falling back to the manifest meta-data.
    private String readConfigString(String key, String fallbackKey) {
        SharedPreferences shared_preferences;
        ApplicationInfo applicationinfo;
        String value;
        shared_preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        value = shared_preferences.getString(key, null);
        // Preferences win over the manifest; a stored empty string is returned as it is and never
        // reaches the meta-data lookup.
        if (value == null) {
            try {
                applicationinfo = getContext().getPackageManager().getApplicationInfo(getContext().getPackageName(), PackageManager.GET_META_DATA);
                value = applicationinfo.metaData.getString(key);
            } catch (Exception e) {
                // Any lookup failure, including absent meta-data, gives null, and refresh's catch
                // blocks then fall back to defaults.
                return value;
            }
            try {
                // A named key such as "scmset_top" that is missing falls back to the plain
                // "scmset" meta-data entry; only meta-data is consulted for the fallback, not
                // preferences.
                if (value == null && !key.equals(fallbackKey) && key.startsWith(fallbackKey))
                    return applicationinfo.metaData.getString(fallbackKey);
            } catch (Exception e) {
            }
        }

        return value;
    }

    /**
     * "banner" gives the keys "scmpconf_banner" and "scmset_banner"; a name that already starts
     * with "scmpconf" is used as the provider key with the shared "scmset" settings.
     */
    public static SCMView createNamed(Context context, String name) {
        if (!name.startsWith("scmpconf")) {
            return new SCMView(context, null, 0, "scmpconf_" + name, "scmset_" + name);
        }

        return new SCMView(context, null, 0, name, "scmset");
    }

    public static SCMView create(Context context) {
        return createNamed(context, "scmpconf");
    }


    /**
     * Every layout params set on this view gets its top and bottom margins from the current
     * settings, or zero without settings, before reaching the base class.
     */
    private void applyMargins(android.view.ViewGroup.LayoutParams layoutparams) {
        if (layoutparams instanceof android.view.ViewGroup.MarginLayoutParams) {
            android.view.ViewGroup.MarginLayoutParams marginlayoutparams = (android.view.ViewGroup.MarginLayoutParams) layoutparams;
            int i;
            if (settings == null) {
                i = 0;
            } else {
                i = settings.marginTop;
            }
            marginlayoutparams.topMargin = i;
            int j;
            if (settings == null) {
                j = 0;
            } else {
                j = settings.marginBottom;
            }
            marginlayoutparams.bottomMargin = j;
        }
        super.setLayoutParams(layoutparams);
    }

    /**
     * Searches the whole child tree, since an ad's WebView may be nested inside other layouts.
     */
    private static void pauseWebViews(ViewGroup viewgroup) {
        for (int i = 0; i < viewgroup.getChildCount(); i++) {
            View view = viewgroup.getChildAt(i);
            if (view instanceof WebView) {
                ((WebView) view).onPause();
            } else if (view instanceof ViewGroup) {
                pauseWebViews((ViewGroup) view);
            }
        }

    }

    /**
     * Takes loaded content, adds its view to fill the frame if it could be built, and keeps it as
     * adContent.
     */
    final void showAd(AdContent content) {
        View view;
        if (content != null) {
            try {
                view = content.createView();
            } catch (Exception e) {
                ExCatch.handle(e, "Exception in creating ad.");
                view = null;
            }
        } else {
            view = null;
        }
        if (view != null) {
            adContent = content;
            addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        // The next refresh is scheduled even when no view was created.
        postDelayed(refreshRunnable, settings.refreshMillis);
    }

    private static void resumeWebViews(ViewGroup viewgroup) {
        for (int i = 0; i < viewgroup.getChildCount(); i++) {
            View view = viewgroup.getChildAt(i);
            if (view instanceof WebView) {
                ((WebView) view).onResume();
            } else if (view instanceof ViewGroup) {
                resumeWebViews((ViewGroup) view);
            }
        }

    }

    /**
     * Either starts a new load or tears down, depending on attach state and visibility; it does
     * nothing while paused, loading or already showing content.
     */
    final void refresh() {
        if (isInEditMode())
            return;
        if (attached && getVisibility() == VISIBLE) {
            if (!paused && loadTask == null && adContent == null) {
                removeCallbacks(refreshRunnable);
                long now = System.currentTimeMillis();
                // Config is re-read when this key has no cached entry, more than 10 minutes
                // (600000 ms) have passed since the last fetch, or ConfigStatus reports a change
                // after it.
                boolean noProvider = !providerCache.containsKey(providerKey);
                boolean noSettings = !settingsCache.containsKey(settingsKey);
                boolean expired;
                boolean configChanged;
                if (now > lastFetchTime + 600000L) {
                    expired = true;
                } else {
                    expired = false;
                }
                if (ConfigStatus.lastChangeTime <= lastFetchTime) {
                    configChanged = false;
                } else {
                    configChanged = true;
                }
                if (noProvider || noSettings || expired || configChanged) {
                    JSONObject jsonobject;
                    JSONObject jsonobject1;
                    long refreshMillis;
                    int width;
                    int height;
                    int marginTop;
                    int marginBottom;
                    try {
                        jsonobject = new JSONObject(readConfigString(settingsKey, "scmset"));
                        // The JSON "refresh" value is in seconds, so 60 becomes 60000 ms; a
                        // missing "refresh" throws and leads to the default settings.
                        refreshMillis = 1000L * jsonobject.getInt("refresh");
                        width = readDimension(jsonobject, "width");
                        height = readDimension(jsonobject, "height");
                        marginTop = readDimension(jsonobject, "marginTop");
                        marginBottom = readDimension(jsonobject, "marginBottom");
                        settingsCache.put(settingsKey,
                                new AdSettings(refreshMillis, width, height, marginTop, marginBottom));
                    } catch ( Exception e) {
                        DebugLog.log(e);
                        // Defaults: refresh every 36000000 ms (10 hours), no fixed size and zero
                        // margins.
                        settingsCache.put(settingsKey,
                                new AdSettings(36000000L, 0, 0, 0, 0));
                    }
                    try {
                        jsonobject1 = new JSONObject(readConfigString(providerKey,
                                "scmpconf"));
                        AdProvider provider = AdProvider.fromConfig(getContext(),
                                jsonobject1);
                        providerCache.put(providerKey, provider);
                    } catch ( Exception e) {
                        DebugLog.log(e);
                        // A missing or bad provider config still leaves a provider, so the load
                        // below always has one to use.
                        providerCache.put(providerKey, new FallbackAdProvider(getContext()));
                    }
                    lastFetchTime = now;
                }
                // Settings are taken from the cache on every load, so a view whose entry was fresh
                // skips the fetch but still gets current values.
                settings = (AdSettings) settingsCache.get(settingsKey);
                // Margins are re-applied now that settings are known.
                applyMargins(getLayoutParams());
                AdProvider provider = (AdProvider) providerCache.get(providerKey);
                AdSize adsize = new AdSize(settings.width,
                        settings.height);
                loadTask = new AdLoadTask(this, provider, adsize);
                loadTask.start(new Void[0]);
            }
        } else {
            // Detaching or hiding the view drops the ad and any pending refresh.
            reset();
        }
    }

    /**
     * Cancels the timer and forgets the load and settings; the content is destroyed with its view
     * before the children are removed.
     */
    final void reset() {
        removeCallbacks(refreshRunnable);
        loadTask = null;
        settings = null;
        if (adContent != null) {
            adContent.destroy(getChildAt(0));
            adContent = null;
            removeAllViews();
        }
    }

    @Override
    public final void onResume() {
        paused = false;
        refresh();
        // Runs after refresh, so a view added by a new load is resumed as well.
        resumeWebViews(this);
        if (adContent != null)
            adContent.onResume(getChildAt(0));
    }

    @Override
    public final void onPause() {
        paused = true;
        pauseWebViews(this);
        if (adContent != null)
            adContent.onPause(getChildAt(0));
    }

    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        // Registers with the activity only while attached; onDetachedFromWindow removes it again.
        if (lifecycleListener != null)
            lifecycleListener.addListener(this);
        paused = false;
        refresh();
    }

    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
        if (lifecycleListener != null)
            lifecycleListener.removeListener(this);
        // With attached now false, refresh goes to reset.
        refresh();
    }

    /**
     * Size from settings wins when positive, then the defaults; the height is always exact, for
     * example 50dp on a phone with no settings height.
     */
    protected void onMeasure(int i, int j) {
        int k;
        int l;
        if (settings != null && settings.width > 0) {
            k = settings.width;
        } else {
            k = defaultWidth;
        }
        if (settings != null && settings.height > 0) {
            l = settings.height;
        } else {
            l = defaultHeight;
        }
        // Without a fixed width the parent's width spec is passed through unchanged.
        if (k > 0) {
            i = android.view.View.MeasureSpec
                    .makeMeasureSpec(k, MeasureSpec.EXACTLY);
        }
        super.onMeasure(i, android.view.View.MeasureSpec.makeMeasureSpec(l,
                MeasureSpec.EXACTLY));
    }

    /**
     * Routes outside callers through applyMargins so the configured margins always override
     * theirs.
     */
    public void setLayoutParams(android.view.ViewGroup.LayoutParams layoutparams) {
        applyMargins(layoutparams);
    }

    /**
     * Showing the view starts a load; hiding it resets through refresh.
     */
    public void setVisibility(int i) {
        super.setVisibility(i);
        refresh();
    }

}
