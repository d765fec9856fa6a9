/*
 * Wraps the inflated activity_add_device_with_third_party layout and keeps typed references to its
 * views. Instances come only from inflate or bind. inflate builds the view tree and hands it to
 * bind, which looks up each required child by its resource ID and throws a NullPointerException
 * naming the first one it cannot find. The root is exposed twice, as getRoot() and as the public
 * rootView field, and both refer to the same LinearLayout.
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
import com.telnevio.smartv3.view.PillTabView;
import com.telnevio.smartv3.view.text.PFMedium;

/**
 * Final and built only through the private constructor, so each instance has all eleven final
 * references set and none can be replaced later.
 */
public final class ActivityAddDeviceWithThirdPartyBinding implements ViewBinding {

    /** Rootの `LinearLayout` 本体（ルート要素） */
    @NonNull private final LinearLayout rootLayout;

    /** 空表示 */
    @NonNull public final PFMedium empty;

    /** スキャン背景 */
    @NonNull public final ImageView ivScanBg;

    /** デバイスリスト */
    @NonNull public final ListView listView;

    /** ページインジケータ */
    @NonNull public final PagerIndicator pagerIndicator;

    /** タブビュー（Pill型） */
    @NonNull public final PillTabView pillTabView;

    /** Root要素（LinearLayout・上に同じインスタンス） */
    @NonNull public final LinearLayout rootView;

    /** テキスト2 */
    @NonNull public final PFMedium tv2;

    /** 下段テキスト1 */
    @NonNull public final PFMedium tvBottom1;

    /** 下段テキスト2 */
    @NonNull public final PFMedium tvBottom2;

    /** 分表示 */
    @NonNull public final PFMedium tvMinute;

    /**
     * Private so that bind is the only place that builds an instance; the arguments are stored as
     * given, relying on bind having already rejected missing views.
     */
    private ActivityAddDeviceWithThirdPartyBinding(@NonNull LinearLayout rootLayout,
            @NonNull PFMedium empty,
            @NonNull ImageView ivScanBg,
            @NonNull ListView listView,
            @NonNull PagerIndicator pagerIndicator,
            @NonNull PillTabView pillTabView,
            @NonNull LinearLayout rootView,
            @NonNull PFMedium tv2,
            @NonNull PFMedium tvBottom1,
            @NonNull PFMedium tvBottom2,
            @NonNull PFMedium tvMinute) {

        this.rootLayout = rootLayout;
        this.empty = empty;
        this.ivScanBg = ivScanBg;
        this.listView = listView;
        this.pagerIndicator = pagerIndicator;
        this.pillTabView = pillTabView;
        this.rootView = rootView;
        this.tv2 = tv2;
        this.tvBottom1 = tvBottom1;
        this.tvBottom2 = tvBottom2;
        this.tvMinute = tvMinute;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same object as the public rootView field, because bind passes rootLayout for
        // both of those constructor parameters.
        return rootLayout;
    }

    @NonNull
    public static ActivityAddDeviceWithThirdPartyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the returned root is not added to any
        // ViewGroup.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddDeviceWithThirdPartyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can create layout params for the root.
        // Attachment is kept false here and done separately below, because inflating with attach
        // set to true returns the parent instead of the layout's own root, which bind needs.
        final View view = inflater.inflate(R.layout.activity_add_device_with_third_party, parent, false);
        if (attachToParent) {
            // If attachToParent is true while parent is null, this call throws a
            // NullPointerException, so callers must supply a parent whenever they ask for
            // attachment.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityAddDeviceWithThirdPartyBinding bind(@NonNull View rootView) {

        final int idEmpty = R.id.empty;
        // findChildViewById searches the root's children and their descendants, not the root
        // itself. Its generic result is cast to PFMedium at this assignment, so a view with this
        // ID but another class throws ClassCastException instead of being reported as missing.
        final PFMedium empty = ViewBindings.findChildViewById(rootView, idEmpty);
        if (empty == null) {
            // getResourceName turns the integer ID into its resource name, so the message names
            // the missing view instead of showing a raw number.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(idEmpty));
        }

        final int idIvScanBg = R.id.iv_scan_bg;
        final ImageView ivScanBg = ViewBindings.findChildViewById(rootView, idIvScanBg);
        if (ivScanBg == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(idIvScanBg));
        }

        final int idListView = R.id.list_view;
        final ListView listView = ViewBindings.findChildViewById(rootView, idListView);
        if (listView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(idListView));
        }

        final int idPagerIndicator = R.id.pager_indicator;
        final PagerIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, idPagerIndicator);
        if (pagerIndicator == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(idPagerIndicator));
        }

        final int idPillTabView = R.id.pillTabView;
        final PillTabView pillTabView = ViewBindings.findChildViewById(rootView, idPillTabView);
        if (pillTabView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(idPillTabView));
        }

        // The cast runs after the first five lookups. A missing child among those is reported
        // first; a root that is not a LinearLayout fails here with ClassCastException.
        final LinearLayout rootLayout = (LinearLayout) rootView;

        final int idTv2 = R.id.tv2;
        final PFMedium tv2 = ViewBindings.findChildViewById(rootView, idTv2);
        if (tv2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(idTv2));
        }

        final int idTvBottom1 = R.id.tv_bottom1;
        final PFMedium tvBottom1 = ViewBindings.findChildViewById(rootView, idTvBottom1);
        if (tvBottom1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(idTvBottom1));
        }

        final int idTvBottom2 = R.id.tv_bottom2;
        final PFMedium tvBottom2 = ViewBindings.findChildViewById(rootView, idTvBottom2);
        if (tvBottom2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(idTvBottom2));
        }

        final int idTvMinute = R.id.tv_minute;
        final PFMedium tvMinute = ViewBindings.findChildViewById(rootView, idTvMinute);
        if (tvMinute == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(idTvMinute));
        }

        // rootLayout fills both the private root and the public rootView parameter, so the two
        // fields share one instance.
        return new ActivityAddDeviceWithThirdPartyBinding(
                rootLayout,
                empty,
                ivScanBg,
                listView,
                pagerIndicator,
                pillTabView,
                rootLayout,
                tv2,
                tvBottom1,
                tvBottom2,
                tvMinute
        );
    }
}
