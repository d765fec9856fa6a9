/*
 * Binds the views of the abh_settings_header layout: bind looks up a checkbox, a FrameLayout, an
 * image and two PFMedium text views under the root and wraps them with that root, and both inflate
 * overloads build the layout and pass it to bind. The lookups run in a fixed order and stop at the
 * first missing child, whose resource name goes into the thrown error.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class AbhSettingsHeaderBinding implements ViewBinding {
    @NonNull
    public final AppCompatCheckBox checkEnabled;
    @NonNull
    public final FrameLayout flRightView;
    @NonNull
    public final ImageView ivEnter;
    @NonNull
    public final PFMedium tvDescription;
    @NonNull
    public final PFMedium tvTitle;
    @NonNull
    private final LinearLayout rootView;

    private AbhSettingsHeaderBinding(@NonNull LinearLayout rootView, @NonNull AppCompatCheckBox checkEnabled, @NonNull FrameLayout flRightView, @NonNull ImageView ivEnter, @NonNull PFMedium tvDescription, @NonNull PFMedium tvTitle) {
        this.rootView = rootView;
        this.checkEnabled = checkEnabled;
        this.flRightView = flRightView;
        this.ivEnter = ivEnter;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AbhSettingsHeaderBinding bind(@NonNull View view) {
        // i always holds the ID being looked up, so when a lookup returns null the message names
        // that exact view; e.g. if fl_right_view is absent, i is fl_right_view's ID when the chain
        // falls through.
        int i = R.id.check_enabled;
        AppCompatCheckBox checkEnabled = (AppCompatCheckBox) ViewBindings.findChildViewById(view, R.id.check_enabled);
        if (checkEnabled != null) {
            i = R.id.fl_right_view;
            FrameLayout flRightView = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_right_view);
            if (flRightView != null) {
                i = R.id.iv_enter;
                ImageView ivEnter = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_enter);
                if (ivEnter != null) {
                    i = R.id.tv_description;
                    PFMedium tvDescription = (PFMedium) ViewBindings.findChildViewById(view, R.id.tv_description);
                    if (tvDescription != null) {
                        i = R.id.tv_title;
                        PFMedium tvTitle = (PFMedium) ViewBindings.findChildViewById(view, R.id.tv_title);
                        if (tvTitle != null) {
                            // The root is cast to LinearLayout, so a layout whose root is another
                            // type fails here with ClassCastException instead of the missing-view
                            // error.
                            return new AbhSettingsHeaderBinding((LinearLayout) view, checkEnabled, flRightView, ivEnter, tvDescription, tvTitle);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static AbhSettingsHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AbhSettingsHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is never asked to attach (false), so the parent only supplies layout params
        // and adding is done explicitly below; when attachToParent is true, viewGroup must be
        // non-null or addView throws.
        View view = layoutInflater.inflate(R.layout.abh_settings_header, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
