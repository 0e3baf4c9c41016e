/*
 * onCreateView inflates the page and initView wires the title, back button, list and row taps;
 * onLazyLoad then fills the list through loadData. loadData rebuilds items in place by scanning
 * every group in SportDataManager and keeping the classes FavoriteManager reports as favourite,
 * then tells the adapter to redraw. A row tap removes that favourite and runs the same rebuild.
 */
package com.lanvedor.udzilv.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvedor.calendar.utils.FavoriteManager;
import com.lanvedor.udzilv.R;
import com.lanvedor.udzilv.adapter.HlszClassListAdapter;
import com.lanvedor.udzilv.databinding.A4mm3dBinding;
import com.lanvedor.udzilv.entity.HlszDanceInfo;
import com.lanvedor.udzilv.entity.SportDataManager;
import com.mm.pp.vv.ui.utils.CMBaseFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Favourite classes of every group, shown and played as in the classes list. A tap on a row's
 * favourite button un-favourites it and drops it from this page.
 */
@Route(path = "/module_flavors/collect")
public final class HlszCollectFragment extends CMBaseFragment {
    private A4mm3dBinding binding;
    /**
     * The same list instance is handed to the adapter, so loadData changes it in place rather than
     * replacing it.
     */
    private final List<HlszDanceInfo> items = new ArrayList<>();
    private final HlszClassListAdapter adapter = new HlszClassListAdapter(items);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment framework, which adds the returned root
        // itself.
        binding = A4mm3dBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        binding.tvTitle.setText(R.string.fitness_collect_title);
        binding.ivBack.setOnClickListener(v -> getBaseActivity().goBack());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(index -> {
            // Favourites are keyed by name, so removing one clears every class that shares that
            // name, in any group.
            FavoriteManager.INSTANCE.removeFavorite(requireContext(), items.get(index).name);
            // Rebuilds the whole list instead of dropping one row, so the shown rows follow the
            // favourites store.
            loadData();
            return Unit.INSTANCE;
        });
    }

    /** Reloads each time the page is shown, so favourites changed elsewhere appear. */
    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        loadData();
    }

    private void loadData() {
        items.clear();
        // Groups are scanned by index from 0 to the title count minus one; with 3 titles, groups
        // 0, 1 and 2 are read in that order, which also sets the display order.
        for (int i = 0; i < SportDataManager.titles.size(); i++) {
            for (HlszDanceInfo info : SportDataManager.getSportDataByIndex(i)) {
                if (FavoriteManager.INSTANCE.isFavorite(requireContext(), info.name)) {
                    items.add(info);
                }
            }
        }
        // A full redraw, since any number of rows may have changed.
        adapter.notifyDataSetChanged();
    }
}
