/*
 * RecyclerView adapter for dance entries, each row showing a cover, a name, a favorite icon and a
 * play button. The favorite icon is chosen per row from FavoriteManager by entry name at bind
 * time. Tapping the favorite button only reports the position to the listener set through
 * setOnItemClickListener; the adapter itself neither changes the favorite nor rebinds the row.
 * Tapping play starts HlszPlayActivity with the entry's video URL and name.
 */
package com.lanvedor.udzilv.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.udzilv.R;
import com.lanvedor.udzilv.databinding.U9woo80Binding;
import com.lanvedor.udzilv.entity.HlszDanceInfo;
import com.lanvedor.udzilv.ui.HlszPlayActivity;
import com.lanvedor.calendar.utils.FavoriteManager;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HlszClassListAdapter extends RecyclerView.Adapter<HlszClassListAdapter.ClassViewHolder> {
    private Function1<? super Integer, Unit> onItemClickListener;
    private final List<HlszDanceInfo> items;

    /**
     * 内部类 ClassViewHolder - 用于绑定视图的 ViewHolder
     */
    public final class ClassViewHolder extends RecyclerView.ViewHolder {
        private final U9woo80Binding binding;

        public ClassViewHolder(U9woo80Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final U9woo80Binding getBinding() {
            return binding;
        }
    }

    public HlszClassListAdapter(List<? extends HlszDanceInfo> dataList) {
        // Keeps the caller's list without copying, so changes to it show only after a notify call.
        this.items = (List<HlszDanceInfo>) dataList;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ClassViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        U9woo80Binding binding = U9woo80Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ClassViewHolder(binding);
    }

    public final void setOnItemClickListener(Function1<? super Integer, Unit> listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(ClassViewHolder holder, int i) {
        HlszDanceInfo bean = this.items.get(i);
        holder.getBinding().ivCover.setImageResource(bean.resId);
        holder.getBinding().tvName.setText(bean.name);
        Context context = holder.getBinding().ivCover.getContext();
        FavoriteManager favoriteManager = FavoriteManager.INSTANCE;
        String str = bean.name;
        // Favorites are keyed by entry name, so two entries with the same name share one favorite
        // state.
        if (favoriteManager.isFavorite(context, str)) {
            holder.getBinding().ivFavorite.setImageResource(R.drawable.aj4n8yhs);
        } else {
            holder.getBinding().ivFavorite.setImageResource(R.drawable.vvvypk);
        }
        holder.getBinding().btnFavorite.setOnClickListener((v) -> notifyItemClick(HlszClassListAdapter.this, i, v));
        holder.getBinding().btnPlay.setOnClickListener((v) -> openPlayer(context, bean, v));
    }

    /**
     * Does nothing when no listener has been set.
     */
    private static final void notifyItemClick(HlszClassListAdapter this$0, int i, View it) {
        Function1<? super Integer, Unit> function1 = this$0.onItemClickListener;
        if (function1 != null) {
            function1.invoke(i);
        }
    }

    /**
     * Starts the player from the row's context; the extras are stored under the keys videoUrl and
     * title.
     */
    private static final void openPlayer(Context ctx, HlszDanceInfo data, View it) {
        Intent intent = new Intent(ctx, HlszPlayActivity.class);
        intent.putExtra("videoUrl", data.videoUrl);
        intent.putExtra("title", data.name);
        ctx.startActivity(intent);
    }
}
