/*
 * Binds the views of the activity_about layout: five LinearLayout children, a PFMedium version
 * label and the root itself. bind finds the children in a fixed order and throws on the first
 * missing one, naming it; inflate creates the layout and hands it to bind. The root LinearLayout
 * is held twice, in the public rootView field and the private rootView_ returned by getRoot, and
 * both refer to the same object.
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
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivityAboutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout abhPartyPersonalList;
    @NonNull
    public final LinearLayout abhThirdPartyPersonalList;
    @NonNull
    public final LinearLayout llIcp;
    @NonNull
    public final LinearLayout llOpenSource;
    @NonNull
    public final LinearLayout llUploadLog;
    /**
     * Public alias of the root; the same instance as rootView_, set from the one cast in bind.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final PFMedium tvVersion;
    /**
     * Backing field for getRoot, given a trailing underscore because rootView is already taken by
     * the public field.
     */
    @NonNull
    private final LinearLayout rootView_;

    private ActivityAboutBinding(@NonNull LinearLayout rootView_, @NonNull LinearLayout abhPartyPersonalList, @NonNull LinearLayout abhThirdPartyPersonalList, @NonNull LinearLayout llIcp, @NonNull LinearLayout llOpenSource, @NonNull LinearLayout llUploadLog, @NonNull LinearLayout rootView, @NonNull PFMedium tvVersion) {
        this.rootView_ = rootView_;
        this.abhPartyPersonalList = abhPartyPersonalList;
        this.abhThirdPartyPersonalList = abhThirdPartyPersonalList;
        this.llIcp = llIcp;
        this.llOpenSource = llOpenSource;
        this.llUploadLog = llUploadLog;
        this.rootView = rootView;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView_;
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View view) {
        // i follows the ID being resolved, so the exception reports whichever child was missing
        // first; for example, if only ll_icp is absent, the two abh_ lookups pass, i becomes
        // ll_icp's ID, and the message names ll_icp.
        int i = R.id.abh_party_personal_list;
        LinearLayout abhPartyPersonalList = (LinearLayout) ViewBindings.findChildViewById(view, R.id.abh_party_personal_list);
        if (abhPartyPersonalList != null) {
            i = R.id.abh_third_party_personal_list;
            LinearLayout abhThirdPartyPersonalList = (LinearLayout) ViewBindings.findChildViewById(view, R.id.abh_third_party_personal_list);
            if (abhThirdPartyPersonalList != null) {
                i = R.id.ll_icp;
                LinearLayout llIcp = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_icp);
                if (llIcp != null) {
                    i = R.id.ll_open_source;
                    LinearLayout llOpenSource = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_open_source);
                    if (llOpenSource != null) {
                        i = R.id.ll_upload_log;
                        LinearLayout llUploadLog = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_upload_log);
                        if (llUploadLog != null) {
                            // The root cast sits before the tvVersion lookup, so a
                            // non-LinearLayout root throws ClassCastException here even when
                            // tvVersion is missing too.
                            LinearLayout rootView = (LinearLayout) view;
                            i = R.id.tvVersion;
                            PFMedium tvVersion = (PFMedium) ViewBindings.findChildViewById(view, R.id.tvVersion);
                            if (tvVersion != null) {
                                // rootView is passed twice, once for rootView_ and once for the
                                // public rootView.
                                return new ActivityAboutBinding(rootView, abhPartyPersonalList, abhThirdPartyPersonalList, llIcp, llOpenSource, llUploadLog, rootView, tvVersion);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater; the view is added by hand below, which
        // requires viewGroup to be non-null when attaching.
        View view = layoutInflater.inflate(R.layout.activity_about, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
