/*
 * Binds the inflated status_item_blood_glucose layout to typed references for its LinearLayout
 * root and five child views. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each child by resource ID in a fixed order, then either builds the holder or
 * throws with the first missing ID.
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
import com.telnevio.smartv3.view.text.DINCondBold;
import com.telnevio.smartv3.view.text.PFRegular;

public final class StatusItemBloodGlucoseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is non-null once an instance exists, because bind throws before it
   * reaches the constructor if any lookup returns null.
   */
  @NonNull
  public final DINCondBold lastTime;

  @NonNull
  public final DINCondBold lastValue;

  @NonNull
  public final TintImageView tempIv;

  @NonNull
  public final PFRegular tmpUnit;

  @NonNull
  public final LinearLayout valuePanel;

  private StatusItemBloodGlucoseBinding(@NonNull LinearLayout rootView,
      @NonNull DINCondBold lastTime, @NonNull DINCondBold lastValue,
      @NonNull TintImageView tempIv, @NonNull PFRegular tmpUnit,
      @NonNull LinearLayout valuePanel) {
    this.rootView = rootView;
    this.lastTime = lastTime;
    this.lastValue = lastValue;
    this.tempIv = tempIv;
    this.tmpUnit = tmpUnit;
    this.valuePanel = valuePanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusItemBloodGlucoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusItemBloodGlucoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the inflated root rather than the
    // parent, while a non-null parent still supplies its LayoutParams; attaching is then done
    // separately by addView.
    View root = inflater.inflate(R.layout.status_item_blood_glucose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusItemBloodGlucoseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this labeled block skips the constructor and leaves id holding the ID whose
    // lookup just failed; for example, if lastTime and lastValue are found but tempIv is not, id
    // equals R.id.tempIv and the exception names that resource.
    missingId: {
      id = R.id.lastTime;
      DINCondBold lastTime = ViewBindings.findChildViewById(rootView, id);
      if (lastTime == null) {
        break missingId;
      }

      id = R.id.lastValue;
      DINCondBold lastValue = ViewBindings.findChildViewById(rootView, id);
      if (lastValue == null) {
        break missingId;
      }

      id = R.id.tempIv;
      TintImageView tempIv = ViewBindings.findChildViewById(rootView, id);
      if (tempIv == null) {
        break missingId;
      }

      id = R.id.tmpUnit;
      PFRegular tmpUnit = ViewBindings.findChildViewById(rootView, id);
      if (tmpUnit == null) {
        break missingId;
      }

      id = R.id.value_panel;
      LinearLayout valuePanel = ViewBindings.findChildViewById(rootView, id);
      if (valuePanel == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout; any other root type makes this cast
      // throw ClassCastException.
      return new StatusItemBloodGlucoseBinding((LinearLayout) rootView, lastTime, lastValue,
          tempIv, tmpUnit, valuePanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
