/*
 * Binds the activity_earphone_key_settings layout to typed fields so callers reach its views
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind, which resolves eighteen child views by id and, only when all are found, creates the
 * binding through the private constructor. The binding holds no state beyond final view
 * references, each pointing into the tree that getRoot returns. A missing view makes bind throw,
 * so no caller ever receives a partly filled binding.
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

public final class ActivityEarphoneKeySettingsBinding implements ViewBinding {
  /**
   * Holds the same object as the public root field; getRoot returns this one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each header field has an item field with the same side and gesture suffix, for example
   * itemHeaderLeftLongClick and itemLeftLongClick, so eight headers pair with eight items, and
   * bind requires all sixteen to exist.
   */
  @NonNull
  public final AbhSettingsHeader itemHeaderLeftClick;

  @NonNull
  public final AbhSettingsHeader itemHeaderLeftDoubleClick;

  @NonNull
  public final AbhSettingsHeader itemHeaderLeftLongClick;

  @NonNull
  public final AbhSettingsHeader itemHeaderLeftTripleClick;

  @NonNull
  public final AbhSettingsHeader itemHeaderRightClick;

  @NonNull
  public final AbhSettingsHeader itemHeaderRightDoubleClick;

  @NonNull
  public final AbhSettingsHeader itemHeaderRightLongClick;

  @NonNull
  public final AbhSettingsHeader itemHeaderRightTripleClick;

  @NonNull
  public final AbhSettingsItem itemLeftClick;

  @NonNull
  public final AbhSettingsItem itemLeftDoubleClick;

  @NonNull
  public final AbhSettingsItem itemLeftLongClick;

  @NonNull
  public final AbhSettingsItem itemLeftTripleClick;

  @NonNull
  public final AbhSettingsItem itemRightClick;

  @NonNull
  public final AbhSettingsItem itemRightDoubleClick;

  @NonNull
  public final AbhSettingsItem itemRightLongClick;

  @NonNull
  public final AbhSettingsItem itemRightTripleClick;

  /**
   * The two panels are looked up after all sixteen header and item views, so a layout missing both
   * a panel and an item reports the item.
   */
  @NonNull
  public final LinearLayout llLeftPanel;

  @NonNull
  public final LinearLayout llRightPanel;

  /**
   * Not found by id: bind fills it with the root view itself, so root and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Only bind calls this, after every lookup has succeeded, which is what makes the NonNull
   * annotations hold for every field. Many parameters share a type, so the argument order here and
   * in bind's call must stay aligned, since a swap would still compile and bind the wrong view.
   */
  private ActivityEarphoneKeySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AbhSettingsHeader itemHeaderLeftClick,
      @NonNull AbhSettingsHeader itemHeaderLeftDoubleClick,
      @NonNull AbhSettingsHeader itemHeaderLeftLongClick,
      @NonNull AbhSettingsHeader itemHeaderLeftTripleClick,
      @NonNull AbhSettingsHeader itemHeaderRightClick,
      @NonNull AbhSettingsHeader itemHeaderRightDoubleClick,
      @NonNull AbhSettingsHeader itemHeaderRightLongClick,
      @NonNull AbhSettingsHeader itemHeaderRightTripleClick,
      @NonNull AbhSettingsItem itemLeftClick, @NonNull AbhSettingsItem itemLeftDoubleClick,
      @NonNull AbhSettingsItem itemLeftLongClick, @NonNull AbhSettingsItem itemLeftTripleClick,
      @NonNull AbhSettingsItem itemRightClick, @NonNull AbhSettingsItem itemRightDoubleClick,
      @NonNull AbhSettingsItem itemRightLongClick, @NonNull AbhSettingsItem itemRightTripleClick,
      @NonNull LinearLayout llLeftPanel, @NonNull LinearLayout llRightPanel,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.itemHeaderLeftClick = itemHeaderLeftClick;
    this.itemHeaderLeftDoubleClick = itemHeaderLeftDoubleClick;
    this.itemHeaderLeftLongClick = itemHeaderLeftLongClick;
    this.itemHeaderLeftTripleClick = itemHeaderLeftTripleClick;
    this.itemHeaderRightClick = itemHeaderRightClick;
    this.itemHeaderRightDoubleClick = itemHeaderRightDoubleClick;
    this.itemHeaderRightLongClick = itemHeaderRightLongClick;
    this.itemHeaderRightTripleClick = itemHeaderRightTripleClick;
    this.itemLeftClick = itemLeftClick;
    this.itemLeftDoubleClick = itemLeftDoubleClick;
    this.itemLeftLongClick = itemLeftLongClick;
    this.itemLeftTripleClick = itemLeftTripleClick;
    this.itemRightClick = itemRightClick;
    this.itemRightDoubleClick = itemRightDoubleClick;
    this.itemRightLongClick = itemRightLongClick;
    this.itemRightTripleClick = itemRightTripleClick;
    this.llLeftPanel = llLeftPanel;
    this.llRightPanel = llRightPanel;
    this.root = root;
  }

  /**
   * Returns the view bind received, already narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * layout attributes from the XML are not turned into LayoutParams at this point.
   */
  @NonNull
  public static ActivityEarphoneKeySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarphoneKeySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching: the parent still supplies the root's
    // LayoutParams, inflate returns the layout root rather than the parent, and bind therefore
    // always receives the view it expects.
    View root = inflater.inflate(R.layout.activity_earphone_key_settings, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that contains all eighteen ids below, and each found view must
   * match its field type, because the generic lookup result is cast on assignment and a mismatch
   * throws ClassCastException.
   */
  @NonNull
  public static ActivityEarphoneKeySettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id most recently tried, so when a lookup returns null the break leaves
    // the block with id naming exactly the view that was missing.
    missingId: {
      id = R.id.item_header_left_click;
      // findChildViewById searches the views below rootView and returns null when none carries
      // this id; that null is what triggers the break.
      AbhSettingsHeader itemHeaderLeftClick = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderLeftClick == null) {
        break missingId;
      }

      id = R.id.item_header_left_double_click;
      AbhSettingsHeader itemHeaderLeftDoubleClick = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderLeftDoubleClick == null) {
        break missingId;
      }

      id = R.id.item_header_left_long_click;
      AbhSettingsHeader itemHeaderLeftLongClick = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderLeftLongClick == null) {
        break missingId;
      }

      id = R.id.item_header_left_triple_click;
      AbhSettingsHeader itemHeaderLeftTripleClick = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderLeftTripleClick == null) {
        break missingId;
      }

      id = R.id.item_header_right_click;
      AbhSettingsHeader itemHeaderRightClick = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderRightClick == null) {
        break missingId;
      }

      id = R.id.item_header_right_double_click;
      AbhSettingsHeader itemHeaderRightDoubleClick = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderRightDoubleClick == null) {
        break missingId;
      }

      id = R.id.item_header_right_long_click;
      AbhSettingsHeader itemHeaderRightLongClick = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderRightLongClick == null) {
        break missingId;
      }

      id = R.id.item_header_right_triple_click;
      AbhSettingsHeader itemHeaderRightTripleClick = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderRightTripleClick == null) {
        break missingId;
      }

      id = R.id.item_left_click;
      AbhSettingsItem itemLeftClick = ViewBindings.findChildViewById(rootView, id);
      if (itemLeftClick == null) {
        break missingId;
      }

      id = R.id.item_left_double_click;
      AbhSettingsItem itemLeftDoubleClick = ViewBindings.findChildViewById(rootView, id);
      if (itemLeftDoubleClick == null) {
        break missingId;
      }

      id = R.id.item_left_long_click;
      AbhSettingsItem itemLeftLongClick = ViewBindings.findChildViewById(rootView, id);
      if (itemLeftLongClick == null) {
        break missingId;
      }

      id = R.id.item_left_triple_click;
      AbhSettingsItem itemLeftTripleClick = ViewBindings.findChildViewById(rootView, id);
      if (itemLeftTripleClick == null) {
        break missingId;
      }

      id = R.id.item_right_click;
      AbhSettingsItem itemRightClick = ViewBindings.findChildViewById(rootView, id);
      if (itemRightClick == null) {
        break missingId;
      }

      id = R.id.item_right_double_click;
      AbhSettingsItem itemRightDoubleClick = ViewBindings.findChildViewById(rootView, id);
      if (itemRightDoubleClick == null) {
        break missingId;
      }

      id = R.id.item_right_long_click;
      AbhSettingsItem itemRightLongClick = ViewBindings.findChildViewById(rootView, id);
      if (itemRightLongClick == null) {
        break missingId;
      }

      id = R.id.item_right_triple_click;
      AbhSettingsItem itemRightTripleClick = ViewBindings.findChildViewById(rootView, id);
      if (itemRightTripleClick == null) {
        break missingId;
      }

      id = R.id.ll_left_panel;
      LinearLayout llLeftPanel = ViewBindings.findChildViewById(rootView, id);
      if (llLeftPanel == null) {
        break missingId;
      }

      id = R.id.ll_right_panel;
      LinearLayout llRightPanel = ViewBindings.findChildViewById(rootView, id);
      if (llRightPanel == null) {
        break missingId;
      }

      // The cast comes only after every lookup, so a root that is some other ViewGroup but has
      // every child fails here with ClassCastException, not with the missing-view message.
      LinearLayout root = (LinearLayout) rootView;

      // rootView is passed twice, once as the private rootView and once as the public root, so
      // both fields refer to one object.
      return new ActivityEarphoneKeySettingsBinding((LinearLayout) rootView, itemHeaderLeftClick,
          itemHeaderLeftDoubleClick, itemHeaderLeftLongClick, itemHeaderLeftTripleClick,
          itemHeaderRightClick, itemHeaderRightDoubleClick, itemHeaderRightLongClick,
          itemHeaderRightTripleClick, itemLeftClick, itemLeftDoubleClick, itemLeftLongClick,
          itemLeftTripleClick, itemRightClick, itemRightDoubleClick, itemRightLongClick,
          itemRightTripleClick, llLeftPanel, llRightPanel, root);
    }
    // Reached only through a break. getResourceName expands the failing id into its full
    // package:type/entry name, so a missing ll_right_panel appears in the message under that full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object is created on this path, so no field is ever left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
