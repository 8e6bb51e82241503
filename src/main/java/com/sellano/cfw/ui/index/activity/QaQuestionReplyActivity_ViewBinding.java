/*
 * Extends the base refresh-list binding for the answer screen. It assigns the share icon, the vote
 * icons, the like count and the like row to the target activity. The dislike icon, like row and
 * comment button each get their own click-listener object, and each of those views is kept in a
 * private field so unbind can detach it.
 */
package com.sellano.cfw.ui.index.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sellano.acfw.R;
import com.sellano.cfw.ui.base.BaseRefreshListActivity_ViewBinding;

public class QaQuestionReplyActivity_ViewBinding<T extends QaQuestionReplyActivity> extends BaseRefreshListActivity_ViewBinding<T> {
    
    private View dislikeView;
    
    private View likeView;

    private View applyView;

    public QaQuestionReplyActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // ivFunction is assigned only as a field. Its click listener is attached later, in the
        // activity's initData.
        target.ivFunction = Utils.findRequiredViewAsType(source, R.id.ivFunction, "field 'ivFunction'", ImageView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.ivDislike, "field 'ivDislike' and method 'bindClickEvent'");
        target.ivDislike = Utils.castView(view, R.id.ivDislike, "field 'ivDislike'", ImageView.class);
        dislikeView = view;
        view.setOnClickListener(new QaQuestionReplyDislikeClickListener(this, target));

        // ivLike and tvLikeCount are found but get no listener here; taps on the like row are
        // handled through llLike.
        target.ivLike = Utils.findRequiredViewAsType(source, R.id.ivLike, "field 'ivLike'", ImageView.class);
        target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tvLikeCount, "field 'tvLikeCount'", TextView.class);

        view = Utils.findRequiredView(source, R.id.llLike, "field 'llLike' and method 'bindClickEvent'");
        target.llLike = Utils.castView(view, R.id.llLike, "field 'llLike'", LinearLayout.class);
        likeView = view;
        view.setOnClickListener(new QaQuestionReplyLikeClickListener(this, target));

        // tvApply has no field in the activity. Only its click listener is bound.
        view = Utils.findRequiredView(source, R.id.tvApply, "method 'bindClickEvent'");
        applyView = view;
        view.setOnClickListener(new QaQuestionReplyApplyClickListener(this, target));
    }

    @Override
    public void unbind() {
        // The target is read before super.unbind so the subclass fields can still be cleared
        // afterwards.
        T target = this.target;

        super.unbind();

        target.ivFunction = null;
        target.ivDislike = null;
        target.ivLike = null;
        target.tvLikeCount = null;
        target.llLike = null;

        // Each listener is removed before its view reference is dropped, so the views stop
        // referring to this binding.
        dislikeView.setOnClickListener(null);
        dislikeView = null;
        likeView.setOnClickListener(null);
        likeView = null;
        applyView.setOnClickListener(null);
        applyView = null;
    }
}
