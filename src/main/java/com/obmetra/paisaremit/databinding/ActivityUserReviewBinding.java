/*
 * Wraps the activity_user_review layout, rooted in a RelativeLayout, in a holder of typed
 * references to its top and bottom containers and its send_button image. inflate produces the tree
 * and passes the root to bind, which requires all three children by ID and throws otherwise. The
 * returned holder is immutable and exposes the same root through both getRoot and main.
 */
package com.obmetra.paisaremit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmetra.paisaremit.R;

public final class ActivityUserReviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ImageView sendButton;

  @NonNull
  public final LinearLayout top;

  private ActivityUserReviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottom, @NonNull RelativeLayout main, @NonNull ImageView sendButton,
      @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.main = main;
    this.sendButton = sendButton;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_review, parent, false);
    // When attachToParent is true the caller must supply a parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserReviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bottom, send_button, top, and id is updated before each one, so the
    // exception names the first missing view in that order.
    missingId: {
      id = R.id.bottom;
      RelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a RelativeLayout,
      // before the remaining lookups run.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.send_button;
      ImageView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      return new ActivityUserReviewBinding((RelativeLayout) rootView, bottom, main, sendButton, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
