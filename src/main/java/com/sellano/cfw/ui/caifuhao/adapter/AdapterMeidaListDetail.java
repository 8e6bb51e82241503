/*
 * Binds a list of account entries with avatar, name, intro and a follow button, all in one detail
 * layout. The list starts empty, and the follow type given at construction is used in every follow
 * request.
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

public class AdapterMeidaListDetail extends BaseQuickAdapter<CFHMediaAuthList.CFHMediaAuth, BaseViewHolder> {
    private Fragment fragment;
    private String followType;

    public AdapterMeidaListDetail(Fragment fragment, String followType) {
        super(R.layout.item_media_detial, null);
        this.fragment = fragment;
        this.followType = followType;
    }

    @Override
    protected void convert(BaseViewHolder helper, CFHMediaAuthList.CFHMediaAuth item) {
        // A null entry is skipped and the row keeps its earlier content.
        if (item == null) return;
        helper.setText(R.id.iv_name, item.getNickname())
                .setText(R.id.iv_intro, item.getAccount_desc());
        ImageLoader.loadUrl(mContext, item.getAvatar(), helper.getView(R.id.iv_head));

        // Rebuilt on each bind from follow_status: api_type 0 when the account is already
        // followed, 1 otherwise.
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
