// Stand-in for the jaaksi PickerView wheel library's adapters, which no registry serves.
package lib.pickerview.pickerview.adapter;

import java.util.List;

/** Shows the items of a list. */
public class ListWheelAdapter<T> implements WheelAdapter<T> {
    private final List<T> items;

    public ListWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }
}
