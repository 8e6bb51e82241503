/*
 * Binds the horizontal tab entries on the recommend home page, each an icon and a title. Every
 * cell's width is sized from the screen width and the current item count.
 */
package com.sellano.cfw.ui.index.adapter;

import android.view.ViewGroup;

import app.api.ApiHelper;
import app.common.ImageLoader;

import com.sellano.acfw.R;
import com.sellano.cfw.app.TextFormatter;
import com.sellano.cfw.bean.resp.TabDataBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RecommendHomeTabAdapter extends BaseQuickAdapter<TabDataBean, BaseViewHolder> {

    public RecommendHomeTabAdapter(List<TabDataBean> data) {
        super(R.layout.item_recommend_home_tab, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TabDataBean item) {
        if (item != null) {
            adjustItemWidth(helper);
            ImageLoader.loadObject(mContext, ApiHelper.firstImage(item), helper.getView(R.id.ivIcon));
            helper.setText(R.id.tvTitle, item.getTitle());
        }
    }

    /**
     * Width is recomputed on every bind from getData().size(), so it follows the data set as it is
     * at bind time.
     */
    private void adjustItemWidth(BaseViewHolder holder) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (params != null) {
            // With more than four items a cell is screen width / 4.5, otherwise screen width / 4.
            // On a 1080-pixel screen that is 240 versus 270, so four and a half cells span the
            // screen when there are more than four tabs.
            params.width = getData().size()  > 4 ? (int) (TextFormatter.screenWidth() / 4.5f) : (int) (TextFormatter.screenWidth() / 4);
            holder.itemView.setLayoutParams(params);
        }
    }
}
