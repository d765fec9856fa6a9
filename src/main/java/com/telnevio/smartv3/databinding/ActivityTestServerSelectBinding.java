/*
 * Binds the test server selection layout, a LinearLayout root that holds four LinearLayout rows
 * for the dev, kai, tao and test servers. inflate builds the tree and passes it to bind, which
 * checks the rows in that order. bind returns a binding with every row, or throws a
 * NullPointerException that names the first missing ID. The root is exposed twice, privately
 * through getRoot and publicly as rootView.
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

public final class ActivityTestServerSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout devServerLl;

  @NonNull
  public final LinearLayout kaiServerLl;

  /**
   * Holds the same object as rootLayout, exposed under the root's own ID.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout taoServerLl;

  @NonNull
  public final LinearLayout testServerLl;

  private ActivityTestServerSelectBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout devServerLl, @NonNull LinearLayout kaiServerLl,
      @NonNull LinearLayout rootView, @NonNull LinearLayout taoServerLl,
      @NonNull LinearLayout testServerLl) {
    this.rootLayout = rootLayout;
    this.devServerLl = devServerLl;
    this.kaiServerLl = kaiServerLl;
    this.rootView = rootView;
    this.taoServerLl = taoServerLl;
    this.testServerLl = testServerLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityTestServerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestServerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout params; attaching is done by the
    // addView call below.
    View root = inflater.inflate(R.layout.activity_test_server_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestServerSelectBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup leaves the block with id still set to that ID. For example, when
    // kaiServerLl is absent, the message names kaiServerLl even if taoServerLl is absent as well.
    missingId: {
      id = R.id.devServerLl;
      LinearLayout devServerLl = ViewBindings.findChildViewById(rootView, id);
      if (devServerLl == null) {
        break missingId;
      }

      id = R.id.kaiServerLl;
      LinearLayout kaiServerLl = ViewBindings.findChildViewById(rootView, id);
      if (kaiServerLl == null) {
        break missingId;
      }

      // The cast sits between the kai and tao lookups. A wrong root type is therefore only noticed
      // after the dev and kai rows are found.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.taoServerLl;
      LinearLayout taoServerLl = ViewBindings.findChildViewById(rootView, id);
      if (taoServerLl == null) {
        break missingId;
      }

      id = R.id.testServerLl;
      LinearLayout testServerLl = ViewBindings.findChildViewById(rootView, id);
      if (testServerLl == null) {
        break missingId;
      }

      return new ActivityTestServerSelectBinding((LinearLayout) rootView, devServerLl, kaiServerLl,
          rootView_, taoServerLl, testServerLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
