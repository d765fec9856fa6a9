/*
 * Binds the translation call layout, whose root LinearLayout holds four required TextViews.
 * inflate builds R.layout.activity_translation_call, and bind finds the TextViews by ID. The root
 * is stored both as the private rootLayout returned by getRoot and as the public rootView field,
 * so callers can reach it without calling getRoot.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ActivityTranslationCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView translationCallMeLanguage;

  @NonNull
  public final TextView translationCallOtherLanguage;

  @NonNull
  public final TextView translationCallVideoCall;

  @NonNull
  public final TextView translationCallVoiceCall;

  private ActivityTranslationCallBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout rootView, @NonNull TextView translationCallMeLanguage,
      @NonNull TextView translationCallOtherLanguage, @NonNull TextView translationCallVideoCall,
      @NonNull TextView translationCallVoiceCall) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.translationCallMeLanguage = translationCallMeLanguage;
    this.translationCallOtherLanguage = translationCallOtherLanguage;
    this.translationCallVideoCall = translationCallVideoCall;
    this.translationCallVoiceCall = translationCallVoiceCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityTranslationCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslationCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so layout params still come from parent; the addView below runs only
    // when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_translation_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranslationCallBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a break leaves it on the ID that failed.
    int id;
    missingId: {
      // Unlike the lookups, this cast runs first, so a root that is not a LinearLayout throws
      // ClassCastException before any ID is checked.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.translation_call_me_language;
      // Lookup order decides which ID is reported: if both language views were absent, only
      // translation_call_me_language would appear in the message.
      TextView translationCallMeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (translationCallMeLanguage == null) {
        break missingId;
      }

      id = R.id.translation_call_other_language;
      TextView translationCallOtherLanguage = ViewBindings.findChildViewById(rootView, id);
      if (translationCallOtherLanguage == null) {
        break missingId;
      }

      id = R.id.translation_call_video_call;
      TextView translationCallVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (translationCallVideoCall == null) {
        break missingId;
      }

      id = R.id.translation_call_voice_call;
      TextView translationCallVoiceCall = ViewBindings.findChildViewById(rootView, id);
      if (translationCallVoiceCall == null) {
        break missingId;
      }

      // rootLayout and rootView receive the same root view, once through a fresh cast and once
      // through rootView1.
      return new ActivityTranslationCallBinding((LinearLayout) rootView, rootView1,
          translationCallMeLanguage, translationCallOtherLanguage, translationCallVideoCall,
          translationCallVoiceCall);
    }
    // Reached only through a break; getResourceName converts the failing int ID into its full
    // resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
