/*
 * Binds the six child views of the abh_settings_item_view layout (two plain Views, an EditText, an
 * ImageView and two PFMedium text views) to typed fields and keeps the LinearLayout root for
 * getRoot. bind resolves each child in turn and gives up at the first absent one; inflate builds
 * the layout, optionally adds it to a parent, then calls bind.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class AbhSettingsItemViewBinding implements ViewBinding {
    @NonNull
    public final View bottomLine;
    @NonNull
    public final EditText edtValue;
    @NonNull
    public final ImageView ivEnter;
    @NonNull
    public final View topLine;
    @NonNull
    public final PFMedium tvLabel;
    @NonNull
    public final PFMedium tvValue;
    @NonNull
    private final LinearLayout rootView;

    private AbhSettingsItemViewBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine, @NonNull EditText edtValue, @NonNull ImageView ivEnter, @NonNull View topLine, @NonNull PFMedium tvLabel, @NonNull PFMedium tvValue) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.edtValue = edtValue;
        this.ivEnter = ivEnter;
        this.topLine = topLine;
        this.tvLabel = tvLabel;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AbhSettingsItemViewBinding bind(@NonNull View view) {
        // Before each lookup i is set to the ID about to be fetched, so the error at the end names
        // the first child that came back null; with all six found, i ends as tv_value and goes
        // unused.
        int i = R.id.bottom_line;
        // bottom_line and top_line are taken as plain View, so any view type is accepted for them
        // without a cast.
        View bottomLine = ViewBindings.findChildViewById(view, R.id.bottom_line);
        if (bottomLine != null) {
            i = R.id.edt_value;
            EditText edtValue = (EditText) ViewBindings.findChildViewById(view, R.id.edt_value);
            if (edtValue != null) {
                i = R.id.iv_enter;
                ImageView ivEnter = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_enter);
                if (ivEnter != null) {
                    i = R.id.top_line;
                    View topLine = ViewBindings.findChildViewById(view, R.id.top_line);
                    if (topLine != null) {
                        i = R.id.tv_label;
                        PFMedium tvLabel = (PFMedium) ViewBindings.findChildViewById(view, R.id.tv_label);
                        if (tvLabel != null) {
                            i = R.id.tv_value;
                            PFMedium tvValue = (PFMedium) ViewBindings.findChildViewById(view, R.id.tv_value);
                            if (tvValue != null) {
                                // view is cast to LinearLayout only here, after all six lookups
                                // have succeeded.
                                return new AbhSettingsItemViewBinding((LinearLayout) view, bottomLine, edtValue, ivEnter, topLine, tvLabel, tvValue);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static AbhSettingsItemViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Convenience form with no parent, so the view is inflated without parent layout params
        // and is not attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AbhSettingsItemViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed for layout params only; attaching is left to the explicit addView
        // below, which needs a non-null viewGroup whenever attachToParent is true.
        View view = layoutInflater.inflate(R.layout.abh_settings_item_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
