/*
 * Gives typed access to the views of the activity_sign_in layout: a CountryCodePicker, two
 * AppCompatButton views and two EditText views under a NestedScrollView root. inflate builds the
 * tree and calls bind. bind finds five children by id in field order and throws
 * NullPointerException naming the first one it cannot find.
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

import com.hbb20.CountryCodePicker;
import com.obmetra.paisaremit.R;

public final class ActivitySignInBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final AppCompatButton createAnAccount;

  @NonNull
  public final AppCompatButton goHome;

  /**
   * The root itself, assigned in bind by cast, so it is the object getRoot returns.
   */
  @NonNull
  public final NestedScrollView main;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText phoneNumber;

  private ActivitySignInBinding(@NonNull NestedScrollView rootView, @NonNull CountryCodePicker ccp,
      @NonNull AppCompatButton createAnAccount, @NonNull AppCompatButton goHome,
      @NonNull NestedScrollView main, @NonNull EditText password, @NonNull EditText phoneNumber) {
    this.rootView = rootView;
    this.ccp = ccp;
    this.createAnAccount = createAnAccount;
    this.goHome = goHome;
    this.main = main;
    this.password = password;
    this.phoneNumber = phoneNumber;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. With attachToParent true, addView attaches the root, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the labeled block; its id is reported below.
    int id;
    // With ccp and create_an_account found but go_home missing, id is R.id.go_home at the break,
    // and password and phoneNumber are not looked up.
    missingId: {
      id = R.id.ccp;
      // The generic lookup casts to CountryCodePicker, so a view with id ccp of another type
      // throws ClassCastException instead of breaking.
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.create_an_account;
      AppCompatButton createAnAccount = ViewBindings.findChildViewById(rootView, id);
      if (createAnAccount == null) {
        break missingId;
      }

      id = R.id.go_home;
      AppCompatButton goHome = ViewBindings.findChildViewById(rootView, id);
      if (goHome == null) {
        break missingId;
      }

      // Fails with ClassCastException if the top view is not a NestedScrollView.
      NestedScrollView main = (NestedScrollView) rootView;

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      EditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      return new ActivitySignInBinding((NestedScrollView) rootView, ccp, createAnAccount, goHome,
          main, password, phoneNumber);
    }
    // For example com.obmetra.paisaremit:id/phoneNumber.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind from returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
