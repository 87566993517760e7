/*
 * Gives typed access to the views of the activity_send_money_upay layout. inflate produces the
 * tree and calls bind. bind resolves seven children by id in field order, and the first one it
 * cannot find ends the search with a NullPointerException. The root LinearLayout is kept both
 * privately as rootView and publicly as main.
 */
package com.obmetra.paisaremit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmetra.paisaremit.R;

public final class ActivitySendMoneyUpayBinding implements ViewBinding {
  /**
   * Top view handed to bind; getRoot returns it to satisfy ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amount;

  @NonNull
  public final EditText bakashNo;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final EditText pinNumber;

  @NonNull
  public final RadioButton radioAgent;

  @NonNull
  public final RadioButton radioPersonal;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final RadioGroup typeRadioGroup;

  /**
   * Private; bind is the only caller and passes the root for both rootView and main.
   */
  private ActivitySendMoneyUpayBinding(@NonNull LinearLayout rootView, @NonNull EditText amount,
      @NonNull EditText bakashNo, @NonNull LinearLayout main, @NonNull EditText pinNumber,
      @NonNull RadioButton radioAgent, @NonNull RadioButton radioPersonal,
      @NonNull AppCompatButton submit, @NonNull RadioGroup typeRadioGroup) {
    this.rootView = rootView;
    this.amount = amount;
    this.bakashNo = bakashNo;
    this.main = main;
    this.pinNumber = pinNumber;
    this.radioAgent = radioAgent;
    this.radioPersonal = radioPersonal;
    this.submit = submit;
    this.typeRadioGroup = typeRadioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendMoneyUpayBinding inflate(@NonNull LayoutInflater inflater) {
    // The result's root has no parent and no parent layout params; attaching is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendMoneyUpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching out of the inflater, and parent only supplies layout params.
    // addView attaches below when asked, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_send_money_upay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendMoneyUpayBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the labeled block; its id is reported below.
    int id;
    // If radioAgent is missing, amount, bakashNo and pinNumber have already been found, and id is
    // R.id.radioAgent at the break; radioPersonal, submit and typeRadioGroup are never searched
    // for. The search covers only views below rootView, so the shared R.id constants cannot match
    // views of other layouts.
    missingId: {
      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.bakashNo;
      EditText bakashNo = ViewBindings.findChildViewById(rootView, id);
      if (bakashNo == null) {
        break missingId;
      }

      // The root cast replaces a lookup; a top view that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.pinNumber;
      EditText pinNumber = ViewBindings.findChildViewById(rootView, id);
      if (pinNumber == null) {
        break missingId;
      }

      id = R.id.radioAgent;
      RadioButton radioAgent = ViewBindings.findChildViewById(rootView, id);
      if (radioAgent == null) {
        break missingId;
      }

      id = R.id.radioPersonal;
      RadioButton radioPersonal = ViewBindings.findChildViewById(rootView, id);
      if (radioPersonal == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.typeRadioGroup;
      RadioGroup typeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (typeRadioGroup == null) {
        break missingId;
      }

      return new ActivitySendMoneyUpayBinding((LinearLayout) rootView, amount, bakashNo, main,
          pinNumber, radioAgent, radioPersonal, submit, typeRadioGroup);
    }
    // For example com.obmetra.paisaremit:id/radioAgent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the break path gets here; a complete set of views returns earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
