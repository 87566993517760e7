/*
 * Wraps the change_password_bottom_sheet layout, rooted in a RelativeLayout, in a holder exposing
 * the close_tow image, three password EditTexts and the submit_button. inflate creates the views
 * and passes the root to bind. bind requires all five children and only then builds the immutable
 * holder, whose fields give direct access to each view.
 */
package com.obmetra.paisaremit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmetra.paisaremit.R;

public final class ChangePasswordBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeTow;

  @NonNull
  public final EditText confimPassword;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final EditText oldPassword;

  @NonNull
  public final AppCompatButton submitButton;

  private ChangePasswordBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeTow, @NonNull EditText confimPassword,
      @NonNull EditText newPassword, @NonNull EditText oldPassword,
      @NonNull AppCompatButton submitButton) {
    this.rootView = rootView;
    this.closeTow = closeTow;
    this.confimPassword = confimPassword;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the explicit addView below rather than by the inflater, so parent may
    // be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.change_password_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so breaking out leaves id on the missing view. With close_tow
    // and confimPassword present but newPassword absent, the message names newPassword.
    missingId: {
      id = R.id.close_tow;
      ImageView closeTow = ViewBindings.findChildViewById(rootView, id);
      if (closeTow == null) {
        break missingId;
      }

      id = R.id.confimPassword;
      EditText confimPassword = ViewBindings.findChildViewById(rootView, id);
      if (confimPassword == null) {
        break missingId;
      }

      id = R.id.newPassword;
      EditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.oldPassword;
      EditText oldPassword = ViewBindings.findChildViewById(rootView, id);
      if (oldPassword == null) {
        break missingId;
      }

      id = R.id.submit_button;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all five lookups succeed, so a wrong
      // root type surfaces as ClassCastException rather than a missing-view error.
      return new ChangePasswordBottomSheetBinding((RelativeLayout) rootView, closeTow,
          confimPassword, newPassword, oldPassword, submitButton);
    }
    // getResourceName converts the numeric id into its full resource name, which is appended to
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
