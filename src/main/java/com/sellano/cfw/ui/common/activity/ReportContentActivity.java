/*
 * Screen for reporting a page. It loads the report reasons through the base refresh list:
 * requestData fetches them, buildDataPack wraps them, and ReportAdapter shows them. Tapping a
 * reason stores its name, typing updates a character counter, and Commit sends the user, the
 * page's id and url, the reason and the text. getPageTitle reads the "page_data" extra into
 * pageData, and the click handler needs it. The button is disabled while a report is sent, enabled
 * again when the request ends, and the screen closes only on success.
 */
package com.sellano.cfw.ui.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.api.ApiClient;
import app.common.RxSchedulers;
import app.common.UserSession;
import app.common.lib.stats.StatisticsHelper;
import app.net.callback.ApiObserver;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellano.acfw.R;
import com.sellano.cfw.app.TextFormatter;
import com.sellano.cfw.bean.BaseHttpData;
import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.local.NewsPageBean;
import com.sellano.cfw.bean.pack.RefreshListDataPack;
import com.sellano.cfw.bean.resp.ReportContentResp;
import com.sellano.cfw.ui.base.BaseRefreshListActivity;
import com.sellano.cfw.ui.base.BaseActivity;
import com.sellano.cfw.ui.common.adapter.ReportAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;

public class ReportContentActivity extends BaseRefreshListActivity<ReportContentResp, ReportContentResp.DataListBean> {
    /**
     * Formats the timestamp written to the log when the button is clicked.
     */
    private static final SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
    /**
     * Used here only in the counter text, passed with the current length, as in 12 and 150.
     */
    private final int maxLength = 150;
    @BindView(R.id.etReportContent)
    EditText etReportContent;
    @BindView(R.id.btnCommit)
    Button btnCommit;
    @BindView(R.id.tvReportCount)
    TextView tvReportCount;
    @BindView(R.id.llReportTip)
    LinearLayout llReportTip;
    @BindView(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;
    ReportContentResp.DataListBean reportData;

    io.reactivex.disposables.Disposable requestDisposable;
    /**
     * Not assigned in this class, so submitReport sends its default of 0.
     */
    int reportType;
    /**
     * Null until a reason row is tapped; it is sent as the report's reason.
     */
    String reportSource;
    protected NewsPageBean pageData;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Re-enabled on each view setup; a click disables it while a report is being sent.
        btnCommit.setEnabled(true);
        // Starts loading the reason list through the base class.
        refresh();

        initInputWatcher();
    }

    private void initInputWatcher() {
        // Starts the counter at zero before any text is typed.
        tvReportCount.setText(getString(R.string.text_fractional_number_format, 0, maxLength));

        etReportContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the same trimmed text that is submitted, so the counter matches what is
                // sent.
                tvReportCount.setText(getString(R.string.text_fractional_number_format,
                        TextFormatter.getTrimmedText(etReportContent).length(), maxLength));
            }
        });
    }

    @OnClick(R.id.btnCommit)
    protected void bindClickEvent(View v) {
        Log.i("bindClickEvent 开始",dateFormat.format(System.currentTimeMillis()));
        switch (v.getId()) {
            case R.id.btnCommit:
                // Disabled before sending, so repeated taps don't queue duplicate reports;
                // doFinally in submitReport enables it again.
                btnCommit.setEnabled(false);
                // pageData is read in getPageTitle(); a launch without "page_data" makes this
                // throw on click.
                String id = pageData.getId();
                String url = pageData.getUrl();
                // The user id and token come from the current session, and the rest comes from
                // this screen's state.
                submitReport(UserSession.getUserId(), UserSession.getUserToken(),
                        id, url,
                        reportType, reportSource,
                        TextFormatter.getTrimmedText(etReportContent));
                break;

        }
    }

    @Override
    protected String getPageTitle() {
        // Besides the title, this loads pageData from the intent, the same key that start()
        // writes.
        pageData = getIntent().getParcelableExtra("page_data");
        return getString(R.string.text_report_content);
    }

    @Override
    protected void loadData(boolean refresh) {
        super.loadData(refresh);

        // Recorded after the base class has started the load.
        StatisticsHelper.record(this, getRecyclerView());

    }

    @Override
    public BaseQuickAdapter<ReportContentResp.DataListBean, BaseViewHolder> createAdapter() {
        // The adapter tracks the selected row, which onItemClick sets.
        return new ReportAdapter();
    }

    @Override
    public io.reactivex.Observable<RespData<ReportContentResp>> requestData(int pageIndex, int pageSize) {
        // pageIndex and pageSize are ignored, so every page requests the same full list.
        return ApiClient.getService().getReportContent();

    }
    private void submitReport(String userId, String userToken, String itemID,
                              String url, int type, String reason, String content) {
        // skip while a previous report request is still running
        if (isDisposableActive(requestDisposable)) {
            return;
        }

        // ioToMain runs the request off the main thread and the callbacks on it; doFinally then
        // runs after success or error.
        ApiClient.getService().reportContent(userId, userToken, itemID, url, type, reason, content)
                .compose(RxSchedulers.ioToMain())
                .doFinally(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        btnCommit.setEnabled(true);
                    }
                })
                .subscribe(new ApiObserver<RespData<BaseHttpData>>() {
                    @Override
                    public BaseActivity activity() {
                        return ReportContentActivity.this;
                    }

                    @Override
                    public boolean onSuccess(RespData<BaseHttpData> respData) {
                        // Shows the server's message, then closes the screen.
                        showToast(respData.getMessage());
                        // Closes only on success; after a failure the button is enabled again.
                        finish();
                        return false;
                    }
                });
    }
    @Override
    public RefreshListDataPack<ReportContentResp.DataListBean> buildDataPack(boolean pullToRefresh, RespData<ReportContentResp> respData) {
         // A missing payload or a null list gives an empty pack; otherwise the count is the list
         // size, for example 5 reasons give a count of 5.
         if(respData.getData()==null||respData.getData().getData_list()==null){
             return RefreshListDataPack.init();
         }else{
             return new RefreshListDataPack<>(respData,respData.getData().getData_list().size(),respData.getData().getData_list());
         }
    }

    @Override
    public BaseQuickAdapter.OnItemClickListener createItemClickListener() {
        // A tapped row is marked, and its reason is the one sent with the report.
        return new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ((ReportAdapter) adapter).setSelectedPosition(position);
                // Reads the name from the adapter's item at the tapped position; tapping another
                // row replaces it.
                reportSource = ((ReportContentResp.DataListBean) adapter.getItem(position)).getName();
            }
        };
    }

    /**
     * Puts pageData under "page_data", the key getPageTitle reads, so callers should launch this
     * screen through this method.
     */
    public static void start(Context context, NewsPageBean pageData) {
        context.startActivity(new Intent(context, ReportContentActivity.class)
                .putExtra("page_data", pageData));
    }
}
