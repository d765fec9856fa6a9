/*
 * Holds typed references to the views of the fragment_dial_recording_pay layout, whose top view is
 * a ScrollView. The inflate overloads build the view tree and hand its root to bind. bind finds
 * each required child by id in a fixed order and passes them all to the private constructor, so
 * callers read the public fields instead of searching the tree. If any required child is absent,
 * bind throws a NullPointerException naming the first missing id, so a binding object exists only
 * when every field is non-null.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class FragmentDialRecordingPayBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView_;

  @NonNull
  public final PFMedium dialPurchaseHistoryMore;

  @NonNull
  public final PFMedium dialRecordingAigc;

  @NonNull
  public final PFMedium dialRecordingCustomFace;

  @NonNull
  public final PFMedium dialRecordingOnline;

  @NonNull
  public final PFMedium dialRecordingOnlinePay;

  @NonNull
  public final LinearLayout freeLimitedTimeHistoryLl;

  @NonNull
  public final PFMedium freeLimitedTimeHistoryMore;

  @NonNull
  public final RecyclerView freeLimitedTimeRl;

  @NonNull
  public final LinearLayout purchaseHistoryLl;

  @NonNull
  public final RecyclerView purchaseHistoryRl;

  /**
   * Not a separate child: bind fills it with the cast root, the same instance getRoot returns.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LinearLayout synchronousLl;

  @NonNull
  public final LinearLayout synchronousLlAigc;

  @NonNull
  public final LinearLayout synchronousLlOnline;

  @NonNull
  public final LinearLayout synchronousLlOnlinePay;

  @NonNull
  public final RecyclerView synchronousRl;

  @NonNull
  public final RecyclerView synchronousRlAigc;

  @NonNull
  public final RecyclerView synchronousRlOnline;

  @NonNull
  public final RecyclerView synchronousRlOnlinePay;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null. Several
   * parameters share a type (PFMedium, LinearLayout, RecyclerView), so a swapped argument in bind
   * would still compile and bind the wrong view to a field.
   */
  private FragmentDialRecordingPayBinding(@NonNull ScrollView rootView_,
      @NonNull PFMedium dialPurchaseHistoryMore, @NonNull PFMedium dialRecordingAigc,
      @NonNull PFMedium dialRecordingCustomFace, @NonNull PFMedium dialRecordingOnline,
      @NonNull PFMedium dialRecordingOnlinePay, @NonNull LinearLayout freeLimitedTimeHistoryLl,
      @NonNull PFMedium freeLimitedTimeHistoryMore, @NonNull RecyclerView freeLimitedTimeRl,
      @NonNull LinearLayout purchaseHistoryLl, @NonNull RecyclerView purchaseHistoryRl,
      @NonNull ScrollView rootView, @NonNull LinearLayout synchronousLl,
      @NonNull LinearLayout synchronousLlAigc, @NonNull LinearLayout synchronousLlOnline,
      @NonNull LinearLayout synchronousLlOnlinePay, @NonNull RecyclerView synchronousRl,
      @NonNull RecyclerView synchronousRlAigc, @NonNull RecyclerView synchronousRlOnline,
      @NonNull RecyclerView synchronousRlOnlinePay) {
    this.rootView_ = rootView_;
    this.dialPurchaseHistoryMore = dialPurchaseHistoryMore;
    this.dialRecordingAigc = dialRecordingAigc;
    this.dialRecordingCustomFace = dialRecordingCustomFace;
    this.dialRecordingOnline = dialRecordingOnline;
    this.dialRecordingOnlinePay = dialRecordingOnlinePay;
    this.freeLimitedTimeHistoryLl = freeLimitedTimeHistoryLl;
    this.freeLimitedTimeHistoryMore = freeLimitedTimeHistoryMore;
    this.freeLimitedTimeRl = freeLimitedTimeRl;
    this.purchaseHistoryLl = purchaseHistoryLl;
    this.purchaseHistoryRl = purchaseHistoryRl;
    this.rootView = rootView;
    this.synchronousLl = synchronousLl;
    this.synchronousLlAigc = synchronousLlAigc;
    this.synchronousLlOnline = synchronousLlOnline;
    this.synchronousLlOnlinePay = synchronousLlOnlinePay;
    this.synchronousRl = synchronousRl;
    this.synchronousRlAigc = synchronousRlAigc;
    this.synchronousRlOnline = synchronousRlOnline;
    this.synchronousRlOnlinePay = synchronousRlOnlinePay;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the top view; callers must add it to a hierarchy themselves unless inflate attached
    // it.
    return rootView_;
  }

  @NonNull
  public static FragmentDialRecordingPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams for the root from,
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialRecordingPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent;
    // the parent, when given, only supplies LayoutParams, and attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_dial_recording_pay, parent, false);
    // Passing true with a null parent fails here with a NullPointerException, so a parent is
    // required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both cases, so a missing child surfaces as an exception from inflate as well.
    return bind(root);
  }

  @NonNull
  public static FragmentDialRecordingPayBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first required view that is missing.
    int id;
    // A successful pass returns from inside this block, so reaching the code after it always means
    // a lookup returned null and id holds that view's id.
    missingId: {
      // Lookups run in this order; if both dial_recording_aigc and synchronous_rl were absent, the
      // break at dial_recording_aigc fires first and only that id is reported.
      id = R.id.dial_purchase_history_more;
      PFMedium dialPurchaseHistoryMore = ViewBindings.findChildViewById(rootView, id);
      if (dialPurchaseHistoryMore == null) {
        break missingId;
      }

      id = R.id.dial_recording_aigc;
      PFMedium dialRecordingAigc = ViewBindings.findChildViewById(rootView, id);
      if (dialRecordingAigc == null) {
        break missingId;
      }

      id = R.id.dial_recording_custom_face;
      PFMedium dialRecordingCustomFace = ViewBindings.findChildViewById(rootView, id);
      if (dialRecordingCustomFace == null) {
        break missingId;
      }

      id = R.id.dial_recording_online;
      PFMedium dialRecordingOnline = ViewBindings.findChildViewById(rootView, id);
      if (dialRecordingOnline == null) {
        break missingId;
      }

      id = R.id.dial_recording_online_pay;
      PFMedium dialRecordingOnlinePay = ViewBindings.findChildViewById(rootView, id);
      if (dialRecordingOnlinePay == null) {
        break missingId;
      }

      id = R.id.free_limited_time_history_ll;
      LinearLayout freeLimitedTimeHistoryLl = ViewBindings.findChildViewById(rootView, id);
      if (freeLimitedTimeHistoryLl == null) {
        break missingId;
      }

      id = R.id.free_limited_time_history_more;
      PFMedium freeLimitedTimeHistoryMore = ViewBindings.findChildViewById(rootView, id);
      if (freeLimitedTimeHistoryMore == null) {
        break missingId;
      }

      id = R.id.free_limited_time_rl;
      RecyclerView freeLimitedTimeRl = ViewBindings.findChildViewById(rootView, id);
      if (freeLimitedTimeRl == null) {
        break missingId;
      }

      id = R.id.purchase_history_ll;
      LinearLayout purchaseHistoryLl = ViewBindings.findChildViewById(rootView, id);
      if (purchaseHistoryLl == null) {
        break missingId;
      }

      id = R.id.purchase_history_rl;
      RecyclerView purchaseHistoryRl = ViewBindings.findChildViewById(rootView, id);
      if (purchaseHistoryRl == null) {
        break missingId;
      }

      // The root is cast rather than looked up. This comes after the ten lookups above, so a
      // missing child among them is reported before a non-ScrollView root could raise
      // ClassCastException.
      ScrollView rootView_ = (ScrollView) rootView;

      id = R.id.synchronous_ll;
      LinearLayout synchronousLl = ViewBindings.findChildViewById(rootView, id);
      if (synchronousLl == null) {
        break missingId;
      }

      id = R.id.synchronous_ll_aigc;
      LinearLayout synchronousLlAigc = ViewBindings.findChildViewById(rootView, id);
      if (synchronousLlAigc == null) {
        break missingId;
      }

      id = R.id.synchronous_ll_online;
      LinearLayout synchronousLlOnline = ViewBindings.findChildViewById(rootView, id);
      if (synchronousLlOnline == null) {
        break missingId;
      }

      id = R.id.synchronous_ll_online_pay;
      LinearLayout synchronousLlOnlinePay = ViewBindings.findChildViewById(rootView, id);
      if (synchronousLlOnlinePay == null) {
        break missingId;
      }

      id = R.id.synchronous_rl;
      RecyclerView synchronousRl = ViewBindings.findChildViewById(rootView, id);
      if (synchronousRl == null) {
        break missingId;
      }

      id = R.id.synchronous_rl_aigc;
      RecyclerView synchronousRlAigc = ViewBindings.findChildViewById(rootView, id);
      if (synchronousRlAigc == null) {
        break missingId;
      }

      id = R.id.synchronous_rl_online;
      RecyclerView synchronousRlOnline = ViewBindings.findChildViewById(rootView, id);
      if (synchronousRlOnline == null) {
        break missingId;
      }

      id = R.id.synchronous_rl_online_pay;
      RecyclerView synchronousRlOnlinePay = ViewBindings.findChildViewById(rootView, id);
      if (synchronousRlOnlinePay == null) {
        break missingId;
      }

      // The first argument and rootView_ are the same cast root, filling the private getRoot field
      // and the public rootView field.
      return new FragmentDialRecordingPayBinding((ScrollView) rootView, dialPurchaseHistoryMore,
          dialRecordingAigc, dialRecordingCustomFace, dialRecordingOnline, dialRecordingOnlinePay,
          freeLimitedTimeHistoryLl, freeLimitedTimeHistoryMore, freeLimitedTimeRl,
          purchaseHistoryLl, purchaseHistoryRl, rootView_, synchronousLl, synchronousLlAigc,
          synchronousLlOnline, synchronousLlOnlinePay, synchronousRl, synchronousRlAigc,
          synchronousRlOnline, synchronousRlOnlinePay);
    }
    // Turns the numeric id into its full resource name for the message; the exception type is
    // NullPointerException whichever view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
