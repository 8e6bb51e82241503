/*
 * Binds the account entries shown inside the strips of AdapterCFHMain. Each CaifuHaoMediaPack
 * carries a child type chosen by the outer adapter. Types 1 and 4 share a layout that shows only
 * avatar and name, taken from the login or the notice data. Type 2 uses the recommend layout and
 * adds an intro and a follow button. The follow type given at construction goes into every follow
 * request built here.
 */
package com.sellano.cfw.ui.caifuhao.adapter;

import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.ImageLoader;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.cfh.CFHMediaAuthList;
import com.sellano.cfw.bean.cfh.CaifuHaoMediaPack;
import com.sellano.cfw.bean.req.CFHAccountFollowReq;
import com.sellano.cfw.ui.caifuhao.FollowButtonBinder;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AdapterCFHMediaAccount extends BaseMultiItemQuickAdapter<CaifuHaoMediaPack, BaseViewHolder> {

    private Fragment fragment;

    private String followType;

    public AdapterCFHMediaAccount(List<CaifuHaoMediaPack> data, Fragment fragment, String followType) {
        super(data);
        // Types 1 and 4 bind the same two views, so they can share one layout.
        addItemType(1, R.layout.item_cfh_media_);
        addItemType(4, R.layout.item_cfh_media_);
        addItemType(2, R.layout.item_cfg_recommand_media);
        this.fragment = fragment;
        this.followType = followType;
    }

    private void bindMedia(BaseViewHolder helper, CaifuHaoMediaPack pack) {
        ImageLoader.loadUrl(mContext, pack.getMedia().getAvatar(), helper.getView(R.id.iv_img_head));
        helper.setText(R.id.iv_name, pack.getMedia().getNickname());
    }

    private void bindMediaNotice(BaseViewHolder helper, CaifuHaoMediaPack pack) {
        ImageLoader.loadUrl(mContext, pack.getMedia_notice().getAvatar(), helper.getView(R.id.iv_img_head));
        helper.setText(R.id.iv_name, pack.getMedia_notice().getNickname());
    }

    private void bindAuth(BaseViewHolder helper, CFHMediaAuthList.CFHMediaAuth pack) {
        ImageLoader.loadUrl(mContext, pack.getAvatar(), helper.getView(R.id.iv_head));
        helper.setText(R.id.iv_name, pack.getNickname())
                .setText(R.id.iv_intro, pack.getAccount_desc())
        ;
        // Built again on every bind from this entry's follow_status: api_type 0 when it is
        // followed, 1 otherwise.
        CFHAccountFollowReq followReq = new CFHAccountFollowReq.Builder()
                .api_type(pack.isFollow_status() ? 0 : 1)
                .follow_type(followType)
                .tab_id(pack.getAccount_id())
                .build();
        // Unlike the login and notice entries, the recommend entry also passes its intro view to
        // the binder.
        FollowButtonBinder.bindFollowWithIntro(
                followType,
                fragment,
                helper.getView(R.id.iv_head),
                helper.getView(R.id.iv_name),
                helper.getView(R.id.iv_intro),

                pack.getAccount_id(),
                helper.getView(R.id.iv_bt_notice),
                pack.isFollow_status(),
                followReq);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaifuHaoMediaPack item) {
        // Dispatch uses the pack's own item type; a pack of any other type binds nothing.
        switch (item.getItemType()) {
            case 2:
                bindAuth(helper, item.getRecommand());
                break;
            case 1:
                bindMedia(helper, item);
                break;
            case 4:
                bindMediaNotice(helper, item);
                break;

        }
    }
}
