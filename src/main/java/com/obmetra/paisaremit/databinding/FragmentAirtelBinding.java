/*
 * Wraps the fragment_airtel layout, whose ScrollView root is the only view this binding keeps, so
 * no child lookups are done. The inflate overloads inflate the layout and pass its root to bind,
 * which rejects a null root and casts the view to ScrollView.
 */
package com.obmetra.paisaremit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmetra.paisaremit.R;

public final class FragmentAirtelBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private FragmentAirtelBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirtelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirtelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_airtel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirtelBinding bind(@NonNull View rootView) {
    // Fails fast with the message rootView, so no binding can exist whose getRoot would return
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ScrollView throws a ClassCastException at this cast.
    return new FragmentAirtelBinding((ScrollView) rootView);
  }
}
