package app.picker.wheel;

import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Third wheel moved: the linkage listener hears the three positions.
 */
class ThirdItemListener implements OnItemSelectedListener {
    final OptionsPicker<?> picker;

    ThirdItemListener(OptionsPicker<?> picker) {
        this.picker = picker;
    }

    @Override
    public void onItemSelected(int index) {
        // The first two positions are read from the wheels; only the third comes from this
        // callback.
        picker.linkageListener.onLinkageChanged(picker.firstWheel.getCurrentItem(), picker.secondWheel.getCurrentItem(), index);
    }
}
