/*
 * Adds InvestQaActivity's own bindings on top of the base refresh-list binding: the ivFunction
 * field and the click listener on ivAskQuestion. unbind lets the base class release its bindings
 * first and then clears these two.
 */
package com.sellano.cfw.ui.index.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.sellano.acfw.R;
import com.sellano.cfw.ui.base.BaseRefreshListActivity_ViewBinding;

public class InvestQaActivity_ViewBinding<T extends InvestQaActivity> extends BaseRefreshListActivity_ViewBinding<T> {
    private View askQuestionView;

    public InvestQaActivity_ViewBinding(final T activity, View source) {
        // The base views are bound before the subclass adds its own.
        super(activity, source);

        activity.ivFunction = Utils.findRequiredViewAsType(source, R.id.ivFunction, "field 'ivFunction'", ImageView.class);

        this.askQuestionView = Utils.findRequiredView(source, R.id.ivAskQuestion, "method 'bindClickEvent'");
        this.askQuestionView.setOnClickListener(new InvestQaBindingClickListener(this, activity));
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind, so the activity can still be
        // reached to clear ivFunction afterwards.
        T activity = target;
        super.unbind();

        activity.ivFunction = null;

        // Detaching the listener drops the view's link back to the activity.
        this.askQuestionView.setOnClickListener(null);
        this.askQuestionView = null;
    }
}
