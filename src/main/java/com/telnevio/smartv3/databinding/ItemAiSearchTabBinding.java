/*
 * Wraps the item_ai_search_tab layout, whose RelativeLayout root is exposed both as the root and
 * as llItemPanel, with a single TextView child named tv. The inflate overloads build the tree and
 * delegate to bind, which casts the root and looks up tv.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ItemAiSearchTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llItemPanel;

  @NonNull
  public final TextView tv;

  private ItemAiSearchTabBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llItemPanel, @NonNull TextView tv) {
    this.rootView = rootView;
    this.llItemPanel = llItemPanel;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiSearchTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiSearchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ai_search_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiSearchTabBinding bind(@NonNull View rootView) {
    // No lookup is needed here: llItemPanel is the root view itself, cast to RelativeLayout.
    RelativeLayout llItemPanel = (RelativeLayout) rootView;

    // With only one required child, the missing case is handled inline instead of through a
    // labeled block, and the exception message carries the resource name of tv.
    int id = R.id.tv;
    TextView tv = ViewBindings.findChildViewById(rootView, id);
    if (tv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemAiSearchTabBinding((RelativeLayout) rootView, llItemPanel, tv);
  }
}
