/*
 * Applies the chosen province, city and area indices from the options picker to the report
 * activity. It also writes the formatted region into the area view.
 */
package com.sellano.cfw.ui.rumor.activity;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.sellano.acfw.R;

class CityAreaPickListener implements OnOptionsSelectListener {
    final RumorReportActivity activity;
    CityAreaPickListener(RumorReportActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        // Each level falls back to an empty string when its list is empty. handleCityArea pads
        // cities and areas with empty entries, so the nested lookups line up with the picker's
        // indices.
        activity.selectedProvince = activity.provinces.size() > 0 ? activity.provinces.get(options1) : "";
        activity.selectedCity = activity.cities.size() > 0 && activity.cities.get(options1).size() > 0 ?
                activity.cities.get(options1).get(options2) : "";
        activity.selectedArea = activity.areas.size() > 0 && activity.areas.get(options1).size() > 0 &&
                activity.areas.get(options1).get(options2).size() > 0 ?
                activity.areas.get(options1).get(options2).get(options3) : "";
        activity.tvReportArea.setText(activity.getString(R.string.text_city_area_format, activity.selectedProvince,
                activity.selectedCity, activity.selectedArea));
        // The area text is one of the submit conditions, so the button state is rechecked after it
        // changes.
        activity.updateCommitState();
    }
}
