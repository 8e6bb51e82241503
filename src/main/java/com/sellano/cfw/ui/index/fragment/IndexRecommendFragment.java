/*
 * Home recommend channel: a refreshable list whose rows are IndexRecommendPack items shown by
 * IndexRecommendAdapter. A refresh goes through loadData2, which runs a RecommendCacheMapper stage
 * and then a getHomeNews stage, both delivered to RecommendRespCallback. Loading more pages goes
 * through the base class with the searchIndex request and PackMapper. buildPacks turns a
 * response's tab sections into typed rows. EventBus registration starts on first visibility and
 * ends in onDestroyView, and while registered, login changes reload the list and follow changes
 * patch matching rows in place.
 */
package com.sellano.cfw.ui.index.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.event.FollowStatusChangedEvent;
import com.sellano.cfw.bean.event.LoginStatusChangedEvent;
import com.sellano.cfw.bean.pack.IndexRecommendPack;
import com.sellano.cfw.bean.pack.RefreshListDataPack;
import com.sellano.cfw.bean.req.UserFollowReq;
import com.sellano.cfw.bean.resp.IndexRecommendResp;
import com.sellano.cfw.bean.resp.IndexSearchResp;
import com.sellano.cfw.bean.resp.TabDataBean;
import com.sellano.cfw.ui.base.BaseRefreshListFragment;
import com.sellano.cfw.ui.index.adapter.IndexRecommendAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.disposables.Disposable;

import app.api.ApiClient;
import app.api.ApiHelper;
import app.api.AccountApi;
import app.common.EventBusHelper;
import app.common.PackMapper;
import app.common.RxSchedulers;

/**
 * 首页推荐频道
 */
public class IndexRecommendFragment extends BaseRefreshListFragment<IndexSearchResp, IndexRecommendPack> {
  /**
   * Read from the "page_type" argument in onCreate and left null when there are no arguments. It
   * is passed to searchIndex and decides whether follow events are applied.
   */
  private String pageType;
  /**
   * followAccount returns early while isNotDisposed reports this handle as live, so a second
   * follow tap is dropped until the first request finishes.
   */
  Disposable requestDisposable;
  /**
   * False until onFirstVisible runs. Every refresh passes it to loadData2 as the forced flag for
   * the cache stage.
   */
  boolean initialized2;
  /**
   * Cleared by RecommendRespCallback once the first cache or network result has been handled.
   */
  boolean isInitList;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_index_recommend;
  }

  /**
   * Any login or logout reloads the whole list, because follow states depend on the user.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void subscribeEvent(LoginStatusChangedEvent event) {
    refresh();
  }

  @Override
  public void onShown() {
    super.onShown();
    // Resumes the adapter's marquee whenever the page becomes visible again; onHidden stops it.
    if (adapter instanceof IndexRecommendAdapter) {
      ((IndexRecommendAdapter) adapter).startMarquee();
    }
  }

  @Override
  public BaseQuickAdapter.OnItemClickListener createItemClickListener() {
    // Attaches the child-click listener as a side effect, so the adapter must already exist when
    // the base class asks for the item listener.
    adapter.setOnItemChildClickListener(new RecommendChildClickListener(this));
    return new RecommendItemClickListener(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      // Without arguments pageType stays null. That means searchIndex gets null and every follow
      // event is applied, because TextUtils.isEmpty(null) is true.
      pageType = getArguments().getString("page_type");
    }
  }

  @Override
  public void onDestroyView() {
    // Unregistering before super lets no event reach this fragment after its views are gone.
    EventBusHelper.unregisterIfRegistered(this);
    super.onDestroyView();
  }

  @Override
  protected void loadData(boolean refresh) {
    if(refresh){
      loadData2(initialized2);
    }else{
      super.loadData(false);
    }
  }

  @Override
  public BaseQuickAdapter<IndexRecommendPack, BaseViewHolder> createAdapter() {
    return new IndexRecommendAdapter();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void subscribeEvent(FollowStatusChangedEvent event) {

    // Follow events are applied only on the unnamed or "account" page. An event without a data id
    // changes nothing.
    if(TextUtils.isEmpty(pageType) || pageType.equals("account")){
      if(TextUtils.isEmpty(event.getDataId())){
        return;
      }
      //特别处理KOL账号
      List<IndexRecommendPack> packs = adapter.getData();
      // For a row with channel data, both the single channel bean and its list are checked.
      // Otherwise the row's data bean is checked. For example, an event with id "42" and follow
      // true sets follow_status true on every bean whose account_id is "42".
      for (IndexRecommendPack pack : packs) {
        if(pack.getChannelData()!=null){
          if(event.getDataId().equals(pack.getChannelData().getAccount_id())){
            pack.getChannelData().setFollow_status(event.isFollow());
          }
          if(pack.getChannelDataList()!=null){
            for (TabDataBean bean : pack.getChannelDataList()) {
              if(event.getDataId().equals(bean.getAccount_id())){
                bean.setFollow_status(event.isFollow());
              }
            }
          }
        }else if(pack.getDataBean()!=null){
          if(event.getDataId().equals(pack.getDataBean().getAccount_id())){
            pack.getDataBean().setFollow_status(event.isFollow());
          }
        }
      }
      // Any number of rows may have changed, so the whole list is rebound.
      adapter.notifyDataSetChanged();
    }
  }



  public void onVisibilityChanged(boolean visible) {
    if (visible) {
      // Routes external visibility changes to the same marquee start and stop logic.
      onShown();
    } else {
      onHidden();
    }
  }

  @Override
  public void onHidden() {
    super.onHidden();
    if (adapter instanceof IndexRecommendAdapter) {
      ((IndexRecommendAdapter) adapter).stopMarquee();
    }
  }

  @Override
  public void onFirstVisible() {
    super.onFirstVisible();
    // Registers before the first refresh so login or follow events sent during that load are not
    // lost. initialized2 is set first so this refresh passes forced true.
    EventBusHelper.registerIfNotRegistered(this);
    initialized2 = true;
    refresh();
  }

  @Override
  public io.reactivex.Observable<RespData<IndexSearchResp>> requestData(int pageIndex, int pageSize) {
    return ApiClient.getService().searchIndex(pageType, null, pageIndex, pageSize);
  }

  @Override
  public RefreshListDataPack<IndexRecommendPack> buildDataPack(boolean refresh, RespData<IndexSearchResp> respData) {
    // The first argument is the raw data_list size before mapping, not the number of rows built.
    // It is 0 when data or data_list is null, and checkLoadEnd uses it to stop paging.
    return new RefreshListDataPack<>(respData.getData() != null && respData.getData().getData_list() != null ? respData.getData().getData_list().size() : 0, PackMapper.toIndexPacks(respData.getData()));
  }

  /**
   * Walks data_list in order and appends rows by tab_type; the numeric constructor argument picks
   * the row kind. Entries that are null, have no tab_type or have an unknown tab_type add nothing.
   * Sections built from the whole tab list add one row only when that list is non-empty.
   */
  List<IndexRecommendPack> buildPacks(IndexRecommendResp resp) {
    if (resp == null || resp.getData_list() == null) {
      return new ArrayList<>(0);
    }
    List<IndexRecommendPack> packs = new ArrayList<>(resp.getData_list().size());
    for (int c = 0, len = resp.getData_list().size(); c < len; c++) {
      IndexRecommendResp.DataListBean dataListBean = resp.getData_list().get(c);
      if (dataListBean == null || TextUtils.isEmpty(dataListBean.getTab_type())) continue;
      switch (dataListBean.getTab_type()) {
        // One row of kind 1 per non-null bean; a null list adds nothing.
        case "top_news":
          addTabItems(1, packs, dataListBean);
          break;
        case "home_banner":
          if (dataListBean.getTab_data_list() != null && dataListBean.getTab_data_list().size() > 0) {
            packs.add(new IndexRecommendPack(2, dataListBean.getTab_data_list()));
          }
          break;
        case "home_tab":
          if (dataListBean.getTab_data_list() != null && dataListBean.getTab_data_list().size() > 0) {
            packs.add(new IndexRecommendPack(3, dataListBean.getTab_data_list()));
          }
          break;
        case "news":
          if (dataListBean.getTab_data_list() != null && dataListBean.getTab_data_list().size() > 0) {
            // A header row made from tab name, tab id and the "more" text, then one row per news
            // item.
            packs.add(new IndexRecommendPack(dataListBean.getTab_name(), dataListBean.getTab_id(), getString(R.string.text_more)));
            addNewsItems(packs, dataListBean);
          }
          break;
        case "newsletter":
          if (dataListBean.getTab_data_list() != null && dataListBean.getTab_data_list().size() > 0) {
            packs.add(new IndexRecommendPack(4, dataListBean.getTab_data_list()));
          }
          break;
        case "ad":
          if (dataListBean.getTab_data_list() != null && dataListBean.getTab_data_list().size() > 0) {
            packs.add(new IndexRecommendPack(14, dataListBean.getTab_data_list()));
          }
          break;
        case "account":
          addTabItems(16, packs, dataListBean);
          break;
        case "qa":
          // Unlike the other headed sections, the qa header is added even when tab_data_list is
          // null or empty, in which case it has no item rows under it.
          packs.add(new IndexRecommendPack(dataListBean.getTab_name(), "qa", getString(R.string.text_all_answer)));
          addTabItems(13, packs, dataListBean);
          break;
        case "live_notice":
          if(dataListBean.getTab_data_list() != null && dataListBean.getTab_data_list().size() > 0 ){
            // c is the index in the raw data_list, so the separator row (kind 32) is skipped only
            // for the very first entry. It is added even if every earlier entry was skipped.
            if(c>0){
              packs.add(new IndexRecommendPack(32));
            }
            // A single notice gives one row of kind 17. Several notices give one row of kind 20
            // each.
            addTabItems(dataListBean.getTab_data_list().size()==1?17:20, packs, dataListBean);
          }
          break;

        case "live_model":
          if (dataListBean.getTab_data_list() != null && dataListBean.getTab_data_list().size() > 0) {
            packs.add(new IndexRecommendPack(dataListBean.getTab_name(), "live_model", getString(R.string.text_more),dataListBean.getTab_id()));
            packs.add(new IndexRecommendPack(12, dataListBean.getTab_data_list()));
          }
          break;
        case "video":
          if (dataListBean.getTab_data_list() != null && dataListBean.getTab_data_list().size() > 0) {
            packs.add(new IndexRecommendPack(dataListBean.getTab_name(), dataListBean.getTab_id(), getString(R.string.text_more)));
            // Only tab id "23277" with a non-empty securities list gets the combined kind-19 row.
            // It carries the securities list plus the first tab item as its channel data. Any
            // other video section gets one kind-12 row.
            if("23277".equals(dataListBean.getTab_id())&& dataListBean.getSecurities_data_list()!= null &&
                    dataListBean.getSecurities_data_list().size() > 0){
              IndexRecommendPack pack = new IndexRecommendPack(19, dataListBean.getSecurities_data_list());
              //固定剩第一个为视频
              pack.setChannelData(dataListBean.getTab_data_list().get(0));
              packs.add(pack);

            }else{
              packs.add(new IndexRecommendPack(12, dataListBean.getTab_data_list()));
            }
          }
          break;
      }
    }
    return packs;
  }

  private void addTabItems(int type, List<IndexRecommendPack> packs, IndexRecommendResp.DataListBean dataListBean) {
    // A null list adds nothing, and null beans are skipped, so the row count can be smaller than
    // the list size.
    if (dataListBean.getTab_data_list() != null) {
      for (TabDataBean bean : dataListBean.getTab_data_list()) {
        if (bean == null) continue;
        packs.add(new IndexRecommendPack(type, bean));
      }
    }
  }

  private void addNewsItems(List<IndexRecommendPack> packs, IndexRecommendResp.DataListBean dataListBean) {
    if (dataListBean.getTab_data_list() != null) {
      for (TabDataBean bean : dataListBean.getTab_data_list()) {
        if (bean == null) continue;
        // A news item with a non-empty first image from ApiHelper.firstImage becomes kind 18;
        // otherwise it becomes kind 15.
        packs.add(new IndexRecommendPack(!TextUtils.isEmpty(ApiHelper.firstImage(bean)) ? 18 : 15, bean));
      }
    }
  }

  @Override
  protected boolean checkLoadEnd(RefreshListDataPack<IndexRecommendPack> dataPack) {
    // Loading ends when the last response had zero raw entries.
    return dataPack.getOldCount() == 0;
  }

  private void loadData2(boolean forced) {
    // concatArray subscribes the sources one after another, so the getHomeNews request starts only
    // after the cache stage completes. The just("") value only triggers the cache mapper. Both
    // stages use ioToMain, and their results reach the same RecommendRespCallback.
    io.reactivex.Observable.concatArray(new io.reactivex.ObservableSource[]{
        io.reactivex.Observable.just("")
            .map(new RecommendCacheMapper(this, forced))
            .compose(RxSchedulers.ioToMain()),
        ApiClient.getService().getHomeNews()
            .map(new RecommendNetMapper(this))
            .compose(RxSchedulers.ioToMain())
    }).subscribe(new RecommendRespCallback(this));
  }

  void followAccount(int position, TabDataBean bean) {
    // Returns early while a previous follow request is still live, or when there is no bean.
    if (isNotDisposed(requestDisposable) || bean == null)
      return;
    AccountApi service = ApiClient.getPlainService();
    // Sends the opposite of the current state: "0" when the bean is followed, "1" when it is not.
    // RecommendFollowCallback handles the reply.
    service.followUser(new UserFollowReq(bean.getAccount_id(), bean.getFollow_type(),
        bean.isFollow_status()?"0":"1", bean.getNickname(), bean.getAccount_desc(), bean.getAvatar()))
        .compose(RxSchedulers.ioToMain())
        .subscribe(new RecommendFollowCallback(this, bean));
  }


  public static IndexRecommendFragment newInstance(String page_type_recommend) {
    IndexRecommendFragment fragment = new IndexRecommendFragment();
    Bundle args = new Bundle();
    // Stored under the same "page_type" key that onCreate reads back.
    args.putString("page_type", page_type_recommend);
    fragment.setArguments(args);
    return fragment;
  }
}
