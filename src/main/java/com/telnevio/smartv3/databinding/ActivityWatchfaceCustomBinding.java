/*
 * Binds the activity_watchface_custom layout to sixteen required child views plus its LinearLayout
 * root, which is exposed both through getRoot() and as a public field. The children include
 * several DialElementView instances, image views, a TabLayout, a RecyclerView, a NestedScrollView,
 * a ViewPagerForScrollView and a CardView. Both inflate overloads end in bind, which checks the
 * ids in declaration order and throws naming the first absent view. The root is cast partway
 * through the lookups, so its type is checked before the later children. A binding is built only
 * when every lookup and the cast succeed, so none of its fields is null.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.ImageViewRound;
import com.telnevio.smartv3.view.ViewPagerForScrollView;
import com.telnevio.smartv3.view.dial.DialElementView;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivityWatchfaceCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final RelativeLayout addBg;

  @NonNull
  public final DialElementView controlViewCa;

  @NonNull
  public final DialElementView controlViewDis;

  @NonNull
  public final DialElementView controlViewHr;

  @NonNull
  public final DialElementView controlViewStep;

  @NonNull
  public final ImageViewRound customizeDialBg;

  @NonNull
  public final ImageView ivAddTop;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * This field is not found by id. bind fills it with the cast root view, so it matches getRoot()
   * and cannot trigger the missing-view exception.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBg;

  @NonNull
  public final TabLayout table;

  @NonNull
  public final DialElementView timeDigitalView;

  @NonNull
  public final ImageView timePointView;

  @NonNull
  public final ImageView timeScaleView;

  @NonNull
  public final PFMedium tvBgTitle;

  @NonNull
  public final ViewPagerForScrollView viewPager;

  @NonNull
  public final CardView watchfaceView;

  /**
   * The parameter order matches the lookup order in bind, with the root placed between
   * nestedScrollView and rvBg; passing arguments in a different order would assign views to the
   * wrong fields.
   */
  private ActivityWatchfaceCustomBinding(@NonNull LinearLayout rootView_,
      @NonNull RelativeLayout addBg, @NonNull DialElementView controlViewCa,
      @NonNull DialElementView controlViewDis, @NonNull DialElementView controlViewHr,
      @NonNull DialElementView controlViewStep, @NonNull ImageViewRound customizeDialBg,
      @NonNull ImageView ivAddTop, @NonNull NestedScrollView nestedScrollView,
      @NonNull LinearLayout rootView, @NonNull RecyclerView rvBg, @NonNull TabLayout table,
      @NonNull DialElementView timeDigitalView, @NonNull ImageView timePointView,
      @NonNull ImageView timeScaleView, @NonNull PFMedium tvBgTitle,
      @NonNull ViewPagerForScrollView viewPager, @NonNull CardView watchfaceView) {
    this.rootView_ = rootView_;
    this.addBg = addBg;
    this.controlViewCa = controlViewCa;
    this.controlViewDis = controlViewDis;
    this.controlViewHr = controlViewHr;
    this.controlViewStep = controlViewStep;
    this.customizeDialBg = customizeDialBg;
    this.ivAddTop = ivAddTop;
    this.nestedScrollView = nestedScrollView;
    this.rootView = rootView;
    this.rvBg = rvBg;
    this.table = table;
    this.timeDigitalView = timeDigitalView;
    this.timePointView = timePointView;
    this.timeScaleView = timeScaleView;
    this.tvBgTitle = tvBgTitle;
    this.viewPager = viewPager;
    this.watchfaceView = watchfaceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityWatchfaceCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent, so the root gets default layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchfaceCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params; the false flag leaves attaching
    // to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_watchface_custom, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchfaceCustomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, so the first absent view wins. For example, if only rv_bg is
      // missing, the message reads "Missing required view with ID: com.telnevio.smartv3:id/rv_bg".
      id = R.id.add_bg;
      RelativeLayout addBg = ViewBindings.findChildViewById(rootView, id);
      if (addBg == null) {
        break missingId;
      }

      // The four control views and timeDigitalView share the DialElementView type and are told
      // apart only by id. If two of these ids were swapped in the layout, they would bind to the
      // wrong fields without any error.
      id = R.id.controlViewCa;
      DialElementView controlViewCa = ViewBindings.findChildViewById(rootView, id);
      if (controlViewCa == null) {
        break missingId;
      }

      id = R.id.controlViewDis;
      DialElementView controlViewDis = ViewBindings.findChildViewById(rootView, id);
      if (controlViewDis == null) {
        break missingId;
      }

      id = R.id.controlViewHr;
      DialElementView controlViewHr = ViewBindings.findChildViewById(rootView, id);
      if (controlViewHr == null) {
        break missingId;
      }

      id = R.id.controlViewStep;
      DialElementView controlViewStep = ViewBindings.findChildViewById(rootView, id);
      if (controlViewStep == null) {
        break missingId;
      }

      id = R.id.customizeDialBg;
      // A view with this id that is not an ImageViewRound passes the null check but fails the
      // assignment's cast with ClassCastException instead of the missing-view message.
      ImageViewRound customizeDialBg = ViewBindings.findChildViewById(rootView, id);
      if (customizeDialBg == null) {
        break missingId;
      }

      id = R.id.iv_add_top;
      ImageView ivAddTop = ViewBindings.findChildViewById(rootView, id);
      if (ivAddTop == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // This cast sits between lookups. If the root is not a LinearLayout, ClassCastException is
      // thrown here even when a later view such as rv_bg is also missing. A missing earlier view
      // such as add_bg still reaches the missing-view message first.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.rv_bg;
      RecyclerView rvBg = ViewBindings.findChildViewById(rootView, id);
      if (rvBg == null) {
        break missingId;
      }

      id = R.id.table;
      // The TabLayout is stored in a field named table, under the layout id of the same name.
      TabLayout table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.timeDigitalView;
      DialElementView timeDigitalView = ViewBindings.findChildViewById(rootView, id);
      if (timeDigitalView == null) {
        break missingId;
      }

      id = R.id.timePointView;
      ImageView timePointView = ViewBindings.findChildViewById(rootView, id);
      if (timePointView == null) {
        break missingId;
      }

      id = R.id.timeScaleView;
      ImageView timeScaleView = ViewBindings.findChildViewById(rootView, id);
      if (timeScaleView == null) {
        break missingId;
      }

      id = R.id.tv_bg_title;
      PFMedium tvBgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBgTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // This lookup must find a ViewPagerForScrollView; a plain pager with this id would fail the
      // assignment's cast.
      ViewPagerForScrollView viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.watchface_view;
      CardView watchfaceView = ViewBindings.findChildViewById(rootView, id);
      if (watchfaceView == null) {
        break missingId;
      }

      // rootContainer and the freshly cast rootView are the same object, so getRoot() and the
      // public rootView field always refer to one view.
      return new ActivityWatchfaceCustomBinding((LinearLayout) rootView, addBg, controlViewCa,
          controlViewDis, controlViewHr, controlViewStep, customizeDialBg, ivAddTop, nestedScrollView,
          rootContainer, rvBg, table, timeDigitalView, timePointView, timeScaleView, tvBgTitle,
          viewPager, watchfaceView);
    }
    // id still holds the value assigned just before the failing lookup, so getResourceName reports
    // the exact view that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
