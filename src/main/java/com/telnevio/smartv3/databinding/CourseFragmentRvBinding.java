/*
 * Holds typed references into the course_fragment_rv layout. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks up the RecyclerView under that root and
 * returns the holder, or throws if the RecyclerView is absent.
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

public final class CourseFragmentRvBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same RelativeLayout here and to the public rootView
   * field, so both fields name one object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rv;

  private CourseFragmentRvBinding(@NonNull RelativeLayout rootView_,
      @NonNull RelativeLayout rootView, @NonNull RecyclerView rv) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CourseFragmentRvBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's own layout parameters from the XML are not
    // turned into LayoutParams; callers that need them use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to, and attaches on the next step. The parent is
    // still passed so the root gets LayoutParams built for it.
    View root = inflater.inflate(R.layout.course_fragment_rv, parent, false);
    // A true flag with a null parent reaches parent.addView and fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFragmentRvBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return, so control falls through to the throw
    // below with id still holding the resource that was not found.
    missingId: {
      // The cast runs before the child lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even if rv exists.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new CourseFragmentRvBinding(rootView_, rootView_, rv);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing RecyclerView
    // yields a message ending in id/rv rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
