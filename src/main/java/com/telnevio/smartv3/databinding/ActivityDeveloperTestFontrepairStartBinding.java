/*
 * Binds the activity_developer_test_fontrepair_start layout. inflate builds the tree and passes
 * its root to bind, which finds et_signal, list_view and tv_file by id and gives them, with the
 * root, to the private constructor. Only a complete set of views yields a binding; otherwise a
 * NullPointerException names the first id not found.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ActivityDeveloperTestFontrepairStartBinding implements ViewBinding {
  /**
   * Holds the same RelativeLayout as the public rootView field and is what getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final EditText etSignal;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvFile;

  private ActivityDeveloperTestFontrepairStartBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSignal, @NonNull ListView listView, @NonNull RelativeLayout rootView2,
      @NonNull TextView tvFile) {
    this.rootLayout = rootView;
    this.etSignal = etSignal;
    this.listView = listView;
    this.rootView = rootView2;
    this.tvFile = tvFile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityDeveloperTestFontrepairStartBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is only a layout-params source during inflation; attachToParent true with a null
   * parent fails at addView.
   */
  @NonNull
  public static ActivityDeveloperTestFontrepairStartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_developer_test_fontrepair_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks et_signal, then list_view, then tv_file, so when several are absent the exception names
   * the earliest in that order.
   */
  @NonNull
  public static ActivityDeveloperTestFontrepairStartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_signal;
      EditText etSignal = ViewBindings.findChildViewById(rootView, id);
      if (etSignal == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Casts the root rather than searching for it; a root of another type throws
      // ClassCastException before tv_file is checked.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.tv_file;
      TextView tvFile = ViewBindings.findChildViewById(rootView, id);
      if (tvFile == null) {
        break missingId;
      }

      return new ActivityDeveloperTestFontrepairStartBinding((RelativeLayout) rootView, etSignal,
          listView, rootView2, tvFile);
    }
    // id still holds the lookup that broke out of the block, and it becomes a resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
