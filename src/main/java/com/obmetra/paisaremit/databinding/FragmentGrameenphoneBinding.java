/*
 * Binds the fragment_grameenphone layout, a LinearLayout root holding a single required
 * RecyclerView, to typed fields. The inflate overloads inflate the layout and pass its root to
 * bind, which finds recicelView by id. If that view is absent, bind throws with the id's resource
 * name; otherwise it returns a binding whose getRoot gives back the LinearLayout.
 */
package com.obmetra.paisaremit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmetra.paisaremit.R;

public final class FragmentGrameenphoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always a found view: bind throws before construction if recicelView cannot be located under
   * the root.
   */
  @NonNull
  public final RecyclerView recicelView;

  private FragmentGrameenphoneBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recicelView) {
    this.rootView = rootView;
    this.recicelView = recicelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrameenphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrameenphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters to the inflater, and attaching is done with
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_grameenphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGrameenphoneBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error below.
    int id;
    // With only one lookup, the only id this block can report as missing is recicelView.
    missingId: {
      id = R.id.recicelView;
      RecyclerView recicelView = ViewBindings.findChildViewById(rootView, id);
      if (recicelView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other top-level view type fails here with a
      // ClassCastException.
      return new FragmentGrameenphoneBinding((LinearLayout) rootView, recicelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
