/*
 * Loads images into ImageViews with Glide, each method fixing its own set of placeholder, fallback
 * and error drawables. Every method except preloadBitmap turns off the fade-in through the shared
 * noTransition options, so the image appears at once. The Context or Activity passed to Glide.with
 * decides which lifecycle the request follows, and the Activity overloads tie it to that screen.
 * preloadBitmap only fills Glide's caches and shows nothing.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.sellano.acfw.R;

public class ImageLoader {
    /**
     * The view stays plain white while loading. A null url shows the default user avatar
     * (fallback), and a failed load shows the same drawable (error).
     */
    public static void loadUserHeader(Context context, String url, ImageView target) {
        Glide.with(context)
                .load(url)
                .transition(noTransition)
                .apply(new RequestOptions()
                        .placeholder(new ColorDrawable(Color.WHITE))
                        .fallback(R.drawable.ic_user_header)
                        .error(R.drawable.ic_user_header))
                .into(target);
    }
    public static void loadQaUserHeader(Context context, String url, ImageView target) {
        Glide.with(context)
                .load(url)
                .transition(noTransition)
                .apply(new RequestOptions()
                        .placeholder(new ColorDrawable(Color.WHITE))
                        .fallback(R.drawable.ic_user_header_qa)
                        .error(R.drawable.ic_user_header_qa))
                .into(target);
    }
    /**
     * data may be any model Glide accepts, such as a String, Uri or File. The short-video
     * placeholder shows until the load completes.
     */
    public static void loadShortVideoCover(Context context, Object data, ImageView target) {
        Glide.with(context)
                .load(data)
                .apply(new RequestOptions().placeholder(R.drawable.ic_img_placeholder_short_video))
                .transition(noTransition)
                .into(target);
    }
    public static void loadImagePlaceholder(Context context, Object url, ImageView target) {
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().placeholder(R.drawable.ic_img_placeholder_image))
                .transition(noTransition)
                .into(target);
    }

    /**
     * Uses the same options as loadImagePlaceholder, but Glide.with(Activity) binds the request to
     * that activity's lifecycle.
     */
    public static void loadObjectWithPlaceholder(Activity context, Object url, ImageView target) {

        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().placeholder(R.drawable.ic_img_placeholder_image))
                .transition(noTransition)
                .into(target);
    }

    /**
     * Fetches the url as a Bitmap into Glide's caches with no target view, so a later matching
     * load can come from cache. DiskCacheStrategy.ALL keeps both the source data and the decoded
     * result on disk.
     */
    public static void preloadBitmap(Activity context, String url) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(new NoopBitmapListener())
                .preload();
    }

    /**
     * Shared by every view load here. dontTransition makes the finished image replace the
     * placeholder without a cross-fade.
     */
    public static final TransitionOptions<DrawableTransitionOptions, Drawable> noTransition = new DrawableTransitionOptions().dontTransition();

    /**
     * Sets no placeholder, fallback or error drawable; it only turns off the transition.
     */
    public static void loadObject(Context context, Object object, ImageView target) {
        Glide.with(context)
                .load(object)
                .transition(noTransition)
                .into(target);
    }

    public static void loadObjectForActivity(Activity activity, Object object, ImageView target) {
        Glide.with(activity)
                .load(object)
                .transition(noTransition)
                .into(target);
    }

    /**
     * One drawable id serves as placeholder, fallback and error, so the view shows it while
     * loading, for a null model and after a failure.
     */
    public static void loadObjectWithFallback(Context context, Object fullUrl, ImageView target, int fallbackDrawableId) {
        Glide.with(context)
                .load(fullUrl)
                .transition(noTransition)
                .apply(new RequestOptions()
                        .fallback(fallbackDrawableId)
                        .error(fallbackDrawableId)
                        .placeholder(fallbackDrawableId))
                .into(target);
    }

    public static void loadUrlForActivity(Activity activity, String url, ImageView target) {
        loadUrlWithManager(Glide.with(activity), url, target);
    }

    public static void loadUrl(Context context, String url, ImageView target) {
        loadUrlWithManager(Glide.with(context), url, target);
    }

    /**
     * Shared body of loadUrl and loadUrlForActivity. It takes the RequestManager the caller has
     * already chosen and uses the same options as loadUserHeader.
     */
    private static void loadUrlWithManager(RequestManager glideRequestManager, String url, ImageView target) {
        glideRequestManager
                .load(url)
                .transition(noTransition)
                .apply(new RequestOptions()
                        .placeholder(new ColorDrawable(Color.WHITE))
                        .fallback(R.drawable.ic_user_header)
                        .error(R.drawable.ic_user_header))
                .into(target);
    }
}
