/*
 * Binds the activity_developer_tuya_key_test layout, whose LinearLayout root holds one EditText.
 * The EditText is exposed as etContent and the root through getRoot. Both inflate overloads pass
 * the new tree to bind. bind either returns a holder with a non-null etContent or throws, naming
 * the missing id.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ActivityDeveloperTuyaKeyTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  /**
   * Private, so only bind creates instances, after the EditText has been found.
   */
  private ActivityDeveloperTuyaKeyTestBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent) {
    this.rootView = rootView;
    this.etContent = etContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeveloperTuyaKeyTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params on the XML root stay unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeveloperTuyaKeyTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_developer_tuya_key_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeveloperTuyaKeyTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.et_content;
      // If et_content is not under the root, the break skips construction and id still names it
      // for the exception below.
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityDeveloperTuyaKeyTestBinding((LinearLayout) rootView, etContent);
    }
    // getResourceName gives the id's full resource name, so the message shows et_content rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
