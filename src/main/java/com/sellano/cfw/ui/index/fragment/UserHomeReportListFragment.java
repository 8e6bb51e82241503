/*
 * Shows the investment report as one flat list built from groups, each a header row followed by
 * its entries. newInstance stores a data id and page type in the arguments and onCreate reads them
 * back, while requestData calls getInvestmentReport with no arguments. buildDataPack flattens the
 * groups into UserHomeReportPack rows, and UserHomeItemClickListener routes taps by row type.
 * Loading starts the first time the fragment is visible.
 */
package com.sellano.cfw.ui.index.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.pack.RefreshListDataPack;
import com.sellano.cfw.bean.pack.UserHomeReportPack;
import com.sellano.cfw.bean.resp.TabDataBean;
import com.sellano.cfw.bean.resp.UserHomeReportResp;
import com.sellano.cfw.ui.base.BaseRefreshListFragment;
import com.sellano.cfw.ui.index.adapter.UserHomeReportAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.ui.RecyclerViewHelper;

public class UserHomeReportListFragment extends BaseRefreshListFragment<UserHomeReportResp, UserHomeReportPack> {
    private String pageType;
    private String dataId;

    public static UserHomeReportListFragment newInstance(String dataId, String pageType) {
        UserHomeReportListFragment fragment = new UserHomeReportListFragment();
        Bundle args = new Bundle();
        args.putString("data_id", dataId);
        args.putString("page_type", pageType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_refresh_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View contentView) {
        super.initView(savedInstanceState, contentView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            dataId = getArguments().getString("data_id");
            pageType = getArguments().getString("page_type");
        }
    }

    @Override
    public void setEmptyView() {
        RecyclerViewHelper.setEmptyView(adapter, getRecyclerView(), createDefaultEmptyLayout());
    }

    @Override
    public io.reactivex.Observable<RespData<UserHomeReportResp>> requestData(int pageNum, int pageSize) {
        return ApiClient.getService().getInvestmentReport();
    }

    @Override
    public BaseQuickAdapter.OnItemClickListener createItemClickListener() {
        return new UserHomeItemClickListener(this);
    }

    @Override
    public BaseQuickAdapter<UserHomeReportPack, BaseViewHolder> createAdapter() {
        return new UserHomeReportAdapter();
    }

    @Override
    public RefreshListDataPack<UserHomeReportPack> buildDataPack(boolean isFirst, RespData<UserHomeReportResp> resp) {
        // A missing or empty group list gives an empty pack.
        if (resp.getData() == null || resp.getData().getData_list() == null || resp.getData().getData_list().size() <= 0) {
            return RefreshListDataPack.init();
        }
        List<UserHomeReportPack> newPacks = new ArrayList<>();
        for (int i = 0, size = resp.getData().getData_list().size(); i < size; i++) {
            // A type-3 pack goes before every group except the first.
            if (i > 0) {
                // divider between user groups
                newPacks.add(new UserHomeReportPack(3));
            }
            UserHomeReportResp.DataListBean item = resp.getData().getData_list().get(i);
            // The header is added to the list before it is filled in. The later setAvatar and
            // setTabType calls change that same object, which is already in the list.
            UserHomeReportPack header = new UserHomeReportPack(item);
            newPacks.add(header);
            if (item.getTab_data_list() != null) {
                for (int j = 0; j < item.getTab_data_list().size(); j++) {
                    // The first entry sets the header's tab type, and also its avatar when the
                    // group has no avatar of its own.
                    if (j == 0) {
                        if (TextUtils.isEmpty(item.getAvatar())) {
                            header.setAvatar(item.getTab_data_list().get(j).getAvatar());
                        }
                        header.setTabType(item.getTab_data_list().get(j).getFollow_type());
                    }
                    // The flag is true only for a group's last entry. Two groups with 2 and 1
                    // entries give six rows: header, entry(false), entry(true), divider, header,
                    // entry(true).
                    newPacks.add(new UserHomeReportPack(item.getTab_data_list().get(j), j == item.getTab_data_list().size() - 1));
                }
            }
        }
        // The count argument is fixed at 0 here, whatever the number of groups or rows.
        return RefreshListDataPack.init(0, newPacks);
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        refresh();
    }
}
