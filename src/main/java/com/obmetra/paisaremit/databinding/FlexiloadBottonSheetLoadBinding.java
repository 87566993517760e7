/*
 * Binds the views of the flexiload_botton_sheet_load layout, including the editable fxLoad_amount
 * field, to final typed fields. Both inflate overloads inflate that layout and hand the root to
 * bind, and bind can also be called directly on an existing root. bind searches for eight required
 * children in a fixed order, starting with bottomCompanYName and ending with submit_button. The
 * first one it cannot find ends the search and raises an exception naming its id; if all are
 * present, one immutable binding is returned, and getRoot gives back its RelativeLayout root.
 */
package com.obmetra.paisaremit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmetra.paisaremit.R;

public final class FlexiloadBottonSheetLoadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bottomCompanYName;

  @NonNull
  public final ImageView bttomImage;

  @NonNull
  public final ImageView closeTow;

  @NonNull
  public final EditText fxLoadAmount;

  @NonNull
  public final LinearLayout gPay;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final EditText pinNumber;

  @NonNull
  public final AppCompatButton submitButton;

  /**
   * Receives views that bind has already checked, so every public field holds a real view once
   * construction finishes.
   */
  private FlexiloadBottonSheetLoadBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bottomCompanYName, @NonNull ImageView bttomImage,
      @NonNull ImageView closeTow, @NonNull EditText fxLoadAmount, @NonNull LinearLayout gPay,
      @NonNull EditText phoneNumber, @NonNull EditText pinNumber,
      @NonNull AppCompatButton submitButton) {
    this.rootView = rootView;
    this.bottomCompanYName = bottomCompanYName;
    this.bttomImage = bttomImage;
    this.closeTow = closeTow;
    this.fxLoadAmount = fxLoadAmount;
    this.gPay = gPay;
    this.phoneNumber = phoneNumber;
    this.pinNumber = pinNumber;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlexiloadBottonSheetLoadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with neither a parent nor attachment, so the caller decides later where the root
    // view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlexiloadBottonSheetLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the parent only supplies layout parameters,
    // and the addView call below does the attaching, so attachToParent true with a null parent
    // cannot succeed.
    View root = inflater.inflate(R.layout.flexiload_botton_sheet_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlexiloadBottonSheetLoadBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error below.
    int id;
    // Each step overwrites id before its lookup, so the value left in id when the block is exited
    // is always the id of the view that was not found; if fxLoad_amount is missing, the three
    // earlier lookups succeed and the fourth reports fxLoad_amount.
    missingId: {
      id = R.id.bottomCompanYName;
      TextView bottomCompanYName = ViewBindings.findChildViewById(rootView, id);
      if (bottomCompanYName == null) {
        break missingId;
      }

      id = R.id.bttomImage;
      ImageView bttomImage = ViewBindings.findChildViewById(rootView, id);
      if (bttomImage == null) {
        break missingId;
      }

      id = R.id.close_tow;
      ImageView closeTow = ViewBindings.findChildViewById(rootView, id);
      if (closeTow == null) {
        break missingId;
      }

      id = R.id.fxLoad_amount;
      // The lookup result is assigned straight to an EditText, so a view with this id of an
      // unrelated class fails with a ClassCastException instead of being reported as missing.
      EditText fxLoadAmount = ViewBindings.findChildViewById(rootView, id);
      if (fxLoadAmount == null) {
        break missingId;
      }

      id = R.id.g_pay;
      LinearLayout gPay = ViewBindings.findChildViewById(rootView, id);
      if (gPay == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      EditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.pinNumber;
      EditText pinNumber = ViewBindings.findChildViewById(rootView, id);
      if (pinNumber == null) {
        break missingId;
      }

      id = R.id.submit_button;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout ties getRoot's return type to the layout's top element;
      // another root type throws here.
      return new FlexiloadBottonSheetLoadBinding((RelativeLayout) rootView, bottomCompanYName,
          bttomImage, closeTow, fxLoadAmount, gPay, phoneNumber, pinNumber, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
