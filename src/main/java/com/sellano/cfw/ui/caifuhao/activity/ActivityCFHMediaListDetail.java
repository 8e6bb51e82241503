/*
 * Shows a tabbed pager of feed fragments, one tab per entry of two parallel string arrays: display
 * titles and type keys. The tab set depends on an entry mode passed in the launch intent. start
 * packs the type, index and entry mode into the intent. initData reads them back and only then
 * builds the pager, so enterType is set before buildTabTitles runs. buildTabTitles fills the
 * fragments field and returns the matching titles, and setupViewPager passes both to one adapter
 * and links the pager to the tab strip.
 */
package com.sellano.cfw.ui.caifuhao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.event.LoginStatusChangedEvent;
import com.sellano.cfw.ui.base.BaseSignOutCommonActivity;
import com.sellano.cfw.ui.caifuhao.feed.MediaListDetailFragment;
import com.sellano.cfw.ui.caifuhao.feed.NewsDetailFragment;
import com.sellano.cfw.ui.common.adapter.DynamicFragmentPagerAdapter;
import com.sellano.cfw.view.tablayout.CustomTabLayout;

import java.util.ArrayList;
import java.util.List;

public class ActivityCFHMediaListDetail extends BaseSignOutCommonActivity {


    @BindView(R.id.viewPager_cfh)
    ViewPager viewPagerCfh;
    @BindView(R.id.tabLayout_titles)
    CustomTabLayout tabLayoutTitles;
    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindArray(R.array.title_index_caifuhao)
    String[] titles_caifuhao;
    /**
     * Indexed in step with titles_caifuhao in buildTabTitles, so it needs at least as many entries
     * as the title array.
     */
    @BindArray(R.array.title_index_caifuhao_type)
    String[] titles_caifuhao_type;

    private String mediaType;

    /**
     * Replaced in initData by the intent's "index" extra, which Bundle.getInt reads as 0 when it
     * is absent; it becomes the pager's first page.
     */
    private int selectedIndex=-1;

    public static void start(Context context,String type,int index,int enterType) {
        Intent intent = new Intent(context, ActivityCFHMediaListDetail.class);
        intent.putExtra("type", type);
        intent.putExtra("index",index);
        intent.putExtra("enterType", enterType);
        context.startActivity(intent);
    }
    private int enterType;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_cfg_media_list_detail;
    }

    /**
     * Filled only by buildTabTitles, in the same order as the titles it returns; each call
     * appends, and setupViewPager calls it once.
     */
    private List<Fragment> fragments=new ArrayList<>();
    private List<String> buildTabTitles(){
        List<String> mTitles = new ArrayList<>();
        // Mode 4 uses NewsDetailFragment for every tab and returns early, so it never gets the
        // extra column tab below.
        if(enterType==4){
            for (int i = 0; i < titles_caifuhao.length; i++) {
                fragments.add(NewsDetailFragment.newInstance(titles_caifuhao_type[i], titles_caifuhao[i]));
                mTitles.add(titles_caifuhao[i]);
            }
            return mTitles;
        }
        // Mode 5 puts a column tab first, which shifts every array tab by one. For example, three
        // array titles give four pages, and an index of 0 then selects the column tab.
        if(enterType==5){
            fragments.add(MediaListDetailFragment.newInstance("column", "栏目", enterType));
            mTitles.add("栏目");
        }
        for (int i = 0; i < titles_caifuhao.length; i++) {
            fragments.add(MediaListDetailFragment.newInstance(titles_caifuhao_type[i], titles_caifuhao[i], enterType));
            mTitles.add(titles_caifuhao[i]);
        }
        return mTitles;
    }

    private void setupViewPager(){
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<String> mTitles=buildTabTitles();
        DynamicFragmentPagerAdapter mTabPageIndicatorAdapter = new DynamicFragmentPagerAdapter(fragmentManager, fragments,mTitles);
        // Keeps every page except the current one alive off screen; for example, four tabs give a
        // limit of 3.
        viewPagerCfh.setOffscreenPageLimit(mTitles.size()-1);
        viewPagerCfh.setAdapter(mTabPageIndicatorAdapter);
        // Set after the adapter is attached so the index refers to a page that exists.
        viewPagerCfh.setCurrentItem(selectedIndex);
        tabLayoutTitles.setupWithViewPager(viewPagerCfh);
    }

    @Override
    protected void initData(Bundle savedInstanceState)
    {
        mediaType=getIntent().getExtras().getString("type");
        selectedIndex=getIntent().getExtras().getInt("index");
        // getIntExtra defaults to 0, so a missing mode takes the plain path in buildTabTitles;
        // this must happen before setupViewPager.
        enterType=getIntent().getIntExtra("enterType",0);
        setupViewPager();
    }


    @OnClick(R.id.bt_back)
    public void onViewClicked() {
        finish();
    }


    /**
     * 仅在 enterType 为 5 时处理登录状态变化
     */
    @Override
    protected void onLoginStatusChanged(LoginStatusChangedEvent event) {
        if (enterType==5) {
            super.onLoginStatusChanged(event);
        }

    }
}
