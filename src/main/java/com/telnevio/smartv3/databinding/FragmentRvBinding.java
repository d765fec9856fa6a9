/*
 * Inflates or wraps the fragment_rv layout, whose RelativeLayout root holds a RecyclerView found
 * by the id rv. bind throws a NullPointerException naming that id if the child is absent.
 * Otherwise it returns a holder whose private root and public rootView point to one and the same
 * view.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class FragmentRvBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rv;

    private FragmentRvBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout rootView,
            @NonNull RecyclerView rv) {
        this.root = root;
        this.rootView = rootView;
        this.rv = rv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentRvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView below rather than by the inflater, so attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_rv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRvBinding bind(@NonNull View rootView) {
        // rootView2 is the root cast once more to fill the public rootView field; a root of
        // another type throws ClassCastException here, before the rv lookup.
        RelativeLayout rootView2 = (RelativeLayout) rootView;

        int id = R.id.rv;
        RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
        if (rv == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new FragmentRvBinding((RelativeLayout) rootView, rootView2, rv);
    }
}
