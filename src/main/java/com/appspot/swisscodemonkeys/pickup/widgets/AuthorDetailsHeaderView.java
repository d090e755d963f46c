/*
 * Header version of the author profile view. It swaps in the header layout through the
 * getLayoutResource hook, which the parent calls while inflating, and narrows click handling to
 * the picture dialog.
 */
package com.appspot.swisscodemonkeys.pickup.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.appspot.swisscodemonkeys.client.Ratings$UserProfile;
import com.appspot.swisscodemonkeys.resources.LayoutResources;

public class AuthorDetailsHeaderView extends AuthorDetailsView {
  public AuthorDetailsHeaderView(Context context) {
    super(context);
  }

  public AuthorDetailsHeaderView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Unlike the parent, a profile without picture does nothing on click.
   */
  @Override
  protected final void showProfile(Ratings$UserProfile profile) {
    if (profile.hasPicture()) {
      showPictureDialog(profile);
    }
  }

  @Override
  protected int getLayoutResource() {
    return LayoutResources.author_info_header;
  }
}
