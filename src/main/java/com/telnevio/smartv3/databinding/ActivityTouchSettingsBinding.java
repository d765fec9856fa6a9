/*
 * Binds the touch settings layout to typed fields. inflate builds the view tree from
 * R.layout.activity_touch_settings, optionally adds it to a parent, and hands the root to bind.
 * bind looks up ten child views by ID and stores them with the root. Callers reach the views
 * through the public final fields after either entry point. Nothing is looked up again later, so
 * the fields stay tied to the tree that was bound.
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
import com.telnevio.smartv3.view.AbhSettingsHeader;
import com.telnevio.smartv3.view.AbhSettingsItem;
import com.telnevio.smartv3.view.SettingsPanel;

public final class ActivityTouchSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingsPanel itemContainer;

  @NonNull
  public final AbhSettingsItem itemDouble;

  @NonNull
  public final AbhSettingsHeader itemHeader;

  @NonNull
  public final AbhSettingsHeader itemHeaderCustom;

  @NonNull
  public final AbhSettingsHeader itemHeaderMusic;

  @NonNull
  public final AbhSettingsHeader itemHeaderPhoto;

  @NonNull
  public final AbhSettingsHeader itemHeaderSlide;

  @NonNull
  public final AbhSettingsHeader itemHeaderTouchRepair;

  @NonNull
  public final AbhSettingsItem itemLong;

  @NonNull
  public final AbhSettingsItem itemSingle;

  @NonNull
  public final LinearLayout root;

  /**
   * Private, so instances come only from bind, which has already confirmed that every looked-up
   * child is non-null.
   */
  private ActivityTouchSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull SettingsPanel itemContainer, @NonNull AbhSettingsItem itemDouble,
      @NonNull AbhSettingsHeader itemHeader, @NonNull AbhSettingsHeader itemHeaderCustom,
      @NonNull AbhSettingsHeader itemHeaderMusic, @NonNull AbhSettingsHeader itemHeaderPhoto,
      @NonNull AbhSettingsHeader itemHeaderSlide, @NonNull AbhSettingsHeader itemHeaderTouchRepair,
      @NonNull AbhSettingsItem itemLong, @NonNull AbhSettingsItem itemSingle,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.itemDouble = itemDouble;
    this.itemHeader = itemHeader;
    this.itemHeaderCustom = itemHeaderCustom;
    this.itemHeaderMusic = itemHeaderMusic;
    this.itemHeaderPhoto = itemHeaderPhoto;
    this.itemHeaderSlide = itemHeaderSlide;
    this.itemHeaderTouchRepair = itemHeaderTouchRepair;
    this.itemLong = itemLong;
    this.itemSingle = itemSingle;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTouchSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the inflated root gets no layout params from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTouchSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attachToRoot false so the parent still supplies the root's layout params,
    // then attaches by hand below; this keeps the returned view the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_touch_settings, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTouchSettingsBinding bind(@NonNull View rootView) {
    // Holds the ID being tried; after a break out of missingId it still names the first view that
    // was not found.
    int id;
    // Each lookup breaks out of this labeled block on null, so the success path returns inside it
    // and only a missing view reaches the throw below.
    missingId: {
      id = R.id.item_container;
      SettingsPanel itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.item_double;
      AbhSettingsItem itemDouble = ViewBindings.findChildViewById(rootView, id);
      if (itemDouble == null) {
        break missingId;
      }

      id = R.id.item_header;
      AbhSettingsHeader itemHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemHeader == null) {
        break missingId;
      }

      id = R.id.item_header_custom;
      AbhSettingsHeader itemHeaderCustom = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderCustom == null) {
        break missingId;
      }

      id = R.id.item_header_music;
      AbhSettingsHeader itemHeaderMusic = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderMusic == null) {
        break missingId;
      }

      id = R.id.item_header_photo;
      AbhSettingsHeader itemHeaderPhoto = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderPhoto == null) {
        break missingId;
      }

      id = R.id.item_header_slide;
      AbhSettingsHeader itemHeaderSlide = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderSlide == null) {
        break missingId;
      }

      id = R.id.item_header_touch_repair;
      AbhSettingsHeader itemHeaderTouchRepair = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderTouchRepair == null) {
        break missingId;
      }

      id = R.id.item_long;
      AbhSettingsItem itemLong = ViewBindings.findChildViewById(rootView, id);
      if (itemLong == null) {
        break missingId;
      }

      id = R.id.item_single;
      AbhSettingsItem itemSingle = ViewBindings.findChildViewById(rootView, id);
      if (itemSingle == null) {
        break missingId;
      }

      // The cast comes after all ten lookups, so a root that is not a LinearLayout fails with
      // ClassCastException only once every ID has been found.
      LinearLayout root = (LinearLayout) rootView;

      return new ActivityTouchSettingsBinding((LinearLayout) rootView, itemContainer, itemDouble,
          itemHeader, itemHeaderCustom, itemHeaderMusic, itemHeaderPhoto, itemHeaderSlide,
          itemHeaderTouchRepair, itemLong, itemSingle, root);
    }
    // getResourceName turns the int ID into its full name. For example, if item_double is absent,
    // the message ends with id/item_double and the lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
