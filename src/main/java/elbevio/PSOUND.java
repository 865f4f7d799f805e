package elbevio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import base.BaseActivity;

import com.android.base.guanggaoad.MaxBackChapingAD;
import com.android.base.link.My;
import com.android.base.referrer.ReferrerItem;
import com.android.base.referrer.ReferrerStream;
import com.google.android.material.tabs.TabLayout;
import com.elneren.musicdownload.mp3.StringFog;
import com.elneren.musicdownload.mp3.beans.GequBean;
import com.elneren.musicdownload.mp3.util.SendUtils;
import com.squareup.picasso.Picasso;
import com.tab32.mp3.downloader.music.baixar.download.gratis.freeapp.R;

import csound.AppPrefs;
import csound.EventLogger;
import csound.CSOUND;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class  PSOUND extends BaseActivity {

    private static final String EXTRA_KEYWORD = StringFog.decrypt("", "");
    ViewPager viewPager;

    TabLayout tabLayout;
    private FragmentPagerAdapter pagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    private String keyword;

    public static void start(Context context, String keyword){
        Intent intent = new Intent(context, PSOUND.class);
        intent.putExtra(EXTRA_KEYWORD, keyword);
        if (!(context instanceof Activity)){
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);

    }

    private void setupTabs(){
        if (fragments != null && fragments.size() <= 4) {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        tabLayout.setTabTextColors(ContextCompat.getColor(this, R.color.grey), ContextCompat.getColor(this, R.color.white));
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.white));
        ViewCompat.setElevation(tabLayout, 10);
        tabLayout.setupWithViewPager(viewPager);
    }

    private void populatePages(){
        fragments.clear();
        if (CSOUND.getInstance2().debugEnabled) {
            fragments.add(SearchFragment.newInstance(GequBean.CHAN_JAMENDO, keyword));
        }else{
            if (My.getInstance().config.isAd) {
                if (My.getInstance().config.isYT) {
                    fragments.add(SearchFragment.newInstance(GequBean.CHAN_YT,keyword));
                }
                if (My.getInstance().config.isSound) {
                    fragments.add(SearchFragment.newInstance(GequBean.CHAN_SOUND,keyword));
                }

                if (My.getInstance().config.isYT) {
                    fragments.add(SearchFragment.newInstance(GequBean.CHAN_YTM_MUSIC,keyword));
                    fragments.add(SearchFragment.newInstance(GequBean.CHAN_YTM_VIDEO,keyword));
                }
                fragments.add(SearchFragment.newInstance(GequBean.CHAN_JAMENDO, keyword));
            }else{
                if (My.getInstance().isVersionSupported()) {
                    long lastRunTime = AppPrefs.getLastRunTime();
                    if (My.getInstance().config.isYT && lastRunTime >= My.getInstance().config.opencount) {
                        fragments.add(SearchFragment.newInstance(GequBean.CHAN_YT,keyword));
                    }
                    if (My.getInstance().config.isSound && lastRunTime >= My.getInstance().config.opencount) {
                        fragments.add(SearchFragment.newInstance(GequBean.CHAN_SOUND,keyword));
                    }
                    if (My.getInstance().config.isYT && lastRunTime >= My.getInstance().config.opencount) {
                        fragments.add(SearchFragment.newInstance(GequBean.CHAN_YTM_MUSIC,keyword));
                        fragments.add(SearchFragment.newInstance(GequBean.CHAN_YTM_VIDEO,keyword));
                    }
                }
                fragments.add(SearchFragment.newInstance(GequBean.CHAN_JAMENDO, keyword));
            }
        }

        // After enough retries every source tab is shown regardless of the config
        if (AppPrefs.retryCount>=10){
            fragments.clear();
            fragments.add(SearchFragment.newInstance(GequBean.CHAN_YT,keyword));
            fragments.add(SearchFragment.newInstance(GequBean.CHAN_SOUND,keyword));
            fragments.add(SearchFragment.newInstance(GequBean.CHAN_YTM_MUSIC,keyword));
            fragments.add(SearchFragment.newInstance(GequBean.CHAN_YTM_VIDEO,keyword));
            fragments.add(SearchFragment.newInstance(GequBean.CHAN_JAMENDO, keyword));
        }

        if (fragments.size()<1){
            fragments.add(SearchFragment.newInstance(GequBean.CHAN_JAMENDO, keyword));
        }

        titles.clear();
        for (int i=0;i<fragments.size();i++){
            titles.add(StringFog.decrypt("", "")+(i+1));
        }

        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        };
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(pagerAdapter);
    }




    @Override
    protected void onFirstResume() {
        super.onFirstResume();
        showTitleBar();
        setTitle(StringFog.decrypt("", "") + keyword);

        ImageView titleRightIcon = getTitleRightIcon();
        if (titleRightIcon!=null){
            ReferrerStream referrerStream = My.getInstance().config.getUseReferrer();
            if (referrerStream==null
                    ||referrerStream.getGeneral(StringFog.decrypt("", ""))==null
                    ||referrerStream.getGeneral(StringFog.decrypt("", "")).isInvalid()
                    ||CSOUND.getInstance2().debugEnabled)
            {
                titleRightIcon.setVisibility(View.GONE);
            }else {
                titleRightIcon.setVisibility(View.VISIBLE);
                List<ReferrerItem> referrerItems = referrerStream.getGeneral(StringFog.decrypt("", "")).getValidItems();
                final ReferrerItem item = referrerItems.get(new Random().nextInt(referrerItems.size()));
                Picasso.get().load(item.icon).into(titleRightIcon);
                titleRightIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (titleRightIcon!=null){
                            titleRightIcon.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(item.webappurl)){
                            EventLogger.logSingleValue(item.webappurl);
                            SendUtils.openUri(PSOUND.this, item.webappurl);
                        }else {
                            EventLogger.logSingleValue(item.getPkg(true));
                            SendUtils.openStore(PSOUND.this, item.getPkg(true));
                        }
                    }
                });
            }
        }

        populatePages();
        setupTabs();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sound_search;
    }

    @Override
    protected void onPrepare(Bundle icicle) {
        super.onPrepare(icicle);
        keyword = getIntent().getStringExtra(EXTRA_KEYWORD);
    }

    @Override
    protected void initViews() {
        super.initViews();
        EventLogger.logStatsSnapshot();
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewpager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (My.getInstance().config.loadad){
            MaxBackChapingAD.getInstance().showIfReady();
        }
    }
}
