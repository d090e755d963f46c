/*
 * A vertical layout that inflates the details header into itself and keeps references to its child
 * views. It switches those views as data arrives: setBlurb fills the text, author line and image
 * in one call. The loading spinner, retry section and comments header are toggled by the loading,
 * loaded and failed calls. Callers supply the retry and image listeners, and the layout keeps no
 * blurb of its own.
 */
package com.appspot.swisscodemonkeys.pickup.widgets;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.client.Ratings$Blurb;
import com.appspot.swisscodemonkeys.client.Ratings$BlurbDetails;
import com.appspot.swisscodemonkeys.pickup.BlurbRowRenderer;

/**
 * The head of the details screen: the whole blurb with its author, time and image, then the state
 * of the details (loading, or failed with a retry button), then the comments' header.
 */
public class BlurbDetailsLayout extends LinearLayout {
    private final TextView text;
    private final TextView author;
    private final ImageView image;
    private final View loading;
    private final View retrySection;
    private final View commentsHeader;

    public BlurbDetailsLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.blurb_details, this, true);
        // The inflate above attaches the layout to this view, which is why these lookups can find
        // the children.
        text = (TextView) findViewById(R.id.blurb_text);
        author = (TextView) findViewById(R.id.nickname);
        image = (ImageView) findViewById(R.id.blurb_image);
        loading = findViewById(R.id.loading_item);
        retrySection = findViewById(R.id.retry_section);
        commentsHeader = findViewById(R.id.commentsHeader);
    }

    public void setBlurb(Ratings$Blurb blurb) {
        // HTML blurbs are rendered as spans and given LinkMovementMethod so their links respond to
        // taps; plain text is set as it is.
        if (blurb.html) {
            text.setText(Html.fromHtml(blurb.text));
            text.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            text.setText(blurb.text);
        }
        author.setText(BlurbListWidget.formatAuthorAndTime(getContext(), blurb));
        BlurbRowRenderer.loadImage(blurb, image);
    }

    public void setBlurbDetails(Ratings$BlurbDetails details) {
        // Whatever the details hold, receiving them only hides loading and retry and reveals the
        // comments header.
        loading.setVisibility(GONE);
        retrySection.setVisibility(GONE);
        commentsHeader.setVisibility(VISIBLE);
    }

    public void setBlurbDetailsLoading(boolean isLoading) {
        // Starting to load also hides retry, while finishing with false only hides the spinner and
        // leaves retry and the header as they were.
        loading.setVisibility(isLoading ? VISIBLE : GONE);
        if (isLoading) {
            retrySection.setVisibility(GONE);
        }
    }

    public void showRetrySection() {
        // On failure the retry section takes the spinner's place; the comments header is left
        // unchanged.
        loading.setVisibility(GONE);
        retrySection.setVisibility(VISIBLE);
    }

    public void setRetryClickListener(OnClickListener listener) {
        findViewById(R.id.retry_button).setOnClickListener(listener);
    }

    public void setBlurbImageClickListener(OnClickListener listener) {
        image.setOnClickListener(listener);
    }
}
