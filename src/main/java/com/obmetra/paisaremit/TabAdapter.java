package com.obmetra.paisaremit;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/** The pages of BundleOffers, in the order of its tab titles: one bundle list per operator. */
public class TabAdapter extends FragmentStateAdapter {
    private static final String[] OPERATORS = {"Grameenphone", "Skitto", "Airtel", "Robi", "Banglalink", "Teletalk"};

    public TabAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return GrameenphoneFragment.newInstance(OPERATORS[position]);
    }

    @Override
    public int getItemCount() {
        return OPERATORS.length;
    }
}
