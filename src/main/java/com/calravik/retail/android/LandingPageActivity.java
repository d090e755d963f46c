package com.calravik.retail.android;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the landing page of a tapped notification: the URL in the intent's data.
 */
public class LandingPageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView page = new WebView(this);
        // A plain WebViewClient keeps tapped links inside this WebView instead of handing them to
        // a browser.
        page.setWebViewClient(new WebViewClient());
        setContentView(page);
        // An intent without data leaves the page blank.
        if (getIntent().getData() != null) {
            page.loadUrl(getIntent().getData().toString());
        }
    }
}
