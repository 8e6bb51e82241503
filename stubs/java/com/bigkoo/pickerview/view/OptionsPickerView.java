// Stand-in for Android-PickerView's OptionsPickerView (not served): a bottom dialog of one to three linked wheels whose submit button reports the chosen indexes.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView {
    private final Dialog dialog;
    private final WheelView[] wheels = new WheelView[3];
    private List options2, options3;

    public OptionsPickerView(OptionsPickerBuilder o) {
        Context c = o.context;
        LinearLayout root = new LinearLayout(c), bar = new LinearLayout(c), body = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xffffffff);
        TextView cancel = button(c, o.cancelText, o.cancelColor), title = button(c, o.title, 0xff000000), submit = button(c, o.submitText, o.submitColor);
        title.setGravity(Gravity.CENTER);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, -2, 1));
        bar.addView(submit);
        root.addView(bar);
        for (int i = 0; i < 3; i++) {
            wheels[i] = new WheelView(c);
            wheels[i].setTextSize(o.textSize);
            body.addView(wheels[i], new LinearLayout.LayoutParams(0, -2, 1));
        }
        root.addView(body);
        // The picker always lives in a Dialog pinned to the window's bottom; the library by
        // default lays it over the activity's decor view and uses a dialog only when asked.
        dialog = new Dialog(c);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window w = dialog.getWindow();
        w.setGravity(Gravity.BOTTOM);
        w.setLayout(-1, -2);
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            o.listener.onOptionsSelect(wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), wheels[2].getCurrentItem(), v);
            dialog.dismiss();
        });
        wheels[0].setOnItemSelectedListener(i -> link(i, 0));
        wheels[1].setOnItemSelectedListener(i -> link(wheels[0].getCurrentItem(), i));
    }

    private static TextView button(Context c, String text, int color) {
        TextView t = new TextView(c);
        int pad = (int) (15 * c.getResources().getDisplayMetrics().density);
        t.setPadding(pad, pad, pad, pad);
        t.setText(text);
        t.setTextColor(color);
        return t;
    }

    private static WheelAdapter list(List items) {
        return new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return items == null ? 0 : items.size();
            }

            @Override
            public Object getItem(int index) {
                return items.get(index);
            }
        };
    }

    private static Object at(List list, int i) {
        return list != null && i < list.size() ? list.get(i) : null;
    }

    /** Refills the second and third wheels for the first two wheels' indexes. */
    private void link(int first, int second) {
        wheels[1].setAdapter(list((List) at(options2, first)));
        wheels[1].setCurrentItem(second);
        wheels[2].setAdapter(list((List) at((List) at(options3, first), second)));
        wheels[2].setCurrentItem(0);
    }

    /** Sets the lists: options2.get(i) belongs to options1.get(i), options3.get(i).get(j) to options2.get(i).get(j); a null list hides its wheel. */
    public void setPicker(List options1, List options2, List options3) {
        this.options2 = options2;
        this.options3 = options3;
        wheels[0].setAdapter(list(options1));
        wheels[0].setCurrentItem(0);
        wheels[1].setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        wheels[2].setVisibility(options3 == null ? View.GONE : View.VISIBLE);
        link(0, 0);
    }

    public void show() {
        dialog.show();
    }
}
