/*
 * Routes taps on child views inside recommend rows. "More" links on section rows open a screen
 * chosen by the row's title page type, and newsletter and marquee views switch the parent index
 * fragment's tab. Author and stock views open profile or detail screens. Follow buttons run a
 * follow task only through UserSession.runIfLoggedIn. Every branch reads the pack at the tapped
 * position and needs the fragment to still have a context.
 */
package com.sellano.cfw.ui.index.fragment;

import android.view.View;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.pack.IndexRecommendPack;
import com.sellano.cfw.ui.common.activity.NewsDetailActivity;
import com.sellano.cfw.ui.index.MainIndexFragment;
import com.sellano.cfw.ui.index.activity.InvestQaActivity;
import com.sellano.cfw.ui.index.activity.StockMarketActivity;
import com.sellano.cfw.ui.index.activity.UserHomeActivity;
import app.common.UserSession;
import com.chad.library.adapter.base.BaseQuickAdapter;

class RecommendChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final IndexRecommendFragment fragment;

    RecommendChildClickListener(IndexRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        final IndexRecommendPack pack = fragment.adapter.getItem(position);
        if (pack == null || fragment.getContext() == null) return;

        switch (view.getId()) {
            case R.id.ivRecommendMore:
            case R.id.tvRecommendMore:
                // "More" acts only on rows of item type 11; the title page type string then picks
                // the target, and any unlisted type does nothing.
                if (pack.getItemType() == 11) {
                    if ("qa".equals(pack.getTitlePageType())) {
                        InvestQaActivity.start(fragment.getContext());
                    } else if ("26761".equals(pack.getTitlePageType())) {
                        UserHomeActivity.start(fragment.getContext(), "26761", "column");
                    } else if ("23277".equals(pack.getTitlePageType())) {
                        StockMarketActivity.start(fragment.getContext(), "23277", "column");
                    } else if ("clear_rumor".equals(pack.getTitlePageType())) {
                        // Tab switches need the parent to be MainIndexFragment; under any other
                        // parent these taps do nothing.
                        if (fragment.getParentFragment() instanceof MainIndexFragment) {
                            ((MainIndexFragment) fragment.getParentFragment()).selectCwcqTab();
                        }
                    } else if ("live_model".equals(pack.getTitlePageType())) {
                        if (fragment.getParentFragment() instanceof MainIndexFragment) {
                            ((MainIndexFragment) fragment.getParentFragment()).selectShortVideoTab();
                        }
                    }
                }
                break;
            case R.id.llNewsletter:
            case R.id.marqueeView:
                if (fragment.getParentFragment() instanceof MainIndexFragment) {
                    ((MainIndexFragment) fragment.getParentFragment()).selectNewsletterTab();
                }
                break;
            case R.id.ivUserHeader:
            case R.id.viewGroupUserInfo:
                if (pack.getChannelData() != null) {
                    // Opens the author's home using the account id and follow type from the row's
                    // channel data.
                    UserHomeActivity.start(fragment.getContext(), pack.getChannelData().getAccount_id(), pack.getChannelData().getFollow_type());
                }
                break;

            case R.id.ivStockMarketFollow:
                // The task runs through runIfLoggedIn, so following waits on a logged-in session.
                // The task follows the channel item the stock row is currently paged to, not a
                // fixed one.
                UserSession.runIfLoggedIn(fragment.getActivity(), new RecommendStockFollowTask(this, pack, position));
                break;
            case R.id.ivStockMarketImg:
            case R.id.tvStockMarketTitle:
                if (pack.getChannelData() != null) {
                    NewsDetailActivity.startFromTab(fragment.getContext(), pack.getChannelData());
                }
                break;
            case R.id.ivFollow:
                // The task follows the row's channel data or, when that is null, its data bean.
                UserSession.runIfLoggedIn(fragment.getActivity(), new RecommendFollowTask(this, position, pack));
                break;
            // Opens the detail screen the same way as the stock title tap.
            case R.id.viewGroupUserNews:
                if (pack.getChannelData() != null) {
                    NewsDetailActivity.startFromTab(fragment.getContext(), pack.getChannelData());
                }
                break;
            default:
                break;
        }

    }
}
