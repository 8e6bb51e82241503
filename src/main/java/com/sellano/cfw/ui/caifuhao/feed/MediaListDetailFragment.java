/*
 * Paged list of media accounts for one type, with the source chosen by enterType. Values 1 and 5
 * show the user's followed accounts with a custom empty state. Any other value shows located
 * accounts and supplies no empty layout. requestData and buildDataPack are the hooks this class
 * gives the base list fragment.
 */
package com.sellano.cfw.ui.caifuhao.feed;

import android.os.Bundle;

import app.api.ApiClient;
import app.common.UserSession;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.cfh.CFHMediaAuthList;
import com.sellano.cfw.bean.local.EmptyLayoutBean;
import com.sellano.cfw.bean.pack.RefreshListDataPack;
import com.sellano.cfw.ui.base.BaseRefreshListFragment;
import com.sellano.cfw.ui.caifuhao.adapter.AdapterMeidaListDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class MediaListDetailFragment extends BaseRefreshListFragment<CFHMediaAuthList, CFHMediaAuthList.CFHMediaAuth> {
    private String mediaType;
    private String pageTitle;
    private int enterType;


    @Override
    public com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener createItemClickListener() {
        return null;
    }

    /**
     * The arguments are read back in onCreate under the same keys. type selects the media category
     * and enterType selects the data source.
     */
    public static MediaListDetailFragment newInstance(String type, String pageTitle, int enterType) {
        Bundle args = new Bundle();
        MediaListDetailFragment fragment = new MediaListDetailFragment();
        args.putString("type", type);
        args.putString("title", pageTitle);
        args.putInt("enterType", enterType);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        // The first load waits until the fragment first becomes visible, not when it is created.
        refresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mediaType = getArguments().getString("type");
            pageTitle = getArguments().getString("title");
            enterType = getArguments().getInt("enterType");
        }
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new AdapterMeidaListDetail(this, mediaType);
    }

    @Override
    protected EmptyLayoutBean createEmptyLayout() {
        // The empty text is the none-followed string with the page title appended to it.
        if (enterType == 1 || enterType == 5) {
            return new EmptyLayoutBean(R.drawable.ic_none_follow_media, getResources().getString(R.string.text_none_media_notice) + pageTitle);
        } else {
            return null;
        }
    }

    @Override
    public io.reactivex.Observable<RespData<CFHMediaAuthList>> requestData(int page, int pageSize) {
        // This check must match createEmptyLayout's, so that the followed-list source always gets
        // its empty state.
        if (enterType == 1 || enterType == 5) {
            return ApiClient.getPlainService().getFollowedList(mediaType, page, pageSize);
        } else {
            // The located-accounts request also takes the current user id.
            return ApiClient.getPlainService().getAccountsLocate(mediaType, page, pageSize,UserSession.getUserId());
        }
    }

    @Override
    public RefreshListDataPack<CFHMediaAuthList.CFHMediaAuth> buildDataPack(boolean isRefresh, RespData<CFHMediaAuthList> data) {
        // A null or empty body maps to RefreshListDataPack.init() instead of a pack of size 0.
        if (data != null && data.getData() != null && data.getData().getData_list() != null && data.getData().getData_list().size() > 0) {
            return new RefreshListDataPack<CFHMediaAuthList.CFHMediaAuth>(data.getData().getData_list().size(), data.getData().getData_list());
        }
        return RefreshListDataPack.init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index_recommend;
    }
}
