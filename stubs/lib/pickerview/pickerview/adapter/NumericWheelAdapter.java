// Stand-in for the jaaksi PickerView wheel library's adapters, which no registry serves.
package lib.pickerview.pickerview.adapter;

/** Shows the whole numbers from min to max, both included. */
public class NumericWheelAdapter implements WheelAdapter<Integer> {
    private final int min;
    private final int max;

    public NumericWheelAdapter(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public int getItemCount() {
        return max - min + 1;
    }

    @Override
    public Integer getItem(int position) {
        return min + position;
    }
}
