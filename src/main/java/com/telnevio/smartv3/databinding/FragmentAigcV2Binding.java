/*
 * Binds the fragment_aigc_v2 layout to typed fields. The LinearLayout root holds four buttons, a
 * text input, a scrolling generation panel, model and style settings items, a preview panel and a
 * RecyclerView. inflate creates the tree and hands it to bind, which resolves each child by id in
 * a fixed order and aborts on the first one that is absent. The private constructor only stores
 * the results. The lookups match FragmentAigcBinding plus item_model, so a layout without
 * item_model cannot be bound by this class.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.AbhSettingsItem;

public final class FragmentAigcV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgain;

  @NonNull
  public final Button btnGen;

  @NonNull
  public final Button btnGenNextStep;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final ScrollView genPanel;

  @NonNull
  public final AbhSettingsItem itemModel;

  @NonNull
  public final AbhSettingsItem itemStyle;

  @NonNull
  public final LinearLayout previewPanel;

  /**
   * Holds the same LinearLayout that getRoot returns. It is filled by casting the root, because
   * the id lookup searches only the root's children.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rv;

  /**
   * itemModel and itemStyle share the AbhSettingsItem type, as do the four Button parameters.
   * Their order must match the call from bind, since a swap compiles but wires the wrong view.
   */
  private FragmentAigcV2Binding(@NonNull LinearLayout rootView, @NonNull Button btnAgain,
      @NonNull Button btnGen, @NonNull Button btnGenNextStep, @NonNull Button btnSearch,
      @NonNull EditText edtContent, @NonNull ScrollView genPanel,
      @NonNull AbhSettingsItem itemModel, @NonNull AbhSettingsItem itemStyle,
      @NonNull LinearLayout previewPanel, @NonNull LinearLayout root, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.btnAgain = btnAgain;
    this.btnGen = btnGen;
    this.btnGenNextStep = btnGenNextStep;
    this.btnSearch = btnSearch;
    this.edtContent = edtContent;
    this.genPanel = genPanel;
    this.itemModel = itemModel;
    this.itemStyle = itemStyle;
    this.previewPanel = previewPanel;
    this.root = root;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAigcV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAigcV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens through addView below, so
    // attachToParent set to true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_aigc_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAigcV2Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_again;
      Button btnAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnAgain == null) {
        break missingId;
      }

      id = R.id.btn_gen;
      Button btnGen = ViewBindings.findChildViewById(rootView, id);
      if (btnGen == null) {
        break missingId;
      }

      id = R.id.btn_gen_next_step;
      Button btnGenNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnGenNextStep == null) {
        break missingId;
      }

      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edt_content;
      EditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.gen_panel;
      ScrollView genPanel = ViewBindings.findChildViewById(rootView, id);
      if (genPanel == null) {
        break missingId;
      }

      // item_model is checked before item_style, so a layout missing both settings items fails
      // naming item_model.
      id = R.id.item_model;
      AbhSettingsItem itemModel = ViewBindings.findChildViewById(rootView, id);
      if (itemModel == null) {
        break missingId;
      }

      id = R.id.item_style;
      AbhSettingsItem itemStyle = ViewBindings.findChildViewById(rootView, id);
      if (itemStyle == null) {
        break missingId;
      }

      id = R.id.preview_panel;
      LinearLayout previewPanel = ViewBindings.findChildViewById(rootView, id);
      if (previewPanel == null) {
        break missingId;
      }

      // Casting here, ahead of the rv lookup, means a root of the wrong type throws
      // ClassCastException before a missing rv could be reported.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new FragmentAigcV2Binding((LinearLayout) rootView, btnAgain, btnGen, btnGenNextStep,
          btnSearch, edtContent, genPanel, itemModel, itemStyle, previewPanel, root, rv);
    }
    // The id left by the labelled block is turned into its resource name, so the exception names
    // the first absent view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
