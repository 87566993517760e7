/*
 * Binds the views of the flexiload_botton_sheet layout to typed, final fields so callers reach
 * them without repeated id lookups. Callers either inflate the layout through one of the two
 * inflate overloads, which pass the new root to bind, or call bind on a root they already hold.
 * bind looks up each required child by id in a fixed order and stops at the first one that is
 * absent, throwing with that id's resource name. Otherwise it builds a single instance whose
 * fields stay fixed, and getRoot hands back the RelativeLayout that contains them all.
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

public final class FlexiloadBottonSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView bottomCompanYName;

  @NonNull
  public final ImageView bttomImage;

  @NonNull
  public final ImageView closeTow;

  @NonNull
  public final LinearLayout gPay;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final EditText pinNumber;

  @NonNull
  public final AppCompatButton submitButton;

  /**
   * Only bind reaches this constructor, and only after every lookup has returned non-null, so no
   * field is ever left null.
   */
  private FlexiloadBottonSheetBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull TextView bottomCompanYName, @NonNull ImageView bttomImage,
      @NonNull ImageView closeTow, @NonNull LinearLayout gPay, @NonNull EditText phoneNumber,
      @NonNull EditText pinNumber, @NonNull AppCompatButton submitButton) {
    this.rootView = rootView;
    this.amount = amount;
    this.bottomCompanYName = bottomCompanYName;
    this.bttomImage = bttomImage;
    this.closeTow = closeTow;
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
  public static FlexiloadBottonSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlexiloadBottonSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build matching layout parameters;
    // attaching is refused here and done with addView below, which means a parent must be supplied
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.flexiload_botton_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlexiloadBottonSheetBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error below.
    int id;
    // The lookup order decides which id is reported: if both amount and submit_button are absent,
    // the block exits at amount and the message names only that one.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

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

      // The cast assumes the layout's top view is a RelativeLayout; a root of any other type fails
      // here with a ClassCastException.
      return new FlexiloadBottonSheetBinding((RelativeLayout) rootView, amount, bottomCompanYName,
          bttomImage, closeTow, gPay, phoneNumber, pinNumber, submitButton);
    }
    // getResourceName turns the numeric id back into its package:type/entry form, so a missing
    // amount view yields a message ending in id/amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
