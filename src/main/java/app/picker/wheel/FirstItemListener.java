package app.picker.wheel;

import com.contrarywind.listener.OnItemSelectedListener;

import app.picker.adapter.ArrayWheelAdapter;

import java.util.List;

/**
 * First wheel moved: the second wheel gets the sublist of the new entry, keeping its position when
 * the sublist is long enough, and passes the change on to the third wheel.
 */
class FirstItemListener implements OnItemSelectedListener {
    final OptionsPicker<?> picker;

    FirstItemListener(OptionsPicker<?> picker) {
        this.picker = picker;
    }

    @Override
    public void onItemSelected(int index) {
        if (picker.options2Items != null) {
            List<?> sub = picker.options2Items.get(index);
            // Clamped into the new sublist, so position 5 with 3 entries becomes 2 and an empty
            // sublist gives 0.
            int option2 = Math.max(Math.min(picker.secondWheel.getCurrentItem(), sub.size() - 1), 0);
            picker.secondWheel.setAdapter(new ArrayWheelAdapter(sub));
            picker.secondWheel.setCurrentItem(option2);
            // Called directly so that the third wheel and the linkage listener update as well.
            picker.secondListener.onItemSelected(option2);
        }
    }
}
