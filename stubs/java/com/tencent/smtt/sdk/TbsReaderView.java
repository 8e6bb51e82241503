// Stand-in for X5's TbsReaderView (com.tencent.smtt.sdk): shows a PDF's pages with android's PdfRenderer.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.io.File;

public class TbsReaderView extends FrameLayout {
    public interface ReaderCallback {
        void onCallBackAction(Integer action, Object args, Object result);
    }

    private final LinearLayout pages;
    private PdfRenderer renderer;
    /** The file last handed to openFile. */
    public String filePath;

    /**
     * The callback is ignored in this stub, so no reader action ever reaches it, unlike X5's
     * reader, which reports its actions through this callback.
     */
    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        ScrollView scroll = new ScrollView(context);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(pages);
        addView(scroll);
    }

    /**
     * This stub answers true only for a pdf extension on API 21 or later and ignores download,
     * while X5's reader also opens office and text formats through its core.
     */
    public boolean preOpen(String fileExt, boolean download) {
        return Build.VERSION.SDK_INT >= 21 && "pdf".equalsIgnoreCase(fileExt);
    }

    public void openFile(Bundle data) {
        filePath = data.getString("filePath");
        try {
            renderer = new PdfRenderer(ParcelFileDescriptor.open(new File(filePath), ParcelFileDescriptor.MODE_READ_ONLY));
            int width = getResources().getDisplayMetrics().widthPixels;
            for (int i = 0; i < renderer.getPageCount(); i++) {
                PdfRenderer.Page page = renderer.openPage(i);
                Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                page.close();
                ImageView view = new ImageView(getContext());
                view.setAdjustViewBounds(true);
                view.setImageBitmap(bitmap);
                pages.addView(view);
            }
        } catch (Throwable e) {
            // A host without a PDF renderer (Robolectric) shows no pages.
        }
    }

    public void onStop() {
        if (renderer != null) renderer.close();
        renderer = null;
    }
}
