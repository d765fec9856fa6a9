/*
 * Wraps the view tree of the activity_choose_language layout. inflate builds the tree and hands
 * its root to bind. bind finds an ImageView, an EditText, a RecyclerView and a LinearLayout by id,
 * then stores them in final fields. The first id that is missing stops bind with a
 * NullPointerException naming that id. The root must be a LinearLayout, and getRoot returns it.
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

public final class ActivityChooseLanguageBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. It is not looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chooseLanguageSearchIcon;

  @NonNull
  public final EditText chooseLanguageSearchText;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout searchItem;

  private ActivityChooseLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chooseLanguageSearchIcon, @NonNull EditText chooseLanguageSearchText,
      @NonNull RecyclerView rv, @NonNull LinearLayout searchItem) {
    this.rootView = rootView;
    this.chooseLanguageSearchIcon = chooseLanguageSearchIcon;
    this.chooseLanguageSearchText = chooseLanguageSearchText;
    this.rv = rv;
    this.searchItem = searchItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, which bind needs. The parent only
    // supplies layout params. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_choose_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Successful paths return inside this block. A break leaves id set to the failed lookup. For
    // example, a missing rv reports rv even if search_item is also absent.
    missingId: {
      id = R.id.choose_language_search_icon;
      ImageView chooseLanguageSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (chooseLanguageSearchIcon == null) {
        break missingId;
      }

      id = R.id.choose_language_search_text;
      EditText chooseLanguageSearchText = ViewBindings.findChildViewById(rootView, id);
      if (chooseLanguageSearchText == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.search_item;
      LinearLayout searchItem = ViewBindings.findChildViewById(rootView, id);
      if (searchItem == null) {
        break missingId;
      }

      return new ActivityChooseLanguageBinding((LinearLayout) rootView, chooseLanguageSearchIcon,
          chooseLanguageSearchText, rv, searchItem);
    }
    // Turns the failed id into its full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
