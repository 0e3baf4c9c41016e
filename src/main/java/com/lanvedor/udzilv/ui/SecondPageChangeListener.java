/*
 * Receives the page scroll, selection and scroll-state events of the pager in SecondFragment; all
 * three callbacks have empty bodies, so these events trigger no action.
 */
package com.lanvedor.udzilv.ui;

import androidx.viewpager.widget.ViewPager;

public final class SecondPageChangeListener implements ViewPager.OnPageChangeListener {
    SecondPageChangeListener() {
        super();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
