/*
 * Wraps a layout with a LinearLayout root and one TextView, tvText, behind a binding object, so
 * the view is reached through a field rather than an ID lookup. The inflate overloads create the
 * tree and delegate to bind. bind may also be used on a tree inflated by other code. It locates
 * the TextView and either returns a binding holding root and text view or throws when the view is
 * missing.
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

public final class TextActivityThreeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvText;

    /**
     * Kept private so a binding is built only through bind, once the child is known to exist.
     */
    private TextActivityThreeBinding(@NonNull LinearLayout rootView,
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
    public static TextActivityThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextActivityThreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only to derive layout params, with attachment off.
        // The view is added afterwards when attachToParent is true, which then requires parent to
        // be non-null.
        View root = inflater.inflate(R.layout.vnmocolahliwvgx_com_yx4aaljfdke_rgxfbpnljq_smkhqbmqvu_zzpawvb47_activity_yeddqj9, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextActivityThreeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_text_qkqbrj;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // Only a LinearLayout root is accepted; a different root type throws
            // ClassCastException at this cast.
            return new TextActivityThreeBinding((LinearLayout) rootView, tvText);
        }
        // After the break, id is the ID that was not found, turned into its resource name for the
        // error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
