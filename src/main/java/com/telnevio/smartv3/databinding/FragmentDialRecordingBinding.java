/*
 * Binds the fragment_dial_recording layout, a ScrollView root holding three parallel groups. Each
 * group has a PFMedium label, a LinearLayout and a RecyclerView: a plain set named custom face /
 * synchronousLl / synchronousRl, an aigc set and an online set. inflate creates the tree and
 * passes it to bind. bind resolves the nine children by ID in a fixed order and stops at the first
 * missing one, throwing with its resource name. The root is exposed both through getRoot and as
 * the public rootView field.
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

public final class FragmentDialRecordingBinding implements ViewBinding {
  /**
   * Holds the same ScrollView object as the public rootView field, since bind passes the one root
   * for both.
   */
  @NonNull
  private final ScrollView rootScroll;

  /**
   * The three PFMedium labels pair by suffix with the LinearLayout and RecyclerView fields below.
   * The dialRecordingCustomFace label pairs with the unsuffixed synchronousLl and synchronousRl.
   */
  @NonNull
  public final PFMedium dialRecordingAigc;

  @NonNull
  public final PFMedium dialRecordingCustomFace;

  @NonNull
  public final PFMedium dialRecordingOnline;

  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LinearLayout synchronousLl;

  @NonNull
  public final LinearLayout synchronousLlAigc;

  @NonNull
  public final LinearLayout synchronousLlOnline;

  @NonNull
  public final RecyclerView synchronousRl;

  @NonNull
  public final RecyclerView synchronousRlAigc;

  @NonNull
  public final RecyclerView synchronousRlOnline;

  private FragmentDialRecordingBinding(@NonNull ScrollView rootScroll,
      @NonNull PFMedium dialRecordingAigc, @NonNull PFMedium dialRecordingCustomFace,
      @NonNull PFMedium dialRecordingOnline, @NonNull ScrollView rootView,
      @NonNull LinearLayout synchronousLl, @NonNull LinearLayout synchronousLlAigc,
      @NonNull LinearLayout synchronousLlOnline, @NonNull RecyclerView synchronousRl,
      @NonNull RecyclerView synchronousRlAigc, @NonNull RecyclerView synchronousRlOnline) {
    this.rootScroll = rootScroll;
    this.dialRecordingAigc = dialRecordingAigc;
    this.dialRecordingCustomFace = dialRecordingCustomFace;
    this.dialRecordingOnline = dialRecordingOnline;
    this.rootView = rootView;
    this.synchronousLl = synchronousLl;
    this.synchronousLlAigc = synchronousLlAigc;
    this.synchronousLlOnline = synchronousLlOnline;
    this.synchronousRl = synchronousRl;
    this.synchronousRlAigc = synchronousRlAigc;
    this.synchronousRlOnline = synchronousRlOnline;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootScroll;
  }

  @NonNull
  public static FragmentDialRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes only the layout parameters. Attaching happens only through
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dial_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialRecordingBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so the exception after the block reports the
    // first view that could not be found.
    int id;
    missingId: {
      id = R.id.dial_recording_aigc;
      // Lookups run in declaration order, so when several views are absent, only the first one in
      // this sequence is reported.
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

      // A cast of the root, not a lookup, so it never breaks to the exception. A root that is not
      // a ScrollView throws ClassCastException here, after the three label lookups have succeeded.
      ScrollView rootView2 = (ScrollView) rootView;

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

      id = R.id.synchronous_rl;
      // The three RecyclerViews are resolved last. A missing list is therefore reported only after
      // every label and LinearLayout has been found.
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

      // Reached only when all nine lookups succeed. The root is passed twice, once as the private
      // getRoot value and once as the public rootView.
      return new FragmentDialRecordingBinding((ScrollView) rootView, dialRecordingAigc,
          dialRecordingCustomFace, dialRecordingOnline, rootView2, synchronousLl,
          synchronousLlAigc, synchronousLlOnline, synchronousRl, synchronousRlAigc,
          synchronousRlOnline);
    }
    // Example: if synchronous_rl_aigc is absent, the eight earlier lookups have passed and id
    // equals R.id.synchronous_rl_aigc. getResourceName then yields its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
