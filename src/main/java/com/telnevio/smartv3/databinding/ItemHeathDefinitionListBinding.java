/*
 * Inflates or wraps the item_heath_definition_list layout and exposes a PFMedium, a PFBold and a
 * CircleThumbSegmentedBarView as fields beside the LinearLayout root. Each inflate overload feeds
 * its view to bind. bind looks up the three children in order and throws on the first one it
 * cannot find, so a binding that exists always has all three fields set.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.segmentedbar.CircleThumbSegmentedBarView;
import com.telnevio.smartv3.view.text.PFBold;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ItemHeathDefinitionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PFMedium itemDefinitionTip;

  @NonNull
  public final PFBold itemDefinitionTitle;

  @NonNull
  public final CircleThumbSegmentedBarView sbv;

  private ItemHeathDefinitionListBinding(@NonNull LinearLayout rootView,
      @NonNull PFMedium itemDefinitionTip, @NonNull PFBold itemDefinitionTitle,
      @NonNull CircleThumbSegmentedBarView sbv) {
    this.rootView = rootView;
    this.itemDefinitionTip = itemDefinitionTip;
    this.itemDefinitionTitle = itemDefinitionTitle;
    this.sbv = sbv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeathDefinitionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeathDefinitionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // and the addView below decides attachment.
    View root = inflater.inflate(R.layout.item_heath_definition_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeathDefinitionListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name below.
    int id;
    // The sbv lookup runs last, so if both it and an earlier view were absent, the earlier id is
    // the one reported.
    missingId: {
      id = R.id.item_definition_tip;
      PFMedium itemDefinitionTip = ViewBindings.findChildViewById(rootView, id);
      if (itemDefinitionTip == null) {
        break missingId;
      }

      id = R.id.item_definition_title;
      PFBold itemDefinitionTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDefinitionTitle == null) {
        break missingId;
      }

      id = R.id.sbv;
      CircleThumbSegmentedBarView sbv = ViewBindings.findChildViewById(rootView, id);
      if (sbv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with a different root type fails here with
      // ClassCastException, not with the missing-view error.
      return new ItemHeathDefinitionListBinding((LinearLayout) rootView, itemDefinitionTip,
          itemDefinitionTitle, sbv);
    }
    // The exception message carries the full resource name of the failed id, built from the root
    // view's own Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
