/*
 * Binds the activity_ai_benefit_expired_tip layout and exposes only its LinearLayout root, with no
 * child view fields. inflate creates the tree and bind wraps it.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnevio.smartv3.R;

public final class ActivityAiBenefitExpiredTipBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private ActivityAiBenefitExpiredTipBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAiBenefitExpiredTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAiBenefitExpiredTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done separately so that bind gets the layout root, not the parent. A null
        // parent with attachToParent true throws at addView.
        final View view = inflater.inflate(R.layout.activity_ai_benefit_expired_tip, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityAiBenefitExpiredTipBinding bind(@NonNull View rootView) {
        // With no child lookups to fail, this explicit check is the only null guard, and it throws
        // with the message "rootView". A root of another class then fails the cast below with
        // ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // ルート要素は LinearLayout
        return new ActivityAiBenefitExpiredTipBinding((LinearLayout) rootView);
    }
}
