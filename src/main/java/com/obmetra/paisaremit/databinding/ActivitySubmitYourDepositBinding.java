/*
 * Wraps the activity_submit_your_deposit layout, rooted in a NestedScrollView, in a holder of
 * typed references to its input fields, images, labels, UploadDocoment container and submit
 * button. inflate creates the tree from the layout and hands its root to bind. bind checks nine
 * child IDs in a fixed order and builds the holder only when all are present, so a returned
 * instance never has a null field. The holder keeps no other state; callers use getRoot for the
 * view to show and the fields to reach each child.
 */
package com.obmetra.paisaremit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmetra.paisaremit.R;

public final class ActivitySubmitYourDepositBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout UploadDocoment;

  @NonNull
  public final EditText amount;

  @NonNull
  public final ImageView bankImage;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView country;

  @NonNull
  public final ImageView image;

  @NonNull
  public final NestedScrollView main;

  @NonNull
  public final TextView myTextView;

  @NonNull
  public final AppCompatButton submitDeposit;

  @NonNull
  public final EditText trnxID;

  private ActivitySubmitYourDepositBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout UploadDocoment, @NonNull EditText amount, @NonNull ImageView bankImage,
      @NonNull TextView bankName, @NonNull TextView country, @NonNull ImageView image,
      @NonNull NestedScrollView main, @NonNull TextView myTextView,
      @NonNull AppCompatButton submitDeposit, @NonNull EditText trnxID) {
    this.rootView = rootView;
    this.UploadDocoment = UploadDocoment;
    this.amount = amount;
    this.bankImage = bankImage;
    this.bankName = bankName;
    this.country = country;
    this.image = image;
    this.main = main;
    this.myTextView = myTextView;
    this.submitDeposit = submitDeposit;
    this.trnxID = trnxID;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitYourDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitYourDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies matching layout params.
    // The addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_submit_your_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitYourDepositBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path while id still
    // holds the ID being searched for.
    missingId: {
      id = R.id.UploadDocoment;
      LinearLayout UploadDocoment = ViewBindings.findChildViewById(rootView, id);
      if (UploadDocoment == null) {
        break missingId;
      }

      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.bankImage;
      ImageView bankImage = ViewBindings.findChildViewById(rootView, id);
      if (bankImage == null) {
        break missingId;
      }

      id = R.id.bankName;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // main is not looked up: it is rootView cast to NestedScrollView, the same object getRoot
      // returns.
      NestedScrollView main = (NestedScrollView) rootView;

      id = R.id.myTextView;
      TextView myTextView = ViewBindings.findChildViewById(rootView, id);
      if (myTextView == null) {
        break missingId;
      }

      id = R.id.submit_deposit;
      AppCompatButton submitDeposit = ViewBindings.findChildViewById(rootView, id);
      if (submitDeposit == null) {
        break missingId;
      }

      id = R.id.trnxID;
      EditText trnxID = ViewBindings.findChildViewById(rootView, id);
      if (trnxID == null) {
        break missingId;
      }

      return new ActivitySubmitYourDepositBinding((NestedScrollView) rootView, UploadDocoment,
          amount, bankImage, bankName, country, image, main, myTextView, submitDeposit, trnxID);
    }
    // This point is reached only by a break, so id is the first of the nine IDs whose view was
    // absent. For example, it is amount if UploadDocoment exists but amount does not.
    // getResourceName turns that ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
