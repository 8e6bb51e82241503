/*
 * Downloads a document from the page bean's URL and shows it in an embedded TbsReaderView.
 * initView builds the reader view first, then loadPdf shows the loading view and sends the
 * response through PdfUrlMapper into a cache file. PdfLoadObserver passes that file's path to
 * openFile and hides the loading view. openFile checks the file extension with the reader and
 * shows an empty-state panel when the check fails. The reader view, the page bean and the bound
 * views are the state shared with these helper classes.
 */
package com.sellano.cfw.ui.common.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.api.ApiClient;
import app.common.RxSchedulers;
import app.ui.dialog.FileUtils;

import butterknife.BindView;

import com.sellano.acfw.R;
import com.sellano.cfw.app.TextFormatter;
import com.sellano.cfw.bean.local.H5PageBean;
import com.sellano.cfw.ui.base.BaseVisibilityFragment;
import com.sellano.cfw.view.LoadingView;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class PdfViewFragment extends BaseVisibilityFragment {
    private TbsReaderView readerView;
    private H5PageBean pageBean;
    /**
     * Height given to the reader view; zero or a negative value means the full screen height.
     */
    private int viewHeight;

    @BindView(R.id.root)
    ViewGroup root;

    @BindView(R.id.loadingView)
    LoadingView loadingView;

    /**
     * Empty-state panel, hidden by initReaderView and shown by openFile when the reader rejects
     * the file type.
     */
    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.tvText)
    TextView tvText;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pdf_view;
    }

    public static PdfViewFragment newInstance(H5PageBean pageBean, int viewHeight) {
        PdfViewFragment fragment = new PdfViewFragment();
        Bundle args = new Bundle();
        args.putParcelable("page_data", pageBean);
        args.putInt("view_height", viewHeight);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            try {
                pageBean = getArguments().getParcelable("page_data");
                viewHeight = getArguments().getInt("view_height");
            } catch (Exception e) {
            }
        }
        // An empty bean keeps pageBean.getUrl() in initView and saveToCache from dereferencing
        // null when no page data was passed.
        if (pageBean == null) {
            pageBean = new H5PageBean();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState, View rootView) {
        initReaderView();
        loadPdf(pageBean.getUrl());
    }

    /**
     * Trims the text, then returns what follows the last dot, or an empty string when there is no
     * dot; "temp.pdf" gives "pdf" and "temp" gives "". A null url throws NullPointerException.
     */
    public static String getFileExtension(String url) {
        final String[] parts = url.trim().split("\\.");
        if (parts.length >= 2)
            return parts[parts.length - 1];
        return "";
    }

    @Override
    public void onDestroy() {
        if (readerView != null) readerView.onStop();
        super.onDestroy();
    }

    /**
     * Does nothing for an empty path, which is what saveToCache returns when writing the download
     * fails; any exception while opening is printed and otherwise ignored.
     */
    final void openFile(String path) {
        if (!TextUtils.isEmpty(path)) {
            try {
                File fileDir = new File(getContext().getCacheDir().getAbsolutePath() + "/readerfile/");
                if (!fileDir.exists()) fileDir.mkdirs();
                Bundle data = new Bundle();
                data.putString("filePath", path);
                data.putString("tempPath", fileDir.getAbsolutePath());
                // Only the last path segment is examined, so a dot in a directory name is never
                // taken for the extension; "/cache/mediafile/temp.pdf" yields "pdf".
                String fileExt = getFileExtension(path.substring(path.lastIndexOf("/") + 1));
                // The result of preOpen decides between opening the file in the reader and showing
                // the empty view.
                boolean supportPB = readerView.preOpen(fileExt, false);
                if (supportPB) readerView.openFile(data);
                else {
                    ivIcon.setImageResource(R.drawable.ic_none_data);
                    tvText.setText(R.string.text_none_data);
                    // The empty view is two thirds of the screen height, divided first: a
                    // 1920-pixel screen gives 1920 / 3 * 2 = 1280.
                    emptyView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, TextFormatter.getScreenHeight() / 3 * 2));
                    emptyView.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initReaderView() {
        emptyView.setVisibility(View.GONE);
        if (getContext() != null) {
            if (readerView != null) {
                readerView.onStop();
            }
            readerView = new TbsReaderView(getContext(), new ReaderCallbackAdapter(this));
            if (root.getChildCount() > 0) root.removeAllViews();
            // A non-positive viewHeight falls back to the screen height; viewHeight 0 gives the
            // full screen height, while 800 gives 800.
            root.addView(readerView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, viewHeight <= 0 ? TextFormatter.getScreenHeight() : viewHeight));
        }
    }

    public void loadPdf(String url) {
        loadingView.setVisibility(View.VISIBLE);
        // The chain fetches the URL body, writes it to the cache through PdfUrlMapper, applies the
        // shared scheduler transformer with the subscribe hook, and lets PdfLoadObserver open the
        // saved file.
        ApiClient.getService()
                .getUrl(url)
                .map(new PdfUrlMapper(this))
                .compose(RxSchedulers.doOnSubscribe(new PdfSubscribeConsumer(this)))
                .subscribe(new PdfLoadObserver(this));
    }

    // Lets the mapper in this package reach the private cache writer
    static String cacheResponse(PdfViewFragment fragment, InputStream inputStream) {
        return fragment.saveToCache(inputStream);
    }

    private String saveToCache(InputStream inputStream) {
        try {
            // The file name is always temp plus the URL's extension, so each download replaces the
            // last cached file with the same extension.
            String savePath = getContext().getCacheDir().getAbsolutePath() + "/mediafile/temp." + FileUtils.getFileExtension(pageBean.getUrl());
            byte[] bytes = new byte[4096];
            int read;
            if (!new File(savePath).exists()) {
                if (!new File(savePath).getParentFile().exists()) {
                    new File(savePath).getParentFile().mkdirs();
                }
                new File(savePath).createNewFile();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(savePath);
            while ((read = inputStream.read(bytes)) > 0) {
                fileOutputStream.write(bytes, 0, read);
            }
            inputStream.close();
            fileOutputStream.close();
            return savePath;
        } catch (Exception e) {

        }
        // Reached only after an exception above; openFile then skips the empty path.
        return "";
    }
}
