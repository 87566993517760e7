/*
 * Gives typed access to the views of the activity_send_money_bkash layout. Its fields, and the ids
 * bind looks up, match those of the other bindings that have a typeRadioGroup; only the layout
 * inflated differs. bind fetches seven children in field order and throws NullPointerException at
 * the first missing one. The root LinearLayout serves as both rootView and main.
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

public final class ActivitySendMoneyBkashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amount;

  @NonNull
  public final EditText bakashNo;

  /**
   * Not looked up by id: bind fills it with the root itself, so it equals getRoot().
   */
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
   * Private; instances are made only by bind, after every view argument has been checked non-null.
   */
  private ActivitySendMoneyBkashBinding(@NonNull LinearLayout rootView, @NonNull EditText amount,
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
  public static ActivitySendMoneyBkashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params, and the root stays unattached until the caller
    // attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendMoneyBkashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and parent only shapes layout params. addView
    // attaches when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_send_money_bkash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendMoneyBkashBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the labeled block; its id is reported below.
    int id;
    // id always holds the id of the lookup in progress, so the code after the block knows which
    // view failed. If only typeRadioGroup is missing, the six earlier lookups succeed and id is
    // R.id.typeRadioGroup at the break.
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

      // Throws ClassCastException if the layout's top view is not a LinearLayout. It sits between
      // lookups, so it runs only once amount and bakashNo are found.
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

      return new ActivitySendMoneyBkashBinding((LinearLayout) rootView, amount, bakashNo, main,
          pinNumber, radioAgent, radioPersonal, submit, typeRadioGroup);
    }
    // Reports, for example, com.obmetra.paisaremit:id/typeRadioGroup.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception rather than a null return keeps bind's @NonNull result true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
