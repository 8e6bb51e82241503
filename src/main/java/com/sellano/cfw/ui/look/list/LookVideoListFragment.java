/*
 * Shows one tab's videos as a paged two-column grid, and the base refresh-list fragment requests
 * pages by the tab's page type. Tapping a thumbnail records its index and opens LookPlayActivity
 * with the loaded items, the page number and the end-of-list flag. When the player returns a
 * result for the same page type, the list, page and scroll position are restored from the
 * LookPlayManager singleton, which is then cleared. The enter transition waits for the next draw,
 * and mapSharedElements later gives the host the thumbnail at the recorded index.
 */
package com.sellano.cfw.ui.look.list;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import app.api.ApiClient;
import core.base.app.util.LookPlayManager;
import app.ui.RecyclerViewHelper;

import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.pack.RefreshListDataPack;
import com.sellano.cfw.bean.resp.LookVideoBean;
import com.sellano.cfw.bean.resp.LookVideoListResp;
import com.sellano.cfw.ui.base.BaseRefreshListFragment;
import com.sellano.cfw.ui.look.activity.LookPlayActivity;
import com.sellano.cfw.ui.look.adapter.MainLookAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * A two-column grid of short videos for one tab, loaded page by page with the tab's "page_type".
 * Opening a thumbnail starts the player, and on return the list is restored from LookPlayManager.
 */
public class LookVideoListFragment extends BaseRefreshListFragment<LookVideoListResp, LookVideoBean> {
    /**
     * Tab id read from the arguments in onCreate; it is both the request filter and the key
     * checked against player results.
     */
    String pageType;
    /**
     * Index of the item last opened or returned to; mapSharedElements reads it.
     */
    int playPosition;
    /**
     * Becomes true once the base reports the last page, and is passed on to the player.
     */
    boolean loadEnd;

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        // Data loads only when the tab first becomes visible, not when the fragment is created.
        refresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_refresh_list;
    }

    @Override
    public BaseQuickAdapter<LookVideoBean, BaseViewHolder> createAdapter() {
        return new MainLookAdapter();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        getRecyclerView().addItemDecoration(new Y_DividerItemDecoration(getContext()) {

            @Override
            public Y_Divider getDivider(int position) {
                // Left-column cells (even positions) draw a 2-wide right line and right-column
                // cells (odd) a 2-wide left line, so the gap between columns totals 4, the same as
                // the bottom line; e.g. position 5 is odd and draws its line on the left.
                switch (position % 2) {
                    case 0: {
                        Y_DividerBuilder builder = new Y_DividerBuilder();
                        builder.setRightSideLine(true, Color.WHITE, 2f, 0, 0);
                        builder.setBottomSideLine(true, Color.WHITE, 4, 0, 0);
                        return builder.create();
                    }

                    case 1: {
                        Y_DividerBuilder builder = new Y_DividerBuilder();
                        builder.setLeftSideLine(true, Color.WHITE, 2, 0, 0);
                        builder.setBottomSideLine(true, Color.WHITE, 4, 0, 0);
                        return builder.create();
                    }
                    default:
                        return null;
                }
            }
        });
        return new GridLayoutManager(getContext(), 2);
    }

    @Override
    public BaseQuickAdapter.OnItemClickListener createItemClickListener() {
        // Taps are handled only on the ivThumb child; the item-click listener returned below is
        // null.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, final int pos) {
                switch (view.getId()) {
                    case R.id.ivThumb: {
                        if (getActivity() == null) {
                            break;
                        }
                        // Stored before the player starts so that shared-element mapping and the
                        // later restore find this cell.
                        playPosition = pos;
                        LookPlayActivity.start(getActivity(), view, adapter.getData(), pageType, getPage(), pos, loadEnd);
                    }
                    break;
                }
            }
        });
        return null;
    }

    @Override
    protected void onRefreshStateChanged(boolean isFirstCall, boolean isLast) {
        super.onRefreshStateChanged(isFirstCall, isLast);
        // Kept so the player knows whether more pages remain.
        loadEnd = isLast;
    }

    @Override
    public void onDestroyView() {
        // Drops any list left in the shared manager when this view is destroyed.
        LookPlayManager.getInstance().clear();
        super.onDestroyView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pageType = getArguments().getString("page_type");
        }
    }

    @Override
    public Observable<RespData<LookVideoListResp>> requestData(int currentPage, int pageSize) {
        return ApiClient.getService()
                .searchVideos(pageType, currentPage, pageSize);
    }

    @Override
    public RefreshListDataPack<LookVideoBean> buildDataPack(boolean first, RespData<LookVideoListResp> resp) {
        if (resp.getData() != null && resp.getData().getData_list() != null) {
            // The pack's count is the number of items just received; a missing body or list yields
            // an empty pack.
            return new RefreshListDataPack<>(resp.getData().getData_list().size(), resp.getData().getData_list());
        }
        return RefreshListDataPack.init();
    }

    public static LookVideoListFragment newInstance(String pageType) {
        LookVideoListFragment fragment = new LookVideoListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("page_type", pageType);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void handleActivityResult(int resultCode, Intent data) {
        try {
            // Results come back through the host for whichever tab is visible, so the result's
            // page type must equal this tab's and the manager must hold data; otherwise the list
            // is left untouched.
            if (resultCode == Activity.RESULT_OK && data != null && pageType != null && pageType.equals(data.getStringExtra("page_type")) && LookPlayManager.getInstance().getList().size() > 0) {
                // A missing extra reads as -1 and skips that part of the restore; e.g.
                // current_page 3 sets the base page counter to 3.
                int page = data.getIntExtra("current_page", -1);
                playPosition = data.getIntExtra("play_position", -1);
                if (page >= 0) {
                    setCurrentPage(page);
                }
                // Replaces the list, as on a first load, with the items the player accumulated.
                setListData(true, LookPlayManager.getInstance().getList());
                if (data.getBooleanExtra("load_end", false)) {
                    RecyclerViewHelper.finishLoadMore(adapter, true, false);
                }
                // Cleared after use so a later result cannot apply the same list again.
                LookPlayManager.getInstance().clear();
                // Scrolls only for an index inside the list; e.g. play_position 12 with 20 items
                // scrolls, but -1 or 25 does not.
                if (playPosition >= 0 && adapter.getData().size() > playPosition) {
                    getRecyclerView().scrollToPosition(playPosition);
                    if (getActivity() != null) {
                        // The enter transition waits until the scrolled grid is about to draw, so
                        // the thumbnail view exists; the listener removes itself, starts the
                        // transition and returns false to skip that frame.
                        getActivity().supportPostponeEnterTransition();
                        getActivity().getWindow().getDecorView().getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                try {
                                    if (getActivity() != null) {
                                        getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnPreDrawListener(this);
                                        getActivity().supportStartPostponedEnterTransition();
                                    }
                                } catch (Exception ignore) {}
                                return false;
                            }
                        });
                    }
                }
            }
        } catch (Exception ignore) {}
    }

    public void mapSharedElements(List<String> names, Map<String, View> sharedElements) {
        LookVideoBean bean = adapter.getItem(playPosition);
        // A non-empty id is needed because the thumbnail is registered under it as the transition
        // name.
        if (bean != null && !TextUtils.isEmpty(bean.getId())) {
            View root = RecyclerViewHelper.findItemView(adapter, getRecyclerView(), playPosition);
            // Adds nothing when the cell's view is not found, e.g. when it is scrolled out of
            // sight.
            if(root != null){
                ImageView ivThumb = root.findViewById(R.id.ivThumb);
                if(ivThumb != null){
                    sharedElements.put(bean.getId(), ivThumb);
                }
            }
        }
    }
}
