/*
 * Links the activity's three views, its back-button click and two string-array resources from an
 * inflated layout, and unbind undoes the view and listener links. findRequiredView fails in the
 * constructor when a required id is missing. The back button's view is kept so unbind can detach
 * its listener. A second unbind finds target null and throws.
 */
package com.sellano.cfw.ui.caifuhao.activity;

import android.content.res.Resources;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellano.acfw.R;
import com.sellano.cfw.view.tablayout.CustomTabLayout;

public class ActivityCFHMediaListDetail_ViewBinding<T extends ActivityCFHMediaListDetail> implements Unbinder {
  protected T target;

  private View btBackView;

  public ActivityCFHMediaListDetail_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    btBackView = view;
    // The click goes through a separate listener class that receives both this binding and the
    // activity.
    view.setOnClickListener(new MediaListDetailClickListener(this, target));
    target.tabLayoutTitles = Utils.findRequiredViewAsType(source, R.id.tabLayout_titles, "field 'tabLayoutTitles'", CustomTabLayout.class);
    target.viewPagerCfh = Utils.findRequiredViewAsType(source, R.id.viewPager_cfh, "field 'viewPagerCfh'", ViewPager.class);

    Resources res = source.getResources();
    // The arrays are read from resources and, unlike the views, are left in place by unbind.
    target.titles_caifuhao = res.getStringArray(R.array.title_index_caifuhao);
    target.titles_caifuhao_type = res.getStringArray(R.array.title_index_caifuhao_type);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btBack = null;
    target.tabLayoutTitles = null;
    target.viewPagerCfh = null;

    btBackView.setOnClickListener(null);
    btBackView = null;

    this.target = null;
  }
}
