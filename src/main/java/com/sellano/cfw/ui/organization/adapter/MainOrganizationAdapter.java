/*
 * Binds a mixed list of LetterWearListPack items into two row layouts: type 0 rows show a title,
 * and type 1 rows pass the item's data to a custom text-with-image row view.
 */
package com.sellano.cfw.ui.organization.adapter;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.pack.LetterWearListPack;
import com.sellano.cfw.view.item.ItemCommonTextRightImg;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MainOrganizationAdapter extends BaseMultiItemQuickAdapter<LetterWearListPack, BaseViewHolder> {
    public MainOrganizationAdapter() {
        // Starts with no list; the items supplied later pick one of the two layouts registered
        // below by their type.
        super(null);

        addItemType(0, R.layout.item_main_organization_title);
        addItemType(1, R.layout.item_common_text_right_img_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, LetterWearListPack item) {

        // Any view type other than 1, including 0, takes the title branch.
        if (helper.getItemViewType() == 1) {

            ((ItemCommonTextRightImg) helper.getView(R.id.itemCommonTextRightImg)).bindListItem(item.getData());

        } else {
            helper.setText(R.id.tvTitle, item.getTitle());
        }
    }
}
