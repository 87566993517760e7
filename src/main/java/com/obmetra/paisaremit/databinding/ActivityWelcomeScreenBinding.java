/*
 * Wraps the activity_welcome_screen layout, rooted in a NestedScrollView, in a holder of typed
 * references to its create_account button, two text views and a CircleImageView from the hdodenhof
 * image library. inflate builds the tree and delegates to bind, which finds the four required
 * children by ID in a fixed order. It either returns a fully populated, immutable holder or throws
 * naming the missing child.
 */
package com.obmetra.paisaremit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmetra.paisaremit.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityWelcomeScreenBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton createAccount;

  @NonNull
  public final TextView gradientText;

  @NonNull
  public final CircleImageView language;

  @NonNull
  public final NestedScrollView main;

  @NonNull
  public final TextView singIn;

  private ActivityWelcomeScreenBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton createAccount, @NonNull TextView gradientText,
      @NonNull CircleImageView language, @NonNull NestedScrollView main, @NonNull TextView singIn) {
    this.rootView = rootView;
    this.createAccount = createAccount;
    this.gradientText = gradientText;
    this.language = language;
    this.main = main;
    this.singIn = singIn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root element's layout_ attributes are not turned into
    // layout params until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_welcome_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.create_account;
      AppCompatButton createAccount = ViewBindings.findChildViewById(rootView, id);
      if (createAccount == null) {
        break missingId;
      }

      id = R.id.gradientText;
      TextView gradientText = ViewBindings.findChildViewById(rootView, id);
      if (gradientText == null) {
        break missingId;
      }

      id = R.id.language;
      // The found view is cast to CircleImageView on assignment, so a view with this ID of another
      // class throws ClassCastException rather than taking the missing-view path.
      CircleImageView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      NestedScrollView main = (NestedScrollView) rootView;

      // The root is cast just before this lookup, so a root that is not a NestedScrollView fails
      // there before singIn is checked.
      id = R.id.singIn;
      TextView singIn = ViewBindings.findChildViewById(rootView, id);
      if (singIn == null) {
        break missingId;
      }

      return new ActivityWelcomeScreenBinding((NestedScrollView) rootView, createAccount,
          gradientText, language, main, singIn);
    }
    // id holds the ID of the first lookup that returned null, and getResourceName formats it as
    // package:type/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
