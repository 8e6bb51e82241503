/*
 * Drives the in-app upgrade. checkUpdate fetches and parses a version XML, and UpdateCheckObserver
 * decides whether to show the upgrade dialog. showProgressDialog starts a download thread that
 * writes the APK, and UpdateHandler turns that thread's progress, completion and failure into bar
 * updates, installation or a retry dialog. The listener classes read and write the package-private
 * fields directly. The cancelled flag is cleared by checkUpdate and set by cancelUpdate and the
 * progress dialog's cancel button; it stops the download loop, suppresses the retry dialog and
 * drops a late check result.
 */
package app.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sellano.acfw.R;
import com.sellano.cfw.app.AppApplication;
import com.sellano.cfw.app.CachePaths;

import app.api.Urls;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import io.reactivex.disposables.Disposable;

public class UpdateManager {

    private final String apkFileName = "app_zgcf.apk";
    /**
     * Download progress as a whole percentage, written by the download thread and read by
     * UpdateHandler when message 1 arrives.
     */
    int progress;
    boolean cancelled = false;
    /**
     * Filled by UpdateCheckObserver from the "url" entry; showProgressDialog refuses to start
     * while it is empty.
     */
    String downloadUrl;
    Context context;
    /**
     * Subscription of the running check, stored in onSubscribe so cancelCheck can dispose it.
     */
    Disposable disposable;
    UpdateCallback callback;
    /**
     * Recreated with each progress dialog; UpdateHandler writes progress into it.
     */
    ProgressBar progressBar;
    /**
     * The click listeners read this field when clicked, so it refers to the most recently built
     * upgrade dialog.
     */
    MaterialDialog upgradeDialog;
    private String versionUrl;//获取版本更新xml
    private Dialog progressDialog;
    private String savePath;//apk文件的储存目录
    private Dialog retryDialog;
    /**
     * Handler() binds to the Looper of the thread constructing this manager; without a Looper on
     * that thread the constructor throws.
     */
    private Handler handler = new UpdateHandler(this);

    public UpdateManager(Context context) {
        this.context = context;
        versionUrl = Urls.buildUpgradeUrl(context);
        savePath = CachePaths.getApkDir();
    }

    private void cancelCheck() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    private void startDownload() {
        new DownloadThread().start();
    }

    int getVersionCode() {
        // -1 is returned when the package lookup fails, so any positive server version then counts
        // as newer.
        int versionCode = -1;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 是否重试下载的对话框
     */
    void showRetryDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("更新提示");
        builder.setMessage("下载失败了，是否重试？");
        builder.setPositiveButton("重试", new RetryClickListener(this));
        builder.setNegativeButton("取消", new UpdateCancelListener(this));
        // The dialog is always built and stored, so cancelUpdate can dismiss it, but it is shown
        // only while the update has not been cancelled.
        retryDialog = builder.create();
        if (!cancelled) {
            retryDialog.show();
        }
    }

    /**
     * 下载apk文件
     */
    private class DownloadThread extends Thread {

        @Override
        public void run() {
            try {
                // When external storage is not mounted nothing is downloaded and no message is
                // sent; only the progress dialog is dismissed.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    URL url = new URL(downloadUrl);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.connect();
                    int length = conn.getContentLength();
                    InputStream ins = conn.getInputStream();
                    // The directory is created if needed and an old APK of the same name removed,
                    // so every attempt writes a fresh file.
                    File file = new File(savePath);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    File apkFile = new File(savePath, apkFileName);
                    if (apkFile.exists()) {
                        apkFile.delete();
                    }
                    FileOutputStream fos = new FileOutputStream(apkFile);
                    int count = 0;
                    byte[] buffer = new byte[1024 * 2];
                    do {
                        int numRead = ins.read(buffer);
                        count += numRead;
                        // Progress compares the running byte count with Content-Length: with
                        // 10,000 bytes in total and 2,048 read, 2048/10000*100 = 20.48, truncated
                        // to 20.
                        progress = (int) (((float) count / length) * 100);
                        //更新进度
                        handler.sendEmptyMessage(1);
                        // 下载完成
                        if (numRead <= 0) {
                            // A read of 0 or less is taken as end of stream: the data is flushed
                            // and message 2 triggers the install.
                            fos.flush();
                            handler.sendEmptyMessage(2);
                            break;
                        } else {
                            fos.write(buffer, 0, numRead);
                        }
                        // 取消下载
                    } while (!cancelled);
                    // The loop also ends when cancelled turns true; then no completion message is
                    // sent and the partial file is left in place.
                    fos.close();
                    ins.close();
                }
            } catch (Exception e) {
                // Any exception, such as a network failure or a malformed URL, posts message 3 so
                // the handler offers a retry.
                handler.sendEmptyMessage(3);
            }
            // Runs after success, cancellation and failure alike.
            progressDialog.dismiss();
        }
    }

    public void installDownloadedApk() {
        if (TextUtils.isEmpty(savePath)) return;
        File apkFile = new File(savePath, apkFileName);
        if (!apkFile.exists()) return;
        // An archive that cannot be parsed, or whose package name differs from this app's, is
        // deleted rather than installed.
        if (!isPackageOfThisApp(apkFile)) {
            apkFile.delete();
            return;
        }
        installApk(apkFile);
    }

    private boolean isPackageOfThisApp(File apkFile) {
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(apkFile.getAbsolutePath(), 0);
        return info != null && context.getPackageName().equals(info.packageName);
    }

    public void showProgressDialog() {
        // Nothing happens while a progress dialog is still showing, so a second call during a
        // running download starts no second thread.
        if (progressDialog == null || !progressDialog.isShowing()) {
            //如果下载链接为空，则不弹出下载框
            if (TextUtils.isEmpty(downloadUrl)) return;
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("正在更新");
            final LayoutInflater inflater = LayoutInflater.from(context);
            View v = inflater.inflate(R.layout.soft_updating_progress, null);
            progressBar = (ProgressBar) v.findViewById(R.id.update_progress);
            builder.setView(v);
            builder.setNegativeButton("取消", new ForceCancelListener(this));
            progressDialog = builder.create();
            // Back presses and outside touches do not cancel this dialog; the cancel button,
            // through ForceCancelListener, is what stops the download.
            progressDialog.setCancelable(false);
            progressDialog.setOnCancelListener(new DialogCancelListener(this));
            progressDialog.show();
            // The download starts only after the dialog exists, because the thread dismisses
            // progressDialog when it ends.
            startDownload();
        }
    }

    public void checkUpdate(final boolean allowIgnore, final UpdateCallback callback) {
        // Clearing cancelled lets the same manager check again after cancelUpdate; the stored
        // callback is what the listeners and the handler report to.
        cancelled = false;
        this.callback = callback;
        // The stream emits versionUrl, and UpdateFetcher turns it into the parsed map. The map
        // passes through the RxSchedulers transformer to UpdateCheckObserver, which may show
        // dialogs.
        io.reactivex.Observable
                .just(versionUrl)
                .timeout(10L, TimeUnit.SECONDS)
                .flatMap(new UpdateFetcher(this))
                .compose(RxSchedulers.ioToMain())
                .subscribe(new UpdateCheckObserver(this, allowIgnore, callback));
    }

    public void cancelUpdate() {
        // cancelled is set first so a running download loop exits and late results are dropped.
        // Clearing callback silences every listener, and removing handler messages drops any
        // queued progress, install or retry work.
        cancelled = true;
        callback = null;
        cancelCheck();
        dismissDialog(upgradeDialog);
        dismissDialog(progressDialog);
        dismissDialog(retryDialog);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    private void dismissDialog(Dialog progressDialog) {
        // Null-safe, and dismisses only a dialog that is showing, so it can be passed dialogs that
        // were never created.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    void showUpgradeDialog(boolean allowIgnore, String forceUpdate, String versionName, int version, String message) {
        // Inflating the layout needs an Activity context; with any other context no dialog appears
        // and nothing more is reported.
        if (!(context instanceof Activity)) {
            return;
        }
        View view = ((Activity) context).getLayoutInflater().inflate(R.layout.dialog_upgrade_hint, null);
        TextView tvVersionName = (TextView) view.findViewById(R.id.tv_version_name);
        // An empty version name hides its line instead of showing the formatted text with nothing
        // in it.
        if (!TextUtils.isEmpty(versionName)) {
            tvVersionName.setText(context.getString(R.string.text_version_name, versionName));
        } else {
            tvVersionName.setVisibility(View.GONE);
        }
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        tvContent.setText(message);
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.customView(view, false);
        upgradeDialog = builder.build();
        view.findViewById(R.id.tv_confirm).setOnClickListener(new InstallClickListener(this));
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        // Ignorable checks turn the second button into a skip-this-version action that stores
        // version in preferences; otherwise the button only closes the dialog.
        if (allowIgnore) {
            tvCancel.setText("不再提示此版本");
            tvCancel.setOnClickListener(new IgnoreVersionClickListener(this, version));
        } else {
            tvCancel.setText("取消");
            tvCancel.setOnClickListener(new DismissClickListener(this));
        }

        upgradeDialog.show();

    }

    private void installApk(File file) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri fileUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                fileUri = FileProvider.getUriForFile(AppApplication.getAppContext(),
                        AppApplication.getAppContext().getPackageName() + ".fileprovider", file);
            }
            else {
                fileUri = Uri.fromFile(file);
            }

            intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
            // NEW_TASK lets the installer start from a non-Activity context, the grant flags let
            // it open the content URI, and any failure to start it is ignored.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * 解析xml
     */
    Map<String, String> parseVersionXml(InputStream in) throws Exception {

        Map<String, String> versionMap = new HashMap<>();

        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // refuse DOCTYPE declarations so that no external entity is resolved
        try {
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException e) {
            // the parser does not know this feature
        }
        // Entity references stay as nodes instead of being expanded into the surrounding text.
        factory.setExpandEntityReferences(false);
        DocumentBuilder builder = factory.newDocumentBuilder();
        Document doc = builder.parse(in);
        Element root = doc.getDocumentElement();
        NodeList versionInfos = root.getChildNodes();

        // Only direct children of the root are read, matched by tag name against six known keys.
        // Other tags are ignored, and a repeated tag overwrites the earlier value in the map.
        for (int i = 0; i < versionInfos.getLength(); i++) {
            Node node = versionInfos.item(i);

            if (node.getNodeType() == Node.ELEMENT_NODE) {
                Element elem = (Element) node;
                if ("version".equals(elem.getNodeName())) {
                    // Each value is the element's first child node. An empty element has no child,
                    // so this call throws and the whole check fails through onError.
                    versionMap.put("version", (elem.getFirstChild().getNodeValue()));
                } else if ("name".equals(elem.getNodeName())) {
                    versionMap.put("name", elem.getFirstChild().getNodeValue());
                } else if ("url".equals(elem.getNodeName())) {
                    versionMap.put("url", elem.getFirstChild().getNodeValue());
                } else if ("showmessage".equals(elem.getNodeName())) {
                    versionMap.put("showmessage", elem.getFirstChild().getNodeValue());
                } else if ("forceupdate".equals(elem.getNodeName())) {
                    versionMap.put("forceupdate", elem.getFirstChild().getNodeValue());
                } else if ("versionName".equals(elem.getNodeName())) {
                    versionMap.put("versionName", elem.getFirstChild().getNodeValue());
                }
            }
        }
        return versionMap;
    }

    /**
     * Results of the update flow. onCheckResult(true, false) means no update, (true, true) means a
     * non-ignorable update, and (false, false) means an error. onDismissed(true, false) follows a
     * finished download and (false, true) each cancel path. onConfirm fires when the user accepts
     * the upgrade dialog.
     */
    public interface UpdateCallback {

        void onCheckResult(boolean success, boolean hasUpdate);

        void onDismissed(boolean success, boolean cancelled);

        void onConfirm();
    }

}
