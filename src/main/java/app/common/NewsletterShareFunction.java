/*
 * Map step behind ShareHelper.prepareAsync that renders a newsletter-style ShareContent into a
 * bitmap. buildShareImage fills in the time, the title, the HTML-stripped and truncated body, a
 * heading and, for positive style types, a QR code. It then draws the layout with
 * createBitmapFromView and stores the result with setShareImg. The input object is changed and
 * returned itself, not a copy.
 */
package app.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.api.ApiHelper;
import app.api.Urls;
import app.ui.dialog.QrCodeUtils;

import com.sellano.acfw.R;
import com.sellano.cfw.app.TextFormatter;
import com.sellano.cfw.bean.local.ShareContent;
import com.sellano.cfw.ui.base.BaseCommonActivity;

import io.reactivex.functions.Function;

final class NewsletterShareFunction implements Function {
    final BaseCommonActivity activity;

    NewsletterShareFunction(BaseCommonActivity activity) {
        this.activity = activity;
    }

    public ShareContent buildShareImage(ShareContent content) throws Exception {
        // Inflated with no parent. createBitmapFromView later measures it at screen width with unbounded
        // height.
        View lay = activity.getLayoutInflater().inflate(R.layout.dialog_share_content_newsletter, null);
        TextView tvTime = lay.findViewById(R.id.tvTime);
        tvTime.setText(content.getTime());

        TextView tvTitle = lay.findViewById(R.id.tvTitle);
        tvTitle.setText(content.getTitle());
        // An empty or null title sets the title view to GONE, so it takes no space in the measured
        // height.
        lay.findViewById(R.id.tvTitle).setVisibility(TextUtils.isEmpty(content.getTitle()) ? View.GONE : View.VISIBLE);

        // Tags and all whitespace are removed first, and the same stripped text decides both the
        // truncated body and whether the download-app hint is shown.
        String strippedContent = ShareHelper.stripHtml(content.getContent());
        TextView tvContent = lay.findViewById(R.id.tvContent);
        tvContent.setText(ApiHelper.truncateText(strippedContent, content.getSource()));
        lay.findViewById(R.id.tvDownloadAppDesc).setVisibility(ApiHelper.isLongText(strippedContent) ? View.VISIBLE : View.GONE);

        String appName = null;
        // The style type picks the heading: 31, 32 and 33 each map to their own string resource,
        // and any other positive value maps to the app name. Only positive types get a QR code, so
        // zero or negative types show the app name and leave the QR view as inflated.
        if (content.getStyleType() > 0) {
            if (content.getStyleType() == 31) {
                appName = TextFormatter.getString(R.string.text_share_newsletter_title);
            } else if (content.getStyleType() == 32) {
                appName = TextFormatter.getString(R.string.text_share_fabuyi_title);
            } else if (content.getStyleType() == 33) {
                appName = TextFormatter.getString(R.string.text_share_rumorclear_title);
            } else {
                appName = TextFormatter.getAppName();
            }
            ImageView ivQrCode = lay.findViewById(R.id.qrcode);
            Bitmap bmpQr = QrCodeUtils.createQrCode(Urls.buildMobileUrl(content.getId()), BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher));
            ivQrCode.setImageBitmap(bmpQr);
        } else {
            appName = TextFormatter.getAppName();
        }

        TextView tvAppName = lay.findViewById(R.id.title);
        tvAppName.setText(appName);

        Bitmap bmpShareImg = ShareHelper.createBitmapFromView(lay);
        content.setShareImg(bmpShareImg);
        return content;
    }

    @Override
    public Object apply(Object t) throws Exception {
        ShareContent shareContent = (ShareContent) t;
        buildShareImage(shareContent);
        return shareContent;
    }
}
