/*
 * Wraps the change_pin_bottom_sheet layout, rooted in a RelativeLayout, in an immutable holder of
 * its close_tow image, three PIN EditTexts and submit_button. inflate produces the tree and
 * delegates to bind, which resolves the five children in a fixed order. It either returns a holder
 * with every field set or throws for the first absent child.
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

public final class ChangePinBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeTow;

  @NonNull
  public final EditText confirmPin;

  @NonNull
  public final EditText newPin;

  @NonNull
  public final EditText oldPin;

  @NonNull
  public final AppCompatButton submitButton;

  private ChangePinBottomSheetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeTow,
      @NonNull EditText confirmPin, @NonNull EditText newPin, @NonNull EditText oldPin,
      @NonNull AppCompatButton submitButton) {
    this.rootView = rootView;
    this.closeTow = closeTow;
    this.confirmPin = confirmPin;
    this.newPin = newPin;
    this.oldPin = oldPin;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePinBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePinBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.change_pin_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePinBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups search only inside rootView, so the close_tow and submit_button IDs, which the
    // password layout also uses, resolve to this layout's own views.
    missingId: {
      id = R.id.close_tow;
      ImageView closeTow = ViewBindings.findChildViewById(rootView, id);
      if (closeTow == null) {
        break missingId;
      }

      id = R.id.confirmPin;
      // Assigning to EditText casts the found view, so a view with this ID but an incompatible
      // class throws ClassCastException instead of reaching the missing-view path.
      EditText confirmPin = ViewBindings.findChildViewById(rootView, id);
      if (confirmPin == null) {
        break missingId;
      }

      id = R.id.newPin;
      EditText newPin = ViewBindings.findChildViewById(rootView, id);
      if (newPin == null) {
        break missingId;
      }

      id = R.id.oldPin;
      EditText oldPin = ViewBindings.findChildViewById(rootView, id);
      if (oldPin == null) {
        break missingId;
      }

      id = R.id.submit_button;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five views are found, so a different
      // root type fails here.
      return new ChangePinBottomSheetBinding((RelativeLayout) rootView, closeTow, confirmPin,
          newPin, oldPin, submitButton);
    }
    // This point is reached only via a break, so id names the first absent view, for example
    // oldPin when the three before it exist. getResourceName gives the package:type/entry string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
