/*
 * Binds the activity_sparkchain_simultaneous layout: a LinearLayout root holding two TextViews,
 * sparkChainOriginTextTv and sparkChainTranslationTextTv, and an ImageView, sparkChainRecordIv.
 * bind finds the three by ID and returns the binding only if all exist; otherwise it throws,
 * naming the first missing ID.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ActivitySparkchainSimultaneousBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the snake_case IDs bound in the other layouts, these fields match their camelCase IDs
   * exactly, e.g. R.id.sparkChainOriginTextTv.
   */
  @NonNull
  public final TextView sparkChainOriginTextTv;

  @NonNull
  public final ImageView sparkChainRecordIv;

  @NonNull
  public final TextView sparkChainTranslationTextTv;

  private ActivitySparkchainSimultaneousBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sparkChainOriginTextTv, @NonNull ImageView sparkChainRecordIv,
      @NonNull TextView sparkChainTranslationTextTv) {
    this.rootView = rootView;
    this.sparkChainOriginTextTv = sparkChainOriginTextTv;
    this.sparkChainRecordIv = sparkChainRecordIv;
    this.sparkChainTranslationTextTv = sparkChainTranslationTextTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySparkchainSimultaneousBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySparkchainSimultaneousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sparkchain_simultaneous, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySparkchainSimultaneousBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves the missing view's ID in it for the
    // message built after the block.
    missingId: {
      id = R.id.sparkChainOriginTextTv;
      TextView sparkChainOriginTextTv = ViewBindings.findChildViewById(rootView, id);
      if (sparkChainOriginTextTv == null) {
        break missingId;
      }

      id = R.id.sparkChainRecordIv;
      ImageView sparkChainRecordIv = ViewBindings.findChildViewById(rootView, id);
      if (sparkChainRecordIv == null) {
        break missingId;
      }

      id = R.id.sparkChainTranslationTextTv;
      TextView sparkChainTranslationTextTv = ViewBindings.findChildViewById(rootView, id);
      if (sparkChainTranslationTextTv == null) {
        break missingId;
      }

      // Cast to LinearLayout; another root type throws ClassCastException even if all three
      // children exist.
      return new ActivitySparkchainSimultaneousBinding((LinearLayout) rootView,
          sparkChainOriginTextTv, sparkChainRecordIv, sparkChainTranslationTextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
