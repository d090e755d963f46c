/*
 * Supplies drawables for images in HTML blurbs. It first checks the shared soft-reference cache
 * keyed by the URL string, and otherwise downloads the image on the calling thread.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Html;

import cmn.DensityUtils;

import java.lang.ref.SoftReference;
import java.net.URL;

final class CachedImageGetter implements Html.ImageGetter {
  @Override
  public Drawable getDrawable(String urlString) {
    Drawable drawable = null;
    try {
      SoftReference d = (SoftReference) BlurbRowRenderer.imageCache.get(urlString);
      drawable = d == null ? null : (Drawable) d.get();
      if (drawable != null) {
        return drawable;
      }
      URL url = new URL(urlString);
      drawable = Drawable.createFromStream(url.openStream(), "src");
      BlurbRowRenderer.imageCache.put(urlString, new SoftReference<Drawable>(drawable));
      // The intrinsic size is scaled as if it were in dp. Because bounds are set on the cached
      // object itself, a later cache hit returns the drawable with its bounds already set.
      drawable.setBounds(new Rect(0, 0, DensityUtils.dpToPx(drawable.getIntrinsicWidth()),
          DensityUtils.dpToPx(drawable.getIntrinsicHeight())));
      return drawable;
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }
}
