/*
 * Binds the activity_music_picker layout's toolbar, search view, fast-scroll list, progress bars
 * and text views to typed fields. Both inflate overloads finish in bind, which resolves the eleven
 * child views by id in a fixed order. The binding is built only when all of them are present, so a
 * returned binding never holds a null field. A missing view makes bind throw with that view's
 * resource name instead.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.l4digital.fastscroll.FastScrollRecyclerView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.telnevio.smartv3.R;

public final class ActivityMusicPickerBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; it is filled by casting the root passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so any view class carrying this id is accepted without a cast failure.
   */
  @NonNull
  public final View borderView;

  @NonNull
  public final LinearLayout controlPanel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarAsync;

  @NonNull
  public final FastScrollRecyclerView recyclerView;

  @NonNull
  public final MaterialSearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarContainer;

  @NonNull
  public final TextView tvNoMusics;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * Private so that only bind, after every lookup has succeeded, can create a binding.
   */
  private ActivityMusicPickerBinding(@NonNull LinearLayout rootView, @NonNull View borderView,
      @NonNull LinearLayout controlPanel, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarAsync, @NonNull FastScrollRecyclerView recyclerView,
      @NonNull MaterialSearchView searchView, @NonNull Toolbar toolbar,
      @NonNull FrameLayout toolbarContainer, @NonNull TextView tvNoMusics,
      @NonNull TextView tvSelect, @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.borderView = borderView;
    this.controlPanel = controlPanel;
    this.progressBar = progressBar;
    this.progressBarAsync = progressBarAsync;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.tvNoMusics = tvNoMusics;
    this.tvSelect = tvSelect;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root gets no container layout parameters
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that layout parameters can be built for it; attaching happens on
    // the next line and only when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_music_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicPickerBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup breaks out, it names the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this block to the throw below; success returns from inside
    // it.
    missingId: {
      id = R.id.borderView;
      View borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }

      id = R.id.controlPanel;
      LinearLayout controlPanel = ViewBindings.findChildViewById(rootView, id);
      if (controlPanel == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBar_async;
      ProgressBar progressBarAsync = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAsync == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The lookup result is cast to the declared library type at assignment, so a view of another
      // class with this id raises ClassCastException rather than the missing-view error.
      FastScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_view;
      MaterialSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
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

      id = R.id.tvNoMusics;
      TextView tvNoMusics = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMusics == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; casting the root requires the layout's top
      // view to be a LinearLayout.
      return new ActivityMusicPickerBinding((LinearLayout) rootView, borderView, controlPanel,
          progressBar, progressBarAsync, recyclerView, searchView, toolbar, toolbarContainer,
          tvNoMusics, tvSelect, tvSelectAll);
    }
    // For example, if every view up to recyclerView is found but search_view is absent, id holds
    // R.id.search_view, and its resource name appears in the message; the later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
