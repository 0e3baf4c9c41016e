/*
 * Shows a vertical list of dance categories, each row holding its name, a horizontal strip of
 * rounded cover images and a horizontal strip of tag texts. The category list comes in through the
 * constructor, is saved in the arguments and is read back from them in onCreate. onCreateView
 * inflates the binding, and the first onLazyLoad after that builds the outer adapter, whose bind
 * step creates fresh image and tag adapters for each row. A tap on a row's layout or on any of its
 * images calls onItemClick with the row position, category name and info list, and the default
 * handler opens a play list screen with them.
 */
package com.lanvedor.udzilv.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mm.pp.vv.ui.utils.CMBaseFragment;
import com.mm.pp.vv.ui.utils.RouteNavigator;
import com.lanvedor.udzilv.databinding.Asp3m6Binding;
import com.lanvedor.udzilv.databinding.ItemDanceCategoryBinding;
import com.lanvedor.udzilv.databinding.ItemDanceImageBinding;
import com.lanvedor.udzilv.databinding.ItemDanceTagBinding;
import com.lanvedor.udzilv.entity.SecondDanceInfo;
import com.lanvedor.udzilv.entity.SecondPageInfoManager;
import com.lanvedor.calendar.utils.ViewUtilsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SecondDanceListFragment extends CMBaseFragment {

    /**
     * Non-null only between onCreateView and onDestroyView; setupRecyclerView reads it without a
     * check, so lazy loading must happen inside that window.
     */
    private Asp3m6Binding binding;
    /**
     * Set on the first lazyLoad so that setupRecyclerView runs only once for each view of this
     * fragment. onDestroyView resets it.
     */
    private boolean dataLoaded = false;
    /**
     * onCreate sets this again from the arguments, so after that it holds whatever the Bundle
     * returns for "data_list".
     */
    private ArrayList<SecondPageInfoManager.SecondPageInfo.DanceCategory> danceCategories;
    /**
     * The default handler ignores the position and passes the info list under "data_list" and the
     * category name as "title" to the play list route.
     */
    private Function3<? super Integer, ? super String, ? super ArrayList<SecondDanceInfo>, Unit> onItemClick = (position, danceCategoryName, list) -> {
        RouteNavigator.navigate$default(getBaseActivity(), "/module_flavors/dance_common_play_list", MapsKt.mapOf(TuplesKt.to("data_list", list), TuplesKt.to("title", danceCategoryName)), null, false, false, 28, null);
        return Unit.INSTANCE;
    };
    public Map<Integer, View> viewCache = new LinkedHashMap<>();


    /**
     * Used when the system restores this fragment; onCreate takes the list from the arguments.
     */
    public SecondDanceListFragment() {
    }

    /**
     * The list is stored by reference and later handed to the adapter as the same object. Every
     * category's name, info list and tags must be non-null, because binding reads them directly.
     * The arguments keep it for a restored fragment.
     */
    public SecondDanceListFragment(@NotNull ArrayList<SecondPageInfoManager.SecondPageInfo.DanceCategory> dataList) {
        this.danceCategories = dataList;
        Bundle arguments = new Bundle();
        arguments.putSerializable("data_list", dataList);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if no arguments were set, so the fragment must have been made
        // through the list constructor or restored with its arguments.
        this.danceCategories = (ArrayList<SecondPageInfoManager.SecondPageInfo.DanceCategory>) requireArguments().getSerializable("data_list");
    }


    /**
     * Builds a new outer adapter on every call; dataLoaded keeps this to once per view.
     */
    private void setupRecyclerView() {
        RecyclerView recyclerView = binding.rvHome;
        // A grid with a span count of 1 lays the rows out as a single vertical column, one
        // category per row.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 1));
        SecondDanceListAdapter adapter = new SecondDanceListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setCategories(getDanceCategories());
        // setCategories only swaps the reference without notifying, so this call is what makes the
        // list ask for the new item count.
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here because the fragment framework adds the returned root to the container
        // itself.
        binding = Asp3m6Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The next view gets its list set up again, and the old one is let go.
        clearViewCache();
        binding = null;
        dataLoaded = false;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // Repeated lazy-load calls on the same view do nothing; onDestroyView clears the flag so
        // the next view is set up again.
        if (!dataLoaded) {
              dataLoaded = true;
              setupRecyclerView();
        }
    }

    /**
     * Outer adapter with one row per category, each row holding two nested horizontal lists.
     */
    final class SecondDanceListAdapter extends RecyclerView.Adapter<SecondDanceListAdapter.CategoryViewHolder> {

        /**
         * Starts empty, so the list shows no rows until setCategories is called.
         */
        private List<? extends SecondPageInfoManager.SecondPageInfo.DanceCategory> categories = CollectionsKt.emptyList();

        public final class CategoryViewHolder extends RecyclerView.ViewHolder {
            private final ItemDanceCategoryBinding binding;


            public CategoryViewHolder(ItemDanceCategoryBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            public final ItemDanceCategoryBinding getBinding() {
                return binding;
            }
        }

        public final void setCategories(List<? extends SecondPageInfoManager.SecondPageInfo.DanceCategory> list) {
            this.categories = list;
        }

        @Override
        public int getItemCount() {
            return categories.size();
        }


        /**
         * Does the same work as CategoryClickAction.dispatchClick: a null callback makes the tap a
         * no-op, and a null name or info list fails before the callback runs.
         */
        private static final void onCategoryClick(SecondDanceListFragment secondDanceListFragment, int position, SecondPageInfoManager.SecondPageInfo.DanceCategory danceCategory, View view) {
            Intrinsics.checkNotNullParameter(secondDanceListFragment, "this$0");
            Intrinsics.checkNotNullParameter(danceCategory, "$danceCategory");
            Function3<Integer, String, ArrayList<SecondDanceInfo>, Unit> onItemClick = secondDanceListFragment.getOnItemClick();
            if (onItemClick == null) {
                return;
            }
            Integer index = Integer.valueOf(position);
            String categoryName = danceCategory.danceCategoryName;
            Intrinsics.checkNotNullExpressionValue(categoryName, "danceCategory.danceCategoryName");
            ArrayList<SecondDanceInfo> infoList = danceCategory.secondDanceInfoList;
            Intrinsics.checkNotNullExpressionValue(infoList, "danceCategory.secondDanceInfoList");
            onItemClick.invoke(index, categoryName, infoList);
        }



        @Override
        public void onBindViewHolder(CategoryViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            // The category's name, image list and tags are all used directly below, which is why
            // each must be non-null.
            SecondPageInfoManager.SecondPageInfo.DanceCategory category = categories.get(position);
            holder.getBinding().tvCategoryName.setText(category.danceCategoryName);
            // 设置第一个 RecyclerView 的适配器
            RecyclerView recyclerView = holder.getBinding().rvImages;
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(),  LinearLayoutManager.HORIZONTAL, false));
            // Each image strip gets a click action bound to this row, so tapping any image reports
            // the whole category with the row's position, not the single image tapped.
            ItemImageAdapter imageAdapter = new ItemImageAdapter(new CategoryClickAction(SecondDanceListFragment.this, position, category));
            recyclerView.setAdapter(imageAdapter);
            imageAdapter.setImages(category.secondDanceInfoList);
            // A new adapter is made on each bind, so a recycled row holder never keeps images from
            // the category it showed before.
            imageAdapter.notifyDataSetChanged();

            RecyclerView recyclerView2 = holder.getBinding().rvTags;
            recyclerView2.setLayoutManager(new LinearLayoutManager(recyclerView2.getContext(),  LinearLayoutManager.HORIZONTAL, false));
            ItemTagAdapter tagAdapter = new ItemTagAdapter();
            recyclerView2.setAdapter(tagAdapter);
            // Like the image strip, the tag adapter only stores the list, so the notify that
            // follows is needed to show it.
            tagAdapter.setTags(category.tags);
            tagAdapter.notifyDataSetChanged();

            // Setting the listener again on every bind replaces the one left from the holder's
            // previous row, so a recycled row reports its current position and category.
            holder.getBinding().categoryLayout.setOnClickListener(v -> onCategoryClick(SecondDanceListFragment.this, position, category, v));

        }

        @Override
        public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            ItemDanceCategoryBinding binding = ItemDanceCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f….context), parent, false)");
            return new CategoryViewHolder(binding);
        }
    }

    /**
     * Horizontal strip of cover images for one category; every image in it shares one click
     * action.
     */
    private final class ItemImageAdapter extends RecyclerView.Adapter<ItemImageAdapter.ImageViewHolder> {

        @Nullable
        private final Function0<Unit> onItemClick;
        private List<? extends SecondDanceInfo> images;

        public final class ImageViewHolder extends RecyclerView.ViewHolder {
            private final ItemDanceImageBinding binding;


            public ImageViewHolder(ItemDanceImageBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            public final ItemDanceImageBinding getBinding() {
                return binding;
            }
        }

        public ItemImageAdapter(@Nullable Function0<Unit> onItemClick) {
            this.onItemClick = onItemClick;
            this.images = CollectionsKt.emptyList();
        }

        @Override
        public int getItemCount() {
            return images.size();
        }

        public final void setImages(List<? extends SecondDanceInfo> list) {
            this.images = list;
        }

        /**
         * Ignores both the view and the image's position: the same action runs for every image in
         * the strip.
         */
        private static final void onImageClick(ItemImageAdapter itemImageAdapter, View view) {
            Intrinsics.checkNotNullParameter(itemImageAdapter, "this$0");
            Function0<Unit> clickAction = itemImageAdapter.onItemClick;
            if (clickAction == null) {
                return;
            }
            clickAction.invoke();
        }



        @Override
        public void onBindViewHolder(ImageViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            SecondDanceInfo secondDanceInfo = images.get(position);
            ImageView imageView = holder.getBinding().ivCover;
            Intrinsics.checkNotNullExpressionValue(imageView, "");
            // Loads the image at secondDanceInfo.imageUrl into the cover view, leaving the
            // remaining parameters of loadRoundedImage at their defaults.
            ViewUtilsKt.loadRoundedImage$default(imageView, secondDanceInfo.imageUrl, 0, 0, 6, null);
            // The listener is set again on each bind, so recycled holders keep pointing at this
            // adapter's action.
            imageView.setOnClickListener(v -> onImageClick(this, v));
        }

        @Override
        public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            ItemDanceImageBinding binding = ItemDanceImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f….context), parent, false)");
            return new ImageViewHolder(binding);
        }
    }


    /**
     * Horizontal strip of tag texts for one category; it has no click handling.
     */
    private final class ItemTagAdapter extends RecyclerView.Adapter<ItemTagAdapter.TagViewHolder> {

        /**
         * Starts empty, so a row shows no tags until setTags is called.
         */
        private List<String> tags = CollectionsKt.emptyList();

        public final class TagViewHolder extends RecyclerView.ViewHolder {
            private final ItemDanceTagBinding binding;


            public TagViewHolder(ItemDanceTagBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            public final ItemDanceTagBinding getBinding() {
                return binding;
            }
        }

        @Override
        public int getItemCount() {
            return tags.size();
        }

        @Override
        public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            ItemDanceTagBinding binding = ItemDanceTagBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f….context), parent, false)");
            return new TagViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(TagViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            String tagName = tags.get(position);
            holder.getBinding().tvTag.setText(tagName);

        }


        /**
         * Stores the reference only; the caller must notify the adapter afterwards.
         */
        public final void setTags(List<String> list) {
            this.tags = list;
        }
    }
    /**
     * After onCreate this returns the list read from the arguments, which setupRecyclerView hands
     * to the outer adapter.
     */
    public final ArrayList<SecondPageInfoManager.SecondPageInfo.DanceCategory> getDanceCategories() {
        return this.danceCategories;
    }



    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * The cast narrows the stored wildcard type to the exact parameter types that
     * CategoryClickAction and onCategoryClick call it with.
     */
    public final Function3<Integer, String, ArrayList<SecondDanceInfo>, Unit> getOnItemClick() {
        return (Function3<Integer, String, ArrayList<SecondDanceInfo>, Unit>) this.onItemClick;
    }

}
