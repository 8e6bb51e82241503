/*
 * Paged list of the user's own questions. It requests questions page by page once first shown and
 * converts each response into a data pack. When there are none it shows a no-question empty state.
 * Tapping a row goes through MyQaQuestionItemClickListener to that question's detail screen.
 */
package com.sellano.cfw.ui.mine.list;

import android.os.Bundle;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.local.EmptyLayoutBean;
import com.sellano.cfw.bean.pack.RefreshListDataPack;
import com.sellano.cfw.bean.resp.MyQaQuestionResp;
import com.sellano.cfw.ui.base.BaseRefreshListFragment;
import com.sellano.cfw.ui.mine.adapter.MyQaQuestionAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.api.ApiClient;
import io.reactivex.Observable;

public class MyQaQuestionFragment extends BaseRefreshListFragment<MyQaQuestionResp, MyQaQuestionResp.DataListBean> {

    /**
     * The bundle is empty; setting it makes getArguments return non-null.
     */
    public static MyQaQuestionFragment newInstance() {
        MyQaQuestionFragment fragment = new MyQaQuestionFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        // Loading waits until the page is first shown, so hidden pages fetch nothing.
        refresh();
    }

    @Override
    public BaseQuickAdapter.OnItemClickListener createItemClickListener() {
        // The listener holds this fragment and reads rows from its adapter field.
        return new MyQaQuestionItemClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
    }

    @Override
    public BaseQuickAdapter<MyQaQuestionResp.DataListBean, BaseViewHolder> createAdapter() {
        // Each call builds a new adapter instance.
        return new MyQaQuestionAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_refresh_list;
    }

    @Override
    protected EmptyLayoutBean createEmptyLayout() {
        return new EmptyLayoutBean(R.drawable.ic_none_question,
                getString(R.string.text_none_question));
    }

    // 列表数据请求
    @Override
    public Observable<RespData<MyQaQuestionResp>> requestData(int page, int pageSize) {
        // Paging comes from the base class, which supplies page and pageSize.
        return ApiClient.getService().getUserQuestions(page, pageSize);
    }

    @Override
    public RefreshListDataPack<MyQaQuestionResp.DataListBean> buildDataPack(boolean isRefresh, RespData<MyQaQuestionResp> respData) {
        // A null body or list gives an empty pack; 8 questions give init(8, list), with the count
        // and the items passed together.
        if (respData.getData() == null || respData.getData().getData_list() == null)
            return RefreshListDataPack.init();
        return RefreshListDataPack.init(respData.getData().getData_list().size(),
                respData.getData().getData_list());
    }

}
