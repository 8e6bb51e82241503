/*
 * Adapts a list to a picker wheel, which reads the item count and then each item by its index.
 */
package app.picker.adapter;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

/**
 * The items of one wheel, shown in list order.
 */
public class ArrayWheelAdapter<T> implements WheelAdapter {

    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int index) {
        // Any index outside 0 to count minus one, including every index of a null list, gives an
        // empty string instead of throwing.
        return index >= 0 && index < getItemsCount() ? items.get(index) : "";
    }
}
