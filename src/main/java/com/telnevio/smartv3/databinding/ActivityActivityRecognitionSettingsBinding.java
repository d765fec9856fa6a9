/*
 * Binds the activity_activity_recognition_settings layout, whose only required child is the
 * AbhSettingsHeader item_activity_recognition; the root LinearLayout is exposed both as the public
 * root field and through getRoot. inflate builds the layout and delegates to bind, which throws if
 * that child is absent.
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

public final class ActivityActivityRecognitionSettingsBinding implements ViewBinding {
    @NonNull
    public final AbhSettingsHeader itemActivityRecognition;
    @NonNull
    public final LinearLayout root;
    @NonNull
    private final LinearLayout rootView;

    private ActivityActivityRecognitionSettingsBinding(@NonNull LinearLayout rootView, @NonNull AbhSettingsHeader itemActivityRecognition, @NonNull LinearLayout root) {
        this.rootView = rootView;
        this.itemActivityRecognition = itemActivityRecognition;
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityActivityRecognitionSettingsBinding bind(@NonNull View view) {
        // With a single lookup there is no ID-tracking variable; the error below names
        // item_activity_recognition directly.
        AbhSettingsHeader itemActivityRecognition = (AbhSettingsHeader) ViewBindings.findChildViewById(view, R.id.item_activity_recognition);
        if (itemActivityRecognition != null) {
            LinearLayout root = (LinearLayout) view;
            // root fills both the private rootView and the public root field, so the two always
            // refer to the same LinearLayout.
            return new ActivityActivityRecognitionSettingsBinding(root, itemActivityRecognition, root);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.item_activity_recognition)));
    }

    @NonNull
    public static ActivityActivityRecognitionSettingsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityActivityRecognitionSettingsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching; when attachToParent is true the view is added to viewGroup
        // here, so viewGroup must then be non-null.
        View view = layoutInflater.inflate(R.layout.activity_activity_recognition_settings, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
