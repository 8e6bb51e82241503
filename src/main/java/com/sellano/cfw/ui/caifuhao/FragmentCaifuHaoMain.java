/*
 * Main screen of this section: a status bar placeholder, search and join buttons, and a tab strip
 * over a pager of feed fragments. Views and title arrays are filled by
 * FragmentCaifuHaoMain_ViewBinding, whose debounced listeners send both buttons to onViewClicked.
 * The pager is built once, on first visibility, with one feed page per title. The join dialog's
 * apply button goes through applyWithDialog, a login check and ApplyAccountRunnable, which sends
 * the request with ApplyCallback and closes the dialog.
 */
package com.sellano.cfw.ui.caifuhao;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import app.common.UserSession;

import com.sellano.acfw.R;
import com.sellano.cfw.ui.base.BaseStatusBarFragment;
import com.sellano.cfw.ui.caifuhao.feed.CaifuHaoFragment;
import com.sellano.cfw.ui.common.adapter.DynamicFragmentPagerAdapter;
import com.sellano.cfw.ui.index.activity.IndexSearchActivity;
import com.sellano.cfw.view.tablayout.CustomTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 财富号主页面
 */

public class FragmentCaifuHaoMain extends BaseStatusBarFragment {

    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Stays -1 until the pager build finds the title equal to selectedTitle; that page is then
     * shown first.
     */
    private int selectedIndex = -1;//当前选中的页

    public static FragmentCaifuHaoMain newInstance() {
        Bundle args = new Bundle();
        FragmentCaifuHaoMain fragment = new FragmentCaifuHaoMain();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_caifuhao_main;
    }

    @Override
    protected void initView(Bundle state, View root) {
    }

    /**
     * Gives the placeholder the status bar height so the content starts below the bar.
     */
    @Override
    protected void setStatusBarPadding(int statusBarHeight) {
        final ViewGroup.LayoutParams params = viewStatusBarPlaceholder.getLayoutParams();
        if (params != null) {
            params.height = statusBarHeight;
            viewStatusBarPlaceholder.setLayoutParams(params);
        }
    }

    /**
     * Pairs each title with the type at the same index, so the type array needs at least as many
     * entries as the title array.
     */
    private void initViewPager() {
        final FragmentManager fragmentManager = getChildFragmentManager();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < titles_caifuhao.length; i++) {
            fragments.add(CaifuHaoFragment.newInstance(titles_caifuhao_type[i], titles_caifuhao[i], i));
            titles.add(titles_caifuhao[i]);
            // Only the first match counts. Since selectedTitle is the first title, this picks
            // index 0.
            if (selectedIndex == -1 && titles_caifuhao[i].equals(selectedTitle)) {
                selectedIndex = i;
            }
        }
        DynamicFragmentPagerAdapter pagerAdapter = new DynamicFragmentPagerAdapter(fragmentManager, fragments, titles);
        // Keeps all other pages alive off screen. For example, 4 titles give a limit of 3.
        viewPagerCfh.setOffscreenPageLimit(titles.size() - 1);
        viewPagerCfh.setAdapter(pagerAdapter);
        viewPagerCfh.setCurrentItem(selectedIndex);
        tabLayoutTitles.setupWithViewPager(viewPagerCfh);
    }

    /**
     * The dialog is non-cancelable, so it closes only through its buttons: cancel dismisses it and
     * join applies.
     */
    private void showJoinMediaDialog() {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.alertdialog_join_media, null);
        CardView btOk = (CardView) view.findViewById(R.id.bt_join);
        TextView btCancel = (TextView) view.findViewById(R.id.bt_cancle);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialog);
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();
        dialog.setView(view);
        dialog.getWindow().setBackgroundDrawable(null);
        dialog.show();
        //窗口背景设为透明
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        btCancel.setOnClickListener(new DismissDialogListener(this, dialog));
        btOk.setOnClickListener(new ApplyDialogClickListener(this, dialog));
    }

    /**
     * A fresh ApplyCallback is made per tap, and the request waits for a login check. The dialog
     * goes along so the runnable can dismiss it.
     */
    void applyWithDialog(AlertDialog dialog) {
        final ApplyCallback callback = new ApplyCallback(this);
        UserSession.runIfLoggedIn(getActivity(), new ApplyAccountRunnable(this, callback, dialog));
    }

    /**
     * Forces the first title as the selection before the lazy pager build.
     */
    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        selectedTitle = titles_caifuhao[0];
        initViewPager();
    }

    @OnClick({R.id.bt_search, R.id.bt_join_media})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_search:
                IndexSearchActivity.start(getContext());
                break;
            case R.id.bt_join_media:
                showJoinMediaDialog();
                break;
        }
    }

    @BindView(R.id.tabLayout_titles)
    CustomTabLayout tabLayoutTitles;
    @BindArray(R.array.title_index_caifuhao)
    String[] titles_caifuhao;
    @BindArray(R.array.title_index_caifuhao_type)
    String[] titles_caifuhao_type;
    @BindView(R.id.bt_search)
    ImageView btSearch;
    @BindView(R.id.viewPager_cfh)
    ViewPager viewPagerCfh;
    @BindView(R.id.viewStatusBarPlaceholder)
    View viewStatusBarPlaceholder;
    @BindView(R.id.bt_join_media)
    ImageView btJoinMedia;
    private String selectedTitle;
}
