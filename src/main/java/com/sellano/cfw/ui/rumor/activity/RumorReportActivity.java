/*
 * Report screen where the user writes content, picks a region, gives a contact and attaches up to
 * four images, then submits. updateCommitState enables the submit button only when content, region
 * and contact meet their rules, and otherwise shows a hint for the first unmet rule. Region data
 * is fetched while cityAreaData is null and parsed into three parallel lists that the picker
 * indexes together. Submitting first uploads any images and then posts the report with the
 * returned URL. submitDisposable lets the loading dialog's cancel reach whichever request is
 * running.
 */
package com.sellano.cfw.ui.rumor.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.api.ApiClient;
import app.common.PictureHelper;
import app.common.RxSchedulers;
import app.ui.RecyclerViewHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.sellano.acfw.R;
import com.sellano.cfw.app.TextFormatter;
import com.sellano.cfw.bean.resp.CityAreaResp;
import com.sellano.cfw.ui.base.BaseWithTitleActivity;
import com.sellano.cfw.ui.rumor.adapter.RumorReportImgAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 辟谣举报
 */
public class RumorReportActivity extends BaseWithTitleActivity {

    /**
     * The view fields below are assigned by RumorReportActivity_ViewBinding and set to null on
     * unbind.
     */
    @BindView(R.id.rvRefreshList)
    RecyclerView rvRefreshList;

    @BindView(R.id.etReportContent)
    EditText etReportContent;
    @BindView(R.id.etReportContact)
    EditText etReportContact;

    @BindView(R.id.tvReportCount)
    TextView tvReportCount;
    @BindView(R.id.tvReportArea)
    TextView tvReportArea;

    @BindView(R.id.tvEnableDesc)
    TextView tvEnableDesc;

    @BindView(R.id.btnCommit)
    Button btnCommit;

    private final int minTitleLength = 31;
    /**
     * The trimmed content must reach this many characters before submit is enabled.
     */
    private final int minContentLength = 20;
    /**
     * Upper bound shown in the content counter.
     */
    final int maxContentLength = 200;
    /**
     * Trimmed contact length needed to enable submit.
     */
    private final int minContactLength = 7;

    /**
     * Parallel picker lists: cities.get(i) holds the cities of provinces.get(i), and
     * areas.get(i).get(j) holds that city's areas; handleCityArea never leaves an inner list
     * empty.
     */
    List<String> provinces;
    List<List<String>> cities;
    List<List<List<String>>> areas;
    /**
     * Raw region response; once it is non-null, taps on the region row show the picker without
     * another request.
     */
    private CityAreaResp cityAreaData;

    /**
     * Written by CityAreaPickListener and sent by submitReport; null until a region is chosen.
     */
    String selectedProvince;
    String selectedCity;
    String selectedArea;

    /**
     * Holds picked image paths, with an empty entry kept after them while fewer than four images
     * are present.
     */
    RumorReportImgAdapter imageAdapter;

    private void initViews2() {
        RecyclerViewHelper.setGridManager(this, rvRefreshList, 4);
        List<String> data = new ArrayList<>(4);
        // The grid starts with one empty entry, which opens the picker when tapped.
        data.add("");
        RumorReportImgAdapter adapter = new RumorReportImgAdapter(data);
        RecyclerViewHelper.bindAdapter(adapter, rvRefreshList);
        imageAdapter = adapter;
        imageAdapter.setOnItemClickListener(new ReportImageItemClickListener(this));

        // The counter starts at 0 of maxContentLength.
        tvReportCount.setText(getString(R.string.text_fractional_number_format, 0, maxContentLength));

        //文本输入监听
        etReportContent.addTextChangedListener(new ReportContentWatcher(this));
        //联系方式输入监听
        etReportContact.addTextChangedListener(new ReportContactWatcher(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rumor_report;
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.text_rumor_report_title);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initViews2();
    }

    private boolean isContentEmpty() {
        // True only when content, contact and region text are all blank and no image path is held;
        // any one of them makes back press ask first.
        return TextUtils.isEmpty(TextFormatter.getTrimmedText(etReportContent)) && TextUtils.isEmpty(TextFormatter.getTrimmedText(etReportContact))
                && TextUtils.isEmpty(TextFormatter.getTrimmedText(tvReportArea)) && imageAdapter.getImagePaths().size() == 0;
    }

    @OnClick({R.id.btnCommit, R.id.llReportArea})
    protected void bindClickEvent(View view) {
        switch (view.getId()) {
            case R.id.llReportArea://选择地区
                // Parsed region data is reused when present; otherwise it is fetched, and
                // CityAreaObserver opens the picker on success.
                if (cityAreaData != null) {
                    showCityPicker();
                } else {
                    requestCityArea();
                }
                break;
            case R.id.btnCommit:
                // Submission starts only after the user confirms this dialog.
                showConfirmDialog(getString(R.string.msg_hint_rumor_report_commit), new ReportSubmitClickListener(this));
                break;
        }
    }

    /**
     * Subscription of the region request, set in CityAreaObserver.track and passed to
     * removeDisposable when its loading dialog is cancelled.
     */
    io.reactivex.disposables.Disposable cityAreaDisposable;

    /** 请求地区数据 */
    private void requestCityArea() {
        // A new request is made only when isNotDisposed reports false for the stored subscription;
        // subscribing shows the loading dialog through RequestSubscribeConsumer.
        if (!isNotDisposed(cityAreaDisposable)) {
            ApiClient.getService()
                    .getAreaInfo()
                    .compose(RxSchedulers.doOnSubscribe(new RequestSubscribeConsumer(this)))
                    .subscribe(new CityAreaObserver(this));
        }
    }

    /** 解析地区数据 */
    void handleCityArea(CityAreaResp data) {
        // Stored before the list check, so any non-null response sends later taps to
        // showCityPicker instead of a new request.
        cityAreaData = data;
        if (data != null && data.getData_list() != null && data.getData_list().size() > 0) {
            // All three lists are rebuilt from scratch on each parse.
            provinces = new ArrayList<>();
            cities = new ArrayList<>();
            areas = new ArrayList<>();
            for (CityAreaResp.DataListBean province : data.getData_list()) {
                provinces.add(province.getProvince());
                List<String> cityList = new ArrayList<>();
                List<List<String>> cityAreaList = new ArrayList<>();
                if (province.getCity_list() != null && province.getCity_list().size() > 0) {
                    for (CityAreaResp.DataListBean.CityListBean city : province.getCity_list()) {
                        cityList.add(city.getCity());
                        if (city.getArea_list() != null && city.getArea_list().size() > 0) {
                            cityAreaList.add(city.getArea_list());
                        } else {
                            //保持与城市列表一一对应
                            cityAreaList.add(Arrays.asList(""));
                        }
                    }
                }
                // A province without cities still gets one empty city and one empty area list;
                // e.g. it adds "" to provinces' partner cities and [""] to areas, keeping index i
                // valid in all three lists.
                if (cityList.size() == 0) {
                    cityList.add("");
                }
                if (cityAreaList.size() == 0) {
                    cityAreaList.add(Arrays.asList(""));
                }
                cities.add(cityList);
                areas.add(cityAreaList);
            }
        }
    }

    /** 选择地区 */
    final void showCityPicker() {
        // Does nothing until handleCityArea has filled provinces.
        if (provinces != null && provinces.size() > 0) {
            //创建选项选择器
            OptionsPickerBuilder builder = new OptionsPickerBuilder(RumorReportActivity.this, new CityAreaPickListener(this));
            builder.setTitleText("");
            builder.setCancelText(getString(R.string.text_cancel));
            builder.setSubmitText(getString(R.string.text_completed));
            builder.setSubmitColor(Color.BLACK);
            builder.setCancelColor(Color.BLACK);
            builder.setContentTextSize(20);
            OptionsPickerView pvOptions = builder.build();
            // CityAreaPickListener reads the chosen indices back from these same three lists.
            pvOptions.setPicker(provinces, cities, areas);
            pvOptions.show();
        }
    }

    //更新按钮状态
    final void updateCommitState() {
        if (TextFormatter.getTrimmedText(etReportContent).length() >= minContentLength
                && !TextUtils.isEmpty(TextFormatter.getTrimmedText(tvReportArea))
                && TextFormatter.getTrimmedText(etReportContact).length() >= minContactLength) {//输入框中存在内容超过最小字符数
            // The state changes only when it actually flips, and the hint is cleared on enabling.
            if (!btnCommit.isEnabled()) {
                tvEnableDesc.setText(null);
                btnCommit.setEnabled(true);
            }
        } else {
            // Hints are checked in the order content, region, contact, so only the first unmet
            // rule shows; e.g. 25 characters of content and no region give the region hint.
            if (TextFormatter.getTrimmedText(etReportContent).length() < minContentLength) {
                tvEnableDesc.setText(getString(R.string.msg_hint_rumor_report_content));
            } else if (TextUtils.isEmpty(TextFormatter.getTrimmedText(tvReportArea))) {
                tvEnableDesc.setText(getString(R.string.msg_hint_rumor_report_area));
            } else if (TextFormatter.getTrimmedText(etReportContact).length() < minContactLength) {
                tvEnableDesc.setText(getString(R.string.msg_hint_rumor_report_contact));
            } else {
                tvEnableDesc.setText(null);
            }
            if (btnCommit.isEnabled())
                btnCommit.setEnabled(false);
        }
    }

    final void openImagePicker() {
        // Allows 4 minus the number of image paths already held; e.g. one image leaves room for 3.
        PictureHelper.openGallery2(this, 4 - imageAdapter.getImagePaths().size());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 188 with RESULT_OK are handled.
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<String> selectPaths = PictureHelper.getSelectedPaths(data);
            if (selectPaths != null && selectPaths.size() > 0) {
                // If the new paths would push the list past four entries, the last entry is
                // dropped first; e.g. [a, b, ""] plus two paths gives 5, so "" is removed.
                if (imageAdapter.getData().size() + selectPaths.size() > 4) {
                    imageAdapter.remove(imageAdapter.getData().size() - 1);
                }
                for (String path : selectPaths) {
                    // Each path is inserted at index 0, so picking c then d over [a, b] gives [d,
                    // c, a, b].
                    imageAdapter.addData(0, path);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back leaves at once only when nothing was entered; otherwise showExitConfirm asks first.
        if (isContentEmpty()) {
            super.onBackPressed();
        } else {
            showExitConfirm();
        }
    }

    /**
     * Holds the running upload or post subscription; each observer's track overwrites it, so
     * UploadCancelListener reaches the current step.
     */
    io.reactivex.disposables.Disposable submitDisposable;

    /** 上传图片 */
    void uploadImages(List<String> images) {
        // The dialog is shown before either branch, and its cancel listener targets
        // submitDisposable.
        showLoadingDialog(new UploadCancelListener(this));
        if (images != null && images.size() > 0) {
            // All images go up in one request, the picture cache is cleared, and
            // RxSchedulers.ioToMain is applied before ImageUploadObserver, which calls
            // submitReport with the returned URL.
            io.reactivex.Observable.just(images)
                    .flatMap(new ReportImageUploader(this))
                    .map(new ReportImageCacheCleaner(this))
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(new ImageUploadObserver(this));
        } else {
            // With no images, the report is posted directly with a null image URL.
            submitReport(null);
        }
    }

    /** 提交举报 */
    void submitReport(String imageUrl) {
        // Sends the selected region parts, the trimmed content and contact, and the image URL.
        ApiClient.getService()
                .postPlatformFeedback(selectedProvince, selectedCity, selectedArea, TextFormatter.getTrimmedText(etReportContent), TextFormatter.getTrimmedText(etReportContact), imageUrl)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ReportCommitObserver(this));
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, RumorReportActivity.class));
    }
}
