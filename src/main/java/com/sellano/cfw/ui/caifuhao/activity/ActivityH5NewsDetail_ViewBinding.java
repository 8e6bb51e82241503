/*
 * Binds the news detail activity's views to its fields and wires five clickable views to click
 * listeners, then undoes both in unbind. The constructor looks up each view by resource id under
 * the source view and assigns it straight into the target's fields. ButterKnife's required lookups
 * throw when an id is missing or the view has the wrong type. Clickable views are also kept in
 * private fields so that unbind can detach their listeners. unbind can succeed only once: a second
 * call throws, because the first one clears target.
 */
package com.sellano.cfw.ui.caifuhao.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellano.acfw.R;
import com.sellano.cfw.ui.caifuhao.MyNestedScrollViewWithPDF;
import com.makeramen.roundedimageview.RoundedImageView;

public class ActivityH5NewsDetail_ViewBinding<T extends ActivityH5NewsDetail> implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null marks the binding as cleared.
   */
  protected T target;

  /**
   * Views that get click listeners are kept here, apart from the target's fields, so unbind can
   * still reach them after those fields are nulled.
   */
  private View inputContentView;

  private View btLikeView;

  private View btCollectionView;

  private View btShareView;

  private View btBackView;

  /**
   * source is the root that is searched. All 22 ids looked up below must exist in the layout, or
   * construction throws on the first missing one.
   */
  public ActivityH5NewsDetail_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tvPageTitle, "field 'tvPageTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvRefreshList = Utils.findRequiredViewAsType(source, R.id.rv_refresh_list, "field 'rvRefreshList'", RecyclerView.class);
    View view;
    // Clickable views are bound in two steps, findRequiredView and then castView, so a failure
    // message names both the field and the click method. The raw view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.input_content, "field 'inputContent' and method 'onViewClicked'");
    target.inputContent = Utils.castView(view, R.id.input_content, "field 'inputContent'", TextView.class);
    inputContentView = view;
    // Each clickable view gets its own listener class, built with this binding and the target
    // activity.
    view.setOnClickListener(new NewsDetailClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bt_like, "field 'btLike' and method 'onViewClicked'");
    target.btLike = Utils.castView(view, R.id.bt_like, "field 'btLike'", ImageView.class);
    btLikeView = view;
    view.setOnClickListener(new NewsDetailLikeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bt_collection, "field 'btCollection' and method 'onViewClicked'");
    target.btCollection = Utils.castView(view, R.id.bt_collection, "field 'btCollection'", ImageView.class);
    btCollectionView = view;
    view.setOnClickListener(new NewsDetailCollectionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bt_share, "field 'btShare' and method 'onViewClicked'");
    target.btShare = Utils.castView(view, R.id.bt_share, "field 'btShare'", ImageView.class);
    btShareView = view;
    view.setOnClickListener(new NewsDetailShareClickListener(this, target));
    target.btWrite = Utils.findRequiredViewAsType(source, R.id.bt_write, "field 'btWrite'", LinearLayout.class);
    target.toolbarGroup = Utils.findRequiredViewAsType(source, R.id.toolbarGroup, "field 'toolbarGroup'", LinearLayout.class);
    target.default_title = Utils.findRequiredViewAsType(source, R.id.default_title, "field 'default_title'", ImageView.class);
    target.detail_title = Utils.findRequiredViewAsType(source, R.id.cfh_detail_title, "field 'detail_title'", TextView.class);
    target.cfhDetailHead = Utils.findRequiredViewAsType(source, R.id.cfh_detail_head, "field 'cfhDetailHead'", RoundedImageView.class);
    target.cfhDetailName = Utils.findRequiredViewAsType(source, R.id.cfh_detail_name, "field 'cfhDetailName'", TextView.class);
    target.cfhDetailBtNotice = Utils.findRequiredViewAsType(source, R.id.cfh_detail_bt_notice, "field 'cfhDetailBtNotice'", TextView.class);
    target.cfhDetailToolbarHead = Utils.findRequiredViewAsType(source, R.id.cfh_detail_toolbar_head, "field 'cfhDetailToolbarHead'", RoundedImageView.class);
    target.ivBtNotice = Utils.findRequiredViewAsType(source, R.id.top_bt_notice, "field 'ivBtNotice'", TextView.class);
    target.toolbarScollTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_scoll_title, "field 'toolbarScollTitle'", LinearLayout.class);
    target.detail_top = Utils.findRequiredViewAsType(source, R.id.detail_top, "field 'detail_top'", LinearLayout.class);
    target.cfhDetailScrollview = Utils.findRequiredViewAsType(source, R.id.cfh_detail_scrollview, "field 'cfhDetailScrollview'", MyNestedScrollViewWithPDF.class);
    // The field named webview_container is bound to the flFragmentContainer id, not to an id of
    // the same name.
    target.webview_container = Utils.findRequiredViewAsType(source, R.id.flFragmentContainer, "field 'webview_container'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'bt_back' and method 'onViewClicked'");
    target.bt_back = Utils.castView(view, R.id.bt_back, "field 'bt_back'", ImageView.class);
    btBackView = view;
    view.setOnClickListener(new NewsDetailNoArgClickListener(this, target));
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind, or one made after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvPageTitle = null;
    target.toolbar = null;
    target.rvRefreshList = null;
    target.inputContent = null;
    target.btLike = null;
    target.btCollection = null;
    target.btShare = null;
    target.btWrite = null;
    target.toolbarGroup = null;
    target.default_title = null;
    target.detail_title = null;
    target.cfhDetailHead = null;
    target.cfhDetailName = null;
    target.cfhDetailBtNotice = null;
    target.cfhDetailToolbarHead = null;
    target.ivBtNotice = null;
    target.toolbarScollTitle = null;
    target.detail_top = null;
    target.cfhDetailScrollview = null;
    target.webview_container = null;
    target.bt_back = null;
    target.appBarLayout = null;

    // Removing each listener drops that listener's references to this binding and to the activity.
    inputContentView.setOnClickListener(null);
    inputContentView = null;
    btLikeView.setOnClickListener(null);
    btLikeView = null;
    btCollectionView.setOnClickListener(null);
    btCollectionView = null;
    btShareView.setOnClickListener(null);
    btShareView = null;
    btBackView.setOnClickListener(null);
    btBackView = null;

    // Cleared last, so any later unbind fails the guard above.
    this.target = null;
  }
}
