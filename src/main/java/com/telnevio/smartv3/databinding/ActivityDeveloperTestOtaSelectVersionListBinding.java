/*
 * Binds four child views of the activity_developer_test_ota_select_version_list layout to final
 * fields beneath a LinearLayout root. Either inflate overload passes the inflated root to bind,
 * which looks up bt_next, list_view, tv_select and tv_select_remind in that order. The binding is
 * returned only when all four exist; otherwise a NullPointerException names the first one missing.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ActivityDeveloperTestOtaSelectVersionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btNext;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSelectRemind;

  /**
   * Private, so every instance comes from bind with all references already checked for null.
   */
  private ActivityDeveloperTestOtaSelectVersionListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btNext, @NonNull ListView listView, @NonNull TextView tvSelect,
      @NonNull TextView tvSelectRemind) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.listView = listView;
    this.tvSelect = tvSelect;
    this.tvSelectRemind = tvSelectRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeveloperTestOtaSelectVersionListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeveloperTestOtaSelectVersionListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params come from it, but attaching is done by hand
    // so that bind gets the inflated root. attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_developer_test_ota_select_version_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeveloperTestOtaSelectVersionListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    // If both list_view and tv_select are absent, the loop breaks at list_view and only that ID is
    // reported.
    missingId: {
      id = R.id.bt_next;
      AppCompatButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_select_remind;
      TextView tvSelectRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectRemind == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityDeveloperTestOtaSelectVersionListBinding((LinearLayout) rootView, btNext,
          listView, tvSelect, tvSelectRemind);
    }
    // getResourceName gives the package-qualified name, for example
    // "com.telnevio.smartv3:id/bt_next".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
