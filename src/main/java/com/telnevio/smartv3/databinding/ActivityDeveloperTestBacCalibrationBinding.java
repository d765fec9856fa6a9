/*
 * Binds the developer calibration screen: inflate builds the layout's view tree and hands its root
 * to bind. bind looks up each required child by ID and stores it in a final field, so callers get
 * the edit text, list and eight buttons without their own lookups. The root LinearLayout is kept
 * in two fields that refer to one object. A missing child stops binding with an exception that
 * names its resource ID.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ActivityDeveloperTestBacCalibrationBinding implements ViewBinding {
  /**
   * getRoot returns this field; bind passes the same root view for it and for the public rootView,
   * so the two fields are interchangeable.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ListView listView;

  @NonNull
  public final AppCompatButton press1Btn;

  @NonNull
  public final AppCompatButton press2Btn;

  @NonNull
  public final AppCompatButton readTv;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton startTv1;

  @NonNull
  public final AppCompatButton startTv2;

  @NonNull
  public final AppCompatButton value1Btn;

  @NonNull
  public final AppCompatButton value2Btn;

  private ActivityDeveloperTestBacCalibrationBinding(@NonNull LinearLayout rootView_,
      @NonNull EditText editText, @NonNull ListView listView, @NonNull AppCompatButton press1Btn,
      @NonNull AppCompatButton press2Btn, @NonNull AppCompatButton readTv,
      @NonNull LinearLayout rootView, @NonNull AppCompatButton startTv1,
      @NonNull AppCompatButton startTv2, @NonNull AppCompatButton value1Btn,
      @NonNull AppCompatButton value2Btn) {
    this.rootView_ = rootView_;
    this.editText = editText;
    this.listView = listView;
    this.press1Btn = press1Btn;
    this.press2Btn = press2Btn;
    this.readTv = readTv;
    this.rootView = rootView;
    this.startTv1 = startTv1;
    this.startTv2 = startTv2;
    this.value1Btn = value1Btn;
    this.value2Btn = value2Btn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityDeveloperTestBacCalibrationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeveloperTestBacCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching makes inflate return the layout's own root rather than
    // parent, which is the view bind needs, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_developer_test_bac_calibration, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeveloperTestBacCalibrationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the shared failure exit: each step stores its ID in id before
    // searching, so a break leaves id on the first view not found, and later lookups are skipped.
    missingId: {
      id = R.id.editText;
      // findChildViewById returns null when no child has this ID; its result is cast on
      // assignment, so a view of another class throws ClassCastException instead.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.press1_btn;
      AppCompatButton press1Btn = ViewBindings.findChildViewById(rootView, id);
      if (press1Btn == null) {
        break missingId;
      }

      id = R.id.press2_btn;
      AppCompatButton press2Btn = ViewBindings.findChildViewById(rootView, id);
      if (press2Btn == null) {
        break missingId;
      }

      id = R.id.read_tv;
      AppCompatButton readTv = ViewBindings.findChildViewById(rootView, id);
      if (readTv == null) {
        break missingId;
      }

      // The root cast is not checked; a root that is not a LinearLayout throws ClassCastException
      // here, after five lookups have already succeeded.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.start_tv1;
      AppCompatButton startTv1 = ViewBindings.findChildViewById(rootView, id);
      if (startTv1 == null) {
        break missingId;
      }

      id = R.id.start_tv2;
      AppCompatButton startTv2 = ViewBindings.findChildViewById(rootView, id);
      if (startTv2 == null) {
        break missingId;
      }

      id = R.id.value1_btn;
      AppCompatButton value1Btn = ViewBindings.findChildViewById(rootView, id);
      if (value1Btn == null) {
        break missingId;
      }

      id = R.id.value2_btn;
      AppCompatButton value2Btn = ViewBindings.findChildViewById(rootView, id);
      if (value2Btn == null) {
        break missingId;
      }

      return new ActivityDeveloperTestBacCalibrationBinding((LinearLayout) rootView, editText,
          listView, press1Btn, press2Btn, readTv, rootView_, startTv1, startTv2, value1Btn,
          value2Btn);
    }
    // Reached only through a break; getResourceName expands the int ID to its full resource name,
    // for example ending in id/editText when the edit text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
