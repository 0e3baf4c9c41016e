/*
 * Single-choice list of class types whose rows come from SportDataManager.titles. The row at
 * selectedPosition, 0 until set, gets a highlighted background and icon, and every other row gets
 * no background and a plain icon. A tap makes that row selected, rebinds every row so the old
 * highlight clears, and then reports the position to the listener.
 */
package com.lanvedor.udzilv.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.udzilv.R;
import com.lanvedor.udzilv.databinding.Qa8wh9htBinding;
import com.lanvedor.udzilv.entity.SportDataManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HlszPopClassTypeAdapter extends RecyclerView.Adapter<HlszPopClassTypeAdapter.TypeViewHolder> {
    private int selectedPosition;
    private Function1<? super Integer, Unit> onItemSelectedListener;

    /**
     * 内部类 TypeViewHolder - 用于绑定视图的 ViewHolder
     */
    public final class TypeViewHolder extends RecyclerView.ViewHolder {
        private final Qa8wh9htBinding binding;

        public TypeViewHolder(Qa8wh9htBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final Qa8wh9htBinding getBinding() {
            return binding;
        }
    }

    @Override
    public int getItemCount() {
        return SportDataManager.titles.size();
    }

    /**
     * Does not rebind rows, so the change shows only on the next bind or notify.
     */
    public final void setSelectedPosition(int i) {
        this.selectedPosition = i;
    }

    public final void setOnItemSelectedListener(Function1<? super Integer, Unit> listener) {
        this.onItemSelectedListener = listener;
    }

    @Override
    public void onBindViewHolder(TypeViewHolder holder, int i) {
        if (i == selectedPosition) {
            holder.getBinding().layoutItem.setBackgroundResource(R.drawable.gky6rhg7);
            holder.getBinding().ivIcon.setImageResource(R.drawable.nkivodia);
        } else {
            // Resource 0 clears the background, which recycled rows need when they last showed the
            // highlight.
            holder.getBinding().layoutItem.setBackgroundResource(0);
            holder.getBinding().ivIcon.setImageResource(R.drawable.a0hjbh);
        }
        holder.getBinding().tvTitle.setText(SportDataManager.titles.get(i));
        holder.getBinding().layoutItem.setOnClickListener((v) -> onTypeClicked(HlszPopClassTypeAdapter.this, i, v));
    }

    @Override
    public TypeViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Qa8wh9htBinding binding = Qa8wh9htBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TypeViewHolder(binding);
    }

    private static final void onTypeClicked(HlszPopClassTypeAdapter this$0, int i, View it) {
        this$0.selectedPosition = i;
        // Whole-list refresh, because both the old and the new selected rows must be redrawn.
        this$0.notifyDataSetChanged();
        Function1<? super Integer, Unit> function1 = this$0.onItemSelectedListener;
        if (function1 != null) {
            function1.invoke(i);
        }
    }
}
