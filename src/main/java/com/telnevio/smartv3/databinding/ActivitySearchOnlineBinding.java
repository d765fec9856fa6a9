/*
 * Binds the views of the activity_search_online layout into final fields. The bound views are a
 * checkbox, a tinted image, a title text, and a nested binding for an included title bar. bind
 * checks the four looked-up children in a fixed order and throws on the first missing one. The
 * LinearLayout root is stored twice, as getRoot's value and as the main field.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.TintImageView;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivitySearchOnlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkSearchOnline;

  @NonNull
  public final TintImageView ivNetwork;

  /**
   * Holds the layout's root itself, the same view getRoot returns.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * Is a binding object rather than a view, built by passing the included top_layout view to that
   * layout's own bind.
   */
  @NonNull
  public final LayoutTitleIvTvIvBinding topLayout;

  @NonNull
  public final PFMedium tvTitle;

  private ActivitySearchOnlineBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkSearchOnline, @NonNull TintImageView ivNetwork,
      @NonNull LinearLayout main, @NonNull LayoutTitleIvTvIvBinding topLayout,
      @NonNull PFMedium tvTitle) {
    this.rootView = rootView;
    this.checkSearchOnline = checkSearchOnline;
    this.ivNetwork = ivNetwork;
    this.main = main;
    this.topLayout = topLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the inflated root instead of the parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.activity_search_online, parent, false);
    // A true attachToParent with a null parent throws, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchOnlineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.check_search_online;
      AppCompatCheckBox checkSearchOnline = ViewBindings.findChildViewById(rootView, id);
      if (checkSearchOnline == null) {
        break missingId;
      }

      id = R.id.iv_network;
      TintImageView ivNetwork = ViewBindings.findChildViewById(rootView, id);
      if (ivNetwork == null) {
        break missingId;
      }

      LinearLayout main = (LinearLayout) rootView;

      id = R.id.top_layout;
      // Found as a plain View because only its presence is checked here; the included layout's own
      // children are resolved by LayoutTitleIvTvIvBinding.bind on the next line.
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      // Runs before the tv_title lookup, so the nested bind has already been called when a missing
      // title is reported.
      LayoutTitleIvTvIvBinding binding_topLayout = LayoutTitleIvTvIvBinding.bind(topLayout);

      id = R.id.tv_title;
      PFMedium tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Passes rootView twice, once cast for the private field and once as main, so both name one
      // object.
      return new ActivitySearchOnlineBinding((LinearLayout) rootView, checkSearchOnline, ivNetwork,
          main, binding_topLayout, tvTitle);
    }
    // For example, a missing title reads "Missing required view with ID:
    // com.telnevio.smartv3:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
