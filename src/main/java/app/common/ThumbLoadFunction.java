/*
 * Map step behind ShareHelper.prepareShareContent. It casts the item to ShareContent, fills its
 * thumbnail bitmap through loadThumbnail and passes the same object on; that call blocks on Glide,
 * so run it off the main thread.
 */
package app.common;

import com.sellano.cfw.bean.local.ShareContent;
import com.sellano.cfw.ui.base.BaseCommonActivity;

import io.reactivex.functions.Function;

final class ThumbLoadFunction implements Function {
    final BaseCommonActivity activity;

    ThumbLoadFunction(BaseCommonActivity activity) {
        this.activity = activity;
    }

    public ShareContent attachThumb(ShareContent content) throws Exception {
        ShareHelper.loadThumbnail(activity, content);
        return content;
    }

    @Override
    public Object apply(Object t) throws Exception {
        ShareContent shareContent = (ShareContent) t;
        attachThumb(shareContent);
        return shareContent;
    }
}
