/*
 * Wraps the fitness_item_recommend layout, a LinearLayout root with two RecyclerViews and two
 * PFMedium views, in final typed fields. Either inflate overload creates the tree and hands it to
 * bind, which can also be called on a view that is already inflated. bind searches
 * item_recommend_recycler_first, item_recommend_recycler_second, tv_title and tv_title2 in order.
 * It throws a NullPointerException naming the first one missing, so a returned holder never has a
 * null reference.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

/**
 * Both RecyclerViews and both PFMedium views are required; none of the references is optional.
 */
public final class FitnessItemRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemRecommendRecyclerFirst;

  @NonNull
  public final RecyclerView itemRecommendRecyclerSecond;

  @NonNull
  public final PFMedium tvTitle;

  @NonNull
  public final PFMedium tvTitle2;

  private FitnessItemRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemRecommendRecyclerFirst,
      @NonNull RecyclerView itemRecommendRecyclerSecond, @NonNull PFMedium tvTitle,
      @NonNull PFMedium tvTitle2) {
    this.rootView = rootView;
    this.itemRecommendRecyclerFirst = itemRecommendRecyclerFirst;
    this.itemRecommendRecyclerSecond = itemRecommendRecyclerSecond;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FitnessItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is a detached root the caller must
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FitnessItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's own root, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.fitness_item_recommend, parent, false);
    if (attachToParent) {
      // Fails if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FitnessItemRecommendBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.item_recommend_recycler_first;
      RecyclerView itemRecommendRecyclerFirst = ViewBindings.findChildViewById(rootView, id);
      if (itemRecommendRecyclerFirst == null) {
        break missingId;
      }

      id = R.id.item_recommend_recycler_second;
      RecyclerView itemRecommendRecyclerSecond = ViewBindings.findChildViewById(rootView, id);
      if (itemRecommendRecyclerSecond == null) {
        break missingId;
      }

      // tv_title is the same id name used by several dialog bindings, but the lookup only searches
      // below this rootView, so a match elsewhere does not count.
      id = R.id.tv_title;
      PFMedium tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      PFMedium tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; a different root type throws ClassCastException at this
      // cast.
      return new FitnessItemRecommendBinding((LinearLayout) rootView, itemRecommendRecyclerFirst,
          itemRecommendRecyclerSecond, tvTitle, tvTitle2);
    }
    // Only the first missing id is reported, e.g. item_recommend_recycler_second when the first
    // RecyclerView is found but the second is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
