/*
 * Inflates or wraps the fragment_rv_records_v3 layout and exposes twenty-one views as final
 * fields: the root itself as rootView plus twenty children found by id. The field set is that of
 * the records v2 binding plus nowTimeDetailsLayout, a RelativeLayout looked up right after
 * nowTimeDetails. Both inflate overloads lead to bind, which checks each id in turn. bind returns
 * a fully filled holder or throws a NullPointerException naming the first id it could not find, so
 * callers never receive a holder with a null field.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.DINCondBold;
import com.telnevio.smartv3.view.text.PFMedium;

public final class FragmentRvRecordsV3Binding implements ViewBinding {
    /**
     * Private handle on the layout root returned by getRoot; it is the same object stored in the
     * public rootView field.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageButton beforeTime;

    @NonNull
    public final LinearLayout dataContent;

    @NonNull
    public final ImageView image;

    @NonNull
    public final RelativeLayout loading;

    @NonNull
    public final ImageButton nextTime;

    @NonNull
    public final PFMedium nowTime;

    @NonNull
    public final DINCondBold nowTimeDetails;

    /**
     * Unlike nowTimeDetails, this field is typed as a RelativeLayout, so the view under
     * nowTimeDetails_layout must be a RelativeLayout or a subclass.
     */
    @NonNull
    public final RelativeLayout nowTimeDetailsLayout;

    @NonNull
    public final DINCondBold nowValue;

    /**
     * Filled from the root passed to bind rather than from an id lookup, so it always equals root.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final PFMedium sportRecordTotalCalorie;

    @NonNull
    public final PFMedium sportRecordTotalCalorieUnit;

    @NonNull
    public final PFMedium sportRecordTotalDuration;

    @NonNull
    public final PFMedium sportRecordTotalDurationUnit;

    @NonNull
    public final LinearLayout sportRecordTotalLayout;

    @NonNull
    public final PFMedium sportRecordTotalSize;

    @NonNull
    public final PFMedium sportRecordTotalSizeUnit;

    @NonNull
    public final PFMedium sportRecordTotalTitle;

    @NonNull
    public final PFMedium valueUnit;

    /**
     * Private so that only bind, after all lookups have succeeded, can create an instance; this is
     * what makes the NonNull annotations on the fields hold.
     */
    private FragmentRvRecordsV3Binding(@NonNull LinearLayout root, @NonNull ImageButton beforeTime,
            @NonNull LinearLayout dataContent, @NonNull ImageView image,
            @NonNull RelativeLayout loading, @NonNull ImageButton nextTime,
            @NonNull PFMedium nowTime, @NonNull DINCondBold nowTimeDetails,
            @NonNull RelativeLayout nowTimeDetailsLayout, @NonNull DINCondBold nowValue,
            @NonNull LinearLayout rootView, @NonNull RecyclerView rv,
            @NonNull NestedScrollView scrollView, @NonNull PFMedium sportRecordTotalCalorie,
            @NonNull PFMedium sportRecordTotalCalorieUnit,
            @NonNull PFMedium sportRecordTotalDuration,
            @NonNull PFMedium sportRecordTotalDurationUnit,
            @NonNull LinearLayout sportRecordTotalLayout, @NonNull PFMedium sportRecordTotalSize,
            @NonNull PFMedium sportRecordTotalSizeUnit, @NonNull PFMedium sportRecordTotalTitle,
            @NonNull PFMedium valueUnit) {
        this.root = root;
        this.beforeTime = beforeTime;
        this.dataContent = dataContent;
        this.image = image;
        this.loading = loading;
        this.nextTime = nextTime;
        this.nowTime = nowTime;
        this.nowTimeDetails = nowTimeDetails;
        this.nowTimeDetailsLayout = nowTimeDetailsLayout;
        this.nowValue = nowValue;
        this.rootView = rootView;
        this.rv = rv;
        this.scrollView = scrollView;
        this.sportRecordTotalCalorie = sportRecordTotalCalorie;
        this.sportRecordTotalCalorieUnit = sportRecordTotalCalorieUnit;
        this.sportRecordTotalDuration = sportRecordTotalDuration;
        this.sportRecordTotalDurationUnit = sportRecordTotalDurationUnit;
        this.sportRecordTotalLayout = sportRecordTotalLayout;
        this.sportRecordTotalSize = sportRecordTotalSize;
        this.sportRecordTotalSizeUnit = sportRecordTotalSizeUnit;
        this.sportRecordTotalTitle = sportRecordTotalTitle;
        this.valueUnit = valueUnit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentRvRecordsV3Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot derive layout parameters for the root from a
        // container, and the root stays unattached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRvRecordsV3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by the addView below instead of the inflater, so passing true
        // with a null parent fails at that call.
        View root = inflater.inflate(R.layout.fragment_rv_records_v3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRvRecordsV3Binding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the id being checked when a lookup fails is still
        // available to the error path after the block.
        int id;
        // Any null lookup breaks out here, skipping the rest of the lookups and the constructor.
        // The search covers the root's children only, never the root.
        missingId: {
            // The order of these checks decides which id is reported when several views are
            // absent; only the first miss is ever named.
            id = R.id.beforeTime;
            ImageButton beforeTime = ViewBindings.findChildViewById(rootView, id);
            if (beforeTime == null) {
                break missingId;
            }

            id = R.id.dataContent;
            LinearLayout dataContent = ViewBindings.findChildViewById(rootView, id);
            if (dataContent == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.loading;
            RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.nextTime;
            ImageButton nextTime = ViewBindings.findChildViewById(rootView, id);
            if (nextTime == null) {
                break missingId;
            }

            id = R.id.nowTime;
            PFMedium nowTime = ViewBindings.findChildViewById(rootView, id);
            if (nowTime == null) {
                break missingId;
            }

            id = R.id.nowTimeDetails;
            DINCondBold nowTimeDetails = ViewBindings.findChildViewById(rootView, id);
            if (nowTimeDetails == null) {
                break missingId;
            }

            // nowTimeDetails_layout is checked directly after nowTimeDetails, so if both are
            // missing the message names nowTimeDetails.
            id = R.id.nowTimeDetails_layout;
            RelativeLayout nowTimeDetailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (nowTimeDetailsLayout == null) {
                break missingId;
            }

            id = R.id.nowValue;
            DINCondBold nowValue = ViewBindings.findChildViewById(rootView, id);
            if (nowValue == null) {
                break missingId;
            }

            // The cast comes after the nowValue lookup. A ViewGroup root that is not a
            // LinearLayout throws ClassCastException only once the first nine lookups have passed.
            // A non-ViewGroup root makes every lookup return null, so the error names beforeTime
            // instead.
            LinearLayout rootView2 = (LinearLayout) rootView;

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.sport_record_total_calorie;
            PFMedium sportRecordTotalCalorie = ViewBindings.findChildViewById(rootView, id);
            if (sportRecordTotalCalorie == null) {
                break missingId;
            }

            id = R.id.sport_record_total_calorie_unit;
            PFMedium sportRecordTotalCalorieUnit = ViewBindings.findChildViewById(rootView, id);
            if (sportRecordTotalCalorieUnit == null) {
                break missingId;
            }

            id = R.id.sport_record_total_duration;
            PFMedium sportRecordTotalDuration = ViewBindings.findChildViewById(rootView, id);
            if (sportRecordTotalDuration == null) {
                break missingId;
            }

            id = R.id.sport_record_total_duration_unit;
            PFMedium sportRecordTotalDurationUnit = ViewBindings.findChildViewById(rootView, id);
            if (sportRecordTotalDurationUnit == null) {
                break missingId;
            }

            // This id is read as a LinearLayout among PFMedium lookups; a view of another type
            // under it raises ClassCastException, not the missing-view exception.
            id = R.id.sport_record_total_layout;
            LinearLayout sportRecordTotalLayout = ViewBindings.findChildViewById(rootView, id);
            if (sportRecordTotalLayout == null) {
                break missingId;
            }

            id = R.id.sport_record_total_size;
            PFMedium sportRecordTotalSize = ViewBindings.findChildViewById(rootView, id);
            if (sportRecordTotalSize == null) {
                break missingId;
            }

            id = R.id.sport_record_total_size_unit;
            PFMedium sportRecordTotalSizeUnit = ViewBindings.findChildViewById(rootView, id);
            if (sportRecordTotalSizeUnit == null) {
                break missingId;
            }

            id = R.id.sport_record_total_title;
            PFMedium sportRecordTotalTitle = ViewBindings.findChildViewById(rootView, id);
            if (sportRecordTotalTitle == null) {
                break missingId;
            }

            id = R.id.valueUnit;
            PFMedium valueUnit = ViewBindings.findChildViewById(rootView, id);
            if (valueUnit == null) {
                break missingId;
            }

            // Arguments are matched by position, and many share the PFMedium or DINCondBold type,
            // so a swap would compile yet bind the wrong views; keep this order in step with the
            // constructor.
            return new FragmentRvRecordsV3Binding((LinearLayout) rootView, beforeTime, dataContent,
                    image, loading, nextTime, nowTime, nowTimeDetails, nowTimeDetailsLayout,
                    nowValue, rootView2, rv, scrollView, sportRecordTotalCalorie,
                    sportRecordTotalCalorieUnit, sportRecordTotalDuration,
                    sportRecordTotalDurationUnit, sportRecordTotalLayout, sportRecordTotalSize,
                    sportRecordTotalSizeUnit, sportRecordTotalTitle, valueUnit);
        }
        // Example: if only valueUnit is missing, all nineteen earlier lookups pass, id ends as
        // R.id.valueUnit, and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
