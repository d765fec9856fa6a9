/*
 * Holds the FrameLayout root of the ai_item_group_head layout and the single TabLayout inside it.
 * Inflation always goes through bind, which looks up the tab view and throws with its resource
 * name if it is absent.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.telnevio.smartv3.R;

public final class AiItemGroupHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TabLayout table;

  private AiItemGroupHeadBinding(@NonNull FrameLayout rootView, @NonNull TabLayout table) {
    this.rootView = rootView;
    this.table = table;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiItemGroupHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiItemGroupHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating with attach false keeps the returned view the layout root
    // that bind expects; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ai_item_group_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiItemGroupHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one lookup, so a failure can name only R.id.table.
      id = R.id.table;
      TabLayout table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      // The FrameLayout cast is reached only after the TabLayout is found.
      return new AiItemGroupHeadBinding((FrameLayout) rootView, table);
    }
    // getResourceName gives the full name, e.g. "com.telnevio.smartv3:id/table", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
