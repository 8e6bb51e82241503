/*
 * Opens the target of a tapped comment row, keyed by reply_id. A reply_type of "1" opens the
 * question reply page, and any other type opens the H5 news detail with empty title arguments.
 * Rows with no item or an empty reply_id do nothing.
 */
package com.sellano.cfw.ui.mine.activity;

import android.text.TextUtils;
import android.view.View;

import com.sellano.cfw.bean.resp.MyCommentResp;
import com.sellano.cfw.ui.caifuhao.activity.ActivityH5NewsDetail;
import com.sellano.cfw.ui.index.activity.QaQuestionReplyActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

class MyCommentItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final MyCommentActivity activity;

  MyCommentItemClickListener(MyCommentActivity activity) { this.activity = activity; }

  @Override
  public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
    MyCommentResp.DataListBean bean = (MyCommentResp.DataListBean) activity.adapter.getItem(position);
    if(bean != null && !TextUtils.isEmpty(bean.getReply_id())) {
      if("1".equals(bean.getReply_type())) {
        QaQuestionReplyActivity.start(activity, bean.getReply_id());
      } else {
        ActivityH5NewsDetail.startWithTitle(activity, bean.getReply_id(),
            "", "");
      }
    }
  }
}
