/*
 * Paged video feed, fetched with searchIndex using the "video" type and an empty keyword, and
 * shown through IndexVideoAdapter. Row taps open the news detail, while child taps handle the
 * source and share actions. The first refresh runs on first visibility, and hiding the fragment
 * releases the Jzvd players.
 */
package com.sellano.cfw.ui.index.fragment;

import android.os.Bundle;

import cn.jzvd.Jzvd;

import app.api.ApiClient;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.pack.RefreshListDataPack;
import com.sellano.cfw.bean.resp.IndexSearchResp;
import com.sellano.cfw.bean.resp.TabDataBean;
import com.sellano.cfw.ui.base.BaseRefreshListFragment;
import com.sellano.cfw.ui.index.adapter.IndexVideoAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class VideoListFragment extends BaseRefreshListFragment<IndexSearchResp, TabDataBean> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index_video;
    }

    public static VideoListFragment newInstance() {
        VideoListFragment fragment = new VideoListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        refresh();
    }

    @Override
    public void onHidden() {
        super.onHidden();
        // Releases all Jzvd players so that playback does not continue after the page is hidden.
        Jzvd.releaseAllVideos();
    }

    @Override
    public BaseQuickAdapter.OnItemClickListener createItemClickListener() {
        // The adapter must exist before this runs. The child-click listener is attached here as a
        // side effect, alongside the row-click listener that is returned.
        adapter.setOnItemChildClickListener(new VideoItemChildClickListener(this));
        return new VideoItemClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public BaseQuickAdapter<TabDataBean, BaseViewHolder> createAdapter() {
        return new IndexVideoAdapter();
    }

    @Override
    public io.reactivex.Observable<RespData<IndexSearchResp>> requestData(int page, int pageSize) {
        return ApiClient.getService().searchIndex("video", "", page, pageSize);
    }

    @Override
    public RefreshListDataPack<TabDataBean> buildDataPack(boolean isRefresh, RespData<IndexSearchResp> resp) {
        if (resp.getData() != null && resp.getData().getData_list() != null) {
            // The count is the list size; for example, 12 videos give 12. A null data object or
            // list gives the no-argument init pack.
            return new RefreshListDataPack<>(resp.getData().getData_list().size(),
                    resp.getData().getData_list());
        }
        return RefreshListDataPack.init();
    }
}
