/*
 * Binds the views of the activity_watchface_video layout to typed fields so callers can reach them
 * without doing their own lookups. Both inflate overloads inflate the layout and hand its root to
 * bind. bind looks up each required child by ID in a fixed order and builds the binding only when
 * every lookup succeeds. The first ID that is not found ends the lookups and is reported in a
 * NullPointerException. The binding holds the root twice: once for getRoot and once as the public
 * rootView field.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.ImageViewRound;
import com.telnevio.smartv3.view.ViewPagerForScrollView;
import com.telnevio.smartv3.view.dial.DialElementView;

public final class ActivityWatchfaceVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same LinearLayout object as the public rootView field, because
   * bind passes the cast root argument for both.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final DialElementView controlViewCa;

  @NonNull
  public final DialElementView controlViewDis;

  @NonNull
  public final DialElementView controlViewHr;

  @NonNull
  public final DialElementView controlViewStep;

  @NonNull
  public final ImageViewRound customizeDialBg;

  @NonNull
  public final EditText etFrameEdit;

  @NonNull
  public final ImageView ivFrameAdd;

  @NonNull
  public final ImageView ivFrameReduce;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Not a child found by ID but the root view itself, cast in bind, so it always refers to the
   * same object as rootLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout table;

  @NonNull
  public final DialElementView timeDigitalView;

  @NonNull
  public final ImageView timePointView;

  @NonNull
  public final ImageView timeScaleView;

  @NonNull
  public final TextView tvMaxCount;

  @NonNull
  public final ViewPagerForScrollView viewPager;

  @NonNull
  public final CardView watchfaceView;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private ActivityWatchfaceVideoBinding(@NonNull LinearLayout rootLayout,
      @NonNull DialElementView controlViewCa, @NonNull DialElementView controlViewDis,
      @NonNull DialElementView controlViewHr, @NonNull DialElementView controlViewStep,
      @NonNull ImageViewRound customizeDialBg, @NonNull EditText etFrameEdit,
      @NonNull ImageView ivFrameAdd, @NonNull ImageView ivFrameReduce,
      @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout rootView,
      @NonNull TabLayout table, @NonNull DialElementView timeDigitalView,
      @NonNull ImageView timePointView, @NonNull ImageView timeScaleView,
      @NonNull TextView tvMaxCount, @NonNull ViewPagerForScrollView viewPager,
      @NonNull CardView watchfaceView) {
    this.rootLayout = rootLayout;
    this.controlViewCa = controlViewCa;
    this.controlViewDis = controlViewDis;
    this.controlViewHr = controlViewHr;
    this.controlViewStep = controlViewStep;
    this.customizeDialBg = customizeDialBg;
    this.etFrameEdit = etFrameEdit;
    this.ivFrameAdd = ivFrameAdd;
    this.ivFrameReduce = ivFrameReduce;
    this.nestedScrollView = nestedScrollView;
    this.rootView = rootView;
    this.table = table;
    this.timeDigitalView = timeDigitalView;
    this.timePointView = timePointView;
    this.timeScaleView = timeScaleView;
    this.tvMaxCount = tvMaxCount;
    this.viewPager = viewPager;
    this.watchfaceView = watchfaceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityWatchfaceVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchfaceVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, which is what
    // bind needs. Attaching is then done by hand, so attachToParent set to true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_watchface_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchfaceVideoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the ID that failed is still known at the throw below.
    int id;
    // Every break leaves this block and skips the return, so the method returns a binding only
    // when all sixteen children are found.
    missingId: {
      id = R.id.controlViewCa;
      // Returns null when no view under rootView carries the ID. The lookups run top to bottom, so
      // if both controlViewCa and table are absent, only controlViewCa is named in the exception.
      DialElementView controlViewCa = ViewBindings.findChildViewById(rootView, id);
      if (controlViewCa == null) {
        break missingId;
      }

      id = R.id.controlViewDis;
      DialElementView controlViewDis = ViewBindings.findChildViewById(rootView, id);
      if (controlViewDis == null) {
        break missingId;
      }

      id = R.id.controlViewHr;
      DialElementView controlViewHr = ViewBindings.findChildViewById(rootView, id);
      if (controlViewHr == null) {
        break missingId;
      }

      id = R.id.controlViewStep;
      DialElementView controlViewStep = ViewBindings.findChildViewById(rootView, id);
      if (controlViewStep == null) {
        break missingId;
      }

      id = R.id.customizeDialBg;
      ImageViewRound customizeDialBg = ViewBindings.findChildViewById(rootView, id);
      if (customizeDialBg == null) {
        break missingId;
      }

      id = R.id.et_frame_edit;
      EditText etFrameEdit = ViewBindings.findChildViewById(rootView, id);
      if (etFrameEdit == null) {
        break missingId;
      }

      id = R.id.iv_frame_add;
      ImageView ivFrameAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivFrameAdd == null) {
        break missingId;
      }

      id = R.id.iv_frame_reduce;
      ImageView ivFrameReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivFrameReduce == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a LinearLayout fails here with
      // a ClassCastException instead of the missing-view message.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.table;
      TabLayout table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.timeDigitalView;
      DialElementView timeDigitalView = ViewBindings.findChildViewById(rootView, id);
      if (timeDigitalView == null) {
        break missingId;
      }

      id = R.id.timePointView;
      ImageView timePointView = ViewBindings.findChildViewById(rootView, id);
      if (timePointView == null) {
        break missingId;
      }

      id = R.id.timeScaleView;
      ImageView timeScaleView = ViewBindings.findChildViewById(rootView, id);
      if (timeScaleView == null) {
        break missingId;
      }

      id = R.id.tv_max_count;
      TextView tvMaxCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxCount == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPagerForScrollView viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.watchface_view;
      CardView watchfaceView = ViewBindings.findChildViewById(rootView, id);
      if (watchfaceView == null) {
        break missingId;
      }

      // The same argument is cast again for rootLayout, so rootLayout and rootView2 reference one
      // view.
      return new ActivityWatchfaceVideoBinding((LinearLayout) rootView, controlViewCa,
          controlViewDis, controlViewHr, controlViewStep, customizeDialBg, etFrameEdit, ivFrameAdd,
          ivFrameReduce, nestedScrollView, rootView2, table, timeDigitalView, timePointView,
          timeScaleView, tvMaxCount, viewPager, watchfaceView);
    }
    // getResourceName gives the full package:type/entry form; for example, a missing table yields
    // "com.telnevio.smartv3:id/table" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
