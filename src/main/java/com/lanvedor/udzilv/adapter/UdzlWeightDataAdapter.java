/*
 * Lists weight records grouped under title rows in a RecyclerView. Adapter positions are flat:
 * each group in the list given to setGroups takes one title row (view type 0) followed by one row
 * per record (view type 1). getItemCount, getItemViewType and onBindViewHolder each walk the
 * groups in the same order to map a position to a title or a record. onCreateViewHolder picks the
 * holder class by view type and onBindViewHolder casts to that class, so the two must agree.
 * Tapping a record row hands that record to the function set through setItemClickListener.
 */
package com.lanvedor.udzilv.adapter;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.udzilv.R;
import com.lanvedor.udzilv.entity.UdzlWeightDataEntity;
import com.lanvedor.udzilv.entity.UdzlWeightListDataEntity;
import com.lanvedor.calendar.utils.HealthUtils;

import java.util.Iterator;
import java.util.List;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

@RequiresApi(api = Build.VERSION_CODES.O)
public final class UdzlWeightDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<UdzlWeightDataEntity> groups;
    
    /**
     * Null until set; record taps do nothing while it is null.
     */
    private Function1<? super UdzlWeightListDataEntity, Unit> itemClickListener;
    
    /**
     * Lets the record holder read the listener when a tap happens rather than when the row is
     * bound, so a later setItemClickListener call also takes effect.
     */
    public static final Function1 getItemClickListener(UdzlWeightDataAdapter adapter) {
        return adapter.itemClickListener;
    }

    @Override
    public int getItemCount() {
        // Groups with 2 and 3 records give (2+1) + (3+1) = 7 rows; an empty group still adds its
        // title row.
        int n = 0;
        Iterator iterator = groups.iterator();
        while (iterator.hasNext()) {
            n += ((UdzlWeightDataEntity)iterator.next()).getWeightDataList().size() + 1;
        }

                                return n;
    }

    // Each group takes one title row followed by its record rows.
    @Override
    public int getItemViewType(int n) {
        // n2 is the position of the current group's title. With group sizes 2 and 3, position 0 is
        // a title and 1 to 2 are records; at the second group n2 is 3, so 3 is a title and 4 to 6
        // are records.
        int n2 = 0;
        Iterator iterator = groups.iterator();
        while (iterator.hasNext()) {
            UdzlWeightDataEntity group = (UdzlWeightDataEntity)iterator.next();
            if (n2 == n) {
                return 0;
            }
            ++n2;
            if (n < n2 + group.getWeightDataList().size()) {
                return 1;
            }
            n2 += group.getWeightDataList().size();
        }
        // Reached only for positions past the last row.
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int n) {
                             

                      // Same walk as getItemViewType. n - n2 indexes the group's records: position
                      // 5 with the second group's title at 3 gives n2 = 4 after the increment, so
                      // record index 1.
                      int n2 = 0;
        Iterator iterator = groups.iterator();

        while (iterator.hasNext()) {
            UdzlWeightDataEntity group = (UdzlWeightDataEntity)iterator.next();
            if (n2 == n) {
                ((GroupTitleViewHolder)holder).bindTitle(group.getTime());
                return;
            }
            ++n2;
            if (n < n2 + group.getWeightDataList().size()) {
                Object item = group.getWeightDataList().get(n - n2);
                UdzlWeightListDataEntity record = (UdzlWeightListDataEntity)item;
                ((RecordItemViewHolder)holder).bindRecord(record);

                                return;
            }
            n2 += group.getWeightDataList().size();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
                                                  

               RecyclerView.ViewHolder holder;



        // Type 0 comes from getItemViewType for title rows; every other type gets a record row.
        if (n == 0) {
            View view3 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.i86s2h, viewGroup, false);
            View view2 = view3;
            holder = new GroupTitleViewHolder(view2);
        } else {

                         View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.uq5wy0zx, viewGroup, false);
                                  holder = new RecordItemViewHolder(view);
        }
        return holder;
    }

    public final void setItemClickListener(Function1<? super UdzlWeightListDataEntity, Unit> listener) {
                itemClickListener = listener;
    }

    public final void setGroups(List<UdzlWeightDataEntity> groups) {
        // Keeps the caller's list itself, not a copy, so later changes to it show only after
        // another notifyDataSetChanged.
        this.groups = groups;
        notifyDataSetChanged();
    }

    public UdzlWeightDataAdapter() {

        super();
        // Starts empty so counting and view typing work before setGroups is called, giving zero
        // rows.
        groups = CollectionsKt.emptyList();
    }


    public final class GroupTitleViewHolder extends RecyclerView.ViewHolder {

        
        private TextView titleView;

        /**
         * Shows the group's time string as given, with no formatting.
         */
        public final void bindTitle(String monthTitle) {
                                        titleView.setText(monthTitle);
        }

        public GroupTitleViewHolder(View view) {
            super(view);
            View view2 = view.findViewById(R.id.tv_title);
            TextView textView = (TextView) view2;
            this.titleView = textView;
        }
    }

    public final class RecordItemViewHolder extends RecyclerView.ViewHolder {

        private TextView timeView;
        
        private TextView hourView;
        

        private TextView weightView;

        /**
         * Gets the listener through the adapter's static accessor at click time; the record is the
         * one captured when the row was last bound.
         */
        private static final void onRecordClick(UdzlWeightDataAdapter adapter, UdzlWeightListDataEntity record, View view) {
                        Function1 listener = UdzlWeightDataAdapter.getItemClickListener(adapter);
            if (listener != null) {
                listener.invoke(record);
            }
        }

        public final void bindRecord(UdzlWeightListDataEntity record) {
                                                                                    
            // The second date part goes to the time view and the third to the hour view.
            Triple<String, String, String> dateParts = HealthUtils.INSTANCE.splitDateTime(record.getTime());

            String time1 = (String)dateParts.getFirst();
            String time2 = (String)dateParts.getSecond();
            String time3 = (String)dateParts.getThird();

            timeView.setText(time2);
            hourView.setText(time3);

            TextView textView = weightView;
            String format = "%.2fkg";
            // Two decimals with a kg suffix, so 62.5 becomes "62.50kg"; String.format uses the
            // default locale, so the decimal separator can be a comma.
            String weightInKg = String.format(format, record.getWeight());

            textView.setText(weightInKg);

                       
            View view = itemView;
            
                                    final UdzlWeightDataAdapter adapter = UdzlWeightDataAdapter.this;
            
            // Set on each bind so the listener captures the record now shown in this reused view.
            view.setOnClickListener(view2 -> RecordItemViewHolder.onRecordClick(adapter, record, view2));
        }

        /**
         * The three text views are looked up once per holder and reused across binds.
         */
        public RecordItemViewHolder(View view) {

            super(view);

            View view2 = view.findViewById(R.id.tv_time);
            TextView textView = (TextView) view2;
            timeView = textView;

            View view3 = view.findViewById(R.id.tv_hour);
            TextView textView2 = (TextView) view3;
            hourView = textView2;

            View view4 = view.findViewById(R.id.tv_weight);
            TextView textView3 = (TextView) view4;
            weightView = textView3;
        }
    }

}
