/*
 * Binds comment rows with the author's avatar and name, the time, the like count and the text.
 * Taps on the like button go through the base adapter's child click listener to the owner of this
 * adapter.
 */
package com.sellano.cfw.ui.caifuhao.adapter;

import android.widget.ImageView;

import app.common.ImageLoader;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.cfh.RespDataCFHNewsDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AdapterComment extends BaseQuickAdapter<RespDataCFHNewsDetail.Comment, BaseViewHolder> {
    public AdapterComment() {
        super(R.layout.item_cfh_comment, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, final RespDataCFHNewsDetail.Comment item) {
        ImageLoader.loadUrl(mContext, item.getAvatar(), helper.getView(R.id.iv_head));
        helper.setText(R.id.iv_name, item.getNickname())
                .setText(R.id.iv_time, item.getCreate_time())
                .setText(R.id.iv_like_number, item.getLike_count())
                .setText(R.id.iv_content, item.getComment());
        helper.addOnClickListener(R.id.iv_bt_like);

        ImageView view = helper.getView(R.id.iv_bt_like);
        // The like icon and the count both take their selected state from isFav in either branch,
        // so a reused row does not keep another comment's state.
        if (item.isFav()) {
            view.setSelected(true);
            helper.getView(R.id.iv_like_number).setSelected(true);
        } else {
            view.setSelected(false);
            helper.getView(R.id.iv_like_number).setSelected(false);
        }
    }

}
