/*
 * Binds the edit-mode controls of MyCollectActivity on top of the base refresh-list bindings.
 * Three text views get click listeners, and the operate bar is only looked up. Each view that gets
 * a listener is also kept here, so unbind can detach it.
 */
package com.sellano.cfw.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sellano.acfw.R;
import com.sellano.cfw.ui.base.BaseRefreshListActivity_ViewBinding;

public class MyCollectActivity_ViewBinding<T extends MyCollectActivity> extends BaseRefreshListActivity_ViewBinding<T> {
    private View tvFunctionView;
    private View tvSelectAllView;
    private View tvDeleteView;

    public MyCollectActivity_ViewBinding(T target, View source) {
        // The base binding runs first, so the inherited list views are bound before these extra
        // views.
        super(target, source);
        // Utils throws if an id is missing, quoting the description string, so the layout must
        // contain all four ids.
        View view = Utils.findRequiredView(source, R.id.tvFunction, "field 'tvFunction' and method 'bindClickEvent'");
        target.tvFunction = Utils.castView(view, R.id.tvFunction, "field 'tvFunction'", TextView.class);
        tvFunctionView = view;
        view.setOnClickListener(new MyCollectFunctionClickListener(this, target));
        target.llOperate = Utils.findRequiredViewAsType(source, R.id.llOperate, "field 'llOperate'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tvSelectAll, "field 'tvSelectAll' and method 'bindClickEvent'");
        target.tvSelectAll = Utils.castView(view, R.id.tvSelectAll, "field 'tvSelectAll'", TextView.class);
        tvSelectAllView = view;
        view.setOnClickListener(new MyCollectSelectAllClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'bindClickEvent'");
        target.tvDelete = Utils.castView(view, R.id.tvDelete, "field 'tvDelete'", TextView.class);
        tvDeleteView = view;
        view.setOnClickListener(new MyCollectDeleteClickListener(this, target));
    }

    @Override
    public void unbind() {
        // target is read into a local before super.unbind(), so the subclass fields can still be
        // cleared afterwards.
        T target = this.target;
        super.unbind();

        target.tvFunction = null;
        target.llOperate = null;
        target.tvSelectAll = null;
        target.tvDelete = null;

        // Removing the listeners stops the views from holding objects that reference this binding
        // and the activity.
        tvFunctionView.setOnClickListener(null);
        tvFunctionView = null;
        tvSelectAllView.setOnClickListener(null);
        tvSelectAllView = null;
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
    }
}
