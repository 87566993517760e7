/*
 * Gives typed access to the views of the activity_send_money_pay_bill layout: five EditText views
 * and an AppCompatButton under a LinearLayout root. inflate creates the tree and hands the root to
 * bind. bind looks up six children by id in field order and builds the instance only when all are
 * present; otherwise it throws NullPointerException naming the first absent one.
 */
package com.obmetra.paisaremit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmetra.paisaremit.R;

public final class ActivitySendMoneyPayBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText CompnayName;

  @NonNull
  public final EditText accountNumber;

  @NonNull
  public final EditText amount;

  @NonNull
  public final EditText billType;

  /**
   * Same reference as rootView; bind sets it from the root, not from a child lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final EditText pinNumber;

  @NonNull
  public final AppCompatButton submit;

  private ActivitySendMoneyPayBillBinding(@NonNull LinearLayout rootView,
      @NonNull EditText CompnayName, @NonNull EditText accountNumber, @NonNull EditText amount,
      @NonNull EditText billType, @NonNull LinearLayout main, @NonNull EditText pinNumber,
      @NonNull AppCompatButton submit) {
    this.rootView = rootView;
    this.CompnayName = CompnayName;
    this.accountNumber = accountNumber;
    this.amount = amount;
    this.billType = billType;
    this.main = main;
    this.pinNumber = pinNumber;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendMoneyPayBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendMoneyPayBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and parent serves only for layout params. When attachToParent is
    // true, addView attaches the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_send_money_pay_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendMoneyPayBillBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the labeled block; its id is reported below.
    int id;
    // Each id is stored before its lookup, so a break leaves the failing one in id. With
    // CompnayName, accountNumber and amount found but billType absent, id is R.id.billType, and
    // pinNumber and submit are not searched for.
    missingId: {
      id = R.id.CompnayName;
      EditText CompnayName = ViewBindings.findChildViewById(rootView, id);
      if (CompnayName == null) {
        break missingId;
      }

      id = R.id.accountNumber;
      EditText accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.billType;
      EditText billType = ViewBindings.findChildViewById(rootView, id);
      if (billType == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a LinearLayout; there is no null check, since
      // the root was passed in.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.pinNumber;
      EditText pinNumber = ViewBindings.findChildViewById(rootView, id);
      if (pinNumber == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      return new ActivitySendMoneyPayBillBinding((LinearLayout) rootView, CompnayName, accountNumber,
          amount, billType, main, pinNumber, submit);
    }
    // The message carries the full resource name, for example com.obmetra.paisaremit:id/billType.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so every caller of bind gets either a complete binding or
    // an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
