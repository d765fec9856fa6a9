/*
 * Inflates the activity_sport_on_going layout and gathers its required child views into one object
 * of public final fields, so callers reach each view without repeated lookups. Control runs from
 * either inflate overload into bind, which finds each view by ID in a fixed order and, only when
 * every lookup succeeds, hands them all to the private constructor. The first ID that finds
 * nothing stops bind, which throws a NullPointerException naming that resource. The passed root
 * must be a CoordinatorLayout, and it is stored twice: once for getRoot and once as the public
 * rootView field.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.TextureMapView;
import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.CustomGoogleMapView;
import com.telnevio.smartv3.view.CustomNestedScollView;
import com.telnevio.smartv3.view.SlideLockView;
import com.telnevio.smartv3.view.SportEndProgress;
import com.telnevio.smartv3.view.TintImageView;
import com.telnevio.smartv3.view.text.DINCondBold;
import com.telnevio.smartv3.view.text.PFMedium;

/**
 * Instances come only from bind, so every public field refers to a view inside the same inflated
 * tree, and none of them is null.
 */
public final class ActivitySportOnGoingBinding implements ViewBinding {
    /**
     * Backs getRoot; bind passes the same view here and to the public rootView field, so both
     * refer to one object.
     */
    @NonNull
    private final CoordinatorLayout rootView_;

    /**
     * Both map views, this one and gMapView, are required lookups in bind, so the layout must
     * contain both or binding fails.
     */
    @NonNull
    public final TextureMapView bMapView;

    @NonNull
    public final CardView cardPanel;

    @NonNull
    public final RelativeLayout cardPanelSub;

    @NonNull
    public final LinearLayout countdownRl;

    @NonNull
    public final DINCondBold countdownTv;

    @NonNull
    public final LinearLayout flHandle;

    @NonNull
    public final FrameLayout flMap;

    @NonNull
    public final CustomGoogleMapView gMapView;

    /**
     * Unlike the other view fields, this one is not found by ID: bind casts the view it was given
     * and stores it here, so it is the root itself.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final RelativeLayout screenLockRl;

    @NonNull
    public final SlideLockView slideLockView;

    @NonNull
    public final LinearLayout sportDataLl;

    @NonNull
    public final SportEndProgress sportEndProgress;

    /**
     * The One, Two, Three and Four groups each pair a DINCondBold value view with a PFMedium
     * description view, and bind requires all eight.
     */
    @NonNull
    public final DINCondBold sportFourShowValue;

    @NonNull
    public final PFMedium sportFourShowValueDesc;

    @NonNull
    public final TintImageView sportLock;

    @NonNull
    public final PFMedium sportModelName;

    @NonNull
    public final FrameLayout sportOnGoingFl;

    @NonNull
    public final LinearLayout sportOnGoingLeftLayout;

    @NonNull
    public final LinearLayout sportOnGoingRightLayout;

    @NonNull
    public final DINCondBold sportOneShowValue;

    @NonNull
    public final PFMedium sportOneShowValueDesc;

    /**
     * This is an ImageButton while sportResume is a plain ImageView; changing a widget's class in
     * the layout requires changing the matching field type and bind variable, or the assignment in
     * bind fails its cast.
     */
    @NonNull
    public final ImageButton sportPause;

    @NonNull
    public final LinearLayout sportPausePanel;

    @NonNull
    public final CustomNestedScollView sportProcess;

    @NonNull
    public final ImageView sportResume;

    @NonNull
    public final LinearLayout sportRunPanel;

    @NonNull
    public final TintImageView sportSet;

    @NonNull
    public final DINCondBold sportThreeShowValue;

    @NonNull
    public final PFMedium sportThreeShowValueDesc;

    @NonNull
    public final DINCondBold sportTwoShowValue;

    @NonNull
    public final PFMedium sportTwoShowValueDesc;

    @NonNull
    public final LinearLayout statusPanel;

    /**
     * The parameter order must match the argument list in bind's return statement exactly; several
     * parameters share a type, so a swap would compile and silently bind the wrong view to a
     * field.
     */
    private ActivitySportOnGoingBinding(@NonNull CoordinatorLayout rootView_,
            @NonNull TextureMapView bMapView, @NonNull CardView cardPanel,
            @NonNull RelativeLayout cardPanelSub, @NonNull LinearLayout countdownRl,
            @NonNull DINCondBold countdownTv, @NonNull LinearLayout flHandle,
            @NonNull FrameLayout flMap, @NonNull CustomGoogleMapView gMapView,
            @NonNull CoordinatorLayout rootView, @NonNull RelativeLayout screenLockRl,
            @NonNull SlideLockView slideLockView, @NonNull LinearLayout sportDataLl,
            @NonNull SportEndProgress sportEndProgress, @NonNull DINCondBold sportFourShowValue,
            @NonNull PFMedium sportFourShowValueDesc, @NonNull TintImageView sportLock,
            @NonNull PFMedium sportModelName, @NonNull FrameLayout sportOnGoingFl,
            @NonNull LinearLayout sportOnGoingLeftLayout,
            @NonNull LinearLayout sportOnGoingRightLayout,
            @NonNull DINCondBold sportOneShowValue, @NonNull PFMedium sportOneShowValueDesc,
            @NonNull ImageButton sportPause, @NonNull LinearLayout sportPausePanel,
            @NonNull CustomNestedScollView sportProcess, @NonNull ImageView sportResume,
            @NonNull LinearLayout sportRunPanel, @NonNull TintImageView sportSet,
            @NonNull DINCondBold sportThreeShowValue, @NonNull PFMedium sportThreeShowValueDesc,
            @NonNull DINCondBold sportTwoShowValue, @NonNull PFMedium sportTwoShowValueDesc,
            @NonNull LinearLayout statusPanel) {
        this.rootView_ = rootView_;
        this.bMapView = bMapView;
        this.cardPanel = cardPanel;
        this.cardPanelSub = cardPanelSub;
        this.countdownRl = countdownRl;
        this.countdownTv = countdownTv;
        this.flHandle = flHandle;
        this.flMap = flMap;
        this.gMapView = gMapView;
        this.rootView = rootView;
        this.screenLockRl = screenLockRl;
        this.slideLockView = slideLockView;
        this.sportDataLl = sportDataLl;
        this.sportEndProgress = sportEndProgress;
        this.sportFourShowValue = sportFourShowValue;
        this.sportFourShowValueDesc = sportFourShowValueDesc;
        this.sportLock = sportLock;
        this.sportModelName = sportModelName;
        this.sportOnGoingFl = sportOnGoingFl;
        this.sportOnGoingLeftLayout = sportOnGoingLeftLayout;
        this.sportOnGoingRightLayout = sportOnGoingRightLayout;
        this.sportOneShowValue = sportOneShowValue;
        this.sportOneShowValueDesc = sportOneShowValueDesc;
        this.sportPause = sportPause;
        this.sportPausePanel = sportPausePanel;
        this.sportProcess = sportProcess;
        this.sportResume = sportResume;
        this.sportRunPanel = sportRunPanel;
        this.sportSet = sportSet;
        this.sportThreeShowValue = sportThreeShowValue;
        this.sportThreeShowValueDesc = sportThreeShowValueDesc;
        this.sportTwoShowValue = sportTwoShowValue;
        this.sportTwoShowValueDesc = sportTwoShowValueDesc;
        this.statusPanel = statusPanel;
    }

    /**
     * Returns the view passed to bind, the top of the inflated tree, which a caller would hand to
     * setContentView or add to a container.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView_;
    }

    /**
     * With no parent, the inflater creates no LayoutParams for the root, so its size and position
     * come from whichever container it is later added to.
     */
    @NonNull
    public static ActivitySportOnGoingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySportOnGoingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, because inflate with attach set to true returns the
        // parent rather than the new view, and bind needs the layout's own root.
        View root = inflater.inflate(R.layout.activity_sport_on_going, parent, false);
        // A true attachToParent requires a non-null parent, since parent.addView is called
        // directly and a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup either assigns the found view or breaks out of the labelled block, so the
     * constructor call at the end runs only after all lookups succeed.
     */
    @NonNull
    public static ActivitySportOnGoingBinding bind(@NonNull View rootView) {
        // Holds the ID of the most recent lookup; after a break it is the ID that found nothing,
        // which the error message then names.
        int id;
        // Breaking out of this labelled block skips the return and lands on the error path. For
        // example, if cardPanel is absent, id still holds R.id.cardPanel when the break runs, so
        // the thrown message names that resource.
        missingId: {
            id = R.id.bMapView;
            // findChildViewById searches the views below rootView and returns null when none has
            // the ID. The generic result is cast to the declared variable type, so a view of
            // another class raises ClassCastException here rather than reaching the error path.
            TextureMapView bMapView = ViewBindings.findChildViewById(rootView, id);
            if (bMapView == null) {
                break missingId;
            }

            id = R.id.cardPanel;
            CardView cardPanel = ViewBindings.findChildViewById(rootView, id);
            if (cardPanel == null) {
                break missingId;
            }

            id = R.id.cardPanelSub;
            RelativeLayout cardPanelSub = ViewBindings.findChildViewById(rootView, id);
            if (cardPanelSub == null) {
                break missingId;
            }

            id = R.id.countdownRl;
            LinearLayout countdownRl = ViewBindings.findChildViewById(rootView, id);
            if (countdownRl == null) {
                break missingId;
            }

            id = R.id.countdownTv;
            DINCondBold countdownTv = ViewBindings.findChildViewById(rootView, id);
            if (countdownTv == null) {
                break missingId;
            }

            // Snake_case IDs in the layout, such as fl_handle, map to camelCase field names; the
            // ID in R.id must stay the form used in the XML.
            id = R.id.fl_handle;
            LinearLayout flHandle = ViewBindings.findChildViewById(rootView, id);
            if (flHandle == null) {
                break missingId;
            }

            id = R.id.fl_map;
            FrameLayout flMap = ViewBindings.findChildViewById(rootView, id);
            if (flMap == null) {
                break missingId;
            }

            id = R.id.gMapView;
            CustomGoogleMapView gMapView = ViewBindings.findChildViewById(rootView, id);
            if (gMapView == null) {
                break missingId;
            }

            // The cast sits at the point in the sequence where the rootView field falls. A root
            // that is not a CoordinatorLayout throws ClassCastException here, but only after the
            // eight lookups above succeed; an earlier missing ID produces the NullPointerException
            // instead.
            CoordinatorLayout root = (CoordinatorLayout) rootView;

            id = R.id.screenLockRl;
            RelativeLayout screenLockRl = ViewBindings.findChildViewById(rootView, id);
            if (screenLockRl == null) {
                break missingId;
            }

            id = R.id.slideLockView;
            SlideLockView slideLockView = ViewBindings.findChildViewById(rootView, id);
            if (slideLockView == null) {
                break missingId;
            }

            id = R.id.sportDataLl;
            LinearLayout sportDataLl = ViewBindings.findChildViewById(rootView, id);
            if (sportDataLl == null) {
                break missingId;
            }

            id = R.id.sportEndProgress;
            SportEndProgress sportEndProgress = ViewBindings.findChildViewById(rootView, id);
            if (sportEndProgress == null) {
                break missingId;
            }

            id = R.id.sportFourShowValue;
            DINCondBold sportFourShowValue = ViewBindings.findChildViewById(rootView, id);
            if (sportFourShowValue == null) {
                break missingId;
            }

            id = R.id.sportFourShowValueDesc;
            PFMedium sportFourShowValueDesc = ViewBindings.findChildViewById(rootView, id);
            if (sportFourShowValueDesc == null) {
                break missingId;
            }

            id = R.id.sportLock;
            TintImageView sportLock = ViewBindings.findChildViewById(rootView, id);
            if (sportLock == null) {
                break missingId;
            }

            id = R.id.sportModelName;
            PFMedium sportModelName = ViewBindings.findChildViewById(rootView, id);
            if (sportModelName == null) {
                break missingId;
            }

            id = R.id.sportOnGoingFl;
            FrameLayout sportOnGoingFl = ViewBindings.findChildViewById(rootView, id);
            if (sportOnGoingFl == null) {
                break missingId;
            }

            // Both side layouts are looked up independently; neither is nested in the search,
            // since findChildViewById looks through the whole tree under rootView.
            id = R.id.sport_on_going_left_layout;
            LinearLayout sportOnGoingLeftLayout = ViewBindings.findChildViewById(rootView, id);
            if (sportOnGoingLeftLayout == null) {
                break missingId;
            }

            id = R.id.sport_on_going_right_layout;
            LinearLayout sportOnGoingRightLayout = ViewBindings.findChildViewById(rootView, id);
            if (sportOnGoingRightLayout == null) {
                break missingId;
            }

            id = R.id.sportOneShowValue;
            DINCondBold sportOneShowValue = ViewBindings.findChildViewById(rootView, id);
            if (sportOneShowValue == null) {
                break missingId;
            }

            id = R.id.sportOneShowValueDesc;
            PFMedium sportOneShowValueDesc = ViewBindings.findChildViewById(rootView, id);
            if (sportOneShowValueDesc == null) {
                break missingId;
            }

            id = R.id.sportPause;
            ImageButton sportPause = ViewBindings.findChildViewById(rootView, id);
            if (sportPause == null) {
                break missingId;
            }

            id = R.id.sportPausePanel;
            LinearLayout sportPausePanel = ViewBindings.findChildViewById(rootView, id);
            if (sportPausePanel == null) {
                break missingId;
            }

            // The odd spelling of CustomNestedScollView is the class name as declared and must be
            // kept when referring to this field.
            id = R.id.sportProcess;
            CustomNestedScollView sportProcess = ViewBindings.findChildViewById(rootView, id);
            if (sportProcess == null) {
                break missingId;
            }

            id = R.id.sportResume;
            ImageView sportResume = ViewBindings.findChildViewById(rootView, id);
            if (sportResume == null) {
                break missingId;
            }

            id = R.id.sportRunPanel;
            LinearLayout sportRunPanel = ViewBindings.findChildViewById(rootView, id);
            if (sportRunPanel == null) {
                break missingId;
            }

            id = R.id.sportSet;
            TintImageView sportSet = ViewBindings.findChildViewById(rootView, id);
            if (sportSet == null) {
                break missingId;
            }

            id = R.id.sportThreeShowValue;
            DINCondBold sportThreeShowValue = ViewBindings.findChildViewById(rootView, id);
            if (sportThreeShowValue == null) {
                break missingId;
            }

            id = R.id.sportThreeShowValueDesc;
            PFMedium sportThreeShowValueDesc = ViewBindings.findChildViewById(rootView, id);
            if (sportThreeShowValueDesc == null) {
                break missingId;
            }

            id = R.id.sportTwoShowValue;
            DINCondBold sportTwoShowValue = ViewBindings.findChildViewById(rootView, id);
            if (sportTwoShowValue == null) {
                break missingId;
            }

            id = R.id.sportTwoShowValueDesc;
            PFMedium sportTwoShowValueDesc = ViewBindings.findChildViewById(rootView, id);
            if (sportTwoShowValueDesc == null) {
                break missingId;
            }

            // This is the last lookup; adding a required view means adding a lookup block before
            // the return, a constructor parameter in the same position, and a field.
            id = R.id.status_panel;
            LinearLayout statusPanel = ViewBindings.findChildViewById(rootView, id);
            if (statusPanel == null) {
                break missingId;
            }

            // The root is passed twice: cast again here for rootView_, and as root for the public
            // rootView field.
            return new ActivitySportOnGoingBinding((CoordinatorLayout) rootView, bMapView,
                    cardPanel, cardPanelSub, countdownRl, countdownTv, flHandle, flMap, gMapView,
                    root, screenLockRl, slideLockView, sportDataLl, sportEndProgress,
                    sportFourShowValue, sportFourShowValueDesc, sportLock, sportModelName,
                    sportOnGoingFl, sportOnGoingLeftLayout, sportOnGoingRightLayout,
                    sportOneShowValue, sportOneShowValueDesc, sportPause, sportPausePanel,
                    sportProcess, sportResume, sportRunPanel, sportSet, sportThreeShowValue,
                    sportThreeShowValueDesc, sportTwoShowValue, sportTwoShowValueDesc, statusPanel);
        }
        // Reached only through a break, so id is the failing lookup's ID. getResourceName gives
        // the full package:type/entry name, which is more useful in a crash report than the raw
        // integer. The local variable shares the label's name, which Java allows because labels
        // and variables are separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException matches the non-null contract of the fields: binding refuses to
        // produce an object with any missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
