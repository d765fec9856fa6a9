/*
 * Wraps the inflated activity_contact_list_v2 layout so callers get typed references to its
 * ContactSideBar, EditText, ImageView, RecyclerView and its LinearLayout and RelativeLayout
 * containers instead of looking each one up by ID. inflate builds the view tree and hands the root
 * to bind, which resolves every required child once and throws on the first missing ID. When all
 * are found, bind passes them to the private constructor, and the instance then only holds those
 * references.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.ContactSideBar;

public final class ActivityContactListV2Binding implements ViewBinding {
  /**
   * The root passed to bind; getRoot returns it, and the public rootView field holds the same
   * LinearLayout object.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ContactSideBar contactListContactSidebar;

  @NonNull
  public final EditText contactListEt;

  @NonNull
  public final RelativeLayout contactSearchLayout;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageView searchCionImg;

  /**
   * Private, so bind is the only way to build an instance; it stores the references without checks
   * because bind has already rejected nulls.
   */
  private ActivityContactListV2Binding(@NonNull LinearLayout rootView_,
      @NonNull ContactSideBar contactListContactSidebar, @NonNull EditText contactListEt,
      @NonNull RelativeLayout contactSearchLayout, @NonNull LinearLayout empty,
      @NonNull LinearLayout llData, @NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull ImageView searchCionImg) {
    this.rootView_ = rootView_;
    this.contactListContactSidebar = contactListContactSidebar;
    this.contactListEt = contactListEt;
    this.contactSearchLayout = contactSearchLayout;
    this.empty = empty;
    this.llData = llData;
    this.rootView = rootView;
    this.rv = rv;
    this.searchCionImg = searchCionImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityContactListV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with parent but attachToRoot false lets LayoutInflater build the root's layout
   * params while still returning the root itself; the explicit addView then attaches it, so parent
   * must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityContactListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contact_list_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactListV2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // Each lookup sets id before searching, so when one returns null the break leaves id naming
    // that view; a layout without contact_list_et exits with id equal to R.id.contact_list_et, and
    // the message ends in that resource's name.
    missingId: {
      id = R.id.contact_list_contact_sidebar;
      ContactSideBar contactListContactSidebar = ViewBindings.findChildViewById(rootView, id);
      if (contactListContactSidebar == null) {
        break missingId;
      }

      id = R.id.contact_list_et;
      EditText contactListEt = ViewBindings.findChildViewById(rootView, id);
      if (contactListEt == null) {
        break missingId;
      }

      id = R.id.contact_search_layout;
      RelativeLayout contactSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactSearchLayout == null) {
        break missingId;
      }

      id = R.id.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here, before rv and search_cion_img are checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.search_cion_img;
      ImageView searchCionImg = ViewBindings.findChildViewById(rootView, id);
      if (searchCionImg == null) {
        break missingId;
      }

      return new ActivityContactListV2Binding((LinearLayout) rootView, contactListContactSidebar,
          contactListEt, contactSearchLayout, empty, llData, rootView_, rv, searchCionImg);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
