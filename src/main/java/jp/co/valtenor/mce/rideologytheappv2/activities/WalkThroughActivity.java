/*
 * Runs the onboarding walkthrough as a paged view with a Next button and a picture above it.
 * onCreate registers ComponentFactory with type 1 as the shared SplashStateManager callback and
 * records "isLaunchedWalkThrough" as true as soon as the screen is created. It sets up the
 * ViewPager with a SectionsPagerAdapter and hands the pager to the Next button's listener. The
 * page-change listener receives the button and image so they follow the current page.
 */
package jp.co.valtenor.mce.rideologytheappv2.activities;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import app.splash.SplashStateManager;

import app.prisaria.ui.SectionsPagerAdapter;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;

import app.bridge.PreferenceWriter;

import app.web.CalligraphyBaseActivity;

import app.onboarding.ComponentFactory;
import app.onboarding.WalkThroughNextClickListener;
import app.onboarding.WalkThroughPageChangeListener;

import androidx.core.content.res.ResourcesCompat;

public class WalkThroughActivity extends CalligraphyBaseActivity {

    public SplashStateManager policyManager;

    public final static int DEFAULT_FLAG = 0;

    /**
     * Reset to false on every onCreate.
     */
    public boolean walkStarted = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_walk_through);
        walkStarted = false;

        this.policyManager = SplashStateManager.getInstance();
        this.policyManager.callback = new ComponentFactory(this, 1);

        // Writes through the manager's owner cast to MyApplication, so the owner must be that
        // application instance; the flag is set before any page is viewed.
        PreferenceWriter.putBoolean((MyApplication) this.policyManager.owner, "isLaunchedWalkThrough", true);

        final SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager(), 1);

        ViewPager viewPager = findViewById(R.id.walk_view_pager);
        viewPager.setAdapter(sectionsPagerAdapter);
        // Keeps up to three pages on each side of the current one alive, so nearby pages are not
        // rebuilt while swiping.
        viewPager.setOffscreenPageLimit(3);

        Button btnNext = findViewById(R.id.walk_button);
        btnNext.setText(R.string.walk_next_button);

        btnNext.setOnClickListener(new WalkThroughNextClickListener(this, viewPager));

        ImageView imgWalk = findViewById(R.id.walk_imageView);
        // The first page's image is set here because ViewPager does not report the initially shown
        // page to the page-change listener.
        imgWalk.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.img_walkthrough_page1, null));

        /**
         * ページ切り替え時のイベント実装
         * それぞれのページで適切な画像を設定
         */
        viewPager.addOnPageChangeListener(new WalkThroughPageChangeListener(this, btnNext ,imgWalk));

    }
}
