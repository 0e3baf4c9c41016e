/*
 * Hosts three tabs whose fragments are created lazily from ARouter route paths and then hidden or
 * shown inside R.id.fl_content. onCreate adds the titles without selecting any tab, registers the
 * selection listener, and subscribes to CMTabJumpEvent so that a delivered index selects that tab.
 * Only then does it select tab 0, which runs the first showTab. TAB_PATHS and TAB_TITLES pair up
 * by index, and fragments is sized from TAB_PATHS, so both arrays must keep the same length and
 * order.
 */
package com.lanvedor.udzilv;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.mm.pp.vv.ui.utils.CMBaseActivity;
import com.mm.pp.vv.ui.utils.data.CMTabJumpEvent;

/**
 * The tab host: home, recipe and me, one routed fragment each. CMTabJumpEvent switches tabs.
 */
@Route(path = "/main/mainActivity")
public final class UdzlIndexAct extends CMBaseActivity {
    private static final String[] TAB_PATHS = {"/module_flavors/home", "/module_flavors/recipe", "/module_pure/me"};
    private static final String[] TAB_TITLES = {"首页", "食谱", "我的"};

    private final Fragment[] fragments = new Fragment[TAB_PATHS.length];
    private TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index);
        tabLayout = findViewById(R.id.tab_layout);
        for (String title : TAB_TITLES) {
            // Passing false stops addTab from selecting a tab before the listener exists, so the
            // explicit selection at the end is what shows the first fragment.
            tabLayout.addTab(tabLayout.newTab().setText(title), false);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        CMTabJumpEvent.observe(this, tabIndex -> tabLayout.selectTab(tabLayout.getTabAt(tabIndex)));
        tabLayout.selectTab(tabLayout.getTabAt(0));
    }

    private void showTab(int position) {
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            if (fragment != null) transaction.hide(fragment);
        }
        // On the first visit to a position, the route's destination class is resolved and
        // instantiated through its no-argument constructor; later visits reuse the cached
        // instance, so selecting tab 1 twice adds the recipe fragment once and then only shows it.
        if (fragments[position] == null) {
            Postcard postcard = ARouter.getInstance().build(TAB_PATHS[position]);
            LogisticsCenter.completion(postcard);
            try {
                fragments[position] = (Fragment) postcard.getDestination().getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            transaction.add(R.id.fl_content, fragments[position]);
        } else {
            transaction.show(fragments[position]);
        }
        // commitNow applies the hides and the add or show synchronously, before this method
        // returns.
        transaction.commitNow();
    }
}
