// Stand-in for the jaaksi PickerView wheel library's adapters, which no registry serves.
package lib.pickerview.pickerview.adapter;

/** The items a PickerView wheel shows. */
public interface WheelAdapter<T> {
    int getItemCount();

    T getItem(int position);
}
