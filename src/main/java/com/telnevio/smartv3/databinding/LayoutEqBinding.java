/*
 * Binds the layout_eq layout to typed fields: three buttons, four text views, a
 * ViewPager2RecycleView and an EqWaveView. Inflation goes through the three-argument inflate,
 * which hands the new root to bind. bind resolves nine children by id in declaration order and
 * builds the binding only when all are found. The root itself is held only in the private rootView
 * field and is returned by getRoot as a LinearLayout.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.otherdevice.jl.view.EqWaveView;
import com.telnevio.smartv3.otherdevice.jl.view.ViewPager2RecycleView;

public final class LayoutEqBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the inflated root to be a LinearLayout, since it casts the
   * root before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEqAdvancedSetting;

  @NonNull
  public final Button btnEqMode;

  @NonNull
  public final Button btnEqReset;

  @NonNull
  public final ViewPager2RecycleView rvVsbs;

  @NonNull
  public final TextView tvEqModeSelectName;

  @NonNull
  public final TextView tvGain0;

  @NonNull
  public final TextView tvGain12;

  @NonNull
  public final TextView tvGainNegative12;

  @NonNull
  public final EqWaveView wvFreq;

  private LayoutEqBinding(@NonNull LinearLayout rootView, @NonNull Button btnEqAdvancedSetting,
      @NonNull Button btnEqMode, @NonNull Button btnEqReset, @NonNull ViewPager2RecycleView rvVsbs,
      @NonNull TextView tvEqModeSelectName, @NonNull TextView tvGain0, @NonNull TextView tvGain12,
      @NonNull TextView tvGainNegative12, @NonNull EqWaveView wvFreq) {
    this.rootView = rootView;
    this.btnEqAdvancedSetting = btnEqAdvancedSetting;
    this.btnEqMode = btnEqMode;
    this.btnEqReset = btnEqReset;
    this.rvVsbs = rvVsbs;
    this.tvEqModeSelectName = tvEqModeSelectName;
    this.tvGain0 = tvGain0;
    this.tvGain12 = tvGain12;
    this.tvGainNegative12 = tvGainNegative12;
    this.wvFreq = wvFreq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEqBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller is responsible for adding getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here; attaching is done separately, so
    // attachToParent true demands a non-null parent.
    View root = inflater.inflate(R.layout.layout_eq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEqBinding bind(@NonNull View rootView) {
    // Remember the id of each lookup so a missing view can be named in the exception.
    int id;
    // Each step first stores the id, then looks it up; on a null result the break leaves the block
    // with id pointing at that view.
    missingId: {
      id = R.id.btn_eq_advanced_setting;
      Button btnEqAdvancedSetting = ViewBindings.findChildViewById(rootView, R.id.btn_eq_advanced_setting);
      if (btnEqAdvancedSetting == null) {
        break missingId;
      }

      id = R.id.btn_eq_mode;
      Button btnEqMode = ViewBindings.findChildViewById(rootView, R.id.btn_eq_mode);
      if (btnEqMode == null) {
        break missingId;
      }

      id = R.id.btn_eq_reset;
      Button btnEqReset = ViewBindings.findChildViewById(rootView, R.id.btn_eq_reset);
      if (btnEqReset == null) {
        break missingId;
      }

      id = R.id.rv_vsbs;
      // The lookup returns the view already typed, so a child with this id but a different class
      // fails with a ClassCastException rather than the missing-view error.
      ViewPager2RecycleView rvVsbs = ViewBindings.findChildViewById(rootView, R.id.rv_vsbs);
      if (rvVsbs == null) {
        break missingId;
      }

      id = R.id.tv_eq_mode_select_name;
      TextView tvEqModeSelectName = ViewBindings.findChildViewById(rootView, R.id.tv_eq_mode_select_name);
      if (tvEqModeSelectName == null) {
        break missingId;
      }

      id = R.id.tv_gain_0;
      TextView tvGain0 = ViewBindings.findChildViewById(rootView, R.id.tv_gain_0);
      if (tvGain0 == null) {
        break missingId;
      }

      id = R.id.tv_gain_12;
      TextView tvGain12 = ViewBindings.findChildViewById(rootView, R.id.tv_gain_12);
      if (tvGain12 == null) {
        break missingId;
      }

      id = R.id.tv_gain_negative_12;
      TextView tvGainNegative12 = ViewBindings.findChildViewById(rootView, R.id.tv_gain_negative_12);
      if (tvGainNegative12 == null) {
        break missingId;
      }

      id = R.id.wv_freq;
      EqWaveView wvFreq = ViewBindings.findChildViewById(rootView, R.id.wv_freq);
      if (wvFreq == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every public field is non-null as
      // annotated.
      return new LayoutEqBinding((LinearLayout) rootView, btnEqAdvancedSetting, btnEqMode,
          btnEqReset, rvVsbs, tvEqModeSelectName, tvGain0, tvGain12, tvGainNegative12, wvFreq);
    }
    // If rv_vsbs is absent, the three button lookups before it have succeeded, id holds
    // R.id.rv_vsbs, and the message ends with id/rv_vsbs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
