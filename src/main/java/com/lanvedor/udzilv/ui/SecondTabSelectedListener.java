/*
 * Receives tab selection, deselection and reselection events from SecondFragment's tab bar; each
 * callback body is empty, so no tab event triggers any action.
 */
package com.lanvedor.udzilv.ui;

import com.google.android.material.tabs.TabLayout;

public final class SecondTabSelectedListener implements TabLayout.OnTabSelectedListener {
    SecondTabSelectedListener() {
        super();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
