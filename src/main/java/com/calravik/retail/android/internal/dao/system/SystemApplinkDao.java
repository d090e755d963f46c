/*
 * Opens an app link described by a JSON string, trying each target in turn. The order is a deep
 * link restricted to a named package, then the same deep link in any app, then the package's Play
 * Store page, then a fallback web URL, and finally the host app is relaunched. Each attempt builds
 * an ACTION_VIEW intent and launches it only if some activity resolves it, so a failed step
 * quietly passes to the next. Missing or null JSON fields become empty Options and skip their
 * steps.
 */
package com.calravik.retail.android.internal.dao.system;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.calravik.retail.android.internal.core.platform.launch.IntentLauncher;
import com.calravik.retail.android.internal.model.AppLinkData;
import com.calravik.retail.android.internal.util.NoneOption;
import com.calravik.retail.android.internal.util.Option;
import com.calravik.retail.android.internal.util.PlotLogger;
import com.calravik.retail.android.internal.util.SomeOption;

import org.json.JSONException;
import org.json.JSONObject;

public final class SystemApplinkDao implements AppLinkHandler
{
	private final Context      context;
	private final IntentLauncher launcher;

	public SystemApplinkDao(Context context, IntentLauncher launcher)
	{
		this.context = context;
        this.launcher = launcher;
	}

    private boolean tryLaunch(Intent intent) {
        // resolveActivity returns null when no installed activity can handle the intent; then
        // nothing is launched and the caller moves on.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            launcher.launch(intent);
            return true;
        }
        return false;
    }

	private boolean openPlayStore(String packageId, Option androidReferrer)
	{
		Intent openPlayStore;
		try
		{
			openPlayStore = buildViewIntent("market://details?id=" + packageId + (androidReferrer.isEmpty() ? "" : "&referrer=" + androidReferrer.get()));
			// Restricting the intent to the Play Store package makes this step fail, rather than
			// open another market handler, when that app is absent.
			openPlayStore.setPackage("com.android.vending");
            if (tryLaunch(openPlayStore)) {
                return true;
            }
		}
		catch(Exception e)
		{
			PlotLogger.logWarning(context, "Plot/SystemApplinkDao", "Failed to Open Play Store Intent");
		}
        return false;
	}

	private boolean openAppUrl(String androidAppUrl, String packageName)
	{
		Intent openDeepLink;
		try
		{
			openDeepLink = buildViewIntent(androidAppUrl);
            // A null packageName lets any app that handles the URL receive it.
            if (packageName != null) {
                openDeepLink.setPackage(packageName);
            }
            if (tryLaunch(openDeepLink)) {
                return true;
            }
		}
		catch(Exception e)
		{
			PlotLogger.logWarning(context, "Plot/SystemApplinkDao", "Failed to deliver AndroidAppUrl Intent");
		}
        return false;
	}

	private static Intent buildViewIntent(String androidAppUrl) {
		Intent openDeepLink = new Intent();
		openDeepLink.setAction(Intent.ACTION_VIEW);
		openDeepLink.setData(Uri.parse(androidAppUrl));
		return openDeepLink;
	}

	private boolean openFallbackUrl(String fallbackUrl)
	{
		try
		{
			Intent openFallbackUrl = buildViewIntent(fallbackUrl);
            return tryLaunch(openFallbackUrl);
		}
		catch(Exception e)
		{
			PlotLogger.logWarning(context, "Plot/SystemApplinkDao", "Failed to deliver FallbackUrl Intent");
		}
        return false;
	}

	private AppLinkData parseApplink(String applinkData) {
		try {
            JSONObject jsonObject = new JSONObject(applinkData);
			Option<String> packageName;
			Option<String> appUrl;
			Option<String> fallbackUrl;
			Option<String> referrer;
			// isNull is true both for an absent key and for an explicit JSON null.
			if (!jsonObject.isNull("androidAppUrl"))
			{
				appUrl = new SomeOption<String>(jsonObject.getString("androidAppUrl"));
			}
			else
			{
				appUrl = NoneOption.getInstance();
			}
			if(!jsonObject.isNull("androidPackageName"))
			{
				packageName = new SomeOption<String>(jsonObject.getString("androidPackageName"));
			}
			else
			{
				packageName = NoneOption.getInstance();
			}
			if(!jsonObject.isNull("androidFallbackUrl"))
			{
				fallbackUrl = new SomeOption<String>(jsonObject.getString("androidFallbackUrl"));
			}
			else
			{
				fallbackUrl = NoneOption.getInstance();
			}
			if(!jsonObject.isNull("androidReferrer"))
			{
				referrer = new SomeOption<String>(jsonObject.getString("androidReferrer"));
			}
			else
			{
				referrer = NoneOption.getInstance();
			}
			AppLinkData data = new AppLinkData(appUrl, packageName, fallbackUrl, referrer);
			return data;
		}
		catch(JSONException e)
		{
			PlotLogger.logWarning(context, "Plot/SystemApplinkDao", "Failed to parse Applink notification");
			// On malformed JSON every field is empty, so open() skips straight to relaunching the
			// app.
			return new AppLinkData(NoneOption.<String>getInstance(),NoneOption.<String>getInstance(),NoneOption.<String>getInstance(),NoneOption.<String>getInstance());
		}
	}

	/**
	 * Inspects the data and executes the following events in this order, skipping ahead if possible:
	 * <ol>
	 * <li>Open the installed app using the provided appUrl and packageName</li>
	 * <li>Open the installed app using just the appUrl</li>
	 * <li>Open the Play Store using the packageName</li>
	 * <li>Open the Browser using the fallbackUrl</li>
	 * </ol>
	 */
	@Override
	public void open(String data) {
		AppLinkData applinkData = parseApplink(data);

		// Each condition short-circuits: the open helper runs only when its fields are present,
		// and a true result ends the chain.
		if (!applinkData.appUrl.isEmpty() && !applinkData.packageName.isEmpty() && openAppUrl(applinkData.appUrl.get(), applinkData.packageName.get())) {
			return;
		}

		if (!applinkData.appUrl.isEmpty() && openAppUrl(applinkData.appUrl.get(), null)) {
			return;
		}

		if (!applinkData.packageName.isEmpty() && openPlayStore(applinkData.packageName.get(), applinkData.referrer)) {
            return;
        }

        if (!applinkData.fallbackUrl.isEmpty() && openFallbackUrl(applinkData.fallbackUrl.get())) {
            return;
        }

        PlotLogger.logInfo(context, "Plot/SystemApplinkDao", "Failed app link. Falling back to opening app");
        // As a last resort the launcher's launch intent is started directly. setFlags replaces any
        // flags it already had with NEW_TASK, which Android needs when starting an activity from a
        // non-activity context.
        final Intent intent1 = launcher.getLaunchIntent();
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent1);
	}
}
