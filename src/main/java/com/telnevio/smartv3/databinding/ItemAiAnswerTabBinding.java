/*
 * Binds the item_ai_answer_tab layout. Its root RelativeLayout is exposed both through getRoot and
 * as llItemPanel, next to one child found by R.id.tv. With only one required child, bind uses a
 * single if check instead of a labeled block, and otherwise follows the same inflate-then-bind
 * path.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ItemAiAnswerTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llItemPanel;

  @NonNull
  public final TextView tv;

  private ItemAiAnswerTabBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llItemPanel, @NonNull TextView tv) {
    this.rootView = rootView;
    this.llItemPanel = llItemPanel;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiAnswerTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiAnswerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ai_answer_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiAnswerTabBinding bind(@NonNull View rootView) {
    // The panel is the root itself, cast directly without a lookup. A root that is not a
    // RelativeLayout throws ClassCastException.
    RelativeLayout llItemPanel = (RelativeLayout) rootView;

    // This is the only child lookup. If it returns null, the exception below carries the resource
    // name of R.id.tv.
    TextView tv = ViewBindings.findChildViewById(rootView, R.id.tv);
    if (tv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemAiAnswerTabBinding((RelativeLayout) rootView, llItemPanel, tv);
  }
}
