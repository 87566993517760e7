/*
 * Binds the fragment_profile layout, a LinearLayout root with a No_history_found text view and a
 * RecyclerView, to final typed fields. Callers inflate it through either inflate overload, which
 * passes the root to bind, or call bind directly. bind checks No_history_found and then
 * recyclerView, throwing with the first absent id's resource name. Once both are found it returns
 * a binding whose getRoot gives the LinearLayout.
 */
package com.obmetra.paisaremit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmetra.paisaremit.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Read from the layout id No_history_found, while the field keeps the capitalised name
   * NoHistoryFound.
   */
  @NonNull
  public final TextView NoHistoryFound;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentProfileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView NoHistoryFound, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.NoHistoryFound = NoHistoryFound;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the parent gives layout parameters only, and
    // addView attaches below, so a null parent with attachToParent true cannot succeed.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error below.
    int id;
    // Only the first missing view is reported; if No_history_found is absent, recyclerView is
    // never looked up.
    missingId: {
      id = R.id.No_history_found;
      TextView NoHistoryFound = ViewBindings.findChildViewById(rootView, id);
      if (NoHistoryFound == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting to LinearLayout fixes getRoot's type; a root of another type throws a
      // ClassCastException here.
      return new FragmentProfileBinding((LinearLayout) rootView, NoHistoryFound, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
