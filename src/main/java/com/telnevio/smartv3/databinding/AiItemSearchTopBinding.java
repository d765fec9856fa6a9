/*
 * Binds the ai_item_search_top layout, whose LinearLayout root holds two RecyclerViews and two
 * TextViews. The inflate overloads create the view tree and pass its root to bind. bind resolves
 * the four children in a fixed order and builds the binding only when every one of them exists.
 * Otherwise it throws a NullPointerException that names the first missing id, so a caller never
 * receives a partly filled binding.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class AiItemSearchTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView searchFuncHotRv;

  @NonNull
  public final RecyclerView searchFuncRecordsRv;

  @NonNull
  public final TextView searchFuncRecordsTv;

  @NonNull
  public final TextView searchRecordsClearTv;

  private AiItemSearchTopBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView searchFuncHotRv, @NonNull RecyclerView searchFuncRecordsRv,
      @NonNull TextView searchFuncRecordsTv, @NonNull TextView searchRecordsClearTv) {
    this.rootView = rootView;
    this.searchFuncHotRv = searchFuncHotRv;
    this.searchFuncRecordsRv = searchFuncRecordsRv;
    this.searchFuncRecordsTv = searchFuncRecordsTv;
    this.searchRecordsClearTv = searchRecordsClearTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiItemSearchTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiItemSearchTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root instead of the parent, which bind needs.
    // The parent still shapes the layout params, and the optional addView below attaches the root,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ai_item_search_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiItemSearchTopBinding bind(@NonNull View rootView) {
    // id records the most recent lookup. If search_func_records_tv is missing, the two
    // RecyclerView lookups have already succeeded, id equals R.id.search_func_records_tv at the
    // break, and the clear-text lookup is skipped.
    int id;
    missingId: {
      id = R.id.search_func_hot_rv;
      RecyclerView searchFuncHotRv = ViewBindings.findChildViewById(rootView, id);
      if (searchFuncHotRv == null) {
        break missingId;
      }

      id = R.id.search_func_records_rv;
      RecyclerView searchFuncRecordsRv = ViewBindings.findChildViewById(rootView, id);
      if (searchFuncRecordsRv == null) {
        break missingId;
      }

      id = R.id.search_func_records_tv;
      TextView searchFuncRecordsTv = ViewBindings.findChildViewById(rootView, id);
      if (searchFuncRecordsTv == null) {
        break missingId;
      }

      id = R.id.search_records_clear_tv;
      TextView searchRecordsClearTv = ViewBindings.findChildViewById(rootView, id);
      if (searchRecordsClearTv == null) {
        break missingId;
      }

      // Every argument here has passed its null check, and the root is cast to LinearLayout only
      // at this point.
      return new AiItemSearchTopBinding((LinearLayout) rootView, searchFuncHotRv,
          searchFuncRecordsRv, searchFuncRecordsTv, searchRecordsClearTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
