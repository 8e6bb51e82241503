/*
 * Opens the PictureSelector camera or image gallery, reads the chosen file paths back from the
 * result Intent, and shrinks an image file to a pixel budget before encoding it as bytes. Both
 * openers start the picker with request code 188, so the caller's onActivityResult sees that code
 * and passes the Intent to getFirstSelectedPath or getSelectedPaths. compressImage picks a budget
 * from the screen size, capped at 1000 by 1000, and compressImageToArea decodes, scales and
 * re-encodes the file.
 */
package app.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.image.ImageEngineProvider;
import com.sellano.cfw.app.TextFormatter;

public class PictureHelper {

    /**
     * 打开相机
     */
    public static void openCamera2(Activity activity) {
        // Captures images only. The result returns under the same request code 188 as the gallery,
        // so the code alone does not tell the two apart.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(ImageEngineProvider.getImageEngine())
                .forResult(188);
    }

    /**
     * 获取第一张选中图片的路径
     */
    public static String getFirstSelectedPath(Intent data) {
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        // Returns null when the Intent yields no selection or the first entry has an empty path.
        // Later entries are never examined.
        if (selectList != null
                && selectList.size() > 0
                && !TextUtils.isEmpty(selectList.get(0).getPath())) {
            return selectList.get(0).getPath();
        }
        return null;
    }

    /**
     * 打开相册
     *
     * @param maxSelectedNum 用户能选择的最大数目
     */
    public static void openGallery2(Activity activity, int maxSelectedNum) {
        // A count of zero or less opens nothing. Exactly 1 selects single mode, where
        // isSingleDirectReturn returns as soon as one image is tapped; any higher count allows
        // multiple picks up to that limit.
        if (maxSelectedNum > 0) {
            PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())
                    .loadImageEngine(ImageEngineProvider.getImageEngine())
                    .maxSelectNum(maxSelectedNum)
                    .selectionMode(
                            maxSelectedNum == 1
                                    ? PictureConfig.SINGLE
                                    : PictureConfig.MULTIPLE
                    )                                                   //单选还是多选
                    .minSelectNum(1)                                    //最小选择数量
                    .imageSpanCount(4)                                  //选择图片，一行显示的列数
                    .isNotPreviewDownload(true)                         //预览图片长按是否可以下载
                    .cameraFileName("")                                 //自定义相机拍照保存的名字
                    .isSingleDirectReturn(true)                         //单选时是否直接返回
                    .previewImage(true)                                 //是否可预览图片
                    .isCamera(true)                                     //是否显示拍照按钮
                    .imageFormat(".JPEG")                               //拍照文件名后缀
                    .isZoomAnim(true)                                   //图片列表点击 缩放效果
                    .sizeMultiplier(0.5f)                               //glide 加载图片大小 0~1之间
                    .compress(false)                                    //是否压缩
                    .hideBottomControls(false)                          //是否隐藏uCrop工具栏
                    .isGif(true)                                        //是否显示gif图片
                    .openClickSound(false)                              //是否开启点击声音
                    .previewEggs(false)                                 //预览图片时 是否增强左右滑动图片体验
                    .minimumCompressSize(500)                           //小于500kb的图片不压缩
                    .synOrAsy(true)                                     //同步false或异步true 压缩
                    .forResult(188); //结果回调onActivityResult code
        }
    }

    /**
     * 获取图片路径, 支持多选
     */
    public static List<String> getSelectedPaths(Intent data) {
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        // Never returns null: nothing selected gives an empty list. Entries with an empty path are
        // skipped, so the list can be shorter than the selection.
        if (selectList != null && selectList.size() > 0) {
            List<String> files = new ArrayList<>(selectList.size());
            for (LocalMedia localMedia : selectList) {
                if (!TextUtils.isEmpty(localMedia.getPath())) {
                    files.add(localMedia.getPath());
                }
            }
            return files;
        } else {
            return new ArrayList<>(0);
        }
    }

    /**
     * 按照 一个合适的尺寸 压缩图片
     */
    public static byte[] compressImage(String imagePath) {
        // Each side is capped at 1000, and a non-positive reading also becomes 1000. For a 1080 x
        // 1920 screen the budget is 1000 x 1000 = 1,000,000 pixels; for 720 x 1280 it is 720 x
        // 1000 = 720,000.
        int x = TextFormatter.screenWidth();
        int y = TextFormatter.getScreenHeight();
        if (x <= 0 || x >= 1000)
            x = 1000;
        if (y <= 0 || y >= 1000)
            y = 1000;
        return compressImageToArea(imagePath, x * y);
    }

    /**
     * 压缩到一定的pix
     */
    public static byte[] compressImageToArea(String imagePath, long maxArea) {
        BitmapFactory.Options option = new BitmapFactory.Options();
        option.inJustDecodeBounds = true;    //只读取图片尺寸
        option.inPreferredConfig = Bitmap.Config.ARGB_8888;
        BitmapFactory.decodeFile(imagePath, option);
        int originW = option.outWidth;
        int originH = option.outHeight;
        float scale = 1.0f;
        // scale is the linear factor that brings the area within maxArea: a 4000 x 3000 file
        // (12,000,000 pixels) against 1,000,000 gives sqrt(12) ≈ 3.464. Images already within
        // budget keep scale 1 and are only re-encoded.
        if ((long) originW * originH > maxArea) {
            scale = (float) Math.sqrt((float) (originW * originH) / maxArea);
        }
        option.inJustDecodeBounds = false;
        // The sample size rounds the factor up, 3.464 to 4, so the full-size bitmap is never
        // decoded. The 4000 x 3000 example decodes at about 1000 x 750.
        option.inSampleSize = (int) Math.ceil(scale);
        Bitmap origin = BitmapFactory.decodeFile(imagePath, option);
        WeakReference<Bitmap> weakRefOriginal = new WeakReference<>(origin);
        // The target size divides the original dimensions, not the sampled ones, by the exact
        // scale. The example gives 1154 x 866, about 999,364 pixels, which is within maxArea.
        Bitmap compressedBitmap = Bitmap.createScaledBitmap(
                weakRefOriginal.get(),
                (int) (originW / scale),
                (int) (originH / scale),
                true);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The extension check ignores case. PNG files stay PNG and every other file is written as
        // JPEG, both at quality 100.
        if (imagePath.toLowerCase().endsWith(".png")) {
            compressedBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        } else {
            compressedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        }
        if (!compressedBitmap.isRecycled()) {
            compressedBitmap.recycle();
        }
        return baos.toByteArray();
    }

}
