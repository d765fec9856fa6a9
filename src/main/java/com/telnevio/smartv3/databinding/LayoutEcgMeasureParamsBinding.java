/*
 * Holds typed references to the views of the layout_ecg_measure_params layout so callers need no
 * findViewById calls or casts. Either inflate overload builds the view tree and hands it to bind.
 * bind resolves each child by id and constructs the binding only when all six text views are
 * found. A missing child ends bind with a NullPointerException naming the absent id, and a root
 * that is not a LinearLayout ends it with a ClassCastException.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class LayoutEcgMeasureParamsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root itself rather than by a lookup.
   */
  @NonNull
  public final LinearLayout ecgParamBlock;

  @NonNull
  public final TextView ecgParamQrsAmp;

  @NonNull
  public final TextView ecgParamQrsAxis;

  @NonNull
  public final TextView ecgParamQrsDur;

  @NonNull
  public final TextView ecgParamQtc;

  @NonNull
  public final TextView ecgParamSampleRate;

  @NonNull
  public final TextView ecgParamStAmp;

  private LayoutEcgMeasureParamsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ecgParamBlock, @NonNull TextView ecgParamQrsAmp,
      @NonNull TextView ecgParamQrsAxis, @NonNull TextView ecgParamQrsDur,
      @NonNull TextView ecgParamQtc, @NonNull TextView ecgParamSampleRate,
      @NonNull TextView ecgParamStAmp) {
    this.rootView = rootView;
    this.ecgParamBlock = ecgParamBlock;
    this.ecgParamQrsAmp = ecgParamQrsAmp;
    this.ecgParamQrsAxis = ecgParamQrsAxis;
    this.ecgParamQrsDur = ecgParamQrsDur;
    this.ecgParamQtc = ecgParamQtc;
    this.ecgParamSampleRate = ecgParamSampleRate;
    this.ecgParamStAmp = ecgParamStAmp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEcgMeasureParamsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params and the view
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEcgMeasureParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false lets the parent build layout params
    // for the root without adding it. The adding happens below, so a true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_ecg_measure_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutEcgMeasureParamsBinding bind(@NonNull View rootView) {
    // Remember the id of each lookup so a missing view can be named in the exception.
    int id;
    // The labeled block is left by break on the first lookup that returns null, which skips the
    // return and falls through to the throw; lookups after the failing one never run.
    missingId: {
      // findChildViewById searches below rootView, not rootView itself, so the block view is the
      // root cast directly.
      LinearLayout ecgParamBlock = (LinearLayout) rootView;

      id = R.id.ecg_param_qrs_amp;
      TextView ecgParamQrsAmp = ViewBindings.findChildViewById(rootView, R.id.ecg_param_qrs_amp);
      if (ecgParamQrsAmp == null) {
        break missingId;
      }

      id = R.id.ecg_param_qrs_axis;
      TextView ecgParamQrsAxis = ViewBindings.findChildViewById(rootView, R.id.ecg_param_qrs_axis);
      if (ecgParamQrsAxis == null) {
        break missingId;
      }

      id = R.id.ecg_param_qrs_dur;
      TextView ecgParamQrsDur = ViewBindings.findChildViewById(rootView, R.id.ecg_param_qrs_dur);
      if (ecgParamQrsDur == null) {
        break missingId;
      }

      id = R.id.ecg_param_qtc;
      TextView ecgParamQtc = ViewBindings.findChildViewById(rootView, R.id.ecg_param_qtc);
      if (ecgParamQtc == null) {
        break missingId;
      }

      id = R.id.ecg_param_sample_rate;
      TextView ecgParamSampleRate = ViewBindings.findChildViewById(rootView, R.id.ecg_param_sample_rate);
      if (ecgParamSampleRate == null) {
        break missingId;
      }

      id = R.id.ecg_param_st_amp;
      TextView ecgParamStAmp = ViewBindings.findChildViewById(rootView, R.id.ecg_param_st_amp);
      if (ecgParamStAmp == null) {
        break missingId;
      }

      return new LayoutEcgMeasureParamsBinding((LinearLayout) rootView, ecgParamBlock,
          ecgParamQrsAmp, ecgParamQrsAxis, ecgParamQrsDur, ecgParamQtc, ecgParamSampleRate,
          ecgParamStAmp);
    }
    // For example, if only ecg_param_qtc is absent, id still holds R.id.ecg_param_qtc here and
    // getResourceName yields a name of the form package:id/ecg_param_qtc for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
