/*
 * Binds the rows of a category screen, where each CaifuHaoPack row has one of five view types: an
 * account-notice strip (1), a logged-in account strip (2), a recommend strip (4), or a news item
 * with (3) or without (6) a divider. The three strip types each fill a nested RecyclerView with an
 * AdapterCFHMediaAccount. Every account is wrapped in a CaifuHaoMediaPack whose child type picks
 * the child layout, and taps on an account open its home page. News rows and recommended accounts
 * get follow buttons, and their requests use the follow type derived from the category. bindNews
 * and bindRecommend share the divider fields, and onFollowStatusChanged updates cached follow
 * flags and redraws the affected rows.
 */
package com.sellano.cfw.ui.caifuhao.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.ImageLoader;
import app.ui.RecyclerViewHelper;

import butterknife.BindArray;

import com.bumptech.glide.Glide;
import com.sellano.acfw.R;
import com.sellano.cfw.bean.cfh.CaifuHaoMediaPack;
import com.sellano.cfw.bean.cfh.CaifuHaoPack;
import com.sellano.cfw.bean.event.FollowStatusChangedEvent;
import com.sellano.cfw.bean.req.CFHAccountFollowReq;
import com.sellano.cfw.bean.resp.TabDataBean;
import com.sellano.cfw.ui.caifuhao.FollowButtonBinder;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AdapterCFHMain extends BaseMultiItemQuickAdapter<CaifuHaoPack, BaseViewHolder> {
    private String category;// 大咖，媒体等
    private Fragment fragment;
    private Activity activity;

    /**
     * category must be non-null because getFollowType calls equals on it. The fragment is handed
     * to every follow button and nested adapter, and the adapter starts with no rows.
     */
    public AdapterCFHMain(String category, Fragment fragment) {
        super(null);
        // Types 1, 2 and 4 share the strip layout and types 3 and 6 share the news layout, so only
        // the bind method tells them apart.
        addItemType(1, R.layout.item_cfh_media_list);
        addItemType(2, R.layout.item_cfh_media_list);
        addItemType(3, R.layout.item_cfh_news);
        addItemType(4, R.layout.item_cfh_media_list);
        addItemType(6, R.layout.item_cfh_news);
        this.category = category;
        this.fragment = fragment;
        // Read once here; Fragment.getActivity returns null if the fragment is not attached yet.
        activity = fragment.getActivity();
    }

    /**
     * 条目类型
     */
    @Override
    protected void convert(BaseViewHolder helper, CaifuHaoPack item) {
        if (item == null) return;
        // Types 3 and 6 both bind news and differ only in whether the row may own the tracked
        // divider. Types 2, 4 and 1 fill the nested strip with login, recommend and notice
        // accounts. A type without a case leaves the row as inflated.
        switch (helper.getItemViewType()) {
            case 3:
                bindNews(helper, item.getItemNewsNew(), true);
                break;
            case 6:
                bindNews(helper, item.getItemNewsNew(), false);
                break;
            case 2:
                bindLoginAccounts(helper, item);
                break;
            case 4:
                bindRecommend(helper, item);
                break;
            case 1:
                bindAccountNotice(helper, item);
                break;
        }
    }

    /**
     * Type 1 rows get a fixed heading; any other caller gets the prefix joined to the category,
     * e.g. category 机构 gives 入驻机构.
     */
    private String buildHeadTitle(CaifuHaoPack item, String category) {
        if (item.getItemType() == 1) {
            return "我的关注";
        }
        return "入驻" + category;
    }

    /**
     * 绑定新闻条目数据
     */
    private void bindNews(BaseViewHolder helper, TabDataBean item, boolean addDivider) {
        boolean div = addDivider;
        if (item != null) {
            ImageLoader.loadUrl(mContext, item.getAvatar(), helper.getView(R.id.iv_head));
            // The flag is reset before the request. The image view is shown whenever the row
            // has an image URL to load.
            imageLoaded = false;
            // An image counts only when the list is non-null and non-empty and its first URL is
            // not the empty string; only that first entry is loaded.
            boolean hasImage = item.getImage_list() != null && item.getImage_list().size() > 0 && !item.getImage_list().get(0).equals("");
            if (hasImage) {
                // The listener only records the outcome in imageLoaded and returns false, so Glide
                // still puts the result into the view.
                Glide.with(mContext).load(item.getImage_list().get(0)).listener(new ImageLoadListener(this)).into((ImageView) helper.getView(R.id.iv_img));
            }
            if (hasImage) {
                helper.getView(R.id.iv_img).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.iv_img).setVisibility(View.GONE);
            }
            helper.setText(R.id.iv_name, item.getNickname())
                    .setText(R.id.iv_intro, item.getAccount_desc())
                    .setText(R.id.iv_content, item.getTitle())
                    .setText(R.id.iv_time, item.getPublished_time());
            // api_type is 0 when the account is already followed and 1 otherwise. The request is
            // rebuilt on every bind so it matches the current follow_status.
            CFHAccountFollowReq followReq = new CFHAccountFollowReq.Builder()
                    .api_type(item.isFollow_status() ? 0 : 1)
                    .follow_type(getFollowType())
                    .tab_id(item.getAccount_id())
                    .build();
            // The head, name and follow-button views and the prepared request go to
            // FollowButtonBinder with the follow type derived from category.
            FollowButtonBinder.bindFollow(
                    getFollowType(),
                    fragment,
                    helper.getView(R.id.iv_head),
                    helper.getView(R.id.iv_name),
                    item.getAccount_id(), helper.getView(R.id.iv_bt_notice),
                    item.isFollow_status(),
                    followReq);
            // Tracks the divider of the lowest-positioned divider row bound so far. Example:
            // binding position 2 first stores its divider. Binding position 5 next makes position
            // 2's divider visible and stores position 5's. Rebinding position 3 later changes
            // nothing, because 5 is not less than 3.
            if (div && (dividerLine == null || dividerPosition < helper.getLayoutPosition())) {
                if (dividerLine != null) {
                    dividerLine.setVisibility(View.VISIBLE);
                }
                dividerLine = helper.getView(R.id.iv_devider_line);
                dividerPosition = helper.getLayoutPosition();
                if (recommendShown) dividerLine.setVisibility(View.GONE);

            }
        }
    }

    /**
     * Written from ImageLoadListener callbacks: true after a successful load, false after a
     * failure.
     */
    boolean imageLoaded = false;

    /**
     * The divider view and layout position of the news row currently tracked by bindNews; -1 means
     * none has been tracked yet.
     */
    private View dividerLine;
    private int dividerPosition = -1;
    /**
     * Becomes true the first time a recommend strip binds with accounts and is not reset in this
     * class, so every divider tracked after that is hidden.
     */
    private boolean recommendShown = false;

    private void bindRecommend(BaseViewHolder helper, CaifuHaoPack item) {
        // The heading and list are shown only when the recommend data_list has at least one entry.
        // Otherwise only the heading and line are hidden, and the nested list is not touched.
        if (item.getList_recommand() != null &&
                item.getList_recommand().getData_list() != null &&
                item.getList_recommand().getData_list().size() != 0) {

            recommendShown = true;
            if (dividerLine != null) {
                dividerLine.setVisibility(View.GONE);
            }
            helper.setVisible(R.id.head_line, true);
            helper.getView(R.id.title_head_layout).setVisibility(View.VISIBLE);
            helper.setText(R.id.head_title, "推荐" + category);
            RecyclerView rcList = helper.getView(R.id.rcList_recommand);
            helper.getView(R.id.bt_more).setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rcList.getLayoutParams();
            // The margin is 11 dp converted to pixels and rounded: at density 2.0 it is 22 px, and
            // at density 1.5 the value 16.5 becomes 17.
            layoutParams.leftMargin = Math.round(11 * mContext.getResources().getDisplayMetrics().density);
            layoutParams.rightMargin = Math.round(11 * mContext.getResources().getDisplayMetrics().density);
            rcList.setLayoutParams(layoutParams);
            // The layout manager and child adapter are created only on the first bind of this row
            // view. Later binds reuse them and swap the data with setNewData.
            if (rcList.getLayoutManager() == null)
                RecyclerViewHelper.initLayoutManager(mContext, rcList);
            List<CaifuHaoMediaPack> pack = new ArrayList<>();
            for (int i = 0; i < item.getList_recommand().getData_list().size(); i++) {
                // Child type 2 makes AdapterCFHMediaAccount use its follow-button layout for the
                // entry.
                CaifuHaoMediaPack pack1 = new CaifuHaoMediaPack(2);
                pack1.setRecommand(item.getList_recommand().getData_list().get(i));
                pack.add(pack1);
            }
            if (rcList.getAdapter() == null) {
                // Only this path stores mediaAdapter, which onFollowStatusChanged scans for
                // recommend accounts.
                mediaAdapter = new AdapterCFHMediaAccount(pack, fragment, getFollowType());
                RecyclerViewHelper.bindAdapter(mediaAdapter, rcList);
            } else {
                ((AdapterCFHMediaAccount) rcList.getAdapter()).setNewData(pack);
            }
        } else {
            helper.getView(R.id.head_line).setVisibility(View.GONE);
            helper.getView(R.id.title_head_layout).setVisibility(View.GONE);
        }
    }

    /**
     * 已登陆用户
     */
    private void bindLoginAccounts(BaseViewHolder helper, CaifuHaoPack item) {
        helper.getView(R.id.head_line).setVisibility(View.GONE);
        helper.setText(R.id.head_title, buildHeadTitle(item, category));
        RecyclerView rcList = helper.getView(R.id.rcList_recommand);
        // getAccounts_login and its data_list must be present for a type 2 row. The more button
        // shows only when total_count is above 5: 6 shows it, 5 hides it. addOnClickListener
        // routes its taps to the outer adapter's item-child click listener.
        if (item.getAccounts_login().getTotal_count() > 5) {
            helper.getView(R.id.bt_more).setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.bt_more);
        } else {
            helper.getView(R.id.bt_more).setVisibility(View.GONE);
        }
        if (rcList.getLayoutManager() == null)
            RecyclerViewHelper.initLayoutManager(mContext, rcList);
        List<CaifuHaoMediaPack> pack = new ArrayList<>();
        for (int i = 0; i < item.getAccounts_login().getData_list().size(); i++) {
            // Child type 1 selects the plain avatar-and-name layout.
            CaifuHaoMediaPack pack1 = new CaifuHaoMediaPack(1);
            pack1.setMedia(item.getAccounts_login().getData_list().get(i));
            pack.add(pack1);
        }
        // The item click listener set right after this is replaced on every bind so it holds this
        // item. A tapped position indexes the same data_list the children were built from, in the
        // same order.
        if (rcList.getAdapter() == null)
            RecyclerViewHelper.bindAdapter(new AdapterCFHMediaAccount(pack, fragment, getFollowType()), rcList);
        else
            ((AdapterCFHMediaAccount) rcList.getAdapter()).setNewData(pack);

        ((AdapterCFHMediaAccount) rcList.getAdapter()).setOnItemClickListener(new LoginItemClickListener(this, item));
    }

    /**
     * 媒体账户
     */
    private void bindAccountNotice(BaseViewHolder helper, CaifuHaoPack item) {
        // Without notice data the row is not rebound; only a warning is logged.
        if (item.getAccoun_notice() == null) {
            Log.w("", "account notice data null error");
            return;
        }
        helper.getView(R.id.head_line).setVisibility(View.GONE);
        helper.setText(R.id.head_title, buildHeadTitle(item, category));
        RecyclerView rcList = helper.getView(R.id.rcList_recommand);
        // Same more-button rule as the login strip: shown only for a total_count above 5.
        if (item.getAccoun_notice().getTotal_count() > 5) {
            helper.getView(R.id.bt_more).setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.bt_more);
        } else {
            helper.getView(R.id.bt_more).setVisibility(View.GONE);
        }
        if (rcList.getLayoutManager() == null)
            RecyclerViewHelper.initLayoutManager(mContext, rcList);
        List<CaifuHaoMediaPack> pack = new ArrayList<>();
        for (int i = 0; i < item.getAccoun_notice().getData_list().size(); i++) {
            // Child type 4 binds the notice entry's avatar and name.
            CaifuHaoMediaPack pack1 = new CaifuHaoMediaPack(4);
            pack1.setMedia_notice(item.getAccoun_notice().getData_list().get(i));
            pack.add(pack1);
        }
        if (rcList.getAdapter() == null)
            RecyclerViewHelper.bindAdapter(new AdapterCFHMediaAccount(pack, fragment, getFollowType()), rcList);
        else
            ((AdapterCFHMediaAccount) rcList.getAdapter()).setNewData(pack);

        ((AdapterCFHMediaAccount) rcList.getAdapter()).setOnItemClickListener(new NoticeItemClickListener(this, item));
    }

    /**
     * Nested adapter of the recommend strip, read by onFollowStatusChanged.
     */
    private AdapterCFHMediaAccount mediaAdapter;

    /**
     * Applies a follow change to cached rows. A news row is updated only when the event matches
     * both its account id and its second_type, and then only that row is redrawn. For type 4 rows
     * the recommend child list is walked, and the whole child adapter is redrawn on each match.
     * Other row types are not touched.
     */
    public void onFollowStatusChanged(FollowStatusChangedEvent event) {
        for (int i = 0; i < mData.size(); i++) {
            CaifuHaoPack item = mData.get(i);
            switch (item.getItemType()) {
                case 3:
                case 6:
                    if (event.getDataId().equals(item.getItemNewsNew().getAccount_id())) {
                        if (event.getTabType().equals(item.getItemNewsNew().getSecond_type())) {
                            item.getItemNewsNew().setFollow_status(event.isFollow());
                            notifyItemChanged(i);
                        }
                    }
                    break;
                case 4:
                    if (mediaAdapter != null && mediaAdapter.getData() != null)
                        for (int j = 0; j < mediaAdapter.getData().size(); j++) {
                            CaifuHaoMediaPack pack = mediaAdapter.getData().get(j);
                            // Account ids are compared with equals. Only the recommend
                            // list held in mediaAdapter is checked.
                            if (pack.getRecommand() != null && event.getDataId().equals(pack.getRecommand().getAccount_id())) {
                                if (event.getTabType().equals(item.getItemNewsNew().getSecond_type())) {
                                    pack.getRecommand().setFollow_status(event.isFollow());
                                    mediaAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    break;
            }
        }
    }

    // Lets the item click listeners of this package reach the adapter's protected context.
    Context getAdapterContext() {
        return mContext;
    }

    /**
     * Filled from a string-array resource by AdapterCFHMain_ViewBinding when that binding is
     * created.
     */
    @BindArray(R.array.title_index_caifuhao)
    String[] titles;

    /**
     * Maps the category to the follow type used in follow requests, nested adapters and click
     * listeners: 媒体 gives media, 大咖 gives reporter, 机构 gives org, and anything else gives other.
     */
    final String getFollowType() {
        if (category.equals("媒体")) {
            return "media";//媒体
        } else if (category.equals("大咖")) {
            return "reporter";//大咖
        } else if (category.equals("机构")) {
            return "org";// 机构
        } else {
            return "other";
        }
    }
}
