/*
 * Looks up MainIndexFragment's views by id inside a given root view and stores them in the
 * fragment's fields. Taps on the search view are routed through SearchClickListener to
 * bindClickEvent. unbind clears those fields and the click listener. Calling unbind a second time
 * throws IllegalStateException, because the target is already null.
 */
package com.sellano.cfw.ui.index;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellano.acfw.R;
import com.sellano.cfw.view.tablayout.CustomTabLayout;

public class MainIndexFragment_ViewBinding<T extends MainIndexFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View viewSearch;

  public MainIndexFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing from the root; the description string names the field
    // in that error.
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srlRefresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    target.viewStatusBarPlaceholder = Utils.findRequiredView(source, R.id.viewStatusBarPlaceholder, "field 'viewStatusBarPlaceholder'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CustomTabLayout.class);
    target.viewTabShade = Utils.findRequiredView(source, R.id.viewTabShade, "field 'viewTabShade'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPagerMainIndex, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tvSearch, "method 'bindClickEvent'");
    viewSearch = view;
    view.setOnClickListener(new SearchClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.srlRefresh = null;
    target.viewStatusBarPlaceholder = null;
    target.tabLayout = null;
    target.viewTabShade = null;
    target.viewPager = null;

    viewSearch.setOnClickListener(null);
    viewSearch = null;

    this.target = null;
  }
}
