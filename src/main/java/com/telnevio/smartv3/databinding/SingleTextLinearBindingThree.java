/*
 * Binds a layout of a LinearLayout root with a single TextView. The static inflate methods create
 * the views, and bind checks that the text view with the expected id is present, throwing with its
 * name if not; getRoot hands back the root that was passed to bind.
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

public final class SingleTextLinearBindingThree implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so bind is the only path to an instance and the check there cannot be skipped.
   */
  private SingleTextLinearBindingThree(@NonNull LinearLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTextLinearBindingThree inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleTextLinearBindingThree inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root even though it is not
    // attached here.
    View root = inflater.inflate(R.layout.vnmocolahliwvgx_com_yx4aaljfdke_rgxfbpnljq_smkhqbmqvu_abpxgnf143_activity_idcyxm12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleTextLinearBindingThree bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_text_yidvmu;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        // With only one required view, reaching this break always means tvText was absent.
        break missingId;
      }

      return new SingleTextLinearBindingThree((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
