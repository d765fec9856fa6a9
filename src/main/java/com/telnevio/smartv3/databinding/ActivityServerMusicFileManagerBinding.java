/*
 * Binds the views of the activity_server_music_file_manager layout into final fields. The bound
 * views are an empty-state text, a search text field with clear and search images, and a list.
 * bind checks five children in a fixed order and throws, naming the first missing id. The root
 * LinearLayout is kept twice. The private rootView_ backs getRoot, and the public field rootView
 * holds the same object. Within bind, the parameter rootView is the root View, not that field.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivityServerMusicFileManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final PFMedium emptyView;

  /**
   * Despite sharing its name with bind's parameter, this field is filled from rootLayout in bind
   * and equals getRoot's value.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText serverMusicFileEt;

  @NonNull
  public final ImageView serverMusicFileEtClear;

  @NonNull
  public final RecyclerView serverMusicFileRecycler;

  @NonNull
  public final ImageView serverMusicFileSearch;

  /**
   * Only bind calls this, passing the root first as rootView_ and again as rootView.
   */
  private ActivityServerMusicFileManagerBinding(@NonNull LinearLayout rootView_,
      @NonNull PFMedium emptyView, @NonNull LinearLayout rootView,
      @NonNull EditText serverMusicFileEt, @NonNull ImageView serverMusicFileEtClear,
      @NonNull RecyclerView serverMusicFileRecycler, @NonNull ImageView serverMusicFileSearch) {
    this.rootView_ = rootView_;
    this.emptyView = emptyView;
    this.rootView = rootView;
    this.serverMusicFileEt = serverMusicFileEt;
    this.serverMusicFileEtClear = serverMusicFileEtClear;
    this.serverMusicFileRecycler = serverMusicFileRecycler;
    this.serverMusicFileSearch = serverMusicFileSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityServerMusicFileManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServerMusicFileManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflated root as the return value, so bind receives the layout's
    // root and not the parent.
    View root = inflater.inflate(R.layout.activity_server_music_file_manager, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerMusicFileManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.empty_view;
      PFMedium emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Cast before the text field is looked up, so a wrong root type fails with
      // ClassCastException even when later children are missing.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.server_music_file_et;
      EditText serverMusicFileEt = ViewBindings.findChildViewById(rootView, id);
      if (serverMusicFileEt == null) {
        break missingId;
      }

      id = R.id.server_music_file_et_clear;
      // The clear and search images share the ImageView type and differ only by id.
      ImageView serverMusicFileEtClear = ViewBindings.findChildViewById(rootView, id);
      if (serverMusicFileEtClear == null) {
        break missingId;
      }

      id = R.id.server_music_file_recycler;
      RecyclerView serverMusicFileRecycler = ViewBindings.findChildViewById(rootView, id);
      if (serverMusicFileRecycler == null) {
        break missingId;
      }

      id = R.id.server_music_file_search;
      ImageView serverMusicFileSearch = ViewBindings.findChildViewById(rootView, id);
      if (serverMusicFileSearch == null) {
        break missingId;
      }

      // The first argument is the same root cast again; it becomes rootView_ while rootLayout
      // becomes the public rootView.
      return new ActivityServerMusicFileManagerBinding((LinearLayout) rootView, emptyView, rootLayout,
          serverMusicFileEt, serverMusicFileEtClear, serverMusicFileRecycler, serverMusicFileSearch);
    }
    // For example, a missing clear button gives "Missing required view with ID:
    // com.telnevio.smartv3:id/server_music_file_et_clear".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
