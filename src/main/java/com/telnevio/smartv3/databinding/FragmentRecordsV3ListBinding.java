/*
 * Inflates or wraps the fragment_records_v3_list layout and exposes its TabLayout, FrameLayout and
 * ViewPager as final fields. Both inflate overloads end in bind, which looks up each child by id
 * in a fixed order. bind either returns the holder or throws, naming the first id it could not
 * find.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telnevio.smartv3.R;

public final class FragmentRecordsV3ListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout table;

    @NonNull
    public final FrameLayout tableLayout;

    @NonNull
    public final ViewPager viewPager;

    private FragmentRecordsV3ListBinding(@NonNull LinearLayout rootView, @NonNull TabLayout table,
            @NonNull FrameLayout tableLayout, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.table = table;
        this.tableLayout = tableLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecordsV3ListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecordsV3ListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lets the inflater build layout parameters for the root, but attaching is left
        // to the addView below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_records_v3_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecordsV3ListBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block with id still holding the id just
        // tried, so the code after the block names exactly the first missing view. Lookups search
        // the root's children, never the root itself.
        missingId: {
            id = R.id.table;
            TabLayout table = ViewBindings.findChildViewById(rootView, id);
            if (table == null) {
                break missingId;
            }

            id = R.id.table_layout;
            FrameLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
            if (tableLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout; any other ViewGroup root throws
            // ClassCastException here, after all three lookups succeed.
            return new FragmentRecordsV3ListBinding((LinearLayout) rootView, table, tableLayout,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
