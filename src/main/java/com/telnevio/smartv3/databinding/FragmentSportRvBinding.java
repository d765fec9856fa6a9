/*
 * Binds the fragment_sport_rv layout, a RelativeLayout root holding a RecyclerView and a title
 * label, to typed fields. Both inflate overloads end in bind. bind casts the root first, then
 * looks up the two children in order and throws on the first one absent.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class FragmentSportRvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  /**
   * This is a public alias of the root. bind passes the same view for both rootView_ and this
   * field, so it is the very object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final PFMedium sportTitle;

  private FragmentSportRvBinding(@NonNull RelativeLayout rootView_, @NonNull RelativeLayout rootView,
      @NonNull RecyclerView rv, @NonNull PFMedium sportTitle) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.rv = rv;
    this.sportTitle = sportTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentSportRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when attachToParent is true, addView below attaches the root
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sport_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportRvBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    RelativeLayout rootView_ = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sport_title;
      PFMedium sportTitle = ViewBindings.findChildViewById(rootView, id);
      if (sportTitle == null) {
        break missingId;
      }

      // Both root arguments are the same view: the first fills rootView_, the second the public
      // rootView.
      return new FragmentSportRvBinding((RelativeLayout) rootView, rootView_, rv, sportTitle);
    }
    // If both children are missing, id still holds R.id.rv because rv is checked first, so only
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
