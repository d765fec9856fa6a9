/*
 * Binds a layout whose root is a LinearLayout to its single TextView, tvText, so callers read that
 * view from a field instead of looking it up by ID. Both inflate overloads build the view tree and
 * pass it to bind. bind can also wrap a tree inflated elsewhere. It finds the TextView, throws if
 * it is absent, and otherwise returns a binding that holds both views.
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

public final class TextActivityOneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvText;

    /**
     * Private, so an instance exists only after bind has found the child view.
     */
    private TextActivityOneBinding(@NonNull LinearLayout rootView,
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
    public static TextActivityOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextActivityOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view. Adding happens below, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.vnmocolahliwvgx_com_yx4aaljfdke_rgxfbpnljq_smkhqbmqvu_zzpawvb47_activity_wgpmjl11, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextActivityOneBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_text_etnmdh;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // The bound root must be a LinearLayout; any other root type fails this cast with a
            // ClassCastException.
            return new TextActivityOneBinding((LinearLayout) rootView, tvText);
        }
        // id still holds the ID whose lookup returned null, so the exception message names that
        // view by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
