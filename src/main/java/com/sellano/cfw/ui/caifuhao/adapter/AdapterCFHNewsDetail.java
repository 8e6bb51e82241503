/*
 * Binds a single-layout list of account news entries. Each row shows avatar, name, intro, title,
 * the first image if there is one, and a follow button for that account. The follow type passed in
 * goes into every follow request built here.
 */
package com.sellano.cfw.ui.caifuhao.adapter;

import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.ImageLoader;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.cfh.CFHMediaAuthList;
import com.sellano.cfw.bean.req.CFHAccountFollowReq;
import com.sellano.cfw.ui.caifuhao.FollowButtonBinder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AdapterCFHNewsDetail extends BaseQuickAdapter<CFHMediaAuthList.CFHMediaAuth, BaseViewHolder> {
    private Fragment fragment;
    private String followType;
    public AdapterCFHNewsDetail(Fragment fragment, String followType) {
        super(R.layout.item_cfh_news, null);
        this.fragment = fragment;
        this.followType = followType;
    }

    @Override
    protected void convert(BaseViewHolder helper, CFHMediaAuthList.CFHMediaAuth item) {
        // A null entry is skipped and the row keeps its earlier content.
        if (item == null) return;

            // The intro view is made visible on every bind, because a reused row keeps the
            // visibility it had before.
            helper.setVisible(R.id.iv_intro, true);
            helper.setText(R.id.iv_name, item.getNickname())
                    .setText(R.id.iv_intro, item.getAccount_desc())
                    .setText(R.id.iv_content, item.getTitle());
            ImageLoader.loadUrl(mContext, item.getAvatar(), helper.getView(R.id.iv_head));
            // When there is no image, the previous image is cleared, so a recycled row does not
            // show an old picture.
            if (item.getImage_list() != null && item.getImage_list().size()>0)
                ImageLoader.loadObject(mContext, item.getImage_list().get(0), helper.getView(R.id.iv_img));
            else
                ((ImageView) helper.getView(R.id.iv_img)).setImageDrawable(null);
            // api_type is 0 when the account is followed and 1 otherwise. The request is handed to
            // FollowButtonBinder with the head, name, intro and button views.
            CFHAccountFollowReq followReq = new CFHAccountFollowReq.Builder()
                    .api_type(item.isFollow_status() ? 0 : 1)
                    .follow_type(followType)
                    .tab_id(item.getAccount_id())
                    .build();
            FollowButtonBinder.bindFollowWithIntro(
                    followType,
                    fragment,
                    helper.getView(R.id.iv_head),
                    helper.getView(R.id.iv_name),
                    helper.getView(R.id.iv_intro),
                    item.getAccount_id(), helper.getView(R.id.iv_bt_notice),
                    item.isFollow_status(),
                    followReq);
    }
}
