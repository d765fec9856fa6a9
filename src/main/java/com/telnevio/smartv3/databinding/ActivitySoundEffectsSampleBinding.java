/*
 * Binds the activity_sound_effects_sample layout: a LinearLayout root holding six
 * AppCompatCheckBox views and six LinearLayout views, one of each per name (classical, country,
 * jazz, normal, pop, rock). inflate creates the view tree and hands it to bind, which finds all
 * twelve children by ID and throws a NullPointerException naming the first absent one. The binding
 * only holds references: it does not link a checkbox to its row layout or make the checkboxes
 * exclusive, so any such behaviour belongs to the caller.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ActivitySoundEffectsSampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Checkbox fields, one per name; each matches by name an llEq field below.
   */
  @NonNull
  public final AppCompatCheckBox cbEqClassical;

  @NonNull
  public final AppCompatCheckBox cbEqCountry;

  @NonNull
  public final AppCompatCheckBox cbEqJazz;

  @NonNull
  public final AppCompatCheckBox cbEqNormal;

  @NonNull
  public final AppCompatCheckBox cbEqPop;

  @NonNull
  public final AppCompatCheckBox cbEqRock;

  /**
   * Row layouts that match the checkboxes above by name.
   */
  @NonNull
  public final LinearLayout llEqClassical;

  @NonNull
  public final LinearLayout llEqCountry;

  @NonNull
  public final LinearLayout llEqJazz;

  @NonNull
  public final LinearLayout llEqNormal;

  @NonNull
  public final LinearLayout llEqPop;

  @NonNull
  public final LinearLayout llEqRock;

  /**
   * Private, so instances come only from bind, with every argument already checked for null.
   */
  private ActivitySoundEffectsSampleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbEqClassical, @NonNull AppCompatCheckBox cbEqCountry,
      @NonNull AppCompatCheckBox cbEqJazz, @NonNull AppCompatCheckBox cbEqNormal,
      @NonNull AppCompatCheckBox cbEqPop, @NonNull AppCompatCheckBox cbEqRock,
      @NonNull LinearLayout llEqClassical, @NonNull LinearLayout llEqCountry,
      @NonNull LinearLayout llEqJazz, @NonNull LinearLayout llEqNormal,
      @NonNull LinearLayout llEqPop, @NonNull LinearLayout llEqRock) {
    this.rootView = rootView;
    this.cbEqClassical = cbEqClassical;
    this.cbEqCountry = cbEqCountry;
    this.cbEqJazz = cbEqJazz;
    this.cbEqNormal = cbEqNormal;
    this.cbEqPop = cbEqPop;
    this.cbEqRock = cbEqRock;
    this.llEqClassical = llEqClassical;
    this.llEqCountry = llEqCountry;
    this.llEqJazz = llEqJazz;
    this.llEqNormal = llEqNormal;
    this.llEqPop = llEqPop;
    this.llEqRock = llEqRock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoundEffectsSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoundEffectsSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to shape layout params. The view is added by hand below, and only when
    // attachToParent is true; in that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_sound_effects_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoundEffectsSampleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the missing view's ID. Checkboxes
    // are searched before layouts, so if both cb_eq_rock and ll_eq_classical are absent, the
    // message names cb_eq_rock.
    missingId: {
      id = R.id.cb_eq_classical;
      // findChildViewById searches only below rootView, not rootView itself. The result is cast to
      // the declared type on assignment, so a view with this ID but of another class throws
      // ClassCastException here instead of breaking out.
      AppCompatCheckBox cbEqClassical = ViewBindings.findChildViewById(rootView, id);
      if (cbEqClassical == null) {
        break missingId;
      }

      id = R.id.cb_eq_country;
      AppCompatCheckBox cbEqCountry = ViewBindings.findChildViewById(rootView, id);
      if (cbEqCountry == null) {
        break missingId;
      }

      id = R.id.cb_eq_jazz;
      AppCompatCheckBox cbEqJazz = ViewBindings.findChildViewById(rootView, id);
      if (cbEqJazz == null) {
        break missingId;
      }

      id = R.id.cb_eq_normal;
      AppCompatCheckBox cbEqNormal = ViewBindings.findChildViewById(rootView, id);
      if (cbEqNormal == null) {
        break missingId;
      }

      id = R.id.cb_eq_pop;
      AppCompatCheckBox cbEqPop = ViewBindings.findChildViewById(rootView, id);
      if (cbEqPop == null) {
        break missingId;
      }

      id = R.id.cb_eq_rock;
      AppCompatCheckBox cbEqRock = ViewBindings.findChildViewById(rootView, id);
      if (cbEqRock == null) {
        break missingId;
      }

      id = R.id.ll_eq_classical;
      LinearLayout llEqClassical = ViewBindings.findChildViewById(rootView, id);
      if (llEqClassical == null) {
        break missingId;
      }

      id = R.id.ll_eq_country;
      LinearLayout llEqCountry = ViewBindings.findChildViewById(rootView, id);
      if (llEqCountry == null) {
        break missingId;
      }

      id = R.id.ll_eq_jazz;
      LinearLayout llEqJazz = ViewBindings.findChildViewById(rootView, id);
      if (llEqJazz == null) {
        break missingId;
      }

      id = R.id.ll_eq_normal;
      LinearLayout llEqNormal = ViewBindings.findChildViewById(rootView, id);
      if (llEqNormal == null) {
        break missingId;
      }

      id = R.id.ll_eq_pop;
      LinearLayout llEqPop = ViewBindings.findChildViewById(rootView, id);
      if (llEqPop == null) {
        break missingId;
      }

      id = R.id.ll_eq_rock;
      LinearLayout llEqRock = ViewBindings.findChildViewById(rootView, id);
      if (llEqRock == null) {
        break missingId;
      }

      // Cast to LinearLayout; a different root type throws ClassCastException even when all twelve
      // children exist.
      return new ActivitySoundEffectsSampleBinding((LinearLayout) rootView, cbEqClassical,
          cbEqCountry, cbEqJazz, cbEqNormal, cbEqPop, cbEqRock, llEqClassical, llEqCountry,
          llEqJazz, llEqNormal, llEqPop, llEqRock);
    }
    // Turns the numeric ID into its resource name so the message identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
