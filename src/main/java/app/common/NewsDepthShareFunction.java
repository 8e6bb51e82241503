/*
 * Map step behind ShareHelper.fetchContent that turns a ShareContent into a share image. apply
 * casts the item, and buildDepthShareImage fills a layout with the title and a QR code, draws it
 * to a bitmap and stores that with setShareImg. The same object comes back changed, so type-3
 * WeChat and Weibo shares can read getShareImg afterwards.
 */
package app.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.api.Urls;
import app.ui.dialog.QrCodeUtils;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.local.ShareContent;
import com.sellano.cfw.ui.base.BaseCommonActivity;

import io.reactivex.functions.Function;

final class NewsDepthShareFunction implements Function {

    final BaseCommonActivity activity;

    NewsDepthShareFunction(BaseCommonActivity activity) {
        this.activity = activity;
    }

    public ShareContent buildDepthShareImage(ShareContent content) throws Exception {
        // Inflated with no parent. createBitmapFromView sets the width to the screen width and lets the
        // height follow the content.
        View lay = activity.getLayoutInflater().inflate(R.layout.layout_news_depth_share_img, null);
        TextView tvTitle = lay.findViewById(R.id.tvTitle);
        tvTitle.setText(content.getTitle());

        ImageView ivQrCode = lay.findViewById(R.id.ivQrCode);
        // The QR code encodes the mobile page URL built from the content id, and the launcher icon
        // is passed along with it.
        Bitmap bmpQr = QrCodeUtils.createQrCode(Urls.buildMobileUrl(content.getId()), BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher));
        ivQrCode.setImageBitmap(bmpQr);

        // generate capture
        Bitmap bmpShareBg = ShareHelper.createBitmapFromView(lay);
        content.setShareImg(bmpShareBg);
        return content;
    }

    @Override
    public Object apply(Object t) throws Exception {
        ShareContent shareContent = (ShareContent) t;
        buildDepthShareImage(shareContent);
        return shareContent;
    }
}
