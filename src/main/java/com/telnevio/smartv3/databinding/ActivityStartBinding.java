/*
 * Binds the activity_start layout, a RelativeLayout root with seven required children, to typed
 * fields so callers skip repeated findViewById calls. Either inflate overload builds the view tree
 * and hands it to bind, which looks up each child by id and fails fast on the first one absent.
 * Callers that inflated the tree elsewhere can call bind directly. Once built, an instance only
 * holds references and keeps no other state.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout QQRl;

  @NonNull
  public final RelativeLayout faceBookRl;

  @NonNull
  public final RelativeLayout googleRl;

  @NonNull
  public final NestedScrollView rv;

  @NonNull
  public final RelativeLayout twitterRl;

  @NonNull
  public final RelativeLayout weChatRl;

  @NonNull
  public final RelativeLayout weiBoRl;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityStartBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout QQRl,
      @NonNull RelativeLayout faceBookRl, @NonNull RelativeLayout googleRl,
      @NonNull NestedScrollView rv, @NonNull RelativeLayout twitterRl,
      @NonNull RelativeLayout weChatRl, @NonNull RelativeLayout weiBoRl) {
    this.rootView = rootView;
    this.QQRl = QQRl;
    this.faceBookRl = faceBookRl;
    this.googleRl = googleRl;
    this.rv = rv;
    this.twitterRl = twitterRl;
    this.weChatRl = weChatRl;
    this.weiBoRl = weiBoRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build matching layout params. Attaching is always done by hand
    // below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.QQRl;
      RelativeLayout QQRl = ViewBindings.findChildViewById(rootView, id);
      if (QQRl == null) {
        break missingId;
      }

      id = R.id.faceBookRl;
      RelativeLayout faceBookRl = ViewBindings.findChildViewById(rootView, id);
      if (faceBookRl == null) {
        break missingId;
      }

      id = R.id.googleRl;
      RelativeLayout googleRl = ViewBindings.findChildViewById(rootView, id);
      if (googleRl == null) {
        break missingId;
      }

      id = R.id.rv;
      NestedScrollView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.twitterRl;
      RelativeLayout twitterRl = ViewBindings.findChildViewById(rootView, id);
      if (twitterRl == null) {
        break missingId;
      }

      id = R.id.weChatRl;
      RelativeLayout weChatRl = ViewBindings.findChildViewById(rootView, id);
      if (weChatRl == null) {
        break missingId;
      }

      id = R.id.weiBoRl;
      RelativeLayout weiBoRl = ViewBindings.findChildViewById(rootView, id);
      if (weiBoRl == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Any other root type throws
      // ClassCastException, but only after all seven children have been found.
      return new ActivityStartBinding((RelativeLayout) rootView, QQRl, faceBookRl, googleRl, rv,
          twitterRl, weChatRl, weiBoRl);
    }
    // Turns the numeric id back into its resource name for the message. For example, if QQRl and
    // faceBookRl are found but googleRl is not, the message ends with the full resource name of
    // googleRl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
