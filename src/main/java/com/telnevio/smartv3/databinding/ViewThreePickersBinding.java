/*
 * Binds a LinearLayout-rooted layout with a DINCondBold view tvColon and three WheelView children,
 * wv1, wv2 and wv3. Callers inflate through one of the two inflate methods or pass an existing
 * tree to bind. bind resolves the four ids in the order tvColon, wv1, wv2, wv3 and returns an
 * instance only when every one is found. The fields are final and set once in the private
 * constructor, so an instance always refers to the views it was bound to.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.WheelView.WheelView;
import com.telnevio.smartv3.view.text.DINCondBold;

public final class ViewThreePickersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DINCondBold tvColon;

  @NonNull
  public final WheelView wv1;

  @NonNull
  public final WheelView wv2;

  @NonNull
  public final WheelView wv3;

  private ViewThreePickersBinding(@NonNull LinearLayout rootView, @NonNull DINCondBold tvColon,
      @NonNull WheelView wv1, @NonNull WheelView wv2, @NonNull WheelView wv3) {
    this.rootView = rootView;
    this.tvColon = tvColon;
    this.wv1 = wv1;
    this.wv2 = wv2;
    this.wv3 = wv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewThreePickersBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created without parent layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewThreePickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_three_pickers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewThreePickersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break skips the return and falls through to the throw, with id still
    // set to the lookup that failed.
    missingId: {
      id = R.id.tvColon;
      DINCondBold tvColon = ViewBindings.findChildViewById(rootView, id);
      if (tvColon == null) {
        break missingId;
      }

      id = R.id.wv1;
      WheelView wv1 = ViewBindings.findChildViewById(rootView, id);
      if (wv1 == null) {
        break missingId;
      }

      id = R.id.wv2;
      WheelView wv2 = ViewBindings.findChildViewById(rootView, id);
      if (wv2 == null) {
        break missingId;
      }

      id = R.id.wv3;
      WheelView wv3 = ViewBindings.findChildViewById(rootView, id);
      if (wv3 == null) {
        break missingId;
      }

      return new ViewThreePickersBinding((LinearLayout) rootView, tvColon, wv1, wv2, wv3);
    }
    // bind never returns null; a missing view always ends here as a NullPointerException carrying
    // the view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
