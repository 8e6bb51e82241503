/*
 * Renders a Q&A list entry from either of two bean types: bindQa takes an
 * InvestQaListResp.DataListBean and bindTabData takes a TabDataBean. Both set the title and an
 * optional tag, then decide whether the answer block shows: avatar, nickname, answer text, the
 * like/comment line and their containers. Both finish by installing a click listener built from
 * the question id. setAnswerVisible is the single switch for that block, and clearClick removes
 * the listener again.
 */
package com.sellano.cfw.view.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.ImageLoader;

import com.sellano.acfw.R;
import com.sellano.cfw.app.TextFormatter;
import com.sellano.cfw.bean.resp.InvestQaListResp;
import com.sellano.cfw.bean.resp.TabDataBean;

public class ItemCommonInvestmentQa extends LinearLayout {

    private TextView titleView;
    private LinearLayout tagLayout;
    private TextView tagNameView;
    private ImageView avatarView;
    private TextView nicknameView;
    private TextView answerView;
    private TextView likeCommentView;

    private View headerLayout;
    private View answerLayout;
    private View dividerView;

    public ItemCommonInvestmentQa(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Orientation is set before inflating so the inflated children stack vertically.
     */
    private void initView(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.item_common_investment_qa, this, true);

        titleView = findViewById(R.id.tvTitle);
        tagLayout = findViewById(R.id.llTag);
        tagNameView = findViewById(R.id.tvTagName);
        avatarView = findViewById(R.id.ivUserHeader);
        nicknameView = findViewById(R.id.tvNickname);
        answerView = findViewById(R.id.tvAnswer);
        likeCommentView = findViewById(R.id.tvAgreeAndComment);

        headerLayout = findViewById(R.id.llHeader);
        answerLayout = findViewById(R.id.llAnswer);
        dividerView = findViewById(R.id.viewDivider);

        // The tag row starts GONE, so an unbound item shows no empty tag until a bind reveals it.
        tagLayout.setVisibility(GONE);
    }

    /**
     * INVISIBLE rather than GONE keeps the divider's space, so hiding it does not shift the layout
     * around it.
     */
    public void hideDivider() {
        dividerView.setVisibility(INVISIBLE);
    }

    /**
     * Each call replaces any earlier listener, so rebinding a reused item points clicks at the new
     * question id.
     */
    public void setOpenPageListener(String questionId) {
        setOnClickListener(new QaQuestionClickListener(this, questionId));
    }

    public ItemCommonInvestmentQa(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ItemCommonInvestmentQa(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void bindQa(InvestQaListResp.DataListBean bean) {
        titleView.setText(bean.getQa_info());
        tagLayout.setVisibility(TextUtils.isEmpty(bean.getLabel()) ? GONE : VISIBLE);
        tagNameView.setText(bean.getLabel());

        // The answer block shows only when a reply object exists and carries a non-empty user id.
        // A reply with a null or empty user id counts as no answer.
        if (bean.getReply_info() != null && !TextUtils.isEmpty(bean.getReply_info().getUser_id())) {
            ImageLoader.loadImagePlaceholder(getContext(), bean.getReply_info().getAvatar(), avatarView);
            nicknameView.setText(bean.getReply_info().getNickname());
            // Fills the like count and then the comment count into a string resource format.
            likeCommentView.setText(getContext().getString(R.string.text_like_comment_count_format,
                    bean.getReply_info().getLike_count(), bean.getReply_info().getComment_count()));
            answerView.setText(bean.getReply_info().getReply_info());
            setAnswerVisible(true);
        } else {
            setAnswerVisible(false);
        }

        // The listener is set after both branches, so the item stays clickable even when it has no
        // answer.
        setOpenPageListener(bean.getQa_id());
    }

    public ItemCommonInvestmentQa bindTabData(TabDataBean bean) {
        titleView.setText(TextFormatter.format(bean.getTitle()));
        tagLayout.setVisibility(TextUtils.isEmpty(bean.getQa_tag()) ? GONE : VISIBLE);
        tagNameView.setText(bean.getQa_tag());

        // Here the answer test is the reply text itself being non-empty, unlike bindQa, which
        // tests the reply's user id.
        if (!TextUtils.isEmpty(bean.getReply_info())) {
            ImageLoader.loadImagePlaceholder(getContext(), bean.getAvatar(), avatarView);
            nicknameView.setText(bean.getNickname());
            answerView.setText(bean.getReply_info());
            // Uses a different string resource from bindQa for the same two counts, still in
            // like-then-comment order.
            likeCommentView.setText(getContext().getString(R.string.text_like_comment_count_string_format,
                    bean.getLike_count(), bean.getComment_count()));
            setAnswerVisible(true);
        } else {
            setAnswerVisible(false);
        }
        setOpenPageListener(bean.getId());
        // Returns this so a caller can chain a further call on the same item.
        return this;
    }

    /**
     * Toggles the whole answer block at once. GONE removes the space, so an item without an answer
     * collapses to its title and tag.
     */
    private void setAnswerVisible(boolean visible) {
        if (visible) {
            avatarView.setVisibility(VISIBLE);
            nicknameView.setVisibility(VISIBLE);
            answerView.setVisibility(VISIBLE);
            likeCommentView.setVisibility(VISIBLE);
            headerLayout.setVisibility(VISIBLE);
            answerLayout.setVisibility(VISIBLE);
        } else {
            avatarView.setVisibility(GONE);
            nicknameView.setVisibility(GONE);
            answerView.setVisibility(GONE);
            likeCommentView.setVisibility(GONE);
            headerLayout.setVisibility(GONE);
            answerLayout.setVisibility(GONE);
        }
    }

    /**
     * Setting a non-null click listener makes a view clickable, and passing null does not undo
     * that, so clickability is cleared explicitly.
     */
    public void clearClick() {
        setOnClickListener(null);
        setClickable(false);
    }
}
