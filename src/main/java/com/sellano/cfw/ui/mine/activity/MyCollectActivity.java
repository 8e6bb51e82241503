/*
 * Lists the user's collected items and lets them be removed in bulk. Loading follows the base
 * refresh-list flow: requestData fetches a page, and buildDataPack wraps each TabDataBean in a
 * NewsMultipleDataPack. The function button toggles edit mode on MyCollectAdapter, which shows the
 * operate bar with select-all and delete. Delete joins the selected ids into one comma-separated
 * removal request. The activity also listens on EventBus for collect-status changes and drops the
 * row at currentPosition when that item is uncollected. It registers in initData and unregisters
 * in onDestroy.
 */
package com.sellano.cfw.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.event.CollectStatusChangedEvent;
import com.sellano.cfw.bean.local.DataIdAndDataList;
import com.sellano.cfw.bean.local.EmptyLayoutBean;
import com.sellano.cfw.bean.pack.NewsMultipleDataPack;
import com.sellano.cfw.bean.pack.RefreshListDataPack;
import com.sellano.cfw.bean.req.DeleteCollectReq;
import com.sellano.cfw.bean.resp.MyCollectResp;
import com.sellano.cfw.bean.resp.TabDataBean;
import com.sellano.cfw.ui.base.BaseSignOutRefreshListActivity;
import com.sellano.cfw.ui.mine.adapter.MyCollectAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.api.ApiClient;
import app.common.EventBusHelper;
import app.common.RxSchedulers;
import io.reactivex.disposables.Disposable;

public class MyCollectActivity extends
    BaseSignOutRefreshListActivity<MyCollectResp, NewsMultipleDataPack> {

  public static void start(Context ctx) {
    Intent intent = new Intent(ctx, MyCollectActivity.class);
    ctx.startActivity(intent);
  }

  @BindView(R.id.tvFunction)
  TextView tvFunction;
  @BindView(R.id.llOperate)
  LinearLayout llOperate;

  @BindView(R.id.tvSelectAll)
  TextView tvSelectAll;
  @BindView(R.id.tvDelete)
  TextView tvDelete;

  private final int requestCode = 0x22;

  /** 当前正在操作的项的索引 */
  int currentPosition;
  /** 删除操作的Disposable */
  Disposable deleteDisposable;

  @Override
  protected String getPageTitle() {
    return getString(R.string.text_collect);
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);

    // Edit mode is off at start, so the function button shows the edit label.
    tvFunction.setText(R.string.text_edit);

    // Paired with unregisterIfRegistered in onDestroy, so the activity stops receiving
    // CollectStatusChangedEvent once destroyed.
    EventBusHelper.registerIfNotRegistered(this);

    refresh();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_my_collect;
  }

  @Override
  protected EmptyLayoutBean createEmptyLayout() {
  		return new EmptyLayoutBean(R.drawable.ic_none_collect,
          getString(R.string.text_none_collect));
  	}

  @Override
  public io.reactivex.Observable<RespData<MyCollectResp>> requestData(int page, int perCount) {
    return ApiClient.getService().getCollectionList(page, perCount);
  }

  @Override
  public RefreshListDataPack<NewsMultipleDataPack> buildDataPack(boolean isRefresh,
      RespData<MyCollectResp> resp) {
    RefreshListDataPack<NewsMultipleDataPack> pack;
    // A null data object or list gives an empty pack. Otherwise each TabDataBean becomes one
    // NewsMultipleDataPack, in the same order, and the raw list size is passed as the count.
    if (resp.getData() == null || resp.getData().getData_list() == null) {
      pack = RefreshListDataPack.init();
    } else {
      List<NewsMultipleDataPack> packList = new ArrayList<>(resp.getData().getData_list().size());
      for (TabDataBean bean : resp.getData().getData_list()) {
        packList.add(new NewsMultipleDataPack(bean));
      }

      pack = RefreshListDataPack.init(resp.getData().getData_list().size(), packList);
    }

    return pack;
  }

  @Override
  protected void setListData(boolean isRefresh, List<NewsMultipleDataPack> list) {
    super.setListData(isRefresh, list);

    // Pull-to-refresh is disabled after every list update, the first load included.
    getRefreshLayout().setEnabled(false);
  }

  @Override
  public BaseQuickAdapter<NewsMultipleDataPack, BaseViewHolder> createAdapter() {
    return new MyCollectAdapter(new MyCollectSelectionListener(this));
  }

  @Override
  public BaseQuickAdapter.OnItemClickListener createItemClickListener() {
    return new MyCollectItemClickListener(this);
  }

  @OnClick({R.id.tvDelete, R.id.tvSelectAll, R.id.tvFunction})
  protected void bindClickEvent(View view) {
    // tvFunction flips edit mode based on the adapter's current mode, and tvSelectAll hands off to
    // the adapter.
    switch (view.getId()) {
      case R.id.tvDelete:
        deleteSelected();
        break;
      case R.id.tvFunction:
        setEditMode(!((MyCollectAdapter) adapter).isEditMode());
        break;
      case R.id.tvSelectAll:
        ((MyCollectAdapter) adapter).selectAll();
        break;
    }
  }

  void setEditMode(boolean edit) {
    // With an empty list the call does nothing, so edit mode cannot be entered and the labels stay
    // as they are.
    if(adapter.getData().size() > 0) {
      if (edit) {
        tvFunction.setText(R.string.text_cancel);
        tvSelectAll.setText(R.string.text_select_all);
        // On entering edit mode the delete label is reset to a count of 0.
        tvDelete.setText(getString(R.string.text_delete_count_format, 0));
        ((MyCollectAdapter) adapter).setEditMode(true);
        llOperate.setVisibility(View.VISIBLE);
      } else {
        tvFunction.setText(R.string.text_edit);

        ((MyCollectAdapter) adapter).setEditMode(false);
        llOperate.setVisibility(View.GONE);
      }
      // A full rebind makes every row redraw for the new mode.
      adapter.notifyDataSetChanged();
    }
  }

  /** 删除选中的收藏记录 */
  private void deleteSelected() {
    // A delete still in flight blocks another, so repeated taps send a single request.
    if (isDisposableActive(deleteDisposable)) {
      return;
    }

    DataIdAndDataList dataList = ((MyCollectAdapter) adapter).getSelectedData();
    // A null or empty id list returns without any request.
    if (dataList.getIdList() == null || dataList.getIdList().size() <= 0) {
    	return;
    }

    // Ids are cast to String and joined with commas: ids a, b and c become "a,b,c", and a single
    // id is sent unchanged.
    StringBuilder idStr = new StringBuilder((String) dataList.getIdList().get(0));
    final int size = dataList.getIdList().size();
    for(int i = 1; i < size; i++) {
      idStr.append(",");
      idStr.append((String) dataList.getIdList().get(i));
    }

    // SubscribeConsumer is applied when the request is subscribed, and MyCollectRequestCallback
    // receives the response.
    ApiClient.getService().removeCollects(new DeleteCollectReq(idStr.toString()))
        .compose(RxSchedulers.doOnSubscribe(new SubscribeConsumer(this)))
        .subscribe(new MyCollectRequestCallback(this));
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void subscribeEvent(CollectStatusChangedEvent event) {
    // Only uncollect events matter, and only for the row at currentPosition. That row is removed
    // when its bean id equals the event's non-empty data id. A negative currentPosition skips the
    // check.
    if (currentPosition >= 0 && !event.isCollect()) {
      NewsMultipleDataPack dataPack = adapter.getItem(currentPosition);
      if (dataPack != null && dataPack.getDataBean() != null
          && !TextUtils.isEmpty(event.getDataId())
          && event.getDataId().equals(dataPack.getDataBean().getId())) {
        adapter.remove(currentPosition);
      }
    }
  }

  @Override
  protected void onDestroy() {
    EventBusHelper.unregisterIfRegistered(this);
    super.onDestroy();
	}

  @Override
  public void onBackPressed() {
    // In edit mode, back only leaves edit mode instead of closing the page.
    if (((MyCollectAdapter) adapter).isEditMode()) {
      setEditMode(false);
    } else {
    	super.onBackPressed();
    }
  }
}
