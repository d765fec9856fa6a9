/*
 * Binds the pop_list2 layout: a LinearLayout root holding six Buttons and a RecyclerView. inflate
 * creates the views from the layout and always routes the root through bind. bind resolves each
 * child by ID in field order and fills a holder of public final references. The first child it
 * cannot find stops the binding with a NullPointerException that names that ID. The class only
 * hands out references: it sets no listeners, adapter or text.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class PopList2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button popListAppRecording;

  @NonNull
  public final Button popListBluetoothRecording;

  @NonNull
  public final Button popListClearRecording;

  @NonNull
  public final Button popListClosure;

  @NonNull
  public final Button popListDataCancel;

  @NonNull
  public final RecyclerView popListRecycler;

  @NonNull
  public final Button popListStopPlay;

  private PopList2Binding(@NonNull LinearLayout rootView, @NonNull Button popListAppRecording,
      @NonNull Button popListBluetoothRecording, @NonNull Button popListClearRecording,
      @NonNull Button popListClosure, @NonNull Button popListDataCancel,
      @NonNull RecyclerView popListRecycler, @NonNull Button popListStopPlay) {
    this.rootView = rootView;
    this.popListAppRecording = popListAppRecording;
    this.popListBluetoothRecording = popListBluetoothRecording;
    this.popListClearRecording = popListClearRecording;
    this.popListClosure = popListClosure;
    this.popListDataCancel = popListDataCancel;
    this.popListRecycler = popListRecycler;
    this.popListStopPlay = popListStopPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only derives layout params from parent. Attachment is
    // done explicitly below, which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopList2Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The labeled block collects all seven failure paths into one throw after the block. A
    // successful run always leaves through the return inside it.
    missingId: {
      // Lookups run in field order. If both pop_list_closure and pop_list_stop_play are absent,
      // only pop_list_closure is named in the exception.
      Button popListAppRecording = ViewBindings.findChildViewById(rootView, R.id.pop_list_app_recording);
      if (popListAppRecording == null) {
        id = R.id.pop_list_app_recording;
        break missingId;
      }
      Button popListBluetoothRecording = ViewBindings.findChildViewById(rootView, R.id.pop_list_bluetooth_recording);
      if (popListBluetoothRecording == null) {
        id = R.id.pop_list_bluetooth_recording;
        break missingId;
      }
      Button popListClearRecording = ViewBindings.findChildViewById(rootView, R.id.pop_list_clear_recording);
      if (popListClearRecording == null) {
        id = R.id.pop_list_clear_recording;
        break missingId;
      }
      Button popListClosure = ViewBindings.findChildViewById(rootView, R.id.pop_list_closure);
      if (popListClosure == null) {
        id = R.id.pop_list_closure;
        break missingId;
      }
      Button popListDataCancel = ViewBindings.findChildViewById(rootView, R.id.pop_list_data_cancel);
      if (popListDataCancel == null) {
        id = R.id.pop_list_data_cancel;
        break missingId;
      }
      // The RecyclerView is found the same way as the buttons. This method sets no adapter or
      // layout manager on it.
      RecyclerView popListRecycler = ViewBindings.findChildViewById(rootView, R.id.pop_list_recycler);
      if (popListRecycler == null) {
        id = R.id.pop_list_recycler;
        break missingId;
      }
      Button popListStopPlay = ViewBindings.findChildViewById(rootView, R.id.pop_list_stop_play);
      if (popListStopPlay == null) {
        id = R.id.pop_list_stop_play;
        break missingId;
      }
      // Runs only after all seven views are found. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new PopList2Binding((LinearLayout) rootView, popListAppRecording, popListBluetoothRecording, popListClearRecording, popListClosure, popListDataCancel, popListRecycler, popListStopPlay);
    }
    // Converts the failing numeric ID into its package:id/name form so the message identifies the
    // layout entry, such as id/pop_list_closure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
