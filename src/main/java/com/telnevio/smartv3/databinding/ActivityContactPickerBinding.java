/*
 * Wraps the inflated activity_contact_picker layout in an object whose fields give typed access to
 * a Toolbar and its FrameLayout container, a MaterialSearchView, a FastScrollRecyclerView, two
 * ProgressBars, a LinearLayout, a plain View and four TextViews. inflate creates the view tree and
 * passes its root to bind, which looks up all twelve children in a fixed order. bind either throws
 * naming the first absent ID or builds the binding through the private constructor. Once built, an
 * instance only holds references and never queries the tree again.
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

public final class ActivityContactPickerBinding implements ViewBinding {
  /**
   * Unlike the public fields, the root is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView tvNoContacts;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelectTip;

  /**
   * Only bind calls this, after every lookup has succeeded, so each stored reference is non-null.
   */
  private ActivityContactPickerBinding(@NonNull LinearLayout rootView, @NonNull View borderView,
      @NonNull LinearLayout controlPanel, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarAsync, @NonNull FastScrollRecyclerView recyclerView,
      @NonNull MaterialSearchView searchView, @NonNull Toolbar toolbar,
      @NonNull FrameLayout toolbarContainer, @NonNull TextView tvNoContacts,
      @NonNull TextView tvSelect, @NonNull TextView tvSelectAll, @NonNull TextView tvSelectTip) {
    this.rootView = rootView;
    this.borderView = borderView;
    this.controlPanel = controlPanel;
    this.progressBar = progressBar;
    this.progressBarAsync = progressBarAsync;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.tvNoContacts = tvNoContacts;
    this.tvSelect = tvSelect;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectTip = tvSelectTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent LayoutInflater creates no layout params for the root, and the root stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityContactPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the inflated root rather than the parent; the
    // attach happens on the next line instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_contact_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactPickerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // id is reassigned before every lookup, so at a break it holds the ID that failed; if
    // borderView and tvSelect were both absent, the block stops at borderView and only that ID is
    // reported.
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
      // The result type comes from the assigned variable, so a view with this ID but of another
      // class fails with ClassCastException instead of reaching the missing-ID path.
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

      id = R.id.tvNoContacts;
      TextView tvNoContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvNoContacts == null) {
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

      id = R.id.tvSelectTip;
      TextView tvSelectTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTip == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twelve lookups succeed, so a
      // non-LinearLayout root with a missing child reports the missing ID first.
      return new ActivityContactPickerBinding((LinearLayout) rootView, borderView, controlPanel,
          progressBar, progressBarAsync, recyclerView, searchView, toolbar, toolbarContainer,
          tvNoContacts, tvSelect, tvSelectAll, tvSelectTip);
    }
    // Reached only through a break; getResourceName converts the last assigned id into its
    // package:type/entry name, and the failure is raised as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
