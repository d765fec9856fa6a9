/*
 * Binds the views of the activity_add_device layout: a PFMedium named empty, an ImageView, a
 * ListView, a PagerIndicator and four more PFMedium text views, plus the root LinearLayout. bind
 * resolves the eight children one by one and throws on the first missing one, naming it; inflate
 * builds the layout and calls bind. The root is stored both as the public rootView and the private
 * rootView_ that getRoot returns.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.PagerIndicator;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivityAddDeviceBinding implements ViewBinding {
    @NonNull
    public final PFMedium empty;
    @NonNull
    public final ImageView ivScanBg;
    @NonNull
    public final ListView listView;
    @NonNull
    public final PagerIndicator pagerIndicator;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final PFMedium tv2;
    @NonNull
    public final PFMedium tvBottom1;
    @NonNull
    public final PFMedium tvBottom2;
    @NonNull
    public final PFMedium tvMinute;
    @NonNull
    private final LinearLayout rootView_;

    private ActivityAddDeviceBinding(@NonNull LinearLayout rootView_, @NonNull PFMedium empty, @NonNull ImageView ivScanBg, @NonNull ListView listView, @NonNull PagerIndicator pagerIndicator, @NonNull LinearLayout rootView, @NonNull PFMedium tv2, @NonNull PFMedium tvBottom1, @NonNull PFMedium tvBottom2, @NonNull PFMedium tvMinute) {
        this.rootView_ = rootView_;
        this.empty = empty;
        this.ivScanBg = ivScanBg;
        this.listView = listView;
        this.pagerIndicator = pagerIndicator;
        this.rootView = rootView;
        this.tv2 = tv2;
        this.tvBottom1 = tvBottom1;
        this.tvBottom2 = tvBottom2;
        this.tvMinute = tvMinute;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView_;
    }

    @NonNull
    public static ActivityAddDeviceBinding bind(@NonNull View view) {
        // i is updated before every lookup, so after a failure it holds the missing child's ID;
        // e.g. if tv_bottom1 is absent, the first five lookups succeed, i is set to tv_bottom1,
        // and the message names it rather than tv_bottom2.
        int i = R.id.empty;
        PFMedium empty = (PFMedium) ViewBindings.findChildViewById(view, R.id.empty);
        if (empty != null) {
            i = R.id.iv_scan_bg;
            ImageView ivScanBg = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_scan_bg);
            if (ivScanBg != null) {
                i = R.id.list_view;
                ListView listView = (ListView) ViewBindings.findChildViewById(view, R.id.list_view);
                if (listView != null) {
                    i = R.id.pager_indicator;
                    PagerIndicator pagerIndicator = (PagerIndicator) ViewBindings.findChildViewById(view, R.id.pager_indicator);
                    if (pagerIndicator != null) {
                        // The root is cast after pager_indicator is found and before tv2 is looked
                        // up, so a root that is not a LinearLayout fails with ClassCastException
                        // at this point.
                        LinearLayout rootView = (LinearLayout) view;
                        i = R.id.tv2;
                        PFMedium tv2 = (PFMedium) ViewBindings.findChildViewById(view, R.id.tv2);
                        if (tv2 != null) {
                            i = R.id.tv_bottom1;
                            PFMedium tvBottom1 = (PFMedium) ViewBindings.findChildViewById(view, R.id.tv_bottom1);
                            if (tvBottom1 != null) {
                                i = R.id.tv_bottom2;
                                PFMedium tvBottom2 = (PFMedium) ViewBindings.findChildViewById(view, R.id.tv_bottom2);
                                if (tvBottom2 != null) {
                                    i = R.id.tv_minute;
                                    PFMedium tvMinute = (PFMedium) ViewBindings.findChildViewById(view, R.id.tv_minute);
                                    if (tvMinute != null) {
                                        // rootView appears twice: first as the private root
                                        // returned by getRoot, then as the public rootView field.
                                        return new ActivityAddDeviceBinding(rootView, empty, ivScanBg, listView, pagerIndicator, rootView, tv2, tvBottom1, tvBottom2, tvMinute);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the NullPointerException carries the resource
        // name of ID i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses no parent, so the inflated root gets no parent layout params and is never attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attaching is handled by the explicit addView below rather than by the inflater; a null
        // viewGroup with attachToParent true makes that call throw.
        View view = layoutInflater.inflate(R.layout.activity_add_device, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
