/*
 * Shows three horizontal rows of recipe cards (fat-burning, takeout and diet-plan), each with its
 * own lazily built adapter fed from a fixed list that the constructor sets. onCreateView inflates
 * the binding, then initView wires the rows and three buttons, and every setup step is skipped
 * while binding is null. Tapping a card maps its adapter position back into the same list and
 * opens a detail route with an image URL and a title. The two tab buttons open the web route with
 * a fixed url extra, and the meal button opens another route without extras.
 */
package com.lanvedor.udzilv.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mm.pp.vv.ui.utils.CMBaseFragment;
import com.mm.pp.vv.ui.utils.RouteNavigator;
import com.lanvedor.udzilv.R;
import com.lanvedor.udzilv.databinding.Hud87iBinding;
import com.lanvedor.udzilv.entity.UdzlRecipeEntity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

@Route(path = "/module_flavors/recipe")
public final class UdzlRecipeFragment extends CMBaseFragment {
    /**
     * Set in onCreateView; the setup methods do nothing while it is still null.
     */
    private Hud87iBinding binding;
    /**
     * Each of the three Lazy fields builds its own UdzlRecipeItemAdapter on the first getValue
     * call and returns that same instance afterwards, so the getters below can be called
     * repeatedly during setup.
     */
    private final Lazy fatBurnAdapter;
    private final Lazy takeoutAdapter;
    private final Lazy dietPlanAdapter;
    /**
     * Card data for each row. The click handlers index these lists by adapter position, so each
     * list must stay the one handed to its adapter's setList, or a tap opens the wrong recipe or
     * throws IndexOutOfBoundsException.
     */
    private List<UdzlRecipeEntity> fatBurnRecipes;
    private List<UdzlRecipeEntity> takeoutRecipes;
    private List<UdzlRecipeEntity> dietPlanRecipes;
    /**
     * Emptied by clearViewCache when the view is destroyed.
     */
    public Map<Integer, View> viewCache;

    /**
     * All three rows use this one adapter class. Each item is inflated from R.layout.afv3lx, and
     * only its iv_icon image is bound from the entity.
     */
    public final class UdzlRecipeItemAdapter extends BaseQuickAdapter<UdzlRecipeEntity, BaseViewHolder> {
        public UdzlRecipeItemAdapter() {
            super(R.layout.afv3lx);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, UdzlRecipeEntity udzlRecipeEntity) {
            ((AppCompatImageView) baseViewHolder.getView(R.id.iv_icon)).setImageResource(udzlRecipeEntity.getImageResId());
        }
    }

    public UdzlRecipeFragment() {
        this.fatBurnAdapter = LazyKt.lazy(() -> {
            return new UdzlRecipeItemAdapter();
        });
        this.takeoutAdapter = LazyKt.lazy(() -> {
            return new UdzlRecipeItemAdapter();
        });
        this.dietPlanAdapter = LazyKt.lazy(() -> {
            return new UdzlRecipeItemAdapter();
        });
        // Four fat-burning cards, so valid click positions are 0 to 3; the takeout and diet-plan
        // lists below hold three each, positions 0 to 2.
        this.fatBurnRecipes = CollectionsKt.listOf(new UdzlRecipeEntity[]{new UdzlRecipeEntity("高代谢能量饮食方案", R.drawable.aftz1p, "3巨掉秤减脂食谱"), new UdzlRecipeEntity("活力燃脂饮食规划", R.drawable.r043rdj, "8高效减脂食谱"), new UdzlRecipeEntity("小蛮腰塑形专属食谱", R.drawable.afjm364zu, "9瘦腰围减脂食谱"), new UdzlRecipeEntity("轻盈能量燃脂方案", R.drawable.lh8zwd, "10夏至瘦身减脂食谱")});
        this.takeoutRecipes = CollectionsKt.listOf(new UdzlRecipeEntity[]{new UdzlRecipeEntity("低卡健康外卖点餐指南", R.drawable.kjh7rgj, "4低卡健康外卖食谱"), new UdzlRecipeEntity("七日外卖健康餐计划", R.drawable.aq44axwtt, "5七天减脂外卖食谱"), new UdzlRecipeEntity("食堂健康代谢食谱", R.drawable.dxah4a1, "7大学食堂减脂食谱")});
        this.dietPlanRecipes = CollectionsKt.listOf(new UdzlRecipeEntity[]{new UdzlRecipeEntity("碳循环基础饮食指南", R.drawable.ambb6qc, "1低阶碳循环餐谱"), new UdzlRecipeEntity("轻断食健康调理指南", R.drawable.mwccta4, "2轻断食饮食餐谱"), new UdzlRecipeEntity("生理期饮食调理指南", R.drawable.arpdmv, "6生理期食谱")});
        this.viewCache = new LinkedHashMap();
    }

    private final UdzlRecipeItemAdapter getFatBurnAdapter() {
        return (UdzlRecipeItemAdapter) this.fatBurnAdapter.getValue();
    }

    private final UdzlRecipeItemAdapter getTakeoutAdapter() {
        return (UdzlRecipeItemAdapter) this.takeoutAdapter.getValue();
    }

    private final UdzlRecipeItemAdapter getDietPlanAdapter() {
        return (UdzlRecipeItemAdapter) this.dietPlanAdapter.getValue();
    }

    /**
     * Applies the same four steps to each row: attach the adapter, give it a horizontal,
     * non-reversed LinearLayoutManager, load its list and register a click handler.
     * requireContext() throws if the fragment is not attached.
     */
    private final void setupRecyclerViews() {
        Hud87iBinding binding = this.binding;
        if (binding != null) {
            binding.fatBurnRecycler.setAdapter(getFatBurnAdapter());
            binding.fatBurnRecycler.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
            getFatBurnAdapter().setList(this.fatBurnRecipes);
            // The listener passes the adapter position on, and onFatBurnItemClick reads
            // fatBurnRecipes at that index; for example, position 2 opens the third card's entity.
            getFatBurnAdapter().setOnItemClickListener((baseQuickAdapter, view, position) -> {
                onFatBurnItemClick(UdzlRecipeFragment.this, baseQuickAdapter, view, position);
            });
            binding.takeoutRecycler.setAdapter(getTakeoutAdapter());
            binding.takeoutRecycler.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
            getTakeoutAdapter().setList(this.takeoutRecipes);
            getTakeoutAdapter().setOnItemClickListener((baseQuickAdapter, view, position) -> {
                onTakeoutItemClick(UdzlRecipeFragment.this, baseQuickAdapter, view, position);
            });
            binding.dietRecycler.setAdapter(getDietPlanAdapter());
            binding.dietRecycler.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
            getDietPlanAdapter().setList(this.dietPlanRecipes);
            getDietPlanAdapter().setOnItemClickListener((baseQuickAdapter, view, position) -> {
                onDietItemClick(UdzlRecipeFragment.this, baseQuickAdapter, view, position);
            });
        }
    }

    /**
     * Builds the image URL by appending the entity's getImageName() value and ".png" to a fixed
     * path, so an image name N gives that path followed by N.png. It then opens the recipe detail
     * route with imageUrl and title as extras.
     */
    private final void openRecipeDetail(UdzlRecipeEntity udzlRecipeEntity) {
        String str = "https://static-cdn.example/960/imgs/1首页/2食谱/" + udzlRecipeEntity.getImageName() + ".png";
        RouteNavigator.navigate$default(getBaseActivity(), "/module_flavors/recipe_detail", MapsKt.mapOf(TuplesKt.to("imageUrl", str), TuplesKt.to("title", udzlRecipeEntity.getTitle())), null, false, false, 28, null);
    }

    /**
     * Wires the two tab views to the web route and the meal button to its own route.
     */
    private final void setupClickListeners() {
        Hud87iBinding binding = this.binding;
        if (binding != null) {
            binding.tab1.setOnClickListener(view -> {
                onTab1Click(this, view);
            });
            binding.tab3.setOnClickListener(view -> {
                onTab3Click(this, view);
            });
            binding.mealButton.setOnClickListener(view -> {
                onMealClick(this, view);
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        Hud87iBinding inflate = Hud87iBinding.inflate(layoutInflater, viewGroup, false);
        this.binding = inflate;
        return inflate.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void initView() {
        super.initView();
        setupRecyclerViews();
        setupClickListeners();
    }

    /**
     * The item-click handlers are static and take the fragment explicitly; each ignores the
     * adapter and the view and uses only the position.
     */
    private static final void onFatBurnItemClick(UdzlRecipeFragment udzlRecipeFragment, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        udzlRecipeFragment.openRecipeDetail(udzlRecipeFragment.fatBurnRecipes.get(position));
    }

    private static final void onTakeoutItemClick(UdzlRecipeFragment udzlRecipeFragment, BaseQuickAdapter baseQuickAdapter, View view, int n) {
        udzlRecipeFragment.openRecipeDetail(udzlRecipeFragment.takeoutRecipes.get(n));
    }

    private static final void onDietItemClick(UdzlRecipeFragment fragment, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        fragment.openRecipeDetail(fragment.dietPlanRecipes.get(position));
    }

    /**
     * Both tab handlers open the same web route and differ only in the url extra, which
     * UdzlWebviewFragment receives through its injected url field.
     */
    private static final void onTab1Click(UdzlRecipeFragment udzlRecipeFragment, View view) {
        RouteNavigator.navigate$default(udzlRecipeFragment.getBaseActivity(), "/module_flavors/web_thrid", MapsKt.mapOf(TuplesKt.to("url", "https://h5.example/dz002/tab1")), null, false, false, 28, null);
    }

    private static final void onTab3Click(UdzlRecipeFragment udzlRecipeFragment, View view) {
        RouteNavigator.navigate$default(udzlRecipeFragment.getBaseActivity(), "/module_flavors/web_thrid", MapsKt.mapOf(TuplesKt.to("url", "https://h5.example/dz002/tab3")), null, false, false, 28, null);
    }

    private static final void onMealClick(UdzlRecipeFragment udzlRecipeFragment, View view) {
        RouteNavigator.navigate$default(udzlRecipeFragment.getBaseActivity(), "/module_pure/meal", null, null, false, false, 30, null);
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }
}
