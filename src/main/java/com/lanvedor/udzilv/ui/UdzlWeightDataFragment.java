/*
 * Shows the repository's weight records in grouped form and keeps the list current. initView wires
 * the back button, the RecyclerView and a click handler that passes the tapped record to
 * UdzlAddWeightDialog, then fills the list once and subscribes to "weightDataChange" to refill it.
 * refreshList re-reads every group from HealthDataRepository, replaces each group's record list
 * with a sorted copy, and hands all groups to the adapter.
 */
package com.lanvedor.udzilv.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lanvedor.udzilv.adapter.UdzlWeightDataAdapter;
import com.lanvedor.udzilv.databinding.FragmentWeightDataBinding;
import com.lanvedor.udzilv.entity.UdzlWeightDataEntity;
import com.mm.pp.vv.ui.utils.CMBaseFragment;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import app.health.store.HealthDataRepository;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * The weight records grouped as the repository stores them, newest first within a group. A record
 * opens UdzlAddWeightDialog to edit or delete it; the list follows "weightDataChange".
 */
@Route(path = "/module_flavors/weightdata")
@RequiresApi(api = Build.VERSION_CODES.O)
public final class UdzlWeightDataFragment extends CMBaseFragment {
    private FragmentWeightDataBinding binding;
    /**
     * Created with the fragment rather than with its view; initView attaches it to whichever
     * RecyclerView the current binding holds.
     */
    private final UdzlWeightDataAdapter adapter = new UdzlWeightDataAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWeightDataBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        binding.ivBack.setOnClickListener(view -> getBaseActivity().goBack());
        binding.rvWeight.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvWeight.setAdapter(adapter);
        adapter.setItemClickListener(record -> {
            UdzlAddWeightDialog.launcher.show(requireActivity(), record);
            return Unit.INSTANCE;
        });
        refreshList();
        // Observing with the view lifecycle owner ties the subscription to the current view, so
        // events after the view is destroyed never reach a stale binding.
        LiveEventBus.get("weightDataChange").observe(getViewLifecycleOwner(), o -> refreshList());
    }

    private void refreshList() {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy年MM月dd日HH:mm");
        List<UdzlWeightDataEntity> groups = HealthDataRepository.INSTANCE.getWeightData();
        for (UdzlWeightDataEntity group : groups) {
            // The sorted result is copied into a new ArrayList and written back with
            // setWeightDataList, so the group objects returned by the repository are changed in
            // place before the adapter sees them.
            List list = group.getWeightDataList();
            group.setWeightDataList(new ArrayList<>(CollectionsKt.sortedWith(list, new TieBreakComparator(new TimeComparator(formatter), list))));
        }
        adapter.setGroups(groups);
    }
}
