/*
 * Collects the 32 child views of the activity_main_guide_layout layout, under a ConstraintLayout
 * root, into final fields so callers reach them without their own findViewById calls. inflate
 * turns the layout resource into a view tree, adds it to parent only on request, and passes it to
 * bind. bind looks up each child by id in a fixed order and, only when every lookup succeeds,
 * hands the views to the private constructor. A missing view stops the lookups at once and
 * produces a NullPointerException naming that view's id, so no binding with absent views is ever
 * built.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ActivityMainGuideLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the other fields it is not looked up by id but is the view passed
   * to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under bottom_view; the same holds for
   * guideTopView, the ivLlBottomView fields and the pointView fields.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final AppCompatImageView guideBottomView;

  @NonNull
  public final AppCompatImageView guideMiddleView;

  @NonNull
  public final View guideTopView;

  @NonNull
  public final AppCompatImageView ivBindingComplete;

  @NonNull
  public final AppCompatImageView ivBindingCompleteBottom;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * ivLlBottom1 to ivLlBottom5 each come from their own id, iv_ll_bottom_1 through iv_ll_bottom_5;
   * the class keeps no array or index linking them, so callers must address each field by name.
   */
  @NonNull
  public final AppCompatImageView ivLlBottom1;

  @NonNull
  public final AppCompatImageView ivLlBottom2;

  @NonNull
  public final AppCompatImageView ivLlBottom3;

  @NonNull
  public final AppCompatImageView ivLlBottom4;

  @NonNull
  public final AppCompatImageView ivLlBottom5;

  @NonNull
  public final View ivLlBottomView1;

  @NonNull
  public final View ivLlBottomView2;

  @NonNull
  public final View ivLlBottomView3;

  @NonNull
  public final View ivLlBottomView4;

  @NonNull
  public final View ivLlBottomView5;

  /**
   * The five llBottomView fields are LinearLayoutCompat containers found by ll_bottom_view_1 to
   * ll_bottom_view_5; nothing in this class ties index n of one numbered set to index n of
   * another.
   */
  @NonNull
  public final LinearLayoutCompat llBottomView1;

  @NonNull
  public final LinearLayoutCompat llBottomView2;

  @NonNull
  public final LinearLayoutCompat llBottomView3;

  @NonNull
  public final LinearLayoutCompat llBottomView4;

  @NonNull
  public final LinearLayoutCompat llBottomView5;

  @NonNull
  public final LinearLayoutCompat llPointLayout;

  /**
   * There are four pointView fields against five in each numbered bottom set, matching the four
   * point_view ids bind requires.
   */
  @NonNull
  public final View pointView1;

  @NonNull
  public final View pointView2;

  @NonNull
  public final View pointView3;

  @NonNull
  public final View pointView4;

  @NonNull
  public final TextView tvBindingCompleteTitle;

  @NonNull
  public final TextView tvBundleDeviceTitle;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTopHintTitle;

  @NonNull
  public final TextView tvTopMiddleTitle;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores references and checks nothing.
   */
  private ActivityMainGuideLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomView, @NonNull AppCompatImageView guideBottomView,
      @NonNull AppCompatImageView guideMiddleView, @NonNull View guideTopView,
      @NonNull AppCompatImageView ivBindingComplete,
      @NonNull AppCompatImageView ivBindingCompleteBottom, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivLlBottom1, @NonNull AppCompatImageView ivLlBottom2,
      @NonNull AppCompatImageView ivLlBottom3, @NonNull AppCompatImageView ivLlBottom4,
      @NonNull AppCompatImageView ivLlBottom5, @NonNull View ivLlBottomView1,
      @NonNull View ivLlBottomView2, @NonNull View ivLlBottomView3,
      @NonNull View ivLlBottomView4, @NonNull View ivLlBottomView5,
      @NonNull LinearLayoutCompat llBottomView1, @NonNull LinearLayoutCompat llBottomView2,
      @NonNull LinearLayoutCompat llBottomView3, @NonNull LinearLayoutCompat llBottomView4,
      @NonNull LinearLayoutCompat llBottomView5, @NonNull LinearLayoutCompat llPointLayout,
      @NonNull View pointView1, @NonNull View pointView2, @NonNull View pointView3,
      @NonNull View pointView4, @NonNull TextView tvBindingCompleteTitle,
      @NonNull TextView tvBundleDeviceTitle, @NonNull TextView tvNext,
      @NonNull TextView tvTopHintTitle, @NonNull TextView tvTopMiddleTitle) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.guideBottomView = guideBottomView;
    this.guideMiddleView = guideMiddleView;
    this.guideTopView = guideTopView;
    this.ivBindingComplete = ivBindingComplete;
    this.ivBindingCompleteBottom = ivBindingCompleteBottom;
    this.ivClose = ivClose;
    this.ivLlBottom1 = ivLlBottom1;
    this.ivLlBottom2 = ivLlBottom2;
    this.ivLlBottom3 = ivLlBottom3;
    this.ivLlBottom4 = ivLlBottom4;
    this.ivLlBottom5 = ivLlBottom5;
    this.ivLlBottomView1 = ivLlBottomView1;
    this.ivLlBottomView2 = ivLlBottomView2;
    this.ivLlBottomView3 = ivLlBottomView3;
    this.ivLlBottomView4 = ivLlBottomView4;
    this.ivLlBottomView5 = ivLlBottomView5;
    this.llBottomView1 = llBottomView1;
    this.llBottomView2 = llBottomView2;
    this.llBottomView3 = llBottomView3;
    this.llBottomView4 = llBottomView4;
    this.llBottomView5 = llBottomView5;
    this.llPointLayout = llPointLayout;
    this.pointView1 = pointView1;
    this.pointView2 = pointView2;
    this.pointView3 = pointView3;
    this.pointView4 = pointView4;
    this.tvBindingCompleteTitle = tvBindingCompleteTitle;
    this.tvBundleDeviceTitle = tvBundleDeviceTitle;
    this.tvNext = tvNext;
    this.tvTopHintTitle = tvTopHintTitle;
    this.tvTopMiddleTitle = tvTopMiddleTitle;
  }

  /**
   * Returns the ConstraintLayout given to bind; for inflate callers that is the inflated top-level
   * view, attached to parent only when attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters and
    // attaching happens in the next step; with attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainGuideLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the first view not
    // found, which is what the error message reports.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, skipping the remaining
    // lookups and the constructor, so a binding is never built with a null field.
    missingId: {
      // Lookups run in the constructor's argument order; if both bottom_view and tv_next are
      // absent, the message names bottom_view because it is tried first.
      id = R.id.bottom_view;
      // findChildViewById searches beneath rootView by id and returns null when none matches; its
      // generic result is cast to the declared variable type, so a view of the wrong class raises
      // ClassCastException instead of the missing-view error.
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.guide_bottom_view;
      AppCompatImageView guideBottomView = ViewBindings.findChildViewById(rootView, id);
      if (guideBottomView == null) {
        break missingId;
      }

      id = R.id.guide_middle_view;
      AppCompatImageView guideMiddleView = ViewBindings.findChildViewById(rootView, id);
      if (guideMiddleView == null) {
        break missingId;
      }

      id = R.id.guide_top_view;
      View guideTopView = ViewBindings.findChildViewById(rootView, id);
      if (guideTopView == null) {
        break missingId;
      }

      id = R.id.iv_binding_complete;
      AppCompatImageView ivBindingComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivBindingComplete == null) {
        break missingId;
      }

      id = R.id.iv_binding_complete_bottom;
      AppCompatImageView ivBindingCompleteBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBindingCompleteBottom == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The numbered image views are checked 1 to 5, then the ivLlBottomView set, then the
      // llBottomView set, so a gap in the first set is reported before any gap in the later ones.
      id = R.id.iv_ll_bottom_1;
      AppCompatImageView ivLlBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLlBottom1 == null) {
        break missingId;
      }

      id = R.id.iv_ll_bottom_2;
      AppCompatImageView ivLlBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLlBottom2 == null) {
        break missingId;
      }

      id = R.id.iv_ll_bottom_3;
      AppCompatImageView ivLlBottom3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLlBottom3 == null) {
        break missingId;
      }

      id = R.id.iv_ll_bottom_4;
      AppCompatImageView ivLlBottom4 = ViewBindings.findChildViewById(rootView, id);
      if (ivLlBottom4 == null) {
        break missingId;
      }

      id = R.id.iv_ll_bottom_5;
      AppCompatImageView ivLlBottom5 = ViewBindings.findChildViewById(rootView, id);
      if (ivLlBottom5 == null) {
        break missingId;
      }

      id = R.id.iv_ll_bottom_view_1;
      View ivLlBottomView1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLlBottomView1 == null) {
        break missingId;
      }

      id = R.id.iv_ll_bottom_view_2;
      View ivLlBottomView2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLlBottomView2 == null) {
        break missingId;
      }

      id = R.id.iv_ll_bottom_view_3;
      View ivLlBottomView3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLlBottomView3 == null) {
        break missingId;
      }

      id = R.id.iv_ll_bottom_view_4;
      View ivLlBottomView4 = ViewBindings.findChildViewById(rootView, id);
      if (ivLlBottomView4 == null) {
        break missingId;
      }

      id = R.id.iv_ll_bottom_view_5;
      View ivLlBottomView5 = ViewBindings.findChildViewById(rootView, id);
      if (ivLlBottomView5 == null) {
        break missingId;
      }

      id = R.id.ll_bottom_view_1;
      LinearLayoutCompat llBottomView1 = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView1 == null) {
        break missingId;
      }

      id = R.id.ll_bottom_view_2;
      LinearLayoutCompat llBottomView2 = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView2 == null) {
        break missingId;
      }

      id = R.id.ll_bottom_view_3;
      LinearLayoutCompat llBottomView3 = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView3 == null) {
        break missingId;
      }

      id = R.id.ll_bottom_view_4;
      LinearLayoutCompat llBottomView4 = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView4 == null) {
        break missingId;
      }

      id = R.id.ll_bottom_view_5;
      LinearLayoutCompat llBottomView5 = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView5 == null) {
        break missingId;
      }

      // ll_point_layout is looked up as a LinearLayoutCompat; the pointView lookups after it still
      // search from rootView, not inside llPointLayout, so they succeed wherever the point views
      // sit in the tree.
      id = R.id.ll_point_layout;
      LinearLayoutCompat llPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPointLayout == null) {
        break missingId;
      }

      id = R.id.point_view_1;
      View pointView1 = ViewBindings.findChildViewById(rootView, id);
      if (pointView1 == null) {
        break missingId;
      }

      id = R.id.point_view_2;
      View pointView2 = ViewBindings.findChildViewById(rootView, id);
      if (pointView2 == null) {
        break missingId;
      }

      id = R.id.point_view_3;
      View pointView3 = ViewBindings.findChildViewById(rootView, id);
      if (pointView3 == null) {
        break missingId;
      }

      id = R.id.point_view_4;
      View pointView4 = ViewBindings.findChildViewById(rootView, id);
      if (pointView4 == null) {
        break missingId;
      }

      // The last five lookups are TextViews; a view under one of these ids that is not a TextView
      // or a subclass fails the cast instead of reaching the missing-view branch.
      id = R.id.tv_binding_complete_title;
      TextView tvBindingCompleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingCompleteTitle == null) {
        break missingId;
      }

      id = R.id.tv_bundle_device_title;
      TextView tvBundleDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBundleDeviceTitle == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_top_hint_title;
      TextView tvTopHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopHintTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_middle_title;
      TextView tvTopMiddleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopMiddleTitle == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeeded; the root cast happens here, after the lookups,
      // so a root that is not a ConstraintLayout fails with ClassCastException only once every
      // child has been found.
      return new ActivityMainGuideLayoutBinding((ConstraintLayout) rootView, bottomView,
          guideBottomView, guideMiddleView, guideTopView, ivBindingComplete,
          ivBindingCompleteBottom, ivClose, ivLlBottom1, ivLlBottom2, ivLlBottom3, ivLlBottom4,
          ivLlBottom5, ivLlBottomView1, ivLlBottomView2, ivLlBottomView3, ivLlBottomView4,
          ivLlBottomView5, llBottomView1, llBottomView2, llBottomView3, llBottomView4,
          llBottomView5, llPointLayout, pointView1, pointView2, pointView3, pointView4,
          tvBindingCompleteTitle, tvBundleDeviceTitle, tvNext, tvTopHintTitle, tvTopMiddleTitle);
    }
    // Example message: "Missing required view with ID: com.telnevio.smartv3:id/tv_next".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so callers of bind and of both inflate
    // overloads always receive a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
