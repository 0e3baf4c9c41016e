/*
 * Shows picked meal pictures from URI strings, followed by an add cell while fewer than three
 * pictures are held. Every row inflates one layout holding both the add button and the picture
 * content, and binding shows one part and hides the other by view type. setPics replaces the whole
 * list and refreshes it. The add cell and each picture's delete button report through one
 * listener: -1 for add, the row's layout position for delete.
 */
package com.lanvedor.udzilv.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.udzilv.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UdzlAddMealPicAdapter extends RecyclerView.Adapter<UdzlAddMealPicAdapter.ViewHolder> {
    private Function1<? super Integer, Unit> onItemClickListener;
    /**
     * Picture URI strings; position picPaths.size() is the add cell.
     */
    private List<String> picPaths = new ArrayList<>();

    public final class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView addButton;
        private ConstraintLayout content;
        private ImageView deleteButton;
        private ImageView picView;

        public ViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.iv_add);
            this.addButton = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.v_content);
            this.content = (ConstraintLayout) findViewById2;
            View findViewById3 = view.findViewById(R.id.iv_delete);
            this.deleteButton = (ImageView) findViewById3;
            View findViewById4 = view.findViewById(R.id.iv_pic);
            this.picView = (ImageView) findViewById4;
        }

        public final ImageView getDeleteButton() {
            return this.deleteButton;
        }

        public final ConstraintLayout getContent() {
            return this.content;
        }

        public final ImageView getAddButton() {
            return this.addButton;
        }

        public final ImageView getPicView() {
            return this.picView;
        }
    }

    /**
     * The add cell sits right after the last picture, e.g. at position 2 when two pictures are
     * held.
     */
    private final boolean isAddPosition(int position) {
        return position == this.picPaths.size();
    }

    /**
     * Two pictures give 3 items (2 plus add), three pictures give 3 with no add cell, so adding
     * stops at three.
     */
    public int getItemCount() {
        if (this.picPaths.size() < 3) {
            return this.picPaths.size() + 1;
        }
        return this.picPaths.size();
    }

    /**
     * Type 2 is the add cell and type 1 a picture; both use the same inflated layout.
     */
    public int getItemViewType(int position) {
        return isAddPosition(position) ? 2 : 1;
    }

    public final void setPics(List<String> result) {
        this.picPaths.clear();
        // Entries are copied into the adapter's own list, so later changes to result do not reach
        // it.
        this.picPaths.addAll(result);
        notifyDataSetChanged();
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        if (getItemViewType(position) == 2) {
            holder.getAddButton().setVisibility(View.VISIBLE);
            holder.getContent().setVisibility(View.GONE);
            holder.getAddButton().setOnClickListener((v) -> onAddClick(this, v));
            return;
        }
        holder.getAddButton().setVisibility(View.GONE);
        holder.getContent().setVisibility(View.VISIBLE);
        // The stored string is parsed as a URI and loaded by the ImageView directly.
        holder.getPicView().setImageURI(Uri.parse((String) this.picPaths.get(position)));
        holder.getDeleteButton().setOnClickListener((v) -> onPicClick(this, holder, v));
    }

    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.xokml8, viewGroup, false);
        return new ViewHolder(inflate);
    }

    public final void setOnItemClickListener(Function1<? super Integer, Unit> listener) {
        this.onItemClickListener = listener;
    }

    private static final void onAddClick(UdzlAddMealPicAdapter this$0, View it) {
        Function1<? super Integer, Unit> function1 = this$0.onItemClickListener;
        if (function1 != null) {
            // -1 marks the add cell, since no picture index is below 0.
            function1.invoke(-1);
        }
    }

    private static final void onPicClick(UdzlAddMealPicAdapter this$0, ViewHolder holder, View it) {
        Function1<? super Integer, Unit> function1 = this$0.onItemClickListener;
        if (function1 != null) {
            // The layout position is read at click time rather than captured at bind, so it
            // follows later moves of the row.
            function1.invoke(holder.getLayoutPosition());
        }
    }
}
