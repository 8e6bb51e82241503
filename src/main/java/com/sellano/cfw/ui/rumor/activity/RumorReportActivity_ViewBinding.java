/*
 * Finds the report screen's views in a source view, assigns them to the activity's fields and
 * attaches the click handlers for the submit button and the region row. Both clicks go through
 * BindingClickListener to bindClickEvent. unbind reverses this by nulling every field and
 * listener. A second unbind throws IllegalStateException because target is already null.
 */
package com.sellano.cfw.ui.rumor.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellano.acfw.R;

public class RumorReportActivity_ViewBinding<T extends RumorReportActivity> implements Unbinder {
  protected T target;

  private View btnCommitView;
  private View reportAreaView;

  public RumorReportActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup fails if the view is missing or has the wrong type; the string names the field
    // in that error.
    target.rvRefreshList = Utils.findRequiredViewAsType(source, R.id.rvRefreshList, "field 'rvRefreshList'", RecyclerView.class);
    target.etReportContent = Utils.findRequiredViewAsType(source, R.id.etReportContent, "field 'etReportContent'", EditText.class);
    target.etReportContact = Utils.findRequiredViewAsType(source, R.id.etReportContact, "field 'etReportContact'", EditText.class);
    target.tvReportCount = Utils.findRequiredViewAsType(source, R.id.tvReportCount, "field 'tvReportCount'", TextView.class);
    target.tvReportArea = Utils.findRequiredViewAsType(source, R.id.tvReportArea, "field 'tvReportArea'", TextView.class);
    target.tvEnableDesc = Utils.findRequiredViewAsType(source, R.id.tvEnableDesc, "field 'tvEnableDesc'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'bindClickEvent'");
    target.btnCommit = Utils.castView(view, R.id.btnCommit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new BindingClickListener(this, target));
    // The region row is only a click target with no activity field, so this binding keeps the
    // reference so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.llReportArea, "method 'bindClickEvent'");
    reportAreaView = view;
    view.setOnClickListener(new BindingClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvRefreshList = null;
    target.etReportContent = null;
    target.etReportContact = null;
    target.tvReportCount = null;
    target.tvReportArea = null;
    target.tvEnableDesc = null;
    target.btnCommit = null;

    // Listeners are detached so that the views no longer call into the activity after unbind.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    reportAreaView.setOnClickListener(null);
    reportAreaView = null;

    this.target = null;
  }
}
