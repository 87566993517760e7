/*
 * Gives typed access to the views of the activity_send_money_bank layout, whose top view is a
 * NestedScrollView. inflate builds the tree and calls bind. bind looks up six children by id in
 * field order and builds the instance only if all are found, so its public fields are never null.
 */
package com.obmetra.paisaremit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmetra.paisaremit.R;

public final class ActivitySendMoneyBankBinding implements ViewBinding {
  /**
   * The NestedScrollView that bind received; getRoot returns it, and main holds the same
   * reference.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText accountNumber;

  @NonNull
  public final EditText amount;

  @NonNull
  public final EditText branchName;

  @NonNull
  public final EditText fullName;

  @NonNull
  public final NestedScrollView main;

  @NonNull
  public final EditText pinNumber;

  @NonNull
  public final AppCompatButton submitDeposit;

  private ActivitySendMoneyBankBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText accountNumber, @NonNull EditText amount, @NonNull EditText branchName,
      @NonNull EditText fullName, @NonNull NestedScrollView main, @NonNull EditText pinNumber,
      @NonNull AppCompatButton submitDeposit) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.amount = amount;
    this.branchName = branchName;
    this.fullName = fullName;
    this.main = main;
    this.pinNumber = pinNumber;
    this.submitDeposit = submitDeposit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendMoneyBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendMoneyBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. When attachToParent is true, addView below does it,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_send_money_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendMoneyBankBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the labeled block; its id is reported below.
    int id;
    // Lookups run in this order and halt at the first null. With accountNumber and amount found
    // but branchName absent, id ends as R.id.branchName and the thrown message names that view.
    missingId: {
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

      id = R.id.branchName;
      EditText branchName = ViewBindings.findChildViewById(rootView, id);
      if (branchName == null) {
        break missingId;
      }

      id = R.id.fullName;
      EditText fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      // A root cast, not an id lookup, so it needs no null check; a root other than a
      // NestedScrollView throws ClassCastException.
      NestedScrollView main = (NestedScrollView) rootView;

      id = R.id.pinNumber;
      EditText pinNumber = ViewBindings.findChildViewById(rootView, id);
      if (pinNumber == null) {
        break missingId;
      }

      id = R.id.submit_deposit;
      AppCompatButton submitDeposit = ViewBindings.findChildViewById(rootView, id);
      if (submitDeposit == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. rootView is cast again, so rootView and
      // main are one object.
      return new ActivitySendMoneyBankBinding((NestedScrollView) rootView, accountNumber, amount,
          branchName, fullName, main, pinNumber, submitDeposit);
    }
    // Full name such as com.obmetra.paisaremit:id/submit_deposit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
