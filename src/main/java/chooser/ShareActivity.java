/*
 * Shows a list of the apps that accept a wrapped share intent and sends the share to the one the
 * user taps. onCreate stores that intent and resolves its targets once; the adapter and the click
 * handler both read the same targets list by position. A click starts the chosen app with a copy
 * of the intent and may log the pick. It then reports the share through ShareExperiment and closes
 * the activity.
 */
package chooser;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import scm.R;

/**
 * The app's share chooser: it lists the apps that take the share intent (extra
 * android.intent.extra.INTENT), starts the one picked, and reports the share with the extra data
 * it was given. An app whose package names twitter gets the short text (twitter_text) with the
 * link (replacement_url).
 */
public class ShareActivity extends Activity implements AdapterView.OnItemClickListener {
    private Intent shareIntent;
    private List<ResolveInfo> targets;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a wrapped intent there is nothing to share, so the activity closes before any
        // layout or list is set up.
        shareIntent = getIntent().getParcelableExtra(Intent.EXTRA_INTENT);
        if (shareIntent == null) {
            finish();
            return;
        }
        setTitle(R.string.share);
        setContentView(R.layout.share_activity);
        final PackageManager pm = getPackageManager();
        // Rows come from this list and a click position is looked up in it, so it must not change
        // while the list is shown.
        targets = pm.queryIntentActivities(shareIntent, 0);
        ListView list = (ListView) findViewById(R.id.share_list);
        // The ListView shows this view in place of the rows when no app accepts the intent.
        list.setEmptyView(findViewById(R.id.share_empty));
        list.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return targets.size();
            }

            @Override
            public Object getItem(int position) {
                return targets.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row is refilled in place; a new one is inflated only when there is
                // none to reuse.
                View view = convertView != null ? convertView
                        : getLayoutInflater().inflate(R.layout.share_item, parent, false);
                ResolveInfo target = targets.get(position);
                ((TextView) view.findViewById(R.id.share_label)).setText(target.loadLabel(pm));
                ((ImageView) view.findViewById(R.id.share_icon)).setImageDrawable(target.loadIcon(pm));
                return view;
            }
        });
        list.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ResolveInfo target = targets.get(position);
        String packageName = target.activityInfo.packageName;
        // The copy gets the explicit component and any new text, so shareIntent itself stays as it
        // was passed in.
        Intent intent = new Intent(shareIntent);
        intent.setClassName(packageName, target.activityInfo.name);
        String shortText = getIntent().getStringExtra("twitter_text");
        // For example, a package holding "twitter" with twitter_text "Look" and replacement_url
        // "u" gets EXTRA_TEXT "Look u", or just "Look" without a URL; without twitter_text the
        // original text is kept.
        if (packageName.contains("twitter") && shortText != null) {
            String url = getIntent().getStringExtra("replacement_url");
            intent.putExtra(Intent.EXTRA_TEXT, url == null ? shortText : shortText + " " + url);
        }
        startActivity(intent);
        // Logged only when the caller set the experiment flag, with the chosen package as the
        // label.
        if (getIntent().getBooleanExtra("share_experiment_enabled", false)) {
            adview.Tracker.trackEvent("share_experiment", "share_scm", packageName, 1L);
        }
        // The report is made for every pick, flag or not; a missing extra_data bundle is passed on
        // as null.
        ShareExperiment.reportResult(getIntent().getBundleExtra("extra_data"));
        finish();
    }
}
