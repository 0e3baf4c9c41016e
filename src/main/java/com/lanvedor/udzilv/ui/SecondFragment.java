/*
 * Shows a screen of dance categories as scrollable tabs over a swipeable pager, reached through a
 * router path. The fragment inflates its binding when the view is created, then on its first
 * lazy-load hook wires the back button, the tabs and the pager. A nested adapter takes its pages
 * from SecondPageInfoManager.secondPageInfos, titles each tab with a page's category and builds
 * one SecondDanceListFragment per position from that page's category list.
 */
package com.lanvedor.udzilv.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.mm.pp.vv.ui.utils.CMBaseFragment;
import com.lanvedor.udzilv.databinding.A3wjdfBinding;
import com.lanvedor.udzilv.entity.SecondPageInfoManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The ARouter annotation registers this fragment under the given path, so it can be looked up and
 * opened by that path.
 */
@Route(path = "/module_flavors/fitnessdance")
public final class SecondFragment extends CMBaseFragment {

    /**
     * Set in onCreateView and read by setupViews, so setup must run after the view has been
     * created.
     */
    private A3wjdfBinding binding;
    /**
     * Guards setupViews so the listeners and the adapter are attached only once per fragment
     * instance.
     */
    private boolean viewInitialized;
    /**
     * The adapter is built on first use, so the child FragmentManager is read only from setupViews,
     * after the fragment is attached.
     */
    private final Lazy pagerAdapter = LazyKt.lazy(this::createPagerAdapter);
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public SecondFragment() {
        super();
    }

    /**
     * Uses the child FragmentManager so the page fragments are nested inside this fragment and
     * follow its lifecycle.
     */
    private final SecondFragment.SecondPagerAdapter createPagerAdapter() {
        FragmentManager childFragmentManager = this.getChildFragmentManager();
        return new SecondFragment.SecondPagerAdapter(childFragmentManager);
    }

    private SecondFragment.SecondPagerAdapter getPagerAdapter() {
        return (SecondFragment.SecondPagerAdapter) this.pagerAdapter.getValue();
    }

    private final void setupViews() {
        this.binding.ivBack.setOnClickListener(view -> onBackClicked(this, view));
        // Many categories scroll rather than squeeze into the width.
        this.binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Keeps up to five pages on each side of the current one alive while swiping, instead of
        // destroying them.
        this.binding.viewPager.setOffscreenPageLimit(5);
        this.binding.viewPager.setAdapter(this.getPagerAdapter());
        TabLayout tabLayout = this.binding.tabLayout;
        // Linking after the adapter is set lets the tabs take their titles from getPageTitle and
        // keeps tab and page selection in step.
        tabLayout.setupWithViewPager(this.binding.viewPager);
        this.binding.tabLayout.addOnTabSelectedListener(new SecondTabSelectedListener());
        this.binding.viewPager.addOnPageChangeListener(new SecondPageChangeListener());
        // The page list is set last: notifyDataSetChanged then fills the pager and rebuilds the
        // linked tabs from the new titles. Until then getCount is 0 and no page exists.
        this.getPagerAdapter().setPageInfos(SecondPageInfoManager.secondPageInfos);
    }

    private static final void onBackClicked(SecondFragment fragment, View view) {
        // Hands back navigation to the hosting base activity.
        fragment.getBaseActivity().goBack();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root and the framework adds it to
        // the container.
        this.binding = A3wjdfBinding.inflate(inflater, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // The views are set up only the first time this hook runs.
        if (!this.viewInitialized) {
            this.viewInitialized = true;
            this.setupViews();
        }
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Pages come from pageInfos, which stays null until setPageInfos runs; fragments caches the
     * page fragment made for each position.
     */
    public final class SecondPagerAdapter extends FragmentPagerAdapter {
        private List<? extends SecondPageInfoManager.SecondPageInfo> pageInfos;
        private Map<Integer, SecondDanceListFragment> fragments;

        @Override
        public int getCount() {
            List<? extends SecondPageInfoManager.SecondPageInfo> pageInfos = this.pageInfos;
            // A null list counts as zero pages, as before setPageInfos runs; with three infos the
            // pager asks only for positions 0 to 2.
            return pageInfos == null ? 0 : pageInfos.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Fragments are created once per position and reused afterwards.
            if (this.fragments.containsKey(position)) {
                return this.fragments.get(position);
            } else {
                // The pager asks only for positions below getCount, so pageInfos is non-null here
                // and the index is in range.
                SecondPageInfoManager.SecondPageInfo pageInfo = this.pageInfos.get(position);
                ArrayList<SecondPageInfoManager.SecondPageInfo.DanceCategory> danceCategoryList = pageInfo.danceCategoryList;
                SecondDanceListFragment fragment = new SecondDanceListFragment(danceCategoryList);
                this.fragments.put(position, fragment);
                return fragment;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            CharSequence title;
            if (this.pageInfos == null) {
                // A tab gets an empty title when there is no list or its category is null, never a
                // null title.
                title = "";
            } else {
                String category = this.pageInfos.get(position).category;
                if (category == null) {
                    category = "";
                }

                title = category;
            }

            return title;
        }

        public final void setPageInfos(List<? extends SecondPageInfoManager.SecondPageInfo> pageInfos) {
            this.pageInfos = pageInfos;
            // Tells the pager, and through it the linked tabs, to read the count and the titles
            // again.
            this.notifyDataSetChanged();
        }

        public SecondPagerAdapter(FragmentManager fragmentManager) {
            // Only the visible page is resumed; neighbours stay started.
            super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragments = new LinkedHashMap<>();
        }
    }
}
