/*
 * Gives typed access to the layout_contact_pick_item layout: a RelativeLayout root with a
 * checkbox, two TextViews and a RoundLetterView. inflate creates the tree, attaches it to the
 * parent only on request, and then calls bind. bind looks up the four children in a fixed order
 * and builds the binding only when all are present. Otherwise it throws NullPointerException
 * naming the first absent child.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.ui.contactpicker.RoundLetterView;

public final class LayoutContactPickItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbSelectedState;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final RoundLetterView vRoundLetterView;

  private LayoutContactPickItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbSelectedState, @NonNull TextView tvContactName,
      @NonNull TextView tvNumber, @NonNull RoundLetterView vRoundLetterView) {
    this.rootView = rootView;
    this.cbSelectedState = cbSelectedState;
    this.tvContactName = tvContactName;
    this.tvNumber = tvNumber;
    this.vRoundLetterView = vRoundLetterView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactPickItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactPickItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned root as this layout's own RelativeLayout. Attaching is
    // done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_contact_pick_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactPickItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cbSelectedState, tvContactName, tvNumber, vRoundLetterView, and
    // each failure breaks out at once. If both tvNumber and vRoundLetterView were missing, only
    // R.id.tvNumber would be reported, because the later lookup never runs.
    missingId: {
      id = R.id.cbSelectedState;
      // Each lookup searches below the root, and the generic result is cast on assignment. A view
      // with the right id but the wrong type therefore throws ClassCastException instead of
      // reaching the missing-id path.
      AppCompatCheckBox cbSelectedState = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectedState == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.vRoundLetterView;
      RoundLetterView vRoundLetterView = ViewBindings.findChildViewById(rootView, id);
      if (vRoundLetterView == null) {
        break missingId;
      }

      // The root cast to RelativeLayout runs only after all four children are found, so a wrong
      // root type shows up only then.
      return new LayoutContactPickItemBinding((RelativeLayout) rootView, cbSelectedState,
          tvContactName, tvNumber, vRoundLetterView);
    }
    // getResourceName turns the integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
