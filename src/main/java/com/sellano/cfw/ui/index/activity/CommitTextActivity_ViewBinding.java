/*
 * View binder for CommitTextActivity. It finds the required views in the inflated layout, assigns
 * tvFunction, etInputContent and tvQuestionTitle to the activity, and attaches
 * CommitTextFunctionClickListener and CommitTextCancelClickListener to the function and cancel
 * views. unbind clears these fields and listeners; a second call throws IllegalStateException.
 */
package com.sellano.cfw.ui.index.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellano.acfw.R;

public class CommitTextActivity_ViewBinding<T extends CommitTextActivity> implements Unbinder {
    protected T target;
    private View functionView;
    private View cancelView;

    public CommitTextActivity_ViewBinding(final T target, View view) {
        this.target = target;
        // The description string is used in the error raised when the view is missing from the
        // layout.
        View findRequiredView = Utils.findRequiredView(view, R.id.tvFunction, "field 'tvFunction' and method 'bindClickEvent'");
        target.tvFunction = Utils.castView(findRequiredView, R.id.tvFunction, "field 'tvFunction'", TextView.class);
        // Kept so unbind can detach the listener; tvCancel has no activity field, so its view is
        // held only here.
        functionView = findRequiredView;
        findRequiredView.setOnClickListener(new CommitTextFunctionClickListener(this, target));
        target.etInputContent = Utils.findRequiredViewAsType(view, R.id.etInputContent, "field 'etInputContent'", EditText.class);
        target.tvQuestionTitle = Utils.findRequiredViewAsType(view, R.id.tvQuestionTitle, "field 'tvQuestionTitle'", TextView.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.tvCancel, "method 'bindClickEvent'");
        cancelView = findRequiredView2;
        findRequiredView2.setOnClickListener(new CommitTextCancelClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.tvFunction = null;
        target.etInputContent = null;
        target.tvQuestionTitle = null;
        functionView.setOnClickListener(null);
        functionView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        this.target = null;
    }
}
