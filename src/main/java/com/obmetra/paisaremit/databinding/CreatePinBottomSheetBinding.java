/*
 * Wraps the create_pin_bottom_sheet layout, rooted in a LinearLayout, in an immutable holder of
 * twelve child views: mostly TextViews, plus a person image, a check box and the submit button.
 * inflate builds the tree and passes the root to bind. bind looks each child up by ID in a fixed
 * order and constructs the holder only after all twelve are found. A missing view stops the
 * lookups at once and becomes an exception naming it.
 */
package com.obmetra.paisaremit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmetra.paisaremit.R;

public final class CreatePinBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView name;

  /**
   * password is declared as a TextView, so code holding this binding can set or read its text but
   * gets no EditText-specific methods through this field.
   */
  @NonNull
  public final TextView password;

  @NonNull
  public final ImageView personImage;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView pin;

  @NonNull
  public final TextView referCode;

  @NonNull
  public final TextView selectionType;

  @NonNull
  public final AppCompatButton submitButton;

  private CreatePinBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull CheckBox checkBox, @NonNull TextView country, @NonNull TextView email,
      @NonNull TextView name, @NonNull TextView password, @NonNull ImageView personImage,
      @NonNull TextView phoneNumber, @NonNull TextView pin, @NonNull TextView referCode,
      @NonNull TextView selectionType, @NonNull AppCompatButton submitButton) {
    this.rootView = rootView;
    this.address = address;
    this.checkBox = checkBox;
    this.country = country;
    this.email = email;
    this.name = name;
    this.password = password;
    this.personImage = personImage;
    this.phoneNumber = phoneNumber;
    this.pin = pin;
    this.referCode = referCode;
    this.selectionType = selectionType;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatePinBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatePinBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and parent only shapes the root's layout params. The
    // addView below does the attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.create_pin_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatePinBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is a shared exit: any null lookup jumps past the return to the exception,
    // with id still set to the ID just searched.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.checkBox;
      // The result is cast to the declared type on assignment, so a view with this ID that is not
      // a CheckBox throws ClassCastException rather than taking the missing-view path.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.password;
      TextView password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.personImage;
      ImageView personImage = ViewBindings.findChildViewById(rootView, id);
      if (personImage == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.pin;
      // Worked case: if address through phoneNumber are all present but pin is absent, id equals
      // R.id.pin at the break and the exception names pin. referCode, selection_type and
      // submit_button are then never searched.
      TextView pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.referCode;
      TextView referCode = ViewBindings.findChildViewById(rootView, id);
      if (referCode == null) {
        break missingId;
      }

      id = R.id.selection_type;
      TextView selectionType = ViewBindings.findChildViewById(rootView, id);
      if (selectionType == null) {
        break missingId;
      }

      id = R.id.submit_button;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Only here is rootView cast to LinearLayout, so a root of another type fails after every
      // lookup has already succeeded.
      return new CreatePinBottomSheetBinding((LinearLayout) rootView, address, checkBox, country,
          email, name, password, personImage, phoneNumber, pin, referCode, selectionType,
          submitButton);
    }
    // getResourceName turns the numeric id into a package:type/entry string that is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
