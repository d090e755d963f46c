/*
 * Shows one store item in its own activity. start puts the item into the launch intent, and
 * onCreate parses it back and fills the title, description and image. It also wires the close view
 * to finish the activity. The image depends on the item type: badges and unownable items load a
 * large remote image, badge slots show a fixed unlocked-badge drawable, and any other type hides
 * the image. When the intent carries no item, or the item fails to parse, the activity finishes
 * instead.
 */
package com.appspot.swisscodemonkeys.pickup.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cmn.BaseActivity;
import cmn.RemoteImageLoader;

import com.appspot.swisscodemonkeys.client.RatingsService;
import com.appspot.swisscodemonkeys.client.Ratings$StoreItem;
import com.appspot.swisscodemonkeys.client.Ratings$StoreItem$ItemType;
import com.appspot.swisscodemonkeys.resources.Drawables;
import com.appspot.swisscodemonkeys.resources.IdResources;
import com.appspot.swisscodemonkeys.resources.LayoutResources;
import com.google.protobuf.InvalidProtocolBufferException;

public class BadgeDetailsActivity extends BaseActivity {
  private static final String TAG = "BadgeDetailsActivity";
  
  protected TextView title;
  protected TextView description;
  protected ImageView image;
  protected View closeButton;
  
  protected Ratings$StoreItem item;

  public static void start(Context context, Ratings$StoreItem item) {
    Intent intent = new Intent(context, BadgeDetailsActivity.class);
    // The item travels as protocol buffer bytes under the "item" key, which onCreate reads back
    // with parseFrom.
    intent.putExtra("item", item.toByteArray());
    context.startActivity(intent);
  }
  
  private View findViewOrNull(int id) {
    View view = findViewById(id);
    return view == null ? null : view;
  }
  @Override
  public void onCreate(Bundle savedInstanceState) {
    options.enabled = false;
    super.onCreate(savedInstanceState);
    setContentView(LayoutResources.badge_details);
    
    title = (TextView) findViewOrNull(IdResources.item_title);
    image = (ImageView) findViewOrNull(IdResources.item_image);
    description = (TextView) findViewOrNull(IdResources.item_description);
    closeButton = findViewOrNull(IdResources.close);
    closeButton.setOnClickListener(new CloseClickListener(this));
    Bundle intentExtras = getIntent().getExtras();
    if (intentExtras.containsKey("item")) {
      try {
        // A parse failure leaves item null, so the check below finishes the activity rather than
        // showing empty views.
        item = Ratings$StoreItem.parseFrom(intentExtras.getByteArray("item"));
      } catch (InvalidProtocolBufferException e) {
      }
    }
    if (item != null) {
      title.setText(item.name_);
      // forNumber gives null for a number with no matching type. The switch maps that null to
      // UNKNOWN, which reaches the default branch and hides the image.
      Ratings$StoreItem$ItemType type = Ratings$StoreItem$ItemType.forNumber(item.type_);
      switch (type == null ? Ratings$StoreItem$ItemType.UNKNOWN : type) {
      case BADGE:
      case UNOWNABLE:
        RatingsService ratingsService = RatingsService.getInstance();
        String url = ratingsService.bigBadgePath + item.name_ + ".png";
        RemoteImageLoader.getInstance().display(image, url);
        break;
      case BADGE_SLOT:
        image.setImageResource(Drawables.unlocked_badge);
        break;
      default:
        image.setVisibility(View.GONE);
        break;
      }
      description.setText(item.description_);
    } else {
      finish();
    }
  }
}
