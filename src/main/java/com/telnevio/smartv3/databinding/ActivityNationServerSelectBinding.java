/*
 * Binds the activity_nation_server_select layout's search fields, list, server-selection controls
 * and next-step button to typed fields. The inflate overloads both end in bind, which looks up ten
 * child views by id in a fixed order. bind also reuses the root as the public rootView field. A
 * binding is returned only when every lookup succeeds; otherwise bind throws with the resource
 * name of the first missing id.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ActivityNationServerSelectBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is the same object as the public rootView field.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final ImageView chooseNationSearchIcon;

  @NonNull
  public final TextView chooseNationSearchText;

  @NonNull
  public final ImageView nationSearchIcon;

  @NonNull
  public final EditText nationSearchText;

  /**
   * Not looked up by id: bind fills it with the root passed in, so it is always identical to
   * getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout searchItem;

  @NonNull
  public final RelativeLayout searchNation;

  @NonNull
  public final ImageButton serverSelectImgButton;

  @NonNull
  public final TextView serverSelectTv;

  /**
   * Private so that only bind creates instances, after confirming that each view exists.
   */
  private ActivityNationServerSelectBinding(@NonNull LinearLayout root, @NonNull Button btnNextStep,
      @NonNull ImageView chooseNationSearchIcon, @NonNull TextView chooseNationSearchText,
      @NonNull ImageView nationSearchIcon, @NonNull EditText nationSearchText,
      @NonNull LinearLayout rootView, @NonNull RecyclerView rv, @NonNull LinearLayout searchItem,
      @NonNull RelativeLayout searchNation, @NonNull ImageButton serverSelectImgButton,
      @NonNull TextView serverSelectTv) {
    this.root = root;
    this.btnNextStep = btnNextStep;
    this.chooseNationSearchIcon = chooseNationSearchIcon;
    this.chooseNationSearchText = chooseNationSearchText;
    this.nationSearchIcon = nationSearchIcon;
    this.nationSearchText = nationSearchText;
    this.rootView = rootView;
    this.rv = rv;
    this.searchItem = searchItem;
    this.searchNation = searchNation;
    this.serverSelectImgButton = serverSelectImgButton;
    this.serverSelectTv = serverSelectTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityNationServerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNationServerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_nation_server_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNationServerSelectBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still names the view that failed.
    int id;
    missingId: {
      id = R.id.btn_nextStep;
      Button btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.choose_nation_search_icon;
      ImageView chooseNationSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (chooseNationSearchIcon == null) {
        break missingId;
      }

      id = R.id.choose_nation_search_text;
      TextView chooseNationSearchText = ViewBindings.findChildViewById(rootView, id);
      if (chooseNationSearchText == null) {
        break missingId;
      }

      id = R.id.nation_search_icon;
      ImageView nationSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (nationSearchIcon == null) {
        break missingId;
      }

      id = R.id.nation_search_text;
      EditText nationSearchText = ViewBindings.findChildViewById(rootView, id);
      if (nationSearchText == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups, so a root that is not a LinearLayout
      // throws ClassCastException even if later views are missing.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.search_item;
      LinearLayout searchItem = ViewBindings.findChildViewById(rootView, id);
      if (searchItem == null) {
        break missingId;
      }

      id = R.id.search_nation;
      RelativeLayout searchNation = ViewBindings.findChildViewById(rootView, id);
      if (searchNation == null) {
        break missingId;
      }

      id = R.id.server_select_img_button;
      ImageButton serverSelectImgButton = ViewBindings.findChildViewById(rootView, id);
      if (serverSelectImgButton == null) {
        break missingId;
      }

      id = R.id.server_select_tv;
      TextView serverSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (serverSelectTv == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; root and rootView1 are the same object.
      return new ActivityNationServerSelectBinding((LinearLayout) rootView, btnNextStep,
          chooseNationSearchIcon, chooseNationSearchText, nationSearchIcon, nationSearchText,
          rootView1, rv, searchItem, searchNation, serverSelectImgButton, serverSelectTv);
    }
    // For example, if nation_search_text is absent, id holds R.id.nation_search_text and the
    // message names it, while rv and the later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
