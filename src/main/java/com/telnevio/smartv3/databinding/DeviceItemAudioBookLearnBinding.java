/*
 * Gives typed access to device_item_audio_book_learn, a layout whose LinearLayout root must hold a
 * TintImageView with id iv. inflate creates the tree and optionally attaches it, then bind looks
 * up that child. bind builds the holder on success and throws with the child's resource name
 * otherwise.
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
import com.telnevio.smartv3.view.TintImageView;

public final class DeviceItemAudioBookLearnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TintImageView iv;

  private DeviceItemAudioBookLearnBinding(@NonNull LinearLayout rootView,
      @NonNull TintImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemAudioBookLearnBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the full overload with a null parent and no attaching, so the root's XML layout
    // attributes yield no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemAudioBookLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; attaching happens on the next step, and the parent is still used to
    // create the root's LayoutParams.
    View root = inflater.inflate(R.layout.device_item_audio_book_learn, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemAudioBookLearnBinding bind(@NonNull View rootView) {
    int id;
    // Breaking from this labeled block skips the return and reaches the throw, with id still
    // pointing at the missing resource.
    missingId: {
      id = R.id.iv;
      TintImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The root is cast only after the child is found; a non-LinearLayout root fails here with
      // ClassCastException.
      return new DeviceItemAudioBookLearnBinding((LinearLayout) rootView, iv);
    }
    // getResourceName produces package:type/entry text, so the message ends in id/iv rather than
    // showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
