/*
 * Turns the three indices chosen in the province, city and area picker into names from the
 * activity's nested lists, then passes them to updateArea.
 */
package com.sellano.cfw.ui.mine.activity;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

/*
 *省市区选择
 */

class UserEditAddressPickListener implements OnOptionsSelectListener {

    final UserEditActivity activity;

    UserEditAddressPickListener(UserEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1,
                                int options2,
                                int options3,
                                View v) {

        // Each level checks only that the lists it indexes are non-empty, not that the index is in
        // range.
        String text_province = activity.provinces.size() > 0 ? activity.provinces.get(options1) : "";

        // If the chosen province's city list is empty, the city name is an empty string.
        String text_city =
                activity.cities.size() > 0 && activity.cities.get(options1).size() > 0 ?
                        activity.cities.get(options1).get(options2) : "";

        // The area lookup needs the areas list, the province's sublist and the city's sublist all
        // to be non-empty; otherwise the area name is an empty string.
        String text_area = activity.areas.size() > 0 && activity.areas.get(options1).size() > 0 &&
                activity.areas.get(options1).get(options2).size() > 0 ? activity.areas.get(options1)
                .get(options2).get(options3) : "";

        activity.updateArea(text_province, text_city, text_area);
    }
}
