/*
 * Shows a paged, refreshable list of push messages on the base refresh-list activity. requestData
 * fetches one page of a given size from the push-info API. buildDataPack turns each response into
 * list items through PackMapper. initData starts the first load with refresh. createEmptyLayout
 * supplies the icon and text for the empty state. Rows are drawn by NewsMultipleLayoutAdapter, and
 * taps go to MsgPushItemClickListener.
 */
package com.sellano.cfw.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.local.EmptyLayoutBean;
import com.sellano.cfw.bean.pack.NewsMultipleDataPack;
import com.sellano.cfw.bean.pack.RefreshListDataPack;
import com.sellano.cfw.bean.resp.PushMsgResp;
import com.sellano.cfw.ui.base.BaseRefreshListActivity;
import com.sellano.cfw.ui.common.adapter.NewsMultipleLayoutAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import app.api.ApiClient;
import app.common.PackMapper;

/**
 * 消息推送列表页面
 */
public class MsgPushActivity extends BaseRefreshListActivity<PushMsgResp, NewsMultipleDataPack> {
  public static void start(Context ctx) {
    Intent intent = new Intent(ctx, MsgPushActivity.class);
    ctx.startActivity(intent);
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    refresh();
  }

  @Override
  protected EmptyLayoutBean createEmptyLayout() {
		return new EmptyLayoutBean(R.drawable.ic_none_push_msg,
        getString(R.string.text_none_push_msg));
	}

  @Override
  protected String getPageTitle() {
    return getString(R.string.text_msg_push);
  }

  @Override
  public io.reactivex.Observable<RespData<PushMsgResp>> requestData(int page, int perCount) {
    return ApiClient.getService().getPushInfo(page, perCount);
  }

  @Override
  public RefreshListDataPack<NewsMultipleDataPack> buildDataPack(boolean isRefresh,
      RespData<PushMsgResp> resp) {
    RefreshListDataPack<NewsMultipleDataPack> pack;
    // A missing data object or a null list yields an empty pack. A non-null but empty list still
    // goes through the mapper with a count of 0.
    if (resp.getData() == null || resp.getData().getData_list() == null) {
      pack = RefreshListDataPack.init();
    } else {
      List<NewsMultipleDataPack> pnList = PackMapper.toNewsPacksFromList(
          resp.getData().getData_list());
      // The pack receives the response, the item count taken from the raw list, and the mapped
      // items.
      pack = RefreshListDataPack.init(resp, resp.getData().getData_list().size(), pnList);
		}

    return pack;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.layout_refresh_list_title_back;
  }

  @Override
  public BaseQuickAdapter<NewsMultipleDataPack, BaseViewHolder> createAdapter() {
    return new NewsMultipleLayoutAdapter<>();
  }

  @Override
  public BaseQuickAdapter.OnItemClickListener createItemClickListener() {
    return new MsgPushItemClickListener(this);
  }
}
