/*
 * Binds the item_record layout, a RelativeLayout root with an ImageView play button and three
 * PFMedium text views for date, name and time, to typed public fields. inflate creates the tree,
 * optionally attaches it to a parent and passes it to bind. bind looks up btn_play, tv_date,
 * tv_name and tv_time in that order and constructs the binding only when all four exist, so no
 * field of a returned binding is null.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ItemRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final PFMedium tvDate;

  @NonNull
  public final PFMedium tvName;

  @NonNull
  public final PFMedium tvTime;

  /**
   * The constructor is private, so bind is the only way to obtain an instance.
   */
  private ItemRecordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnPlay,
      @NonNull PFMedium tvDate, @NonNull PFMedium tvName, @NonNull PFMedium tvTime) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if btn_play and tv_time are both absent, the
      // message names btn_play.
      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.tv_date;
      PFMedium tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      PFMedium tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      PFMedium tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemRecordBinding((RelativeLayout) rootView, btnPlay, tvDate, tvName, tvTime);
    }
    // This line is reached only through a break, and id then holds the last id tried, which is the
    // missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
