/*
 * Binds each LetterWearTabResp to one tab layout, showing its title and loading the first entry of
 * its image list into the icon view.
 */
package com.sellano.cfw.ui.organization.adapter;

import android.widget.ImageView;

import app.api.ApiHelper;
import app.common.ImageLoader;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.resp.LetterWearTabResp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MainOrganizationTabAdapter extends BaseQuickAdapter<LetterWearTabResp, BaseViewHolder> {
    public MainOrganizationTabAdapter() {
        super(R.layout.item_main_organization_tab);
    }

    @Override
    protected void convert(BaseViewHolder helper, LetterWearTabResp item) {

        // Only the first image is shown; any other entries in the image list are ignored.
        ImageLoader.loadObject(mContext, ApiHelper.firstItem(item.getImage_list()), helper.getView(R.id.ivIcon));
        helper.setText(R.id.tvTitle, item.getTitle());
    }
}
