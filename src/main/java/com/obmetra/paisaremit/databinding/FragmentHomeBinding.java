/*
 * Binds the fragment_home layout, a NestedScrollView root holding twenty required child views, to
 * final typed fields for the home screen's buttons, images, text, slider and list. The inflate
 * overloads inflate the layout and pass the root to bind, which can also be called on an existing
 * root. bind looks up the twenty ids one after another in a fixed order, starting with add_money
 * and ending with username. At the first absent id it stops and throws with that id's resource
 * name; otherwise it passes all twenty views and the root to the constructor and returns the
 * result.
 */
package com.obmetra.paisaremit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.denzcoskun.imageslider.ImageSlider;
import com.obmetra.paisaremit.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as NestedScrollView so callers can use
   * scrolling methods without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton addMoney;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final ImageView calcuture;

  @NonNull
  public final ImageView flexi;

  @NonNull
  public final ImageView goBundleOffer;

  @NonNull
  public final ImageView goToBank;

  @NonNull
  public final ImageView goToBkash;

  @NonNull
  public final ImageView goToLoan;

  @NonNull
  public final ImageView goToNagad;

  @NonNull
  public final ImageView goToPaybill;

  @NonNull
  public final ImageView goToRocket;

  @NonNull
  public final ImageView goToUpay;

  @NonNull
  public final ImageView goUserReview;

  /**
   * Typed as the ImageSlider class from the imported com.denzcoskun.imageslider library, so the
   * view under image_slider must be that class or a subclass of it.
   */
  @NonNull
  public final ImageSlider imageSlider;

  /**
   * Typed as CircleImageView from the imported de.hdodenhof library; a plain ImageView under
   * profile_image would fail the assignment in bind.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView refeCode;

  @NonNull
  public final LinearLayout support;

  @NonNull
  public final TextView username;

  /**
   * Takes the root plus twenty views in the same order bind looks them up, and bind calls it only
   * after all twenty lookups have returned non-null.
   */
  private FragmentHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton addMoney, @NonNull TextView address,
      @NonNull TextView amountTextView, @NonNull ImageView calcuture, @NonNull ImageView flexi,
      @NonNull ImageView goBundleOffer, @NonNull ImageView goToBank, @NonNull ImageView goToBkash,
      @NonNull ImageView goToLoan, @NonNull ImageView goToNagad, @NonNull ImageView goToPaybill,
      @NonNull ImageView goToRocket, @NonNull ImageView goToUpay, @NonNull ImageView goUserReview,
      @NonNull ImageSlider imageSlider, @NonNull CircleImageView profileImage,
      @NonNull RecyclerView recyclerView, @NonNull TextView refeCode,
      @NonNull LinearLayout support, @NonNull TextView username) {
    this.rootView = rootView;
    this.addMoney = addMoney;
    this.address = address;
    this.amountTextView = amountTextView;
    this.calcuture = calcuture;
    this.flexi = flexi;
    this.goBundleOffer = goBundleOffer;
    this.goToBank = goToBank;
    this.goToBkash = goToBkash;
    this.goToLoan = goToLoan;
    this.goToNagad = goToNagad;
    this.goToPaybill = goToPaybill;
    this.goToRocket = goToRocket;
    this.goToUpay = goToUpay;
    this.goUserReview = goUserReview;
    this.imageSlider = imageSlider;
    this.profileImage = profileImage;
    this.recyclerView = recyclerView;
    this.refeCode = refeCode;
    this.support = support;
    this.username = username;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters and remains detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters; the addView below does the attaching, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error below.
    int id;
    // The order of lookups fixes which id is reported: if go_to_bkash is missing, the first seven
    // lookups, add_money through go_to_bank, succeed and the eighth exits the block with id
    // holding go_to_bkash. Views missing further down the list are never checked in that case.
    missingId: {
      id = R.id.add_money;
      // Each result is assigned to a typed local, so a view with the right id but an incompatible
      // class throws a ClassCastException here rather than being reported as missing.
      AppCompatButton addMoney = ViewBindings.findChildViewById(rootView, id);
      if (addMoney == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.calcuture;
      ImageView calcuture = ViewBindings.findChildViewById(rootView, id);
      if (calcuture == null) {
        break missingId;
      }

      id = R.id.flexi;
      ImageView flexi = ViewBindings.findChildViewById(rootView, id);
      if (flexi == null) {
        break missingId;
      }

      id = R.id.go_bundle_offer;
      ImageView goBundleOffer = ViewBindings.findChildViewById(rootView, id);
      if (goBundleOffer == null) {
        break missingId;
      }

      id = R.id.go_to_bank;
      ImageView goToBank = ViewBindings.findChildViewById(rootView, id);
      if (goToBank == null) {
        break missingId;
      }

      id = R.id.go_to_bkash;
      ImageView goToBkash = ViewBindings.findChildViewById(rootView, id);
      if (goToBkash == null) {
        break missingId;
      }

      id = R.id.go_to_loan;
      ImageView goToLoan = ViewBindings.findChildViewById(rootView, id);
      if (goToLoan == null) {
        break missingId;
      }

      id = R.id.go_to_nagad;
      ImageView goToNagad = ViewBindings.findChildViewById(rootView, id);
      if (goToNagad == null) {
        break missingId;
      }

      id = R.id.go_to_paybill;
      ImageView goToPaybill = ViewBindings.findChildViewById(rootView, id);
      if (goToPaybill == null) {
        break missingId;
      }

      id = R.id.go_to_rocket;
      ImageView goToRocket = ViewBindings.findChildViewById(rootView, id);
      if (goToRocket == null) {
        break missingId;
      }

      id = R.id.go_to_upay;
      ImageView goToUpay = ViewBindings.findChildViewById(rootView, id);
      if (goToUpay == null) {
        break missingId;
      }

      id = R.id.go_user_review;
      ImageView goUserReview = ViewBindings.findChildViewById(rootView, id);
      if (goUserReview == null) {
        break missingId;
      }

      id = R.id.image_slider;
      ImageSlider imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      // Searches the whole tree under the root, so this finds the view with the recyclerView id
      // wherever it sits in the nested layout, not only among direct children.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refeCode;
      TextView refeCode = ViewBindings.findChildViewById(rootView, id);
      if (refeCode == null) {
        break missingId;
      }

      id = R.id.support;
      LinearLayout support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; a different top-level type throws a
      // ClassCastException before any binding is created.
      return new FragmentHomeBinding((NestedScrollView) rootView, addMoney, address,
          amountTextView, calcuture, flexi, goBundleOffer, goToBank, goToBkash, goToLoan,
          goToNagad, goToPaybill, goToRocket, goToUpay, goUserReview, imageSlider, profileImage,
          recyclerView, refeCode, support, username);
    }
    // Only runs after a break, so id holds the single missing view's id, and the message ends in
    // its entry name, such as id/username.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
