/*
 * Displays one block of text, passed through TextFormatter, in a single TextView that ButterKnife
 * binds.
 */
package com.sellano.cfw.ui.index.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sellano.acfw.R;
import com.sellano.cfw.app.TextFormatter;
import com.sellano.cfw.ui.base.BaseLoadingFragment;

public class LiveNoticeIntroFragment extends BaseLoadingFragment {

    public static LiveNoticeIntroFragment newInstance() {
        LiveNoticeIntroFragment fragment = new LiveNoticeIntroFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_notice_intro;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View contentView) {
        tvContent.setText(TextFormatter.format(content));
    }

    /**
     * Works before or after the view exists. The text is always kept in content, and the TextView
     * is updated at once only when it is already bound; otherwise initView applies the stored text
     * later.
     */
    public void setContent(String content) {
        this.content = content;
        if (tvContent != null) {
            tvContent.setText(TextFormatter.format(this.content));
        }
    }

    private String content;

    @BindView(R.id.tvContent)
    TextView tvContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
    }
}
