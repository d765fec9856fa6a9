/*
 * Wraps the inflated status_item_blood_oxygen layout, holding its LinearLayout root, an image
 * view, two DINCondBold texts and a PFRegular text. inflate creates the view tree and bind
 * resolves the four children by ID, either returning a new holder or throwing with the first ID it
 * could not find.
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

public final class StatusItemBloodOxygenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TintImageView tempIv;

  @NonNull
  public final DINCondBold tempLastTime;

  @NonNull
  public final DINCondBold tempLastValue;

  @NonNull
  public final PFRegular tmpUnit;

  private StatusItemBloodOxygenBinding(@NonNull LinearLayout rootView,
      @NonNull TintImageView tempIv, @NonNull DINCondBold tempLastTime,
      @NonNull DINCondBold tempLastValue, @NonNull PFRegular tmpUnit) {
    this.rootView = rootView;
    this.tempIv = tempIv;
    this.tempLastTime = tempLastTime;
    this.tempLastValue = tempLastValue;
    this.tmpUnit = tmpUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusItemBloodOxygenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root has no parent, and its XML layout_ attributes are not
    // turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusItemBloodOxygenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.status_item_blood_oxygen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusItemBloodOxygenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run tempIv, tempLastTime, tempLastValue, then tmpUnit, and the block exits at the
    // first null, so when several views are absent only the earliest in that order is reported.
    missingId: {
      id = R.id.tempIv;
      TintImageView tempIv = ViewBindings.findChildViewById(rootView, id);
      if (tempIv == null) {
        break missingId;
      }

      id = R.id.tempLastTime;
      DINCondBold tempLastTime = ViewBindings.findChildViewById(rootView, id);
      if (tempLastTime == null) {
        break missingId;
      }

      id = R.id.tempLastValue;
      DINCondBold tempLastValue = ViewBindings.findChildViewById(rootView, id);
      if (tempLastValue == null) {
        break missingId;
      }

      id = R.id.tmpUnit;
      PFRegular tmpUnit = ViewBindings.findChildViewById(rootView, id);
      if (tmpUnit == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root element in the layout.
      return new StatusItemBloodOxygenBinding((LinearLayout) rootView, tempIv, tempLastTime,
          tempLastValue, tmpUnit);
    }
    // id still holds the ID of the failed lookup, and getResourceName turns it into its qualified
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
