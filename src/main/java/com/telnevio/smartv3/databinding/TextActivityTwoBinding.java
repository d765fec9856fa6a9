/*
 * Holds the LinearLayout root of a layout together with its one TextView, tvText, so callers use a
 * field instead of searching the tree by ID. Each inflate overload creates the tree and hands it
 * to bind. bind also accepts a tree inflated elsewhere, looks up the TextView, and throws if it is
 * absent; otherwise it returns a binding over both views.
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

public final class TextActivityTwoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvText;

    /**
     * Private; the public factories are the only way in, and they check the child view first.
     */
    private TextActivityTwoBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextActivityTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextActivityTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params suited to
        // parent. When attachToParent is true the view is then added by hand, so parent must not
        // be null in that case.
        View root = inflater.inflate(R.layout.vnmocolahliwvgx_com_yx4aaljfdke_rgxfbpnljq_smkhqbmqvu_zzpawvb47_activity_xdywia0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextActivityTwoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_text_thsako;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // The root passed to bind has to be a LinearLayout, or this cast throws
            // ClassCastException.
            return new TextActivityTwoBinding((LinearLayout) rootView, tvText);
        }
        // id keeps the value of the failed lookup, so the thrown message names the missing view's
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
