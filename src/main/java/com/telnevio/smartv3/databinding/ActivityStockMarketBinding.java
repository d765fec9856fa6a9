/*
 * Binds the stock market screen layout, whose root must be a LinearLayout, to typed fields for its
 * recycler list, swipe-refresh container and tip text. Both inflate overloads end in bind. bind
 * looks up each child by ID and either returns a binding that holds all three or throws, naming
 * the first ID it could not find.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivityStockMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srf;

  @NonNull
  public final PFMedium tvTip;

  private ActivityStockMarketBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout srf, @NonNull PFMedium tvTip) {
    this.rootView = rootView;
    this.rv = rv;
    this.srf = srf;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without attaching.
    // Attaching happens below through addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_stock_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockMarketBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id always holds
    // the ID searched last, so the message names the first missing view. For example, if rv and
    // srf are found but tv_tip is not, it reports the tv_tip resource name in the form
    // package:id/tv_tip.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srf;
      SwipeRefreshLayout srf = ViewBindings.findChildViewById(rootView, id);
      if (srf == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      PFMedium tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ActivityStockMarketBinding((LinearLayout) rootView, rv, srf, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
