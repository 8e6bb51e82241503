package app.picker.wheel;

import com.contrarywind.listener.OnItemSelectedListener;

import app.picker.adapter.ArrayWheelAdapter;

import java.util.List;

/**
 * Second wheel moved: the third wheel gets the sublist of the first and second entries, and the
 * linkage listener hears the new positions.
 */
class SecondItemListener implements OnItemSelectedListener {
    final OptionsPicker<?> picker;

    SecondItemListener(OptionsPicker<?> picker) {
        this.picker = picker;
    }

    @Override
    public void onItemSelected(int index) {
        int option1 = picker.firstWheel.getCurrentItem();
        int option3 = picker.thirdWheel.getCurrentItem();
        if (picker.options3Items != null) {
            List<?> sub = picker.options3Items.get(option1).get(index);
            // Same clamp as on the second wheel: old position 4 with 2 entries becomes 1, and an
            // empty sublist gives 0.
            option3 = Math.max(Math.min(option3, sub.size() - 1), 0);
            picker.thirdWheel.setAdapter(new ArrayWheelAdapter(sub));
            picker.thirdWheel.setCurrentItem(option3);
        }
        // Runs even without third-level lists, which then report the third wheel's current
        // position.
        if (picker.linkageListener != null) {
            picker.linkageListener.onLinkageChanged(option1, index, option3);
        }
    }
}
