/*
 * Wraps the activity_submission layout in a holder of typed view references. inflate builds the
 * view tree and passes its root to bind. bind looks up each required child by ID and either
 * returns a holder whose fields are all non-null or throws. Callers read the public fields and use
 * getRoot as the view to display or attach.
 */
package com.obmetra.paisaremit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmetra.paisaremit.R;

public final class ActivitySubmissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton backToHome;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView textView;

  private ActivitySubmissionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton backToHome, @NonNull LinearLayout main, @NonNull TextView textView) {
    this.rootView = rootView;
    this.backToHome = backToHome;
    this.main = main;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can give the root layout params for it. The addView
    // below does the attaching, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_submission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmissionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view. If
    // back_to_home exists but textView does not, the message names textView.
    missingId: {
      id = R.id.back_to_home;
      AppCompatButton backToHome = ViewBindings.findChildViewById(rootView, id);
      if (backToHome == null) {
        break missingId;
      }

      // main is the root itself, so this cast throws ClassCastException when the layout's root is
      // not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ActivitySubmissionBinding((LinearLayout) rootView, backToHome, main, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
