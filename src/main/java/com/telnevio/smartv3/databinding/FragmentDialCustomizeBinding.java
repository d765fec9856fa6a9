/*
 * Binds the fragment_dial_customize layout, a ScrollView root holding two LinearLayout items and a
 * description TextView. inflate creates the tree and passes it to bind. bind finds the children by
 * ID in order and throws with the resource name of the first one missing. The root ScrollView is
 * exposed twice: privately through getRoot and publicly as rootView.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class FragmentDialCustomizeBinding implements ViewBinding {
  /**
   * Holds the same ScrollView object as the public rootView field, because bind passes the one
   * root view for both.
   */
  @NonNull
  private final ScrollView rootScroll;

  @NonNull
  public final LinearLayout itemCustomize;

  @NonNull
  public final LinearLayout itemVideo;

  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView tvDialCustomizeDesc;

  private FragmentDialCustomizeBinding(@NonNull ScrollView rootScroll,
      @NonNull LinearLayout itemCustomize, @NonNull LinearLayout itemVideo,
      @NonNull ScrollView rootView, @NonNull TextView tvDialCustomizeDesc) {
    this.rootScroll = rootScroll;
    this.itemCustomize = itemCustomize;
    this.itemVideo = itemVideo;
    this.rootView = rootView;
    this.tvDialCustomizeDesc = tvDialCustomizeDesc;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootScroll;
  }

  @NonNull
  public static FragmentDialCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView lets the parent shape the layout
    // parameters. With attachToParent true, though, a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_dial_customize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialCustomizeBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the exception below can report which view was
    // missing.
    int id;
    missingId: {
      id = R.id.item_customize;
      LinearLayout itemCustomize = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomize == null) {
        break missingId;
      }

      id = R.id.item_video;
      LinearLayout itemVideo = ViewBindings.findChildViewById(rootView, id);
      if (itemVideo == null) {
        break missingId;
      }

      // A cast of the root itself, not a lookup, so it never breaks out of the block. A root that
      // is not a ScrollView fails here with ClassCastException, after the first two lookups have
      // passed.
      ScrollView rootView2 = (ScrollView) rootView;

      id = R.id.tv_dial_customize_desc;
      TextView tvDialCustomizeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDialCustomizeDesc == null) {
        break missingId;
      }

      return new FragmentDialCustomizeBinding((ScrollView) rootView, itemCustomize, itemVideo,
          rootView2, tvDialCustomizeDesc);
    }
    // Example: if tv_dial_customize_desc is absent, id still holds its value here and the message
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
