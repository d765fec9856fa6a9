/*
 * Binds the personal info form: the layout is inflated or an existing view tree is taken, and bind
 * looks up the pickers, nickname field, avatar, section containers and radio buttons by id. Most
 * views are required, and a missing one stops binding with a NullPointerException naming its id.
 * infoNext, rbDegreeCentigrade, rbFahrenheit and rbTemperatureUnit are looked up without a check
 * and may be stored as null. Both inflate overloads end in bind, and the root appears behind both
 * getRoot and the public rootView field.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.ImageViewRound;
import com.telnevio.smartv3.view.picker.DatePicker;
import com.telnevio.smartv3.view.picker.HeightPicker;
import com.telnevio.smartv3.view.picker.WeightPicker;

public final class ActivityPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TextInputEditText edtNickname;

  @NonNull
  public final HeightPicker heightPicker;

  /**
   * May be null: bind stores whatever the lookup returns without checking, so callers must test
   * before use.
   */
  @Nullable
  public final Button infoNext;

  @NonNull
  public final ImageViewRound ivAvatar;

  @NonNull
  public final RelativeLayout llBirthdayAndUnit;

  @NonNull
  public final RelativeLayout llHeightAndWeight;

  @NonNull
  public final RelativeLayout llNameAndGender;

  @NonNull
  public final View nickNameLine;

  /**
   * Nullable for the same reason as infoNext, as are rbFahrenheit and rbTemperatureUnit; each must
   * be checked before use.
   */
  @Nullable
  public final RadioButton rbDegreeCentigrade;

  @Nullable
  public final RadioButton rbFahrenheit;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbImperial;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioButton rbMetric;

  @Nullable
  public final RadioGroup rbTemperatureUnit;

  /**
   * Same object as rootView_, cast from the view given to bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WeightPicker weightPicker;

  /**
   * Private; the Nullable parameters accept null, and all others have already been null-checked in
   * bind.
   */
  private ActivityPersonalInfoBinding(@NonNull LinearLayout rootView_, @NonNull DatePicker datePicker,
      @NonNull TextInputEditText edtNickname, @NonNull HeightPicker heightPicker,
      @Nullable Button infoNext, @NonNull ImageViewRound ivAvatar,
      @NonNull RelativeLayout llBirthdayAndUnit, @NonNull RelativeLayout llHeightAndWeight,
      @NonNull RelativeLayout llNameAndGender, @NonNull View nickNameLine,
      @Nullable RadioButton rbDegreeCentigrade, @Nullable RadioButton rbFahrenheit,
      @NonNull RadioButton rbFemale, @NonNull RadioButton rbImperial, @NonNull RadioButton rbMale,
      @NonNull RadioButton rbMetric, @Nullable RadioGroup rbTemperatureUnit,
      @NonNull LinearLayout rootView, @NonNull WeightPicker weightPicker) {
    this.rootView_ = rootView_;
    this.datePicker = datePicker;
    this.edtNickname = edtNickname;
    this.heightPicker = heightPicker;
    this.infoNext = infoNext;
    this.ivAvatar = ivAvatar;
    this.llBirthdayAndUnit = llBirthdayAndUnit;
    this.llHeightAndWeight = llHeightAndWeight;
    this.llNameAndGender = llNameAndGender;
    this.nickNameLine = nickNameLine;
    this.rbDegreeCentigrade = rbDegreeCentigrade;
    this.rbFahrenheit = rbFahrenheit;
    this.rbFemale = rbFemale;
    this.rbImperial = rbImperial;
    this.rbMale = rbMale;
    this.rbMetric = rbMetric;
    this.rbTemperatureUnit = rbTemperatureUnit;
    this.rootView = rootView;
    this.weightPicker = weightPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout parameters here; the returned view stays the
    // layout root, and addView attaches it afterwards, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    // Optional lookups also overwrite id, but they never break, so at exit it holds the required
    // id that failed; with rbFahrenheit and rbFemale both absent, binding passes rbFahrenheit and
    // the message names rbFemale.
    int id;
    missingId: {
      id = R.id.datePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.edtNickname;
      TextInputEditText edtNickname = ViewBindings.findChildViewById(rootView, id);
      if (edtNickname == null) {
        break missingId;
      }

      id = R.id.heightPicker;
      HeightPicker heightPicker = ViewBindings.findChildViewById(rootView, id);
      if (heightPicker == null) {
        break missingId;
      }

      id = R.id.info_next;
      // No null check: the button is optional, and a null result goes straight to the constructor.
      Button infoNext = ViewBindings.findChildViewById(rootView, id);

      id = R.id.iv_avatar;
      ImageViewRound ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llBirthdayAndUnit;
      RelativeLayout llBirthdayAndUnit = ViewBindings.findChildViewById(rootView, id);
      if (llBirthdayAndUnit == null) {
        break missingId;
      }

      id = R.id.llHeightAndWeight;
      RelativeLayout llHeightAndWeight = ViewBindings.findChildViewById(rootView, id);
      if (llHeightAndWeight == null) {
        break missingId;
      }

      id = R.id.llNameAndGender;
      RelativeLayout llNameAndGender = ViewBindings.findChildViewById(rootView, id);
      if (llNameAndGender == null) {
        break missingId;
      }

      id = R.id.nickNameLine;
      View nickNameLine = ViewBindings.findChildViewById(rootView, id);
      if (nickNameLine == null) {
        break missingId;
      }

      id = R.id.rbDegreeCentigrade;
      // This and rbFahrenheit below are optional like infoNext, and so is their group
      // rbTemperatureUnit.
      RadioButton rbDegreeCentigrade = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rbFahrenheit;
      RadioButton rbFahrenheit = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rbFemale;
      RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rbImperial;
      RadioButton rbImperial = ViewBindings.findChildViewById(rootView, id);
      if (rbImperial == null) {
        break missingId;
      }

      id = R.id.rbMale;
      RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rbMetric;
      RadioButton rbMetric = ViewBindings.findChildViewById(rootView, id);
      if (rbMetric == null) {
        break missingId;
      }

      id = R.id.rbTemperatureUnit;
      RadioGroup rbTemperatureUnit = ViewBindings.findChildViewById(rootView, id);

      // The cast precedes the weightPicker lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even if weightPicker is also missing, while any earlier missing view is
      // reported first.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.weightPicker;
      WeightPicker weightPicker = ViewBindings.findChildViewById(rootView, id);
      if (weightPicker == null) {
        break missingId;
      }

      // The root is passed twice, once cast for rootView_ and once as rootView1 for the public
      // field; both are the same object.
      return new ActivityPersonalInfoBinding((LinearLayout) rootView, datePicker, edtNickname,
          heightPicker, infoNext, ivAvatar, llBirthdayAndUnit, llHeightAndWeight, llNameAndGender,
          nickNameLine, rbDegreeCentigrade, rbFahrenheit, rbFemale, rbImperial, rbMale, rbMetric,
          rbTemperatureUnit, rootView1, weightPicker);
    }
    // The numeric id becomes its package:type/entry name, e.g. "com.telnevio.smartv3:id/weightPicker",
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though no null was dereferenced; it signals
    // a required view absent from the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
