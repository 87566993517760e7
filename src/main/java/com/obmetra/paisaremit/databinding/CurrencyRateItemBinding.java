/*
 * Wraps the currency_rate_item layout, rooted in a RelativeLayout, in a holder of its country name
 * and rate text views, flag image and a LottieAnimationView from the Lottie library. inflate
 * creates the tree and hands the root to bind, which requires all four children in order and
 * throws naming the first missing one. The returned holder is immutable and keeps no other state.
 */
package com.obmetra.paisaremit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obmetra.paisaremit.R;

public final class CurrencyRateItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final LottieAnimationView upDownAnimation;

  private CurrencyRateItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView countryName,
      @NonNull ImageView flagImage, @NonNull TextView rateText,
      @NonNull LottieAnimationView upDownAnimation) {
    this.rootView = rootView;
    this.countryName = countryName;
    this.flagImage = flagImage;
    this.rateText = rateText;
    this.upDownAnimation = upDownAnimation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencyRateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencyRateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attachToParent false, the root gets layout params suited to that
    // parent but is left unattached for the caller to add.
    View root = inflater.inflate(R.layout.currency_rate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyRateItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that the error path below reports exactly the view that
    // was not found.
    missingId: {
      id = R.id.countryName;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.flagImage;
      ImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = R.id.rateText;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.upDownAnimation;
      LottieAnimationView upDownAnimation = ViewBindings.findChildViewById(rootView, id);
      if (upDownAnimation == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed, so a root that is not a
      // RelativeLayout fails here with ClassCastException.
      return new CurrencyRateItemBinding((RelativeLayout) rootView, countryName, flagImage,
          rateText, upDownAnimation);
    }
    // If countryName and flagImage exist but rateText does not, id is R.id.rateText here and the
    // message gives its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
