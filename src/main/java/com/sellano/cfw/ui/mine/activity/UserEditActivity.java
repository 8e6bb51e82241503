/*
 * Shows the signed-in user's avatar, nickname, gender, area and signature from UserSession and
 * lets each row be edited. Row clicks go through bindClickEvent to bottom-sheet dialogs, a
 * three-level area picker or separate editing screens; an avatar change runs pick, crop with
 * uCrop, then upload. Requests are built here and finished by companion observer classes. EventBus
 * events carrying an info type code refresh one row each, and onDestroy posts such events for
 * requests started on this screen.
 */
package com.sellano.cfw.ui.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.sellano.acfw.R;
import com.sellano.cfw.app.CachePaths;
import com.sellano.cfw.app.TextFormatter;
import com.sellano.cfw.bean.event.UserInfoChangedEvent;
import com.sellano.cfw.bean.req.UpdateInfoReq;
import com.sellano.cfw.bean.resp.CityAreaResp;
import com.sellano.cfw.ui.base.BaseSignOutTitleActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yalantis.ucrop.UCrop;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.api.ApiClient;
import app.common.EventBusHelper;
import app.common.ImageLoader;
import app.common.PictureHelper;
import app.common.RxSchedulers;
import app.common.UserSession;

/**
 * 用户信息编辑界面
 */

public class UserEditActivity extends BaseSignOutTitleActivity {
    @BindView(R.id.ivUserHeader)
    RoundedImageView ivUserHeader;
    @BindView(R.id.tvUserNickname)
    TextView tvUserNickname;
    @BindView(R.id.tvUserSex)
    TextView tvUserSex;
    @BindView(R.id.tvUserArea)
    TextView tvUserArea;
    @BindView(R.id.tvUserProfile)
    TextView tvUserProfile;

    private boolean headerUploading;    //是否正在上传头像
    /**
     * Set when an update request starts and read in onDestroy to decide which change events to
     * post; initData resets all three.
     */
    private boolean nicknameUpdating;
    private boolean areaUpdating;
    /**
     * Output path of the current crop, chosen in startCrop and read again when the crop result
     * arrives.
     */
    private String avatarFilePath;
    Disposable headerDisposable;
    Disposable nicknameDisposable;
    Disposable areaDisposable;

    /**
     * Last area response; once non-null, a click on the area row opens the picker instead of
     * loading again, even if the picker then finds no provinces.
     */
    private CityAreaResp cityArea;
    /**
     * The three lists are parallel: cities.get(i) belongs to provinces.get(i), and
     * areas.get(i).get(j) belongs to cities.get(i).get(j).
     */
    List<String> provinces;     //省
    List<List<String>> cities;    //市
    List<List<List<String>>> areas;   // 地区

    private final int maxLength = 32;

    @OnClick({R.id.llUserHeader, R.id.llUserNickname, R.id.llUserSex, R.id.llUserArea, R.id.llUserProfile})
    protected void bindClickEvent(View v) {
        // Clicks are routed by view id; the nickname and signature rows open their own screens
        // with the current session value and 0 as the last argument.
        switch (v.getId()) {
            case R.id.llUserHeader:
                showHeaderDialog();
                break;
            case R.id.llUserNickname:
                UpdateNicknameActivity.start(this,
                        UserSession.getUserProfile().getNickname(),
                        0);
                break;
            case R.id.llUserSex:
                showSexDialog();
                break;
            case R.id.llUserArea:
                if (cityArea != null){
                    showAreaPicker();
                }else {
                    loadCityArea();
                }
                break;
            case R.id.llUserProfile:
                UpdateProfileActivity.start(this,
                        UserSession.getUserProfile().getSignature(),
                        0);
                break;
        }
    }

    //加载地址数据
    private void loadCityArea(){
        // A new area request starts only when isNotDisposed returns false for areaDisposable.
        if (!isNotDisposed(areaDisposable)) {
            ApiClient.getService().getAreaInfo()
                    .compose(RxSchedulers.doOnSubscribe(new UserEditSubscribeConsumer(this)))
                    .subscribe(new UserEditCityAreaObserver(this));
        }
    }

    final void showAreaPicker() {
        // No parsed provinces means no picker, which covers a response whose list was missing or
        // empty.
        if (provinces == null || provinces.size() <= 0) {
            return;
        }
        //条件选择器
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new UserEditAddressPickListener(this));
        builder.setTitleText("");
        builder.setCancelText(getString(R.string.text_cancel));
        builder.setSubmitText(getString(R.string.text_completed));
        builder.setSubmitColor(Color.BLACK);
        builder.setCancelColor(Color.BLACK);
        builder.setContentTextSize(20);
        OptionsPickerView pickerView = builder.build();
        // Gets the three parallel lists built by handleCityArea; the chosen options come back
        // through UserEditAddressPickListener.
        pickerView.setPicker(provinces, this.cities, this.areas);
        pickerView.show();
    }

    private void showHeaderDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        // One listener instance handles all three option views and is given the dialog.
        final UserEditPhotoClickListener listener = new UserEditPhotoClickListener(this, dialog);
        View sheetView = View.inflate(this, R.layout.dialog_select_img, null);
        sheetView.findViewById(R.id.tvTakePicture).setOnClickListener(listener);
        sheetView.findViewById(R.id.tvSelectFromAlbum).setOnClickListener(listener);
        sheetView.findViewById(R.id.tvCancel).setOnClickListener(listener);
        dialog.setContentView(sheetView);
        if (dialog.getWindow() != null) {
            // The sheet container's default background is made transparent so only the inflated
            // layout's own background shows.
            final View bottomSheet = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                bottomSheet.setBackgroundResource(android.R.color.transparent);
            }
        }
        dialog.show();
    }

    private void showSexDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        final UserEditGenderClickListener listener = new UserEditGenderClickListener(this, dialog);
        View sheetView = View.inflate(this, R.layout.dialog_select_sex, null);
        sheetView.findViewById(R.id.tvMan).setOnClickListener(listener);
        sheetView.findViewById(R.id.tvWoman).setOnClickListener(listener);
        sheetView.findViewById(R.id.tvCancel).setOnClickListener(listener);
        dialog.setContentView(sheetView);
        if (dialog.getWindow() != null) {
            final View bottomSheet = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                bottomSheet.setBackgroundResource(android.R.color.transparent);
            }
        }
        dialog.show();
    }

    final void refreshArea() {
        // With no province the row is blank; otherwise province, city and area are formatted
        // together, even when city or area is empty.
        if (!TextUtils.isEmpty(UserSession.getUserProfile().getProvince())) {
            tvUserArea.setText(getString(R.string.text_city_area_format, UserSession.getUserProfile().getProvince(), UserSession.getUserProfile().getCity(), UserSession.getUserProfile().getArea()));
        } else {
            tvUserArea.setText("");
        }
    }

    final void refreshHeader() {
        ImageLoader.loadUserHeader(this, UserSession.getUserProfile().getAvatarUrl(), ivUserHeader);
    }

    final void refreshSex() {
        // Gender codes "1" and "2" map to the two fixed labels; any other code, or none, clears
        // the row.
        if (!TextUtils.isEmpty(UserSession.getUserProfile().getGenderStr())) {
            switch (UserSession.getUserProfile().getGenderStr()) {
                case "1":
                    tvUserSex.setText("男");
                    break;
                case "2":
                    tvUserSex.setText("女");
                    break;
                default:
                    tvUserSex.setText("");
            }
        } else {
            tvUserSex.setText("");
        }
    }

    private void refreshNickname() {
        tvUserNickname.setText(UserSession.getUserProfile().getNickname());
    }

    private void refreshProfile(){
        tvUserProfile.setText(UserSession.getUserProfile().getSignature());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The outer switch is on the result code and the inner one on the request code, so a crop
        // error is caught whatever request produced it.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 188:
                        String path = PictureHelper.getFirstSelectedPath(data);
                        // An empty first selected path ends the flow with no message.
                        if (!TextUtils.isEmpty(path)) {
                            // 判断使用的是否为Android 10
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                                // On API 29 and up the selected path is parsed as a URI string;
                                // below that it is a file path turned into a file URI.
                                startCrop(Uri.parse(path));
                            } else {
                                startCrop(Uri.fromFile(new File(path)));
                            }
                        }
                        break;
                    case UCrop.REQUEST_CROP:
                        // Relies on startCrop having set avatarFilePath before the crop was
                        // launched, since that is where the cropper wrote its output.
                        uploadHeaderImage(avatarFilePath);
                        break;
                }
                break;
            case UCrop.RESULT_ERROR:
                showToastRes(R.string.msg_get_header_failed);
                break;
        }
    }

    private void startCrop(Uri img) {
        try {
            //图片压缩后临时文件的保存路径
            avatarFilePath = CachePaths.getCacheFilePath(UUID.randomUUID().toString().replace("-", ""), "png");
            File imageFile = new File(avatarFilePath);
            // Parent directories are created first so the cropper can write the output file.
            if (!imageFile.getParentFile().exists()) {
                imageFile.getParentFile().mkdirs();
            }
            UCrop.Options options = new UCrop.Options();
            options.setToolbarColor(TextFormatter.getColor(R.color.bar_grey));
            options.setStatusBarColor(TextFormatter.getColor(R.color.bar_grey));
            options.setToolbarWidgetColor(TextFormatter.getColor( R.color.white));
            //设置裁剪图片保存的格式为png
            options.setCompressionFormat(Bitmap.CompressFormat.PNG);
            //隐藏底部控制栏
            options.setHideBottomControls(true);
            // The crop is forced to a square, scaled down to at most 800 by 800 pixels, and
            // returns to onActivityResult with UCrop.REQUEST_CROP; any exception here ends the
            // method with no crop started.
            UCrop.of(img, Uri.fromFile(imageFile))
                    .withAspectRatio(1, 1)
                    .withMaxResultSize(800, 800)
                    .withOptions(options)
                    .start(this);
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregisterIfRegistered(this);
        // Each flag set by a request started on this screen posts one change event with its code,
        // so other subscribers can refresh.
        if (headerUploading) {
            EventBusHelper.postUserInfoChanged(12);
        }
        if (nicknameUpdating) {
            EventBusHelper.postUserInfoChanged(13);
        }
        if (areaUpdating){
            EventBusHelper.postUserInfoChanged(14);
        }
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.text_edit_info);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeEvent(UserInfoChangedEvent event) {
        // Each info type code refreshes one row from UserSession; codes outside 11 to 15 are
        // ignored.
        switch (event.getInfoType()){
            case 11:
                refreshNickname();
                break;
            case 12:
                refreshHeader();
                break;
            case 13:
                refreshSex();
                break;
            case 14:
                refreshArea();
                break;
            case 15:
                refreshProfile();
                break;
        }
    }

    /**
     * Keeps the response even when it has no provinces, and rebuilds the three lists only for a
     * non-empty list; otherwise they keep their previous values.
     */
    void handleCityArea(CityAreaResp cityAreaResp){
        this.cityArea = cityAreaResp;
        //获取数据格式
        if (cityAreaResp != null && cityAreaResp.getData_list() != null && cityAreaResp.getData_list().size() > 0) {
            provinces = new ArrayList<>();
            cities = new ArrayList<>();
            areas = new ArrayList<>();
            List<String> city = null;
            List<List<String>> area = null;
            //遍历省
            for (CityAreaResp.DataListBean dataListBean: cityAreaResp.getData_list()) {
                //添加省的数据
                provinces.add(dataListBean.getProvince());
                //城市
                city = new ArrayList<>();
                //地区
                area = new ArrayList<>();
                if (dataListBean.getCity_list() != null && dataListBean.getCity_list().size() > 0) {
                    //遍历城市
                    for (CityAreaResp.DataListBean.CityListBean cityListBean : dataListBean.getCity_list()) {
                        city.add(cityListBean.getCity());
                        //地区
                        if (cityListBean.getArea_list() != null && cityListBean.getArea_list().size() > 0) {
                            // A city with no areas gets a placeholder entry, so area indexes stay
                            // in line with city indexes.
                            area.add(cityListBean.getArea_list());
                        } else {
                            area.add(Arrays.asList(""));
                        }
                    }
                }
                // Padding keeps the picker columns aligned: a province with no cities gets city
                // [""] and area [[""]], while one with city A having areas x and y and city B with
                // none gets city [A, B] and area [[x, y], [""]].
                if (city.size() == 0) {
                    city.add("");
                }
                if (area.size() == 0) {
                    area.add(Arrays.asList(""));
                }
                //将城市数据加入集合
                cities.add(city);
                //添加地区数据
                areas.add(area);
            }
        }
    }

    /**
     * 更新用户区域
     *
     * @param provinceName province name
     * @param cityName     city name
     * @param areaName     area name
     */
    final void updateArea(final String provinceName, final String cityName, final String areaName) {
        // Sets areaUpdating before the request so onDestroy posts the area event even if the
        // screen closes while it runs.
        if (!isNotDisposed(areaDisposable)) {
            areaUpdating = true;
            ApiClient.getService()
                    .updateUserInfo(new UpdateInfoReq(null, null, provinceName, cityName, areaName, null))
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(new UserEditProvinceObserver(this));
        }
    }

    /**
     * Puts the given URL in the second field of UpdateInfoReq and leaves every other field null.
     */
    void updateHeader(final String url) {
        if (!isNotDisposed(nicknameDisposable)) {
            nicknameUpdating = true;
            ApiClient.getService().updateUserInfo(new UpdateInfoReq(null, url, null, null, null, null))
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(new UserEditGenderObserver(this));
        }
    }

    private void uploadHeaderImage(final String imgPath) {
        // A missing path is ignored silently, while a path whose file no longer exists shows an
        // image-format error toast.
        if (!TextUtils.isEmpty(imgPath)) {
            final File img = new File(imgPath);
            if (!img.exists()) {
                showToastRes(R.string.msg_img_format_error);
                return;
            }
            // The upload flag is set before the dialog opens, so onDestroy posts the header event
            // even if the screen closes before the upload ends.
            headerUploading = true;
            showLoadingDialog(new UserEditDismissCancelListener(this));
            // The map step turns the path into an upload payload, the flatMap step uploads it, and
            // the result reaches UserEditAvatarObserver after the ioToMain transformer.
            io.reactivex.Observable.just(imgPath)
                    .map(new UserEditAvatarFileFunction(this, imgPath))
                    .flatMap(new UserEditAvatarUploadFunction(this))
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(new UserEditAvatarObserver(this));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_edit;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, UserEditActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Resets the update flags, registers for change events, then fills every row from
        // UserSession.
        headerUploading = false;
        nicknameUpdating = false;
        areaUpdating = false;
        EventBusHelper.registerIfNotRegistered(this);
        refreshHeader();
        refreshNickname();
        refreshSex();
        refreshArea();
        refreshProfile();
    }
}
