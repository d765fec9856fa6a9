/*
 * Binds the timezone picker layout to typed fields for its toolbar and container, search view,
 * fast-scrolling list, two progress bars, an empty-state label, two selection labels, a control
 * panel and a border view. Both inflate overloads funnel into bind, which can also be called on an
 * already inflated view. bind looks up eleven children in a fixed order and builds the binding
 * only when all of them are present. A missing child aborts with a NullPointerException that names
 * it. Every field is final and set once in the private constructor.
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

public final class ActivityTimezonePickerBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods through this reference.
   */
  @NonNull
  public final View borderView;

  @NonNull
  public final LinearLayout controlPanel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarAsync;

  /**
   * The generic result of findChildViewById is cast to this class when assigned in bind. A view
   * with the right id but another class therefore fails there with ClassCastException instead of
   * coming back as null.
   */
  @NonNull
  public final FastScrollRecyclerView recyclerView;

  /**
   * Same rule as recyclerView: the view found under search_view must be of this class, or bind
   * fails with a cast error.
   */
  @NonNull
  public final MaterialSearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarContainer;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSelectAll;

  private ActivityTimezonePickerBinding(@NonNull LinearLayout rootView, @NonNull View borderView,
      @NonNull LinearLayout controlPanel, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarAsync, @NonNull FastScrollRecyclerView recyclerView,
      @NonNull MaterialSearchView searchView, @NonNull Toolbar toolbar,
      @NonNull FrameLayout toolbarContainer, @NonNull TextView tvNoData, @NonNull TextView tvSelect,
      @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.borderView = borderView;
    this.controlPanel = controlPanel;
    this.progressBar = progressBar;
    this.progressBarAsync = progressBarAsync;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.tvNoData = tvNoData;
    this.tvSelect = tvSelect;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimezonePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimezonePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make fitting layout params. Attaching is left
    // to the next step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_timezone_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimezonePickerBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    // The lookup order decides which id is reported when several are missing. If both toolbar and
    // tvNoData are absent, only toolbar is named, because its check comes first and breaks out
    // before tvNoData is tried.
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

      // The resource id uses an underscore suffix, while the field drops it (progressBarAsync).
      // Renaming either one in the layout changes which id this lookup needs.
      id = R.id.progressBar_async;
      ProgressBar progressBarAsync = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAsync == null) {
        break missingId;
      }

      id = R.id.recyclerView;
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

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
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

      // Reached only after all eleven checks pass. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivityTimezonePickerBinding((LinearLayout) rootView, borderView, controlPanel,
          progressBar, progressBarAsync, recyclerView, searchView, toolbar, toolbarContainer,
          tvNoData, tvSelect, tvSelectAll);
    }
    // Turns the int in id into its full resource name, such as one ending in ":id/search_view",
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
