/*
 * Drives up to three linked WheelView columns found in a given view, so that each column lists the
 * children of the item picked in the column before it. setItems stores the three nested lists,
 * installs adapters starting from index 0, hides columns whose list is null and attaches selection
 * listeners. refreshWheels and setCurrentItems move the columns to a chosen path and rebuild the
 * lower adapters for it. The remaining setters apply one style value to all three wheels, and
 * getCurrentItems reads back the selected indices.
 */
package app.picker.wheel;

import android.graphics.Typeface;
import android.view.View;

import com.contrarywind.view.WheelView;

import java.util.List;

import com.sellano.acfw.R;
import app.picker.adapter.ArrayWheelAdapter;
import app.picker.listener.LinkageListener;
import com.contrarywind.listener.OnItemSelectedListener;

public class OptionsPicker<T> {

    private View view;

    /**
     * The wheels here and the lower-level lists below are package-private, so other classes in
     * app.picker.wheel can reach them directly.
     */
    WheelView firstWheel;
    WheelView secondWheel;
    WheelView thirdWheel;
    private List<T> items;

    /**
     * options2Items.get(i) holds the second-column entries for first-column item i, and
     * options3Items.get(i).get(j) the third-column entries for the pair (i, j); either may be null
     * to show fewer columns.
     */
    List<List<T>> options2Items;
    List<List<List<T>>> options3Items;
    private OnItemSelectedListener firstListener;
    OnItemSelectedListener secondListener;
    LinkageListener linkageListener;
    /**
     * Starts true and is read by setItems and setCurrentItems; when false, no listeners are
     * attached and setCurrentItems only moves indices without swapping adapters.
     */
    private boolean linkageEnabled = true;
    boolean isOptions;

    /**
     * Looks up the three wheels by the options1, options2 and options3 ids, so the view passed in
     * must contain all three; isOptions is only stored here.
     */
    public OptionsPicker(View view, boolean isOptions) {
        this.isOptions = isOptions;
        this.view = view;
        firstWheel = (WheelView) view.findViewById(R.id.options1);
        secondWheel = (WheelView) view.findViewById(R.id.options2);
        thirdWheel = (WheelView) view.findViewById(R.id.options3);
    }

    /**
     * @Description 根据条目位置自动调整滚轮(联动控制)
     */
    private void refreshWheels(int option1, int option2, int option3) {
        // Indices are used as given: option1 must be a valid position in options2Items and
        // options3Items, and option2 a valid position in options3Items.get(option1). With
        // options3Items = [[[x]], [[y], [z]]], refreshWheels(0, 1, 0) reaches get(0).get(1) and
        // throws IndexOutOfBoundsException.
        if (items != null) {
            firstWheel.setCurrentItem(option1);
        }

        if (options2Items != null) {
            //滚动条移动位置
            secondWheel.setAdapter(new ArrayWheelAdapter(options2Items.get(option1)));//最新数据集
            secondWheel.setCurrentItem(option2);
        }

        if (options3Items != null) {
            //滚动条移动位置
            thirdWheel.setAdapter(new ArrayWheelAdapter(options3Items.get(option1).get(option2)));
            thirdWheel.setCurrentItem(option3);
        }
    }

    /**
     * Call setLinkageListener first if the third wheel should get a listener, since that listener
     * is attached only when linkageListener is already set. Any non-null lower list must have an
     * entry at index 0, because its first entries are loaded directly.
     */
    public void setItems(List<T> option1Items, List<List<T>> option2Items,
                         List<List<List<T>>> option3Items) {
        this.items = option1Items;
        this.options2Items = option2Items;
        this.options3Items = option3Items;

        // 选项1
        firstWheel.setAdapter(new ArrayWheelAdapter(items));// 设置显示数据
        firstWheel.setCurrentItem(0);// 初始化时显示的数据
        // 选项2
        if (options2Items != null) {
            secondWheel.setAdapter(new ArrayWheelAdapter(options2Items.get(0)));
        }
        // Re-applies the wheel's current index against the adapter just installed, so the second
        // and third wheels keep their earlier index instead of going back to 0.
        secondWheel.setCurrentItem(secondWheel.getCurrentItem());
        // 选项3
        if (options3Items != null) {
            thirdWheel.setAdapter(new ArrayWheelAdapter(options3Items.get(0).get(0)));
        }
        thirdWheel.setCurrentItem(thirdWheel.getCurrentItem());

        firstWheel.setIsOptions(true);
        secondWheel.setIsOptions(true);
        thirdWheel.setIsOptions(true);

        // A null level hides its wheel with GONE so it takes no space; a non-null level sets it
        // VISIBLE again, undoing a hide from an earlier call.
        if (this.options2Items == null) {
            secondWheel.setVisibility(View.GONE);
        } else {
            secondWheel.setVisibility(View.VISIBLE);
        }

        if (this.options3Items == null) {
            thirdWheel.setVisibility(View.GONE);
        } else {
            thirdWheel.setVisibility(View.VISIBLE);
        }

        // New listener objects are made on every call and are given this picker; they are attached
        // only where the matching list is non-null and linkage is on.
        firstListener = new FirstItemListener(this);
        secondListener = new SecondItemListener(this);

        if (items != null && linkageEnabled) {
            firstWheel.setOnItemSelectedListener(firstListener);
        }

        if (option2Items != null && linkageEnabled) {
            secondWheel.setOnItemSelectedListener(secondListener);
        }

        if (option3Items != null && linkageEnabled && linkageListener != null) {
            thirdWheel.setOnItemSelectedListener(new ThirdItemListener(this));
        }

    }

    /**
     * 设置各滚轮文字的水平偏移
     */
    public void setTextXOffsets(int label1, int label2, int label3) {
        firstWheel.setTextXOffset(label1);
        secondWheel.setTextXOffset(label2);
        thirdWheel.setTextXOffset(label3);
    }

    public void setTextColorOut(int textColorOut) {
        firstWheel.setTextColorOut(textColorOut);
        secondWheel.setTextColorOut(textColorOut);
        thirdWheel.setTextColorOut(textColorOut);
    }

    public void setTextSize(int textSize) {
        firstWheel.setTextSize(textSize);
        secondWheel.setTextSize(textSize);
        thirdWheel.setTextSize(textSize);
    }

    public void setItemsVisibleCount(int itemsVisibleCount) {
        firstWheel.setItemsVisibleCount(itemsVisibleCount);
        secondWheel.setItemsVisibleCount(itemsVisibleCount);
        thirdWheel.setItemsVisibleCount(itemsVisibleCount);
    }

    public void setAlphaGradient(boolean alphaGradient) {
        firstWheel.setAlphaGradient(alphaGradient);
        secondWheel.setAlphaGradient(alphaGradient);
        thirdWheel.setAlphaGradient(alphaGradient);
    }

    public void setTextColorCenter(int textColorCenter) {
        firstWheel.setTextColorCenter(textColorCenter);
        secondWheel.setTextColorCenter(textColorCenter);
        thirdWheel.setTextColorCenter(textColorCenter);
    }

    public void setLabels(String label1, String label2, String label3) {
        if (label1 != null)
            firstWheel.setLabel(label1);
        if (label2 != null)
            secondWheel.setLabel(label2);
        if (label3 != null)
            thirdWheel.setLabel(label3);
    }

    public void setTypeface(Typeface font) {
        firstWheel.setTypeface(font);
        secondWheel.setTypeface(font);
        thirdWheel.setTypeface(font);
    }

    public void setCyclicEach(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        firstWheel.setCyclic(cyclic1);
        secondWheel.setCyclic(cyclic2);
        thirdWheel.setCyclic(cyclic3);
    }

    /**
     * 返回当前选中的结果对应的位置数组，分三个级别索引 0，1，2
     *
     * @return 索引数组
     */
    public int[] getCurrentItems() {
        int[] currentItems = new int[3];
        currentItems[0] = firstWheel.getCurrentItem();
        if (options2Items != null && options2Items.size() > 0) {
            // The second wheel may still hold an index from a longer earlier list; if that index
            // passes the last child of the chosen first item, 0 is reported. With options2Items =
            // [[a, b, c], [d]], first index 1 and a leftover second index 2, 2 > 0, so 0 is
            // returned.
            currentItems[1] = secondWheel.getCurrentItem() > options2Items.get(currentItems[0]).size() - 1 ? 0 : secondWheel.getCurrentItem();
        } else {
            currentItems[1] = secondWheel.getCurrentItem();
        }

        if (options3Items != null && options3Items.size() > 0) {
            // Uses the already adjusted second index, so the third level is checked under the pair
            // actually returned.
            currentItems[2] = thirdWheel.getCurrentItem() > (options3Items.get(currentItems[0]).get(currentItems[1]).size() - 1) ? 0 : thirdWheel.getCurrentItem();
        } else {
            currentItems[2] = thirdWheel.getCurrentItem();
        }
        return currentItems;
    }

    /**
     * With linkage on, the lower wheels are rebuilt for the chosen path and the indices must meet
     * refreshWheels' rules; with linkage off, each wheel just moves to its index.
     */
    public void setCurrentItems(int option1, int option2, int option3) {
        if (linkageEnabled) {
            refreshWheels(option1, option2, option3);
        } else {
            firstWheel.setCurrentItem(option1);
            secondWheel.setCurrentItem(option2);
            thirdWheel.setCurrentItem(option3);
        }
    }


    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        firstWheel.setLineSpacingMultiplier(lineSpacingMultiplier);
        secondWheel.setLineSpacingMultiplier(lineSpacingMultiplier);
        thirdWheel.setLineSpacingMultiplier(lineSpacingMultiplier);
    }

    public void setDividerColor(int dividerColor) {
        firstWheel.setDividerColor(dividerColor);
        secondWheel.setDividerColor(dividerColor);
        thirdWheel.setDividerColor(dividerColor);
    }

    public void setDividerType(WheelView.DividerType dividerType) {
        firstWheel.setDividerType(dividerType);
        secondWheel.setDividerType(dividerType);
        thirdWheel.setDividerType(dividerType);
    }


    /**
     * Applies one cyclic setting to all three wheels; setCyclicEach sets them separately.
     */
    public void setCyclic(boolean cyclic) {
        firstWheel.setCyclic(cyclic);
        secondWheel.setCyclic(cyclic);
        thirdWheel.setCyclic(cyclic);
    }

    /**
     * 联动监听器
     */
    public void setLinkageListener(LinkageListener linkageListener) {
        this.linkageListener = linkageListener;
    }
}
