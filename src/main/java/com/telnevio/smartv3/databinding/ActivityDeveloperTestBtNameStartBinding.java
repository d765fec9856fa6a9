/*
 * Binds the views of the activity_developer_test_bt_name_start layout to typed final fields. Both
 * inflate methods build the view tree from that layout and hand its root to bind. bind looks up
 * each required child by id and passes them, with the root, to the private constructor. A caller
 * can also call bind directly on a tree it has already inflated. A binding exists only once every
 * lookup has succeeded, so every field is non-null; otherwise bind throws a NullPointerException
 * naming the first id it could not find.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ActivityDeveloperTestBtNameStartBinding implements ViewBinding {
  /**
   * The same object as the public rootView field, because bind passes the cast root for both
   * constructor arguments; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatButton btClearBtNameHistory;

  @NonNull
  public final AppCompatButton btStartBtName;

  @NonNull
  public final AppCompatButton btStopBtName;

  @NonNull
  public final EditText etBtName;

  @NonNull
  public final EditText etOldBleName;

  @NonNull
  public final EditText etSignal;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvAlreadyBtName;

  @NonNull
  public final TextView tvSearchNumber;

  /**
   * Private, so instances come only from bind after all nine child lookups have returned views.
   * The first and ninth parameters receive the same RelativeLayout.
   */
  private ActivityDeveloperTestBtNameStartBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btClearBtNameHistory, @NonNull AppCompatButton btStartBtName,
      @NonNull AppCompatButton btStopBtName, @NonNull EditText etBtName,
      @NonNull EditText etOldBleName, @NonNull EditText etSignal, @NonNull ListView listView,
      @NonNull RelativeLayout rootView2, @NonNull TextView tvAlreadyBtName,
      @NonNull TextView tvSearchNumber) {
    this.rootLayout = rootView;
    this.btClearBtNameHistory = btClearBtNameHistory;
    this.btStartBtName = btStartBtName;
    this.btStopBtName = btStopBtName;
    this.etBtName = etBtName;
    this.etOldBleName = etOldBleName;
    this.etSignal = etSignal;
    this.listView = listView;
    this.rootView = rootView2;
    this.tvAlreadyBtName = tvAlreadyBtName;
    this.tvSearchNumber = tvSearchNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must set getRoot() as content or
   * add it to a container itself.
   */
  @NonNull
  public static ActivityDeveloperTestBtNameStartBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeveloperTestBtNameStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that attaching is decided below; a non-null
    // parent still lets the inflater give the root layout params suited to that parent.
    View root = inflater.inflate(R.layout.activity_developer_test_bt_name_start, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in a fixed order: three buttons, three EditTexts, the list, then two
   * TextViews. The first child not found decides the error, so a layout lacking both et_signal and
   * list_view reports only et_signal.
   */
  @NonNull
  public static ActivityDeveloperTestBtNameStartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break leaves this block with id still holding the failed lookup's id. It skips the return
    // and falls through to the throw below.
    missingId: {
      id = R.id.bt_clear_bt_name_history;
      AppCompatButton btClearBtNameHistory = ViewBindings.findChildViewById(rootView, id);
      if (btClearBtNameHistory == null) {
        break missingId;
      }

      id = R.id.bt_start_bt_name;
      AppCompatButton btStartBtName = ViewBindings.findChildViewById(rootView, id);
      if (btStartBtName == null) {
        break missingId;
      }

      id = R.id.bt_stop_bt_name;
      AppCompatButton btStopBtName = ViewBindings.findChildViewById(rootView, id);
      if (btStopBtName == null) {
        break missingId;
      }

      id = R.id.et_bt_name;
      EditText etBtName = ViewBindings.findChildViewById(rootView, id);
      if (etBtName == null) {
        break missingId;
      }

      id = R.id.et_old_ble_name;
      EditText etOldBleName = ViewBindings.findChildViewById(rootView, id);
      if (etOldBleName == null) {
        break missingId;
      }

      id = R.id.et_signal;
      EditText etSignal = ViewBindings.findChildViewById(rootView, id);
      if (etSignal == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // This is the root itself, not a child lookup, so it cannot fail as null. If the layout root
      // is not a RelativeLayout, the cast throws ClassCastException before the TextView lookups
      // run.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.tv_already_bt_name;
      TextView tvAlreadyBtName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyBtName == null) {
        break missingId;
      }

      id = R.id.tv_search_number;
      TextView tvSearchNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchNumber == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views.
      return new ActivityDeveloperTestBtNameStartBinding((RelativeLayout) rootView,
          btClearBtNameHistory, btStartBtName, btStopBtName, etBtName, etOldBleName, etSignal,
          listView, rootView2, tvAlreadyBtName, tvSearchNumber);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form, so the
    // message reads as a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
