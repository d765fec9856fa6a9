/*
 * Binds a LinearLayout-rooted row holding a sport name, a start time, three images, a RecyclerView
 * and two nested LinearLayouts. Both inflate overloads end in bind, which looks up the eight
 * children in field order and throws on the first one that is absent. The RecyclerView is only
 * exposed: no adapter or layout manager is set here, so the caller must configure rv before it can
 * show items.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.DINCondBold;
import com.telnevio.smartv3.view.text.PFMedium;

public final class StatusItemSportRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot after bind has cast it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gpsStatusIv;

  /**
   * Found like any other child and handed over with no adapter, so it stays empty until the caller
   * sets one.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout sportItemDetail;

  @NonNull
  public final PFMedium sportName;

  @NonNull
  public final LinearLayout sportRecordList;

  @NonNull
  public final ImageView sportSourceIv;

  @NonNull
  public final DINCondBold sportStartTime;

  @NonNull
  public final ImageView sportTypeIv;

  /**
   * Private; bind is its only caller and has already rejected any null view.
   */
  private StatusItemSportRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gpsStatusIv, @NonNull RecyclerView rv,
      @NonNull LinearLayout sportItemDetail, @NonNull PFMedium sportName,
      @NonNull LinearLayout sportRecordList, @NonNull ImageView sportSourceIv,
      @NonNull DINCondBold sportStartTime, @NonNull ImageView sportTypeIv) {
    this.rootView = rootView;
    this.gpsStatusIv = gpsStatusIv;
    this.rv = rv;
    this.sportItemDetail = sportItemDetail;
    this.sportName = sportName;
    this.sportRecordList = sportRecordList;
    this.sportSourceIv = sportSourceIv;
    this.sportStartTime = sportStartTime;
    this.sportTypeIv = sportTypeIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusItemSportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are derived for the root, and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusItemSportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that layout params can be built; attaching is done below with
    // addView, which prevents adding the view twice.
    View root = inflater.inflate(R.layout.status_item_sport_record, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusItemSportRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the first view that is missing.
    // For example, if gpsStatusIv is found but rv is not, id ends up as R.id.rv.
    missingId: {
      id = R.id.gpsStatusIv;
      // The search runs over rootView's children, not rootView itself, and yields null when
      // nothing matches.
      ImageView gpsStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (gpsStatusIv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sportItemDetail;
      LinearLayout sportItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (sportItemDetail == null) {
        break missingId;
      }

      id = R.id.sportName;
      PFMedium sportName = ViewBindings.findChildViewById(rootView, id);
      if (sportName == null) {
        break missingId;
      }

      id = R.id.sportRecordList;
      LinearLayout sportRecordList = ViewBindings.findChildViewById(rootView, id);
      if (sportRecordList == null) {
        break missingId;
      }

      id = R.id.sportSourceIv;
      ImageView sportSourceIv = ViewBindings.findChildViewById(rootView, id);
      if (sportSourceIv == null) {
        break missingId;
      }

      id = R.id.sportStartTime;
      DINCondBold sportStartTime = ViewBindings.findChildViewById(rootView, id);
      if (sportStartTime == null) {
        break missingId;
      }

      id = R.id.sportTypeIv;
      ImageView sportTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (sportTypeIv == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed; a root of another type fails here
      // with ClassCastException.
      return new StatusItemSportRecordBinding((LinearLayout) rootView, gpsStatusIv, rv,
          sportItemDetail, sportName, sportRecordList, sportSourceIv, sportStartTime, sportTypeIv);
    }
    // Reached only through a break; getResourceName converts the id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so that is what a caller must catch to handle a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
