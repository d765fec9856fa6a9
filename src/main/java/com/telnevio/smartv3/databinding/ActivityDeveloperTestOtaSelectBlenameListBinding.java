/*
 * Gives typed, non-null access to the nine child views of the
 * activity_developer_test_ota_select_blename_list layout, whose root must be a LinearLayout.
 * Either inflate overload ends in bind, which resolves the children by ID one after another. It
 * constructs the binding only if every one of them exists, and the first absent view aborts with a
 * NullPointerException naming its resource. Fields are final and fixed at construction, so a
 * binding belongs to the single view tree it was built from.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.l4digital.fastscroll.FastScrollRecyclerView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.telnevio.smartv3.R;

public final class ActivityDeveloperTestOtaSelectBlenameListBinding implements ViewBinding {
  /**
   * Root handed to bind. Unlike the children it is never looked up, only cast, and it is what
   * getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btNext;

  @NonNull
  public final ListView listView;

  @NonNull
  public final FastScrollRecyclerView recyclerView;

  @NonNull
  public final MaterialSearchView searchView;

  @NonNull
  public final LinearLayout selectGroupLl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarContainer;

  @NonNull
  public final EditText tvSelect;

  @NonNull
  public final TextView tvSelectRemind;

  /**
   * Private, so bind is the only producer and each field is known to be non-null.
   */
  private ActivityDeveloperTestOtaSelectBlenameListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btNext, @NonNull ListView listView,
      @NonNull FastScrollRecyclerView recyclerView, @NonNull MaterialSearchView searchView,
      @NonNull LinearLayout selectGroupLl, @NonNull Toolbar toolbar,
      @NonNull FrameLayout toolbarContainer, @NonNull EditText tvSelect,
      @NonNull TextView tvSelectRemind) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.listView = listView;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.selectGroupLl = selectGroupLl;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.tvSelect = tvSelect;
    this.tvSelectRemind = tvSelectRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeveloperTestOtaSelectBlenameListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeveloperTestOtaSelectBlenameListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens separately, so bind receives
    // the inflated root and not the parent, and attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_developer_test_ota_select_blename_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeveloperTestOtaSelectBlenameListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    // The lookup order decides which ID is reported when several views are absent. For example, if
    // both bt_next and toolbar are missing, bt_next is the one named.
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

      id = R.id.recyclerView;
      // Library view types come back from the same generic lookup. A view under this ID whose
      // class is incompatible would fail with ClassCastException at this assignment.
      FastScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_view;
      MaterialSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.select_group_ll;
      LinearLayout selectGroupLl = ViewBindings.findChildViewById(rootView, id);
      if (selectGroupLl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.tv_select;
      EditText tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_select_remind;
      TextView tvSelectRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectRemind == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityDeveloperTestOtaSelectBlenameListBinding((LinearLayout) rootView, btNext,
          listView, recyclerView, searchView, selectGroupLl, toolbar, toolbarContainer, tvSelect,
          tvSelectRemind);
    }
    // id still holds the ID that failed, so a missing tv_select_remind gives a message ending in
    // "com.telnevio.smartv3:id/tv_select_remind".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
