/*
 * Wraps the view tree of the activity_charge_main layout in typed, final fields. inflate builds
 * that tree from the layout resource and passes its root to bind. bind looks up each required
 * child by id in a fixed order and stops at the first id that is absent, throwing an exception
 * that names it. When every lookup succeeds, bind passes all views to the private constructor, so
 * a returned binding never holds a null field. The layout root must be a LinearLayout; it is
 * stored once as the value of getRoot and again as the public rootView field.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.ArcProgressBar;
import com.telnevio.smartv3.view.ScaleSeekBar;
import com.telnevio.smartv3.view.text.DINCondBold;
import com.telnevio.smartv3.view.text.PFMedium;

/**
 * Only bind can create an instance, because the constructor is private. Each instance describes
 * exactly one inflated tree, and its fields are never reassigned after construction.
 */
public final class ActivityChargeMainBinding implements ViewBinding {
  /**
   * Backs getRoot. bind fills it with the view it was given, cast to LinearLayout. It refers to
   * the same object as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  /**
   * Each public field from here on is filled by bind from the id spelled in snake case after its
   * name. For example, addScreensaver comes from R.id.add_screensaver. The field's declared type
   * is the type that the lookup is cast to.
   */
  @NonNull
  public final RelativeLayout addScreensaver;

  @NonNull
  public final Button btnUnbind;

  @NonNull
  public final LinearLayout chargePanel;

  @NonNull
  public final LinearLayout chargePanelInfo;

  @NonNull
  public final AppCompatCheckBox checkCall;

  @NonNull
  public final AppCompatCheckBox checkFindEarphoneLeft;

  @NonNull
  public final AppCompatCheckBox checkFindEarphoneRight;

  @NonNull
  public final ViewPager deviceViewpager;

  @NonNull
  public final LinearLayout earDialogueTranslationLayout;

  @NonNull
  public final LinearLayout earSimultaneousTranslationLayout;

  @NonNull
  public final LinearLayout earTranslationLayout;

  @NonNull
  public final LinearLayout earphonePanel;

  @NonNull
  public final LinearLayout earphonePanelInfo;

  @NonNull
  public final FrameLayout indicatorContainer;

  @NonNull
  public final LinearLayout itemCustomAnc;

  @NonNull
  public final LinearLayout itemEbookManager;

  @NonNull
  public final PFMedium itemLightnessTvHigh;

  @NonNull
  public final PFMedium itemLightnessTvLow;

  @NonNull
  public final PFMedium itemLightnessTvMiddle;

  @NonNull
  public final LinearLayout itemMusicManager;

  @NonNull
  public final LinearLayout itemVoiceAssistant;

  @NonNull
  public final ImageView ivDenoise;

  @NonNull
  public final ImageView ivNoiseClose;

  @NonNull
  public final ImageView ivTransparent;

  @NonNull
  public final LinearLayout llNoiseSettings;

  @NonNull
  public final LinearLayout llScreensaver;

  @NonNull
  public final ArcProgressBar pbEarphoneL;

  @NonNull
  public final ArcProgressBar pbEarphoneR;

  @NonNull
  public final ArcProgressBar pbPower;

  /**
   * Unlike every other public field, this one is not found by id. bind assigns the root view
   * itself, so binding.rootView == binding.getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvScreensaver;

  @NonNull
  public final ScaleSeekBar seekbarLightness;

  @NonNull
  public final SeekBar seekbarScreensaver;

  @NonNull
  public final SwipeRefreshLayout srf;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final PFMedium tvEarphoneL;

  @NonNull
  public final PFMedium tvEarphoneR;

  @NonNull
  public final PFMedium tvNoiseModeClose;

  @NonNull
  public final PFMedium tvNoiseModeDenoise;

  @NonNull
  public final PFMedium tvNoiseModeTransparent;

  @NonNull
  public final PFMedium tvPower;

  @NonNull
  public final PFMedium tvScreensaverValue;

  /**
   * This is also the last view that bind looks up. If it is the only id missing, the exception
   * names tv_state only after all earlier lookups have succeeded.
   */
  @NonNull
  public final DINCondBold tvState;

  private ActivityChargeMainBinding(@NonNull LinearLayout rootView_,
      @NonNull RelativeLayout addScreensaver, @NonNull Button btnUnbind,
      @NonNull LinearLayout chargePanel, @NonNull LinearLayout chargePanelInfo,
      @NonNull AppCompatCheckBox checkCall, @NonNull AppCompatCheckBox checkFindEarphoneLeft,
      @NonNull AppCompatCheckBox checkFindEarphoneRight, @NonNull ViewPager deviceViewpager,
      @NonNull LinearLayout earDialogueTranslationLayout,
      @NonNull LinearLayout earSimultaneousTranslationLayout,
      @NonNull LinearLayout earTranslationLayout, @NonNull LinearLayout earphonePanel,
      @NonNull LinearLayout earphonePanelInfo, @NonNull FrameLayout indicatorContainer,
      @NonNull LinearLayout itemCustomAnc, @NonNull LinearLayout itemEbookManager,
      @NonNull PFMedium itemLightnessTvHigh, @NonNull PFMedium itemLightnessTvLow,
      @NonNull PFMedium itemLightnessTvMiddle, @NonNull LinearLayout itemMusicManager,
      @NonNull LinearLayout itemVoiceAssistant, @NonNull ImageView ivDenoise,
      @NonNull ImageView ivNoiseClose, @NonNull ImageView ivTransparent,
      @NonNull LinearLayout llNoiseSettings, @NonNull LinearLayout llScreensaver,
      @NonNull ArcProgressBar pbEarphoneL, @NonNull ArcProgressBar pbEarphoneR,
      @NonNull ArcProgressBar pbPower, @NonNull LinearLayout rootView,
      @NonNull RecyclerView rvScreensaver, @NonNull ScaleSeekBar seekbarLightness,
      @NonNull SeekBar seekbarScreensaver, @NonNull SwipeRefreshLayout srf,
      @NonNull LinearLayout titleBar, @NonNull PFMedium tvEarphoneL, @NonNull PFMedium tvEarphoneR,
      @NonNull PFMedium tvNoiseModeClose, @NonNull PFMedium tvNoiseModeDenoise,
      @NonNull PFMedium tvNoiseModeTransparent, @NonNull PFMedium tvPower,
      @NonNull PFMedium tvScreensaverValue, @NonNull DINCondBold tvState) {
    this.rootView_ = rootView_;
    this.addScreensaver = addScreensaver;
    this.btnUnbind = btnUnbind;
    this.chargePanel = chargePanel;
    this.chargePanelInfo = chargePanelInfo;
    this.checkCall = checkCall;
    this.checkFindEarphoneLeft = checkFindEarphoneLeft;
    this.checkFindEarphoneRight = checkFindEarphoneRight;
    this.deviceViewpager = deviceViewpager;
    this.earDialogueTranslationLayout = earDialogueTranslationLayout;
    this.earSimultaneousTranslationLayout = earSimultaneousTranslationLayout;
    this.earTranslationLayout = earTranslationLayout;
    this.earphonePanel = earphonePanel;
    this.earphonePanelInfo = earphonePanelInfo;
    this.indicatorContainer = indicatorContainer;
    this.itemCustomAnc = itemCustomAnc;
    this.itemEbookManager = itemEbookManager;
    this.itemLightnessTvHigh = itemLightnessTvHigh;
    this.itemLightnessTvLow = itemLightnessTvLow;
    this.itemLightnessTvMiddle = itemLightnessTvMiddle;
    this.itemMusicManager = itemMusicManager;
    this.itemVoiceAssistant = itemVoiceAssistant;
    this.ivDenoise = ivDenoise;
    this.ivNoiseClose = ivNoiseClose;
    this.ivTransparent = ivTransparent;
    this.llNoiseSettings = llNoiseSettings;
    this.llScreensaver = llScreensaver;
    this.pbEarphoneL = pbEarphoneL;
    this.pbEarphoneR = pbEarphoneR;
    this.pbPower = pbPower;
    this.rootView = rootView;
    this.rvScreensaver = rvScreensaver;
    this.seekbarLightness = seekbarLightness;
    this.seekbarScreensaver = seekbarScreensaver;
    this.srf = srf;
    this.titleBar = titleBar;
    this.tvEarphoneL = tvEarphoneL;
    this.tvEarphoneR = tvEarphoneR;
    this.tvNoiseModeClose = tvNoiseModeClose;
    this.tvNoiseModeDenoise = tvNoiseModeDenoise;
    this.tvNoiseModeTransparent = tvNoiseModeTransparent;
    this.tvPower = tvPower;
    this.tvScreensaverValue = tvScreensaverValue;
    this.tvState = tvState;
  }

  /**
   * Returns the same view that was passed to bind. For inflate, that is the root of the layout and
   * not the parent ViewGroup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and is not attached.
   * The caller must add getRoot() to a window or view itself.
   */
  @NonNull
  public static ActivityChargeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it directly.
   */
  @NonNull
  public static ActivityChargeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout's own root rather than the parent, which
    // is the view bind needs. The parent is still passed so the root receives layout params that
    // suit it.
    View root = inflater.inflate(R.layout.activity_charge_main, parent, false);
    // Attachment is done here, after inflation, so that it does not change which view gets bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception thrown by bind propagates out of inflate. If the layout's root is not a
    // LinearLayout, this fails with a ClassCastException.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry the required ids, not only one produced by inflate.
   * The view itself must be a LinearLayout, because it is cast to one before the constructor runs.
   */
  @NonNull
  public static ActivityChargeMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Every successful path returns from inside this labeled block. A break jumps past it with id
    // still holding the lookup that failed. For example, if add_screensaver is found but
    // btn_unbind is not, id equals R.id.btn_unbind when the block exits, and the exception names
    // btn_unbind. Only the first missing id in this order is reported, even when several are
    // absent.
    missingId: {
      id = R.id.add_screensaver;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // If a view with this id exists but has another type, the result is a ClassCastException
      // rather than the missing-view exception.
      RelativeLayout addScreensaver = ViewBindings.findChildViewById(rootView, id);
      if (addScreensaver == null) {
        break missingId;
      }

      id = R.id.btn_unbind;
      Button btnUnbind = ViewBindings.findChildViewById(rootView, id);
      if (btnUnbind == null) {
        break missingId;
      }

      id = R.id.charge_panel;
      LinearLayout chargePanel = ViewBindings.findChildViewById(rootView, id);
      if (chargePanel == null) {
        break missingId;
      }

      id = R.id.charge_panel_info;
      LinearLayout chargePanelInfo = ViewBindings.findChildViewById(rootView, id);
      if (chargePanelInfo == null) {
        break missingId;
      }

      id = R.id.check_call;
      AppCompatCheckBox checkCall = ViewBindings.findChildViewById(rootView, id);
      if (checkCall == null) {
        break missingId;
      }

      id = R.id.check_find_earphone_left;
      AppCompatCheckBox checkFindEarphoneLeft = ViewBindings.findChildViewById(rootView, id);
      if (checkFindEarphoneLeft == null) {
        break missingId;
      }

      id = R.id.check_find_earphone_right;
      AppCompatCheckBox checkFindEarphoneRight = ViewBindings.findChildViewById(rootView, id);
      if (checkFindEarphoneRight == null) {
        break missingId;
      }

      id = R.id.device_viewpager;
      ViewPager deviceViewpager = ViewBindings.findChildViewById(rootView, id);
      if (deviceViewpager == null) {
        break missingId;
      }

      id = R.id.ear_dialogue_translation_layout;
      LinearLayout earDialogueTranslationLayout = ViewBindings.findChildViewById(rootView, id);
      if (earDialogueTranslationLayout == null) {
        break missingId;
      }

      id = R.id.ear_simultaneous_translation_layout;
      LinearLayout earSimultaneousTranslationLayout = ViewBindings.findChildViewById(rootView, id);
      if (earSimultaneousTranslationLayout == null) {
        break missingId;
      }

      id = R.id.ear_translation_layout;
      LinearLayout earTranslationLayout = ViewBindings.findChildViewById(rootView, id);
      if (earTranslationLayout == null) {
        break missingId;
      }

      id = R.id.earphone_panel;
      LinearLayout earphonePanel = ViewBindings.findChildViewById(rootView, id);
      if (earphonePanel == null) {
        break missingId;
      }

      id = R.id.earphone_panel_info;
      LinearLayout earphonePanelInfo = ViewBindings.findChildViewById(rootView, id);
      if (earphonePanelInfo == null) {
        break missingId;
      }

      id = R.id.indicator_container;
      FrameLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.item_custom_anc;
      LinearLayout itemCustomAnc = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomAnc == null) {
        break missingId;
      }

      id = R.id.item_ebook_manager;
      LinearLayout itemEbookManager = ViewBindings.findChildViewById(rootView, id);
      if (itemEbookManager == null) {
        break missingId;
      }

      id = R.id.item_lightness_tv_high;
      PFMedium itemLightnessTvHigh = ViewBindings.findChildViewById(rootView, id);
      if (itemLightnessTvHigh == null) {
        break missingId;
      }

      id = R.id.item_lightness_tv_low;
      PFMedium itemLightnessTvLow = ViewBindings.findChildViewById(rootView, id);
      if (itemLightnessTvLow == null) {
        break missingId;
      }

      id = R.id.item_lightness_tv_middle;
      PFMedium itemLightnessTvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (itemLightnessTvMiddle == null) {
        break missingId;
      }

      id = R.id.item_music_manager;
      LinearLayout itemMusicManager = ViewBindings.findChildViewById(rootView, id);
      if (itemMusicManager == null) {
        break missingId;
      }

      id = R.id.item_voice_assistant;
      LinearLayout itemVoiceAssistant = ViewBindings.findChildViewById(rootView, id);
      if (itemVoiceAssistant == null) {
        break missingId;
      }

      id = R.id.iv_denoise;
      ImageView ivDenoise = ViewBindings.findChildViewById(rootView, id);
      if (ivDenoise == null) {
        break missingId;
      }

      id = R.id.iv_noise_close;
      ImageView ivNoiseClose = ViewBindings.findChildViewById(rootView, id);
      if (ivNoiseClose == null) {
        break missingId;
      }

      id = R.id.iv_transparent;
      ImageView ivTransparent = ViewBindings.findChildViewById(rootView, id);
      if (ivTransparent == null) {
        break missingId;
      }

      id = R.id.ll_noise_settings;
      LinearLayout llNoiseSettings = ViewBindings.findChildViewById(rootView, id);
      if (llNoiseSettings == null) {
        break missingId;
      }

      id = R.id.ll_screensaver;
      LinearLayout llScreensaver = ViewBindings.findChildViewById(rootView, id);
      if (llScreensaver == null) {
        break missingId;
      }

      id = R.id.pb_earphone_l;
      ArcProgressBar pbEarphoneL = ViewBindings.findChildViewById(rootView, id);
      if (pbEarphoneL == null) {
        break missingId;
      }

      id = R.id.pb_earphone_r;
      ArcProgressBar pbEarphoneR = ViewBindings.findChildViewById(rootView, id);
      if (pbEarphoneR == null) {
        break missingId;
      }

      id = R.id.pb_power;
      ArcProgressBar pbPower = ViewBindings.findChildViewById(rootView, id);
      if (pbPower == null) {
        break missingId;
      }

      // The root is not searched for. It is cast directly and later passed as the public rootView
      // field. Because this cast comes after the pb_power lookup, a root that is not a
      // LinearLayout is only detected once every earlier view has been found.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // Lookups continue after the root cast, and in the same order the fields are declared.
      id = R.id.rv_screensaver;
      RecyclerView rvScreensaver = ViewBindings.findChildViewById(rootView, id);
      if (rvScreensaver == null) {
        break missingId;
      }

      id = R.id.seekbar_lightness;
      ScaleSeekBar seekbarLightness = ViewBindings.findChildViewById(rootView, id);
      if (seekbarLightness == null) {
        break missingId;
      }

      id = R.id.seekbar_screensaver;
      SeekBar seekbarScreensaver = ViewBindings.findChildViewById(rootView, id);
      if (seekbarScreensaver == null) {
        break missingId;
      }

      id = R.id.srf;
      SwipeRefreshLayout srf = ViewBindings.findChildViewById(rootView, id);
      if (srf == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_earphone_l;
      PFMedium tvEarphoneL = ViewBindings.findChildViewById(rootView, id);
      if (tvEarphoneL == null) {
        break missingId;
      }

      id = R.id.tv_earphone_r;
      PFMedium tvEarphoneR = ViewBindings.findChildViewById(rootView, id);
      if (tvEarphoneR == null) {
        break missingId;
      }

      id = R.id.tv_noise_mode_close;
      PFMedium tvNoiseModeClose = ViewBindings.findChildViewById(rootView, id);
      if (tvNoiseModeClose == null) {
        break missingId;
      }

      id = R.id.tv_noise_mode_denoise;
      PFMedium tvNoiseModeDenoise = ViewBindings.findChildViewById(rootView, id);
      if (tvNoiseModeDenoise == null) {
        break missingId;
      }

      id = R.id.tv_noise_mode_transparent;
      PFMedium tvNoiseModeTransparent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoiseModeTransparent == null) {
        break missingId;
      }

      id = R.id.tv_power;
      PFMedium tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_screensaver_value;
      PFMedium tvScreensaverValue = ViewBindings.findChildViewById(rootView, id);
      if (tvScreensaverValue == null) {
        break missingId;
      }

      id = R.id.tv_state;
      DINCondBold tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The first argument fills the private rootView_ that backs getRoot. The local rootView_ is
      // passed in the rootView position to fill the public field. Both expressions cast the same
      // object.
      return new ActivityChargeMainBinding((LinearLayout) rootView, addScreensaver, btnUnbind,
          chargePanel, chargePanelInfo, checkCall, checkFindEarphoneLeft, checkFindEarphoneRight,
          deviceViewpager, earDialogueTranslationLayout, earSimultaneousTranslationLayout,
          earTranslationLayout, earphonePanel, earphonePanelInfo, indicatorContainer,
          itemCustomAnc, itemEbookManager, itemLightnessTvHigh, itemLightnessTvLow,
          itemLightnessTvMiddle, itemMusicManager, itemVoiceAssistant, ivDenoise, ivNoiseClose,
          ivTransparent, llNoiseSettings, llScreensaver, pbEarphoneL, pbEarphoneR, pbPower,
          rootView_, rvScreensaver, seekbarLightness, seekbarScreensaver, srf, titleBar, tvEarphoneL,
          tvEarphoneR, tvNoiseModeClose, tvNoiseModeDenoise, tvNoiseModeTransparent, tvPower,
          tvScreensaverValue, tvState);
    }
    // Only reached through a break, so id is the lookup that returned null. getResourceName turns
    // the id into its full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message is the prefix followed by that
    // name. For example, if btn_unbind is missing, the message ends with id/btn_unbind after the
    // package name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
