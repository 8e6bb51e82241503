/*
 * Binds FragmentCaifuHaoMain's views and string arrays from its root view, and later clears them.
 * The constructor looks up each required view by id and wires the search and join views to
 * debounced listeners that call the fragment's onViewClicked. Those two views are also kept in
 * fields so unbind can remove their listeners. unbind nulls the fragment's view fields, detaches
 * both listeners and drops the target.
 */
package com.sellano.cfw.ui.caifuhao;

import android.content.res.Resources;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellano.acfw.R;
import com.sellano.cfw.view.tablayout.CustomTabLayout;

public class FragmentCaifuHaoMain_ViewBinding<T extends FragmentCaifuHaoMain> implements Unbinder {
  protected T target;

  private View view2131296355;

  private View view2131296350;

  public FragmentCaifuHaoMain_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tabLayoutTitles = Utils.findRequiredViewAsType(source, R.id.tabLayout_titles, "field 'tabLayoutTitles'", CustomTabLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_search, "field 'btSearch' and method 'onViewClicked'");
    target.btSearch = Utils.castView(view, R.id.bt_search, "field 'btSearch'", ImageView.class);
    view2131296355 = view;
    view.setOnClickListener(new SearchClickListener(this, target));
    target.viewPagerCfh = Utils.findRequiredViewAsType(source, R.id.viewPager_cfh, "field 'viewPagerCfh'", ViewPager.class);
    target.viewStatusBarPlaceholder = Utils.findRequiredView(source, R.id.viewStatusBarPlaceholder, "field 'viewStatusBarPlaceholder'");
    view = Utils.findRequiredView(source, R.id.bt_join_media, "field 'btJoinMedia' and method 'onViewClicked'");
    target.btJoinMedia = Utils.castView(view, R.id.bt_join_media, "field 'btJoinMedia'", ImageView.class);
    view2131296350 = view;
    view.setOnClickListener(new JoinMediaClickListener(this, target));
    // The arrays are read from the root view's resources at bind time, so they are filled before
    // onFirstVisible reads them.
    Resources res = source.getResources();
    target.titles_caifuhao = res.getStringArray(R.array.title_index_caifuhao);
    target.titles_caifuhao_type = res.getStringArray(R.array.title_index_caifuhao_type);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabLayoutTitles = null;
    target.btSearch = null;
    target.viewPagerCfh = null;
    target.viewStatusBarPlaceholder = null;
    target.btJoinMedia = null;

    view2131296355.setOnClickListener(null);
    view2131296355 = null;
    view2131296350.setOnClickListener(null);
    view2131296350 = null;

    this.target = null;
  }
}
