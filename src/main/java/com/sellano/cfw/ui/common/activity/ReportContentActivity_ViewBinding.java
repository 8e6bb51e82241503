/*
 * Connects ReportContentActivity's annotated fields to views found by id in the inflated layout,
 * after the base binding has run. The commit button's clicks go through a debouncing listener to
 * bindClickEvent. unbind clears every field bound here and removes that listener.
 */
package com.sellano.cfw.ui.common.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellano.acfw.R;
import com.sellano.cfw.ui.base.BaseRefreshListActivity_ViewBinding;

public class ReportContentActivity_ViewBinding<T extends ReportContentActivity> extends BaseRefreshListActivity_ViewBinding<T> {
  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View commitView;

  public ReportContentActivity_ViewBinding(final T target, View source) {
    super(target, source);
    // findRequiredView fails at bind time if the layout lacks the id, and the quoted text names
    // the missing field.
    target.etReportContent = Utils.findRequiredViewAsType(source, R.id.etReportContent, "field 'etReportContent'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'bindClickEvent'");
    target.btnCommit = Utils.castView(view, R.id.btnCommit, "field 'btnCommit'", Button.class);
    commitView = view;
    // The debouncing listener drops taps that follow too closely, so bindClickEvent isn't run
    // twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.bindClickEvent(clickedView);
      }
    });
    target.tvReportCount = Utils.findRequiredViewAsType(source, R.id.tvReportCount, "field 'tvReportCount'", TextView.class);
    target.llReportTip = Utils.findRequiredViewAsType(source, R.id.llReportTip, "field 'llReportTip'", LinearLayout.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srlRefresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Cast to reach the activity's fields before super.unbind() runs.
    ReportContentActivity target = (ReportContentActivity) this.target;

    super.unbind();
    target.etReportContent = null;
    target.btnCommit = null;
    target.tvReportCount = null;
    target.llReportTip = null;
    target.srlRefresh = null;

    // Removes the listener so the view no longer points back to the activity.
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
