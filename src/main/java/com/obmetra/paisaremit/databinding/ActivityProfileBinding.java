/*
 * Gives typed access to the views of the activity_profile layout. Either inflate builds the tree
 * and passes its root to bind, or a caller with an existing tree calls bind directly. bind fetches
 * each required child by id in field order and hands them all to the private constructor. No
 * instance can hold a missing view, because bind throws instead. The root is held twice, as
 * rootView and as main, both pointing at one LinearLayout.
 */
package com.obmetra.paisaremit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmetra.paisaremit.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adds;

  @NonNull
  public final LinearLayout changePassword;

  @NonNull
  public final LinearLayout changePin;

  @NonNull
  public final LinearLayout costomarSupport;

  @NonNull
  public final CircleImageView language;

  @NonNull
  public final LinearLayout logout;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView userName;

  /**
   * Private, so every instance comes from bind, and only after all eight lookups have returned
   * non-null views.
   */
  private ActivityProfileBinding(@NonNull LinearLayout rootView, @NonNull TextView adds,
      @NonNull LinearLayout changePassword, @NonNull LinearLayout changePin,
      @NonNull LinearLayout costomarSupport, @NonNull CircleImageView language,
      @NonNull LinearLayout logout, @NonNull LinearLayout main,
      @NonNull CircleImageView profileImage, @NonNull TextView userName) {
    this.rootView = rootView;
    this.adds = adds;
    this.changePassword = changePassword;
    this.changePin = changePin;
    this.costomarSupport = costomarSupport;
    this.language = language;
    this.logout = logout;
    this.main = main;
    this.profileImage = profileImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached; the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. Attaching is done
    // by addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the labeled block; its id is reported below.
    int id;
    // id is set before each lookup, so a break leaves it on the failing view. If adds is found but
    // change_password is not, id ends as R.id.change_password and the later lookups never run.
    missingId: {
      id = R.id.adds;
      TextView adds = ViewBindings.findChildViewById(rootView, id);
      if (adds == null) {
        break missingId;
      }

      id = R.id.change_password;
      LinearLayout changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.change_pin;
      LinearLayout changePin = ViewBindings.findChildViewById(rootView, id);
      if (changePin == null) {
        break missingId;
      }

      id = R.id.costomarSupport;
      LinearLayout costomarSupport = ViewBindings.findChildViewById(rootView, id);
      if (costomarSupport == null) {
        break missingId;
      }

      id = R.id.language;
      CircleImageView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.logout;
      LinearLayout logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      // main is the root itself, cast rather than looked up, so it needs no null check. A root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ActivityProfileBinding((LinearLayout) rootView, adds, changePassword, changePin,
          costomarSupport, language, logout, main, profileImage, userName);
    }
    // Yields the full resource name, for example com.obmetra.paisaremit:id/adds.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return of bind true, so callers never get a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
