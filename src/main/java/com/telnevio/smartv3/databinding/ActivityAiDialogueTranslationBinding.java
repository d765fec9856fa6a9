/*
 * Holds typed references to every view that the dialogue translation layout must contain, so
 * callers never look them up by id themselves. A caller either inflates the layout through one of
 * the two inflate methods, which both end in bind, or passes an already inflated view straight to
 * bind. bind searches for each required child in a fixed order and builds the object only when all
 * of them are found; otherwise it throws, naming the first missing id. Every field is final and
 * set once in the private constructor, which only bind calls, so no object exists with a null
 * view.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ActivityAiDialogueTranslationBinding implements ViewBinding {
  /**
   * The view getRoot returns; bind passes this same cast root again as rootView, so the two fields
   * hold one LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView abhTitleRight;

  @NonNull
  public final TextView dialogueTranslationLeftTv;

  @NonNull
  public final TextView dialogueTranslationRightTv;

  @NonNull
  public final ImageView imgChangeBig;

  @NonNull
  public final TextView leftRecordDetail;

  @NonNull
  public final ImageView leftRecordingImg;

  @NonNull
  public final LinearLayout llLeftLanguage;

  @NonNull
  public final LinearLayout llRightLanguage;

  @NonNull
  public final LinearLayout llTopSelectLanguage;

  @NonNull
  public final ImageView popRecordingImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rightRecordDetail;

  @NonNull
  public final ImageView rightRecordingImg;

  /**
   * Not found by id: bind fills it with the root view itself, so it is the same object as root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView transformLanguageImg;

  @NonNull
  public final ImageView translateLeftIv;

  @NonNull
  public final TextView tvLeftSelectLanguage;

  @NonNull
  public final TextView tvRightSelectLanguage;

  /**
   * Reached only from bind after every lookup has returned a view, which is why each parameter can
   * be marked non-null without checks here.
   */
  private ActivityAiDialogueTranslationBinding(@NonNull LinearLayout root,
      @NonNull ImageView abhTitleRight, @NonNull TextView dialogueTranslationLeftTv,
      @NonNull TextView dialogueTranslationRightTv, @NonNull ImageView imgChangeBig,
      @NonNull TextView leftRecordDetail, @NonNull ImageView leftRecordingImg,
      @NonNull LinearLayout llLeftLanguage, @NonNull LinearLayout llRightLanguage,
      @NonNull LinearLayout llTopSelectLanguage, @NonNull ImageView popRecordingImg,
      @NonNull RecyclerView recyclerView, @NonNull TextView rightRecordDetail,
      @NonNull ImageView rightRecordingImg, @NonNull LinearLayout rootView,
      @NonNull ImageView transformLanguageImg, @NonNull ImageView translateLeftIv,
      @NonNull TextView tvLeftSelectLanguage, @NonNull TextView tvRightSelectLanguage) {
    this.root = root;
    this.abhTitleRight = abhTitleRight;
    this.dialogueTranslationLeftTv = dialogueTranslationLeftTv;
    this.dialogueTranslationRightTv = dialogueTranslationRightTv;
    this.imgChangeBig = imgChangeBig;
    this.leftRecordDetail = leftRecordDetail;
    this.leftRecordingImg = leftRecordingImg;
    this.llLeftLanguage = llLeftLanguage;
    this.llRightLanguage = llRightLanguage;
    this.llTopSelectLanguage = llTopSelectLanguage;
    this.popRecordingImg = popRecordingImg;
    this.recyclerView = recyclerView;
    this.rightRecordDetail = rightRecordDetail;
    this.rightRecordingImg = rightRecordingImg;
    this.rootView = rootView;
    this.transformLanguageImg = transformLanguageImg;
    this.translateLeftIv = translateLeftIv;
    this.tvLeftSelectLanguage = tvLeftSelectLanguage;
    this.tvRightSelectLanguage = tvRightSelectLanguage;
  }

  /**
   * Returns the narrower LinearLayout type instead of View, so callers can use the root's layout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout parameters from a container and is
   * attached nowhere.
   */
  @NonNull
  public static ActivityAiDialogueTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always runs with attach false and the view is added by hand afterwards, so a given
   * parent still supplies layout parameters for the root. When attachToParent is true the parent
   * must not be null, since addView is then called on it directly.
   */
  @NonNull
  public static ActivityAiDialogueTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ai_dialogue_translation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the views below rootView, and the first null result ends the search. If
   * several views are missing, only the earliest one in this order is reported: for example, with
   * both recycler_view and translate_left_iv absent, the message names recycler_view.
   */
  @NonNull
  public static ActivityAiDialogueTranslationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's resource id.
    int id;
    missingId: {
      id = R.id.abh_title_right;
      ImageView abhTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (abhTitleRight == null) {
        break missingId;
      }

      id = R.id.dialogue_translation_left_tv;
      TextView dialogueTranslationLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogueTranslationLeftTv == null) {
        break missingId;
      }

      id = R.id.dialogue_translation_right_tv;
      TextView dialogueTranslationRightTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogueTranslationRightTv == null) {
        break missingId;
      }

      id = R.id.img_change_big;
      ImageView imgChangeBig = ViewBindings.findChildViewById(rootView, id);
      if (imgChangeBig == null) {
        break missingId;
      }

      id = R.id.left_record_detail;
      TextView leftRecordDetail = ViewBindings.findChildViewById(rootView, id);
      if (leftRecordDetail == null) {
        break missingId;
      }

      id = R.id.left_recording_img;
      ImageView leftRecordingImg = ViewBindings.findChildViewById(rootView, id);
      if (leftRecordingImg == null) {
        break missingId;
      }

      id = R.id.ll_left_language;
      LinearLayout llLeftLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLeftLanguage == null) {
        break missingId;
      }

      id = R.id.ll_right_language;
      LinearLayout llRightLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llRightLanguage == null) {
        break missingId;
      }

      id = R.id.ll_top_select_language;
      LinearLayout llTopSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llTopSelectLanguage == null) {
        break missingId;
      }

      id = R.id.pop_recording_img;
      ImageView popRecordingImg = ViewBindings.findChildViewById(rootView, id);
      if (popRecordingImg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.right_record_detail;
      TextView rightRecordDetail = ViewBindings.findChildViewById(rootView, id);
      if (rightRecordDetail == null) {
        break missingId;
      }

      id = R.id.right_recording_img;
      ImageView rightRecordingImg = ViewBindings.findChildViewById(rootView, id);
      if (rightRecordingImg == null) {
        break missingId;
      }

      // The root is cast here instead of being found by id. A root that is not a LinearLayout
      // throws ClassCastException at this step, but only once the thirteen lookups above have all
      // succeeded; if any of them fails first, the missing-view exception wins.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.transform_language_img;
      ImageView transformLanguageImg = ViewBindings.findChildViewById(rootView, id);
      if (transformLanguageImg == null) {
        break missingId;
      }

      id = R.id.translate_left_iv;
      ImageView translateLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (translateLeftIv == null) {
        break missingId;
      }

      id = R.id.tv_left_select_language;
      TextView tvLeftSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftSelectLanguage == null) {
        break missingId;
      }

      id = R.id.tv_right_select_language;
      TextView tvRightSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvRightSelectLanguage == null) {
        break missingId;
      }

      // The root appears twice, as the first argument and as rootView1, and both refer to the same
      // object.
      return new ActivityAiDialogueTranslationBinding((LinearLayout) rootView, abhTitleRight,
          dialogueTranslationLeftTv, dialogueTranslationRightTv, imgChangeBig, leftRecordDetail,
          leftRecordingImg, llLeftLanguage, llRightLanguage, llTopSelectLanguage, popRecordingImg,
          recyclerView, rightRecordDetail, rightRecordingImg, rootView1, transformLanguageImg,
          translateLeftIv, tvLeftSelectLanguage, tvRightSelectLanguage);
    }
    // Turns the numeric id kept from the failed step into its full resource name, in the form
    // package:type/entry, so a missing recycler_view gives a message ending in id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is unchecked, so callers need no try block, but a layout missing any of the
    // seventeen ids fails on every bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
