/*
 * Shows meal log entries in a RecyclerView, one row per UdzlMealEntity. setMeals copies the given
 * entries into the adapter's own list and redraws every row. onCreateViewHolder inflates a row,
 * and ViewHolder looks up its views once; onBindViewHolder then fills those views from the entry
 * at the bound position. A click on a row passes the row's current layout position to the function
 * set through setOnItemClickListener, and the caller can use it to find the entry.
 */
package com.lanvedor.udzilv.adapter;

import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.udzilv.R;
import com.lanvedor.udzilv.entity.UdzlMealEntity;
import com.lanvedor.calendar.utils.DateUtils;
import com.lanvedor.calendar.utils.HealthUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

@RequiresApi(api = Build.VERSION_CODES.O)
public final class UdzlMealAdapter extends RecyclerView.Adapter<UdzlMealAdapter.ViewHolder> {
    /**
     * Created once in the constructor; setMeals replaces its contents rather than the reference,
     * so later changes to a caller's list do not reach the rows.
     */
    private List<UdzlMealEntity> meals;
    
    /**
     * Null until setOnItemClickListener is called, and clicks are ignored while it is null.
     */
    private Function1<? super Integer, Unit> itemClickListener;

    /**
     * Reads the listener at click time, so a listener set after binding still gets clicks. It
     * passes getLayoutPosition as of the click rather than the position captured at bind time,
     * which can be out of date after the list changes.
     */
    private static final void handleItemClick(UdzlMealAdapter adapter, ViewHolder holder, View view) {
                               Function1<? super Integer, Unit> listener = adapter.itemClickListener;
        if (listener != null) {
            listener.invoke(holder.getLayoutPosition());
        }
    }

    @Override
    public int getItemCount() {
        return meals.size();
    }

    public final void setMeals(List<UdzlMealEntity> result) {
                    // Clear then addAll copies the entries in; notifyDataSetChanged then redraws
                    // every row, since no per-item change is worked out.
                    meals.clear();
        meals.addAll(result);
        notifyDataSetChanged();
    }

       public final void setOnItemClickListener(Function1<? super Integer, Unit> listener) {
        itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int n) {
                UdzlMealEntity entity = meals.get(n);

        // Only the first row shows the top view; the GONE branch hides it again when a holder that
        // once showed row 0 is reused for another row.
        holder.getTopView().setVisibility(n == 0 ? View.VISIBLE : View.GONE);
        // splitDateTime yields three parts; the second and third are shown around the weekday
        // name, so parts (a, b, c) with weekday W give "b W c".
        Triple<String, String, String> dateParts = HealthUtils.INSTANCE.splitDateTime(entity.getTime());
        
        String time1 = (String)dateParts.getFirst();
        String time2 = (String)dateParts.getSecond();
        String time3 = (String)dateParts.getThird();
        // The time text is set only when a weekday name exists for the entry time, and cleared
        // otherwise, since holders are reused.
        if (DateUtils.instance.getWeekdayName(entity.getTime()) != null) {

            holder.getTimeView().setText(time2 + " " + DateUtils.instance.getWeekdayName(entity.getTime()) + " " + time3);
        } else {
            holder.getTimeView().setText("");
        }

        // Codes 1 to 4 map to breakfast, lunch, dinner and late-night snack; any other code leaves
        // the meal text as it was.
        switch (entity.getMeal()) {
            case 1:
                holder.getMealView().setText("早餐");
                break;
            case 2:
                holder.getMealView().setText("午餐");
                break;
            case 3:
                holder.getMealView().setText("晚餐");
                break;
            case 4:
                holder.getMealView().setText("宵夜");
                break;
            default:
        }
        holder.getRemarksView().setText(entity.getRemarks());
        // INVISIBLE rather than GONE keeps each picture slot's space, so the row layout does not
        // shift. With 2 images, pic2 is shown and pic3 is hidden.
        holder.getPic2View().setVisibility(entity.getImages().size() > 1 ? View.VISIBLE : View.INVISIBLE);
        holder.getPic3View().setVisibility(entity.getImages().size() > 2 ? View.VISIBLE : View.INVISIBLE);
        // The first picture is set unconditionally, so each entry needs at least one image path;
        // with an empty list, get(0) throws.
        holder.getPic1View().setImageURI(Uri.parse(entity.getImages().get(0)));
        // The visibility set just above guards get(1) and get(2) against indexes past the end of
        // the image list.
        if (holder.getPic2View().getVisibility() == View.VISIBLE)
            holder.getPic2View().setImageURI(Uri.parse(entity.getImages().get(1)));
        if (holder.getPic3View().getVisibility() == View.VISIBLE)
            holder.getPic3View().setImageURI(Uri.parse(entity.getImages().get(2)));
                        final UdzlMealAdapter udzlMealAdapter = this;
        // Replaces any listener left on the reused row view by an earlier bind.
        holder.itemView.setOnClickListener(view -> UdzlMealAdapter.handleItemClick(udzlMealAdapter, holder, view));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
                                          // attachToRoot is false because RecyclerView attaches
                                          // the row itself; the parent is still passed so the
                                          // layout's parameters resolve against it.
                                          View view2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ybptoe6w, viewGroup, false);

                          return new ViewHolder(view2);
    }

    public UdzlMealAdapter() {
        super();
        meals = new ArrayList<UdzlMealEntity>();
    }


    public final class ViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout topView;
        
        private TextView timeView;
        
        private TextView mealView;
        
        private TextView remarksView;
        
        private ImageView pic1View;
        
        private ImageView pic2View;
        
        private ImageView pic3View;

        
        public final TextView getTimeView() {
            return timeView;
        }

        
        public final TextView getRemarksView() {
            return remarksView;
        }

        
        public final ImageView getPic2View() {
            return pic2View;
        }

        
        public final TextView getMealView() {
            return mealView;
        }

        
        public final ConstraintLayout getTopView() {
            return topView;
        }

        
        public final ImageView getPic1View() {
            return pic1View;
        }

        
        public final ImageView getPic3View() {
            return pic3View;
        }

        /**
         * Views are found once per holder, so binding does not repeat the lookups; each cast
         * throws if the layout holds a view of another type under that ID.
         */
        public ViewHolder(View view) {
            super(view);
            View view2 = view.findViewById(R.id.v_top);
            ConstraintLayout constraintLayout = (ConstraintLayout)view2;
            topView = constraintLayout;
            View view3 = view.findViewById(R.id.tv_time);
            TextView textView = (TextView)view3;
            timeView = textView;
            View view4 = view.findViewById(R.id.tv_meal);
            TextView textView2 = (TextView)view4;
            mealView = textView2;
            View view5 = view.findViewById(R.id.tv_remarks);
            TextView textView3 = (TextView)view5;
            remarksView = textView3;
            View view6 = view.findViewById(R.id.iv_pic1);
            ImageView imageView = (ImageView)view6;
            pic1View = imageView;
            View view7 = view.findViewById(R.id.iv_pic2);
            ImageView imageView2 = (ImageView)view7;
            pic2View = imageView2;
            View view8 = view.findViewById(R.id.iv_pic3);
            ImageView imageView3 = (ImageView)view8;
            pic3View = imageView3;
        }
    }

}
