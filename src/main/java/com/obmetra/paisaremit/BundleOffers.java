/*
 * Shows bundle offers as swipeable pages from TabAdapter, with a TabLayout whose titles are chosen
 * by page position.
 */
package com.obmetra.paisaremit;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class BundleOffers extends AppCompatActivity {
  TabLayout tabLayout;
  ViewPager2 viewPager;
  TabAdapter tabAdapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    EdgeToEdge.enable(this);
    setContentView(R.layout.activity_bundle_offers);
    getWindow().setStatusBarColor(Color.TRANSPARENT);
    getWindow().getDecorView().setSystemUiVisibility(
      View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    );

    getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
    tabLayout = findViewById(R.id.tabLayout);
    viewPager = findViewById(R.id.viewPager);

    tabAdapter = new TabAdapter(this);
    viewPager.setAdapter(tabAdapter);
    // attach must follow setAdapter, because TabLayoutMediator throws if the ViewPager2 has no
    // adapter yet.
    new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
      // Titles depend on position alone, so changing the page order in TabAdapter needs the same
      // change here.
      if (position == 0) {
        tab.setText("Gp");
      } else if (position == 1) {
        tab.setText("Skitto");
      } else if (position == 2) {
        tab.setText("Airtel");
      } else if (position == 3) {
        tab.setText("Robi");
      } else if (position == 4) {
        tab.setText("Bl");
      } else {
        // Every position other than 0 to 4 lands here and is titled "Tel".
        tab.setText("Tel");
      }
    }).attach();



  }
}
