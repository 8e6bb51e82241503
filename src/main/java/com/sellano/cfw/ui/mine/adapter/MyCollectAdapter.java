/*
 * Shows collected news items in the shared multi-layout news rows and adds a selection checkbox
 * for a delete mode. Each row type's binder calls the parent binder and then bindSelectBox, which
 * shows the checkbox only in edit mode and restores its state from selectedMap. selectedMap is
 * keyed by data index and is written by toggleItem, by the row checkbox listener and by selectAll.
 * setEditMode discards the map, and getSelectedCount and getSelectedData read it.
 */
package com.sellano.cfw.ui.mine.adapter;

import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.LinearLayout;

import app.ui.dialog.DensityUtil;

import cn.refactor.library.SmoothCheckBox;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.local.DataIdAndDataList;
import com.sellano.cfw.bean.pack.NewsMultipleDataPack;
import com.sellano.cfw.bean.resp.TabDataBean;
import com.sellano.cfw.module.interf.SelectionListener;
import com.sellano.cfw.ui.common.adapter.NewsMultipleLayoutAdapter;
import com.sellano.cfw.view.item.ItemCommonSellanoNumber;
import com.sellano.cfw.view.item.ItemCommonInvestmentQa;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MyCollectAdapter extends NewsMultipleLayoutAdapter<NewsMultipleDataPack> {
    /**
     * Gets selection changes from toggleItem and from row checkboxes; when null, changes are only
     * stored.
     */
    SelectionListener listener;
    private boolean editMode;
    /**
     * Maps data index to a selected flag. Missing keys read as false, and deselected rows stay as
     * explicit false entries.
     */
    SparseBooleanArray selectedMap;

    public MyCollectAdapter(SelectionListener listener) {
        super(false);

        this.listener = listener;
        editMode = false;
        selectedMap = new SparseBooleanArray();
    }

    @Override
    protected void registerItemTypes() {
        addItemType(50, R.layout.item_common_text_desc_select_layout);
        addItemType(51, R.layout.item_common_text_right_img_select_layout);
        addItemType(52, R.layout.item_common_text_bottom_big_img_select_layout);
        addItemType(53, R.layout.item_common_text_bottom_img_select_layout);
        addItemType(54, R.layout.item_common_text_bottom_video_select_layout);
        addItemType(55, R.layout.item_common_text_right_video_select_layout);
        addItemType(60, R.layout.item_common_investment_qa_select_layout);
        addItemType(61, R.layout.item_common_sellano_number_select_layout);
        addItemType(56, R.layout.item_common_text_right_img_select_layout);
        addItemType(58, R.layout.item_common_text_bottom_big_img_select_layout);
        addItemType(57, R.layout.item_common_text_bottom_img_select_layout);
        addItemType(59, R.layout.item_common_text_bottom_video_select_layout);
        addItemType(62, R.layout.item_common_blog_select_layout);
    }

    @Override
    protected void bindDefaultItem(BaseViewHolder helper, NewsMultipleDataPack item) {
        bindTextDescItem(helper, item.getDataBean());
    }

    @Override
    protected void bindTextDescItem(BaseViewHolder item, TabDataBean data) {
        super.bindTextDescItem(item, data);

        bindSelectBox(item, item.getView(R.id.itemCommonTextDesc));
    }

    @Override
    protected void bindRightImgItem(boolean multiple, BaseViewHolder item, TabDataBean data) {
        super.bindRightImgItem(multiple, item, data);

        bindSelectBox(item, item.getView(R.id.itemCommonTextRightImg));
    }

    @Override
    protected void bindBottomImgItem(boolean multiple, BaseViewHolder item, TabDataBean data) {
        super.bindBottomImgItem(multiple, item, data);

        bindSelectBox(item, item.getView(R.id.itemCommonTextBottomImg));
    }

    @Override
    protected void bindRightVideoItem(boolean multiple, BaseViewHolder item, TabDataBean data) {
        super.bindRightVideoItem(multiple, item, data);

        bindSelectBox(item, item.getView(R.id.itemCommonTextRightVideo));
    }

    @Override
    protected void bindSellanoNumberItem(BaseViewHolder item, TabDataBean data) {
        super.bindSellanoNumberItem(item, data);
        ((ItemCommonSellanoNumber) item.getView(R.id.itemCommonSellanoNumber)).hideUserGroup();

        bindSelectBox(item, item.getView(R.id.itemCommonSellanoNumber));

        if (isEditMode()) {
            // 清空债券号的item点击时间，以免产生干扰
            ((ItemCommonSellanoNumber) item.getView(R.id.itemCommonSellanoNumber)).clearListeners();
        }
    }

    @Override
    protected void bindBottomVideoItem(boolean multiple, BaseViewHolder item, TabDataBean data) {
        super.bindBottomVideoItem(multiple, item, data);

        bindSelectBox(item, item.getView(R.id.itemCommonTextBottomVideo));
    }

    @Override
    protected void bindInvestmentQaItem(BaseViewHolder item, TabDataBean data) {
        super.bindInvestmentQaItem(item, data);

        bindSelectBox(item, item.getView(R.id.itemCommonInvestmentQa));

        if (isEditMode()) {
            // 清空qa的item点击时间，以免产生干扰
            ((ItemCommonInvestmentQa) item.getView(R.id.itemCommonInvestmentQa)).clearClick();
        }
    }

    public boolean isEditMode() {
        return editMode;
    }

    /**
     * Changing mode in either direction drops the whole selection, so edit mode always starts with
     * nothing selected. The adapter is not notified here, so rows already bound keep their old
     * checkbox visibility until they are rebound.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        selectedMap = new SparseBooleanArray();
    }

    /**
     * Flips the flag for a data index and reports it with the total and selected counts. It then
     * rebinds that row; notifyItemChanged needs the adapter position, so the header count is added
     * back.
     */
    public void toggleItem(int position) {
        selectedMap.append(position, !selectedMap.get(position));

        if (listener != null) {
            listener.onSelectionChanged(null, position, selectedMap.get(position),
                    getData().size(), getSelectedCount());
        }

        notifyItemChanged(position + getHeaderLayoutCount());
    }

    /**
     * Counts true entries only, because deselected rows stay in the map as false; for example,
     * {0:true, 2:false, 3:true} gives 2.
     */
    public int getSelectedCount() {
        int count = 0;
        for (int i = 0; i < selectedMap.size(); i++) {
            if (selectedMap.valueAt(i)) {
                count += 1;
            }
        }

        return count;
    }

    /**
     * Builds parallel lists of ids and items for each selected data index, in ascending index
     * order. Selected rows whose data bean is null are left out of both lists, so the lists stay
     * aligned. Each key must be a valid index into getData().
     */
    public DataIdAndDataList<NewsMultipleDataPack> getSelectedData() {
        List ids = new ArrayList<>();
        List<NewsMultipleDataPack> packs = new ArrayList<>();

        for (int i = 0; i < selectedMap.size(); i++) {
            if (selectedMap.valueAt(i)) {
                int key = selectedMap.keyAt(i);
                NewsMultipleDataPack item = getData().get(key);
                if (item.getDataBean() != null) {
                    ids.add(item.getDataBean().getId());
                    packs.add(item);
                }
            }
        }

        return new DataIdAndDataList<>(ids, packs);
    }

    @Override
    protected void bindBottomBigImgItem(boolean multiple, BaseViewHolder item, TabDataBean data) {
        super.bindBottomBigImgItem(multiple, item, data);

        bindSelectBox(item, item.getView(R.id.itemCommonTextBottomBigImg));
    }

    @Override
    protected void bindBlogItem(BaseViewHolder item, TabDataBean data) {
        super.bindBlogItem(item, data);

        bindSelectBox(item, item.getView(R.id.itemCommonBlog));
    }

    private void bindSelectBox(BaseViewHolder item, View targetView) {
        // setGone shows the checkbox while editMode is true and removes it from layout otherwise.
        item.setGone(R.id.cbSelect, editMode);
        SmoothCheckBox cb = item.getView(R.id.cbSelect);
        // Reads the stored flag for this row's data index, which is false when never set, so a
        // recycled holder does not keep another row's check.
        boolean isChecked = selectedMap.get(item.getLayoutPosition() - getHeaderLayoutCount());
        cb.setChecked(isChecked, false);
        cb.setOnCheckedChangeListener(new CheckBoxSelectListener(this, item));

        // The margin is set only when the target view's params are LinearLayout params. In edit
        // mode the right margin is minus 35dp converted to pixels, otherwise 0, and it is set
        // again on every bind because holders are reused.
        if (targetView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) targetView.getLayoutParams()).rightMargin = editMode ?
                    -DensityUtil.dp2px(mContext, 35.0F) : 0;
        }
    }

    /**
     * Selects every data row unless all are already selected, in which case it clears them all.
     * For example, 5 rows with 3 selected sets all 5 true, and 5 rows with 5 selected sets all
     * false. Every row is rebound, but the selection listener is not called.
     */
    public void selectAll() {
        boolean selectFlag = getSelectedCount() != getData().size();
        int count = getData().size();
        for (int i = 0; i < count; i++) {
            selectedMap.append(i, selectFlag);
        }
        notifyDataSetChanged();
    }
}
