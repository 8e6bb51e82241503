/*
 * Builds ShareContent objects and sends them to WeChat, Weibo and QQ. The factory methods set the
 * type: 0 for link, QA and web shares, 3 for news rendered as an image, and 4 for video. The
 * prepare methods wrap content in a lazy Observable whose map step either loads a cached thumbnail
 * or renders the share image. Type-3 content needs that image rendered before buildWxRequest or
 * shareToWeibo runs, while a missing thumbnail falls back to the launcher icon. compressJpeg and
 * compressSquare turn bitmaps into JPEG bytes for the platform messages, and stripHtml cleans
 * titles and text on the way in.
 */
package app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.sellano.acfw.R;
import com.sellano.cfw.app.TextFormatter;
import com.sellano.cfw.bean.local.ShareContent;
import com.sellano.cfw.ui.base.BaseCommonActivity;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.tauth.Tencent;

import io.reactivex.Observable;

import java.io.ByteArrayOutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ShareHelper {

    /**
     * Type-0 content with no image; createContent replaces an empty desc with the default share
     * text.
     */
    public static ShareContent createQaShareContent(String title, String desc, String url) {
        return createContent(title, desc, null, url);
    }

    public static ShareContent createNewsShare(String title, String content, String time, String source, String id, int styleType) {
        // Type 3 makes the WeChat and Weibo paths read getShareImg, so the image must be built
        // with prepareAsync or fetchContent first.
        ShareContent shareContent = new ShareContent(3, title, null, content, time, null, null);
        shareContent.setSource(source);
        shareContent.setId(id);
        shareContent.setStyleType(styleType);
        return shareContent;
    }

    /**
     * Link share with no description, so the default share text always fills desc.
     */
    public static ShareContent buildLinkShare(String title, String url) {
        return createContent(title, null, null, url);
    }

    /**
     * Type 4 takes the WeChat video path; the thumb URL is only loaded later, by loadThumbnail,
     * from Glide's cache.
     */
    public static ShareContent newVideoContent(String title, String desc, String url, String thumb) {
        ShareContent content = new ShareContent(4, stripHtml(title), TextUtils.isEmpty(desc) ? TextFormatter.getString(R.string.text_share_desc) : desc, null, url);
        content.setThumbUrl(thumb);
        return content;
    }

    public static ShareContent createWebShare(String title, String desc, String url, String thumb) {
        ShareContent content = createContent(title, desc, null, url);
        content.setThumbUrl(thumb);
        return content;
    }

    /**
     * Base type-0 factory. The title goes through stripHtml, which also deletes all whitespace, so
     * "Breaking news" becomes "Breakingnews"; a null or empty desc becomes the default share text.
     */
    public static ShareContent createContent(String title, String desc, String img, String url) {
        return new ShareContent(0, stripHtml(title), TextUtils.isEmpty(desc) ? TextFormatter.getString(R.string.text_share_desc) : desc, img, url);
    }

    /**
     * Nothing runs until subscription. The map step calls loadThumbnail, which blocks on Glide, so
     * subscribe through a transformer such as RxSchedulers.ioToMain.
     */
    public static Observable<ShareContent> prepareShareContent(BaseCommonActivity activity, ShareContent shareContent) {
        return Observable.just(shareContent).map(new ThumbLoadFunction(activity));
    }

    /**
     * Renders the newsletter image with NewsletterShareFunction and emits the same content object
     * with getShareImg set.
     */
    public static Observable<ShareContent> prepareAsync(BaseCommonActivity activity, ShareContent shareContent) {
        return Observable.just(shareContent).map(new NewsletterShareFunction(activity));
    }

    /**
     * Same as prepareAsync, but uses the depth-article layout from NewsDepthShareFunction.
     */
    public static Observable<ShareContent> fetchContent(BaseCommonActivity activity, ShareContent shareContent) {
        return Observable.just(shareContent).map(new NewsDepthShareFunction(activity));
    }

    public static void loadThumbnail(Context context, ShareContent shareContent) {

        // Cleared first, so an empty URL, a cache miss or any load error leaves null, and
        // buildWxRequest then uses the scaled launcher icon instead.
        shareContent.setThumbBitmap(null);
        if (!TextUtils.isEmpty(shareContent.getThumbUrl())) {
            try {
                // onlyRetrieveFromCache means no network fetch: an uncached image fails, the
                // exception is swallowed and the thumbnail stays null. get() blocks until Glide
                // finishes the 140x140 request.
                Bitmap bitmap = Glide.with(context).asBitmap()
                                .apply(RequestOptions.priorityOf(Priority.HIGH).onlyRetrieveFromCache(true))
                        .load(shareContent.getThumbUrl()).submit(140, 140).get();
                shareContent.setThumbBitmap(bitmap);
            } catch (Exception e) {

            }
        }
    }

    public static void shareToQq(BaseCommonActivity activity, ShareContent shareContent, boolean inQzone)
    {
        Bundle params = new Bundle();

        // When a local image path is present, only that path is sent, with req_type 5 for Qzone
        // and 1 otherwise. Without a path, the title is cut to 25 characters and the summary to
        // 40, so a 60-character body keeps its first 40.
        if (!TextUtils.isEmpty(shareContent.getImgPath())) {
            params.putString("imageLocalUrl", shareContent.getImgPath());
            if (inQzone) {
                params.putInt("req_type", 5);
            } else {
                params.putInt("req_type", 1);
            }
        } else {
            if (!TextUtils.isEmpty(shareContent.getTitle())) {
                params.putString("title", shareContent.getTitle().length() > 25 ? shareContent.getTitle().substring(0, 25) : shareContent.getTitle());
            }
            if (!TextUtils.isEmpty(shareContent.getContent())) {
                params.putString("summary", shareContent.getContent().length() > 40 ? shareContent.getContent().substring(0, 40) : shareContent.getContent());
            }
            if (inQzone) {
                params.putInt("req_type", 1);
            } else {
                params.putInt("req_type", 1);
            }
        }

        // cflag is 2 for Qzone and 1 for plain QQ; appName and targetUrl are added in both cases.
        params.putInt("cflag", inQzone ? 2 : 1);

        params.putString("appName", TextFormatter.getAppName());
        params.putString("targetUrl", shareContent.getUrl()); // 设置点击消息的跳转URL
        // Sharing happens only when createInstance returns an instance, and the results go to
        // QqShareListener.
        Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID", activity.getApplicationContext());
        if (tencent != null) {
            tencent.shareToQQ(activity, params, new QqShareListener());
        }
    }

    /**
     * Crops the top-left square whose side is the shorter edge into an RGB_565 copy and encodes it
     * as a quality-100 JPEG; a 300x200 source gives its left 200x200. With recycle true the source
     * is recycled after drawing, so callers must not use it afterwards; the copy is always
     * recycled.
     */
    public static byte[] compressSquare(Bitmap src, boolean recycle) {
        Bitmap bm = null;
        int length = 0;
        if (src.getHeight() > src.getWidth()) {
            length = src.getWidth();
            bm = Bitmap.createBitmap(src.getWidth(), src.getWidth(), Bitmap.Config.RGB_565);
        } else {
            length = src.getHeight();
            bm = Bitmap.createBitmap(src.getHeight(), src.getHeight(), Bitmap.Config.RGB_565);
        }
        Canvas canvas = new Canvas(bm);
        canvas.drawBitmap(src, new Rect(0, 0, length, length), new Rect(0, 0, length, length), null);
        if (recycle) {
            src.recycle();
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        bm.recycle();
        byte[] bytes = null;
        try {
            bytes = stream.toByteArray();
            stream.close();
        } catch (Exception ex) {
        }
        return bytes;
    }

    /**
     * Measures the view at exactly the screen width with unbounded height, so the height comes
     * from its content, then lays it out and draws it. RGB_565 has no alpha, so the canvas is
     * filled white first and undrawn areas come out white; a view that measures to zero height
     * makes createBitmap throw.
     */
    public static Bitmap createBitmapFromView(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(TextFormatter.screenWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bmpTemp = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bmpTemp);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bmpTemp;
    }

    /**
     * Encodes at quality 100, and while the result exceeds 200000 bytes it retries at 80, 70 and
     * so on down to 10, then stops. Example: 500000 bytes at 100, 300000 at 80 and 180000 at 70
     * returns the quality-70 bytes; if even quality 10 is too large, those bytes are returned
     * anyway.
     */
    public static byte[] compressJpeg(Bitmap bmp)
    {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        int options = 80;
        while (stream.toByteArray().length > 200000) {
            stream.reset();
            bmp.compress(Bitmap.CompressFormat.JPEG, options, stream);
            options -= 10;
            if (options <= 0) {
                break;
            }
        }
        return stream.toByteArray();
    }

    public static SendMessageToWX.Req buildWxRequest(BaseCommonActivity activity, ShareContent shareContent) {
        // Title and description are cut to 100 characters, and a description is only set when
        // there is a title.
        WXMediaMessage msg = new WXMediaMessage();
        if (!TextUtils.isEmpty(shareContent.getTitle())) {
            msg.title = shareContent.getTitle().length() > 100 ? shareContent.getTitle().substring(0, 100) : shareContent.getTitle();
            if (!TextUtils.isEmpty(shareContent.getDesc())) {
                msg.description = shareContent.getDesc().length() > 100 ? shareContent.getDesc().substring(0, 100) : shareContent.getDesc();
            }
        }

        // Types 1 and 2 and the default case end with a webpage object for getUrl plus a
        // thumbnail. Type 3 sends the rendered share image as JPEG bytes and requires getShareImg
        // to be set. Type 4 sends a video object.
        switch (shareContent.getType()) {
            case 1:
            case 2:
                WXTextObject helloText = new WXTextObject();
                if (!TextUtils.isEmpty(shareContent.getContent())) {
                    helloText.text = shareContent.getContent().length() > 900 ? shareContent.getContent().substring(0, 900) : shareContent.getContent();
                }
                msg.mediaObject = helloText;

                // A thumbnail from loadThumbnail is used as it is; otherwise the launcher icon,
                // scaled to 140x100, is used.
                Bitmap thumb = shareContent.getThumbBitmap();
                if (thumb != null) {
                    msg.setThumbImage(thumb);
                } else {
                    msg.setThumbImage(scaleThumb(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher)));
                }

                WXWebpageObject webPage = new WXWebpageObject();
                webPage.webpageUrl = shareContent.getUrl();
                msg.mediaObject = webPage;
                break;
            case 3:
                WXImageObject imageObject = new WXImageObject();
                imageObject.imageData = compressJpeg(shareContent.getShareImg());
                WXMediaMessage imgMsg = new WXMediaMessage();
                imgMsg.mediaObject = imageObject;
                imgMsg.thumbData = compressSquare(Bitmap.createScaledBitmap(shareContent.getShareImg(), 140, 140, true), true);
                msg.mediaObject = imageObject;
                break;
            case 4:
                WXVideoObject video = new WXVideoObject();
                video.videoUrl = shareContent.getUrl();

                WXMediaMessage videoMsg = new WXMediaMessage(video);
                videoMsg.title = shareContent.getTitle();
                videoMsg.description = shareContent.getDesc();

                // Only a loaded thumbnail also becomes the outer message's thumb; the launcher
                // fallback goes into the video message's thumbData alone.
                Bitmap thumbBmp = shareContent.getThumbBitmap();
                if (thumbBmp != null) {
                    msg.setThumbImage(thumbBmp);
                    videoMsg.thumbData = compressSquare(thumbBmp, false);
                } else {
                    thumbBmp = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher);
                    videoMsg.thumbData = compressSquare(scaleThumb(thumbBmp), true);
                }

                msg.mediaObject = video;
                break;
            default:
                Bitmap pageThumb = shareContent.getThumbBitmap();
                if (pageThumb != null) {
                    msg.setThumbImage(pageThumb);
                } else {
                    msg.setThumbImage(scaleThumb(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher)));
                }

                WXWebpageObject page = new WXWebpageObject();
                page.webpageUrl = shareContent.getUrl();
                msg.mediaObject = page;
                break;
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;

        return req;
    }

    /**
     * Scales to 140x100 without keeping the aspect ratio; if scaling throws, the input is returned
     * unchanged, including null.
     */
    public static Bitmap scaleThumb(Bitmap origin) {
        Bitmap bitmap = origin;
        try {
            bitmap = Bitmap.createScaledBitmap(origin, 140, 100, true);
        } catch (Exception e) {

        }
        return bitmap;
    }

    public static boolean shareToWeibo(BaseCommonActivity activity, ShareContent shareContent) {
        try {
            WeiboMultiMessage weiboMessage = new WeiboMultiMessage();

            if (shareContent.getType() != 3) {
                TextObject textObject = new TextObject();
                textObject.title = shareContent.getTitle();

                StringBuilder sb = new StringBuilder();
                sb.append("@ExampleNews").append(" ");
                if (!TextUtils.isEmpty(shareContent.getTitle())) {
                    sb.append(shareContent.getTitle());
                    sb.append(" ");
                }
                sb.append(shareContent.getUrl());
                textObject.text = sb.toString();
                textObject.actionUrl = shareContent.getUrl();
                weiboMessage.textObject = textObject;
            } else {
                ImageObject imageObject = new ImageObject();
                imageObject.imageData = compressJpeg(shareContent.getShareImg());
                weiboMessage.imageObject = imageObject;

                TextObject textObject = new TextObject();
                textObject.title = shareContent.getTitle();
                textObject.text = "@ExampleNews " + stripHtml(shareContent.getTitle());
                weiboMessage.textObject = textObject;
            }

            WbShareHandler shareHandler = new WbShareHandler(activity);
            shareHandler.registerApp();
            shareHandler.shareMessage(weiboMessage, false);
            return true;
        } catch (Throwable e) {

        }
        return false;
    }

    /**
     * Null or empty input is returned unchanged. Script and style blocks are removed with their
     * contents, then every remaining tag, then all whitespace, so "<p>Hello <b>world</b></p>"
     * becomes "Helloworld". Entities such as &amp; stay in place, and a regex failure returns the
     * text as far as it had been processed.
     */
    public static String stripHtml(String htmlStr) {
        if (TextUtils.isEmpty(htmlStr)) {
            return htmlStr;
        }
        try {
            //过滤script标签
            Pattern p_script = Pattern.compile("<script[^>]*?>[\\s\\S]*?<\\/script>", Pattern.CASE_INSENSITIVE);
            Matcher m_script = p_script.matcher(htmlStr);
            htmlStr = m_script.replaceAll("");
            //过滤style标签
            Pattern p_style = Pattern.compile("<style[^>]*?>[\\s\\S]*?<\\/style>", Pattern.CASE_INSENSITIVE);
            Matcher m_style = p_style.matcher(htmlStr);
            htmlStr = m_style.replaceAll("");
            //过滤html标签
            Pattern p_html = Pattern.compile("<[^>]+>", Pattern.CASE_INSENSITIVE);
            Matcher m_html = p_html.matcher(htmlStr);
            htmlStr = m_html.replaceAll("");
            //过滤特殊字符
            Pattern p_space = Pattern.compile("\\s*|\t|\r|\n", Pattern.CASE_INSENSITIVE);
            Matcher m_space = p_space.matcher(htmlStr);
            htmlStr = m_space.replaceAll("");
            htmlStr = htmlStr.trim();
        } catch (Exception e) {

        }
        return htmlStr;
    }
}
