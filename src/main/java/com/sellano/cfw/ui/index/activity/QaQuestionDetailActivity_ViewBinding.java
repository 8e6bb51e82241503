/*
 * Extends the base refresh-list binding with the ivFunction image view and clears it again on
 * unbind.
 */
package com.sellano.cfw.ui.index.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.sellano.acfw.R;
import com.sellano.cfw.ui.base.BaseRefreshListActivity_ViewBinding;

public class QaQuestionDetailActivity_ViewBinding<T extends QaQuestionDetailActivity> extends BaseRefreshListActivity_ViewBinding<T> {
    public QaQuestionDetailActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.ivFunction = Utils.findRequiredViewAsType(source, R.id.ivFunction, "field 'ivFunction'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The target is captured before super.unbind runs, so its field can still be cleared
        // afterwards.
        T target = this.target;

        super.unbind();

        target.ivFunction = null;
    }
}
