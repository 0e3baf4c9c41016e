/*
 * Shows the classes of one class type, lets the user switch type through a popup list with a
 * dimming mask, and toggles a class's favourite state on tap. The int position is shared by all of
 * it: it picks the data set from SportDataManager, the title from SportDataManager.titles and the
 * highlighted popup row. The items list is filled in place by loadData, and the adapter is told to
 * redraw after each change. onCreateView must run before initView, because initView and the setup
 * methods it calls all use the stored binding.
 */
package com.lanvedor.udzilv.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mm.pp.vv.ui.utils.CMBaseFragment;
import com.lanvedor.udzilv.adapter.HlszClassListAdapter;
import com.lanvedor.udzilv.adapter.HlszPopClassTypeAdapter;
import com.lanvedor.udzilv.databinding.A4mm3dBinding;
import com.lanvedor.udzilv.entity.HlszDanceInfo;
import com.lanvedor.udzilv.entity.SportDataManager;
import com.lanvedor.calendar.utils.FavoriteManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Registers the fragment under this path string, so it can be opened through the router by path.
 */
@Route(path = "/module_flavors/fitnessclasses")
public final class UdzlFitnessClassesFragment extends CMBaseFragment {
    private A4mm3dBinding binding;
    /**
     * Index of the current class type. It starts at 0 when no arguments are given, and the popup
     * selection changes it.
     */
    private int position;
    private final List<HlszDanceInfo> items = new ArrayList<>();
    /**
     * The adapter is built with the same list reference as items. items is final and only cleared
     * and refilled, never replaced.
     */
    private final HlszClassListAdapter adapter = new HlszClassListAdapter(items);
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * These static accessors let the local handler classes below read and write the fragment's
     * private state and call loadData.
     */
    public static final HlszClassListAdapter getAdapter(UdzlFitnessClassesFragment fragment) {
        return fragment.adapter;
    }

    public static final void reloadData(UdzlFitnessClassesFragment fragment) {
        fragment.loadData();
    }

    public static final A4mm3dBinding getBinding(UdzlFitnessClassesFragment fragment) {
        return fragment.binding;
    }

    public static final int getPosition(UdzlFitnessClassesFragment fragment) {
        return fragment.position;
    }

    public static final void setPosition(UdzlFitnessClassesFragment fragment, int i) {
        fragment.position = i;
    }

    public static final List getItems(UdzlFitnessClassesFragment fragment) {
        return fragment.items;
    }

    /**
     * Clearing before addAll makes a type switch replace the list rather than append to it. For
     * example, after position becomes 2, items holds exactly what getSportDataByIndex(2) returned.
     */
    private final void loadData() {
        this.items.clear();
        List<HlszDanceInfo> list = this.items;
        ArrayList<HlszDanceInfo> sportDataByIndex = SportDataManager.getSportDataByIndex(this.position);
        // Throws if the data lookup returns null, so a missing data set fails here rather than
        // later inside the adapter.
        Intrinsics.checkNotNullExpressionValue(sportDataByIndex, "getSportDataByIndex(position)");
        list.addAll(sportDataByIndex);
        // A full refresh is used because the list may change size completely between types.
        this.adapter.notifyDataSetChanged();
    }

    private final void setupClassList() {
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        this.binding.recyclerView.setAdapter(this.adapter);
        // Tapping a class toggles its favourite state and refreshes the list
        final class ClassItemClickHandler extends Lambda implements Function1 {
            ClassItemClickHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                // The listener passes the tapped index as a boxed Number, and it is unboxed here.
                onItemClick(((Number) o).intValue());
                return Unit.INSTANCE;
            }

            public final void onItemClick(int index) {
                // The index is read as a position in items, so an index outside the list throws.
                HlszDanceInfo info = (HlszDanceInfo) UdzlFitnessClassesFragment.getItems(UdzlFitnessClassesFragment.this)
                        .get(index);
                FavoriteManager favoriteManager = FavoriteManager.INSTANCE;
                Context context = UdzlFitnessClassesFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                String name = info.name;
                Intrinsics.checkNotNullExpressionValue(name, "bean.name");
                // Favourites are keyed by class name only, so two classes with the same name share
                // one favourite state.
                if (favoriteManager.isFavorite(context, name)) {
                    Context currentContext = UdzlFitnessClassesFragment.this.requireContext();
                    Intrinsics.checkNotNullExpressionValue(currentContext, "requireContext()");
                    String currentName = info.name;
                    Intrinsics.checkNotNullExpressionValue(currentName, "bean.name");
                    favoriteManager.removeFavorite(currentContext, currentName);
                } else {
                    Context currentContext = UdzlFitnessClassesFragment.this.requireContext();
                    Intrinsics.checkNotNullExpressionValue(currentContext, "requireContext()");
                    String currentName = info.name;
                    Intrinsics.checkNotNullExpressionValue(currentName, "bean.name");
                    favoriteManager.addFavorite(currentContext, currentName);
                }
                // The list contents do not change here. The refresh only redraws rows so that the
                // new favourite state shows.
                UdzlFitnessClassesFragment.getAdapter(UdzlFitnessClassesFragment.this).notifyDataSetChanged();
            }
        }
        this.adapter.setOnItemClickListener(new ClassItemClickHandler());
    }

    private static final void onBackClick(UdzlFitnessClassesFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Back navigation is handed to the hosting base activity.
        fragment.getBaseActivity().goBack();
    }

    private static final void onTitleClick(UdzlFitnessClassesFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The mask is shown together with the type list, so a tap outside the list reaches
        // onMaskClick and closes it.
        fragment.binding.recyclerViewType.setVisibility(View.VISIBLE);
        fragment.binding.viewMask.setVisibility(View.VISIBLE);
    }

    private final void setupTypePopup() {
        HlszPopClassTypeAdapter hlszPopClassTypeAdapter = new HlszPopClassTypeAdapter();
        // Starts the popup with the current type highlighted, so it matches the title shown.
        hlszPopClassTypeAdapter.setSelectedPosition(this.position);
        // Selecting a class type hides the popup and reloads the list for that type
        final class ClassTypeSelectHandler extends Lambda implements Function1 {
            ClassTypeSelectHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                onTypeSelected(((Number) o).intValue());
                return Unit.INSTANCE;
            }

            public final void onTypeSelected(int index) {
                // position must be set before reloadData and the title lookup, because both read
                // it. Doing it in the other order would load and title the previous type.
                UdzlFitnessClassesFragment.setPosition(UdzlFitnessClassesFragment.this, index);
                UdzlFitnessClassesFragment.getBinding(UdzlFitnessClassesFragment.this).recyclerViewType.setVisibility(View.GONE);
                UdzlFitnessClassesFragment.getBinding(UdzlFitnessClassesFragment.this).viewMask.setVisibility(View.GONE);
                UdzlFitnessClassesFragment.reloadData(UdzlFitnessClassesFragment.this);
                // The title uses the same index as the data, so titles needs an entry for every
                // index the popup can return.
                UdzlFitnessClassesFragment.getBinding(UdzlFitnessClassesFragment.this).tvTitle.setText(SportDataManager.titles.get(UdzlFitnessClassesFragment.getPosition(UdzlFitnessClassesFragment.this)));
            }
        }
        hlszPopClassTypeAdapter.setOnItemSelectedListener(new ClassTypeSelectHandler());
        this.binding.recyclerViewType.setAdapter(hlszPopClassTypeAdapter);
        this.binding.recyclerViewType.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The mask covers the screen outside the popup, so tapping it dismisses the popup without
        // changing the type.
        this.binding.viewMask.setOnClickListener(view -> onMaskClick(this, view));
    }

    private static final void onMaskClick(UdzlFitnessClassesFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // This hides the type list and its mask together and leaves position unchanged.
        fragment.binding.recyclerViewType.setVisibility(View.GONE);
        fragment.binding.viewMask.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The view is not attached to the container here, because the fragment returns the root
        // and the framework attaches it.
        A4mm3dBinding inflate = A4mm3dBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        // The binding is stored for initView, the setup methods and the click handlers, all of
        // which use it directly.
        this.binding = inflate;
        ConstraintLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    public void _$_clearFindViewByIdCache() {
        this.viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        // With no arguments the first type is used. Bundle.getInt also gives 0 when the "position"
        // key is absent.
        this.position = arguments == null ? 0 : arguments.getInt("position");
        this.binding.ivBack.setOnClickListener(view -> onBackClick(this, view));
        this.binding.tvTitle.setOnClickListener(view -> onTitleClick(this, view));
        this.binding.tvTitle.setText(SportDataManager.titles.get(this.position));
        // The list and popup adapters are set up before loadData, so its notifyDataSetChanged
        // reaches an adapter that is already attached.
        setupClassList();
        setupTypePopup();
        loadData();
    }
}
