/*
 * Builds the main screen: a four-page ViewPager fed by PagerAdaptertab, a row of four tabs, a
 * banner ad and a pair of views showing whether a network was available at start. Each tab is a
 * pair of views switched in opposite ways: the view ending in 1 shows when the tab is not
 * selected, the one ending in 2 when it is. Swiping runs onPageSelected, which sets the pairs and
 * imgText's background for the new page. Tapping a 1 view sets the same pairs and moves the pager
 * with setCurrentItem. The options menu opens AboutActivity.
 */
package com.dravenix.sounddj;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends AppCompatActivity implements View.OnClickListener{

    ActionBar actionBar;
    private ViewPager mViewPager;
    private PagerAdaptertab adapter;
    /**
     * The four pairs face, pet, netural and setting map to pages 0 to 3; after any page change or
     * tab tap, exactly one pair shows its 2 view and the rest show their 1 view.
     */
    private View viewface1;
    private View viewface2;
    private View viewpet1;
    private View viewpet2;
    private View viewnetural1;
    private View viewnetural2;
    private View viewSetting1;
    private View viewSetting2;
    private View viewIsnet;
    private View viewNonet;
    /**
     * Its background marks the current page and is changed only in onCreate and onPageSelected.
     */
    private ImageView imgText;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        actionBar= getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        actionBar.setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        // The title goes through Html.fromHtml so that the font tag colors it against the white
        // action bar.
        actionBar.setTitle(Html.fromHtml("<font color='#b40202'>Sound Entertainment</font>"));
        actionBar.setDisplayUseLogoEnabled(false);



        // All views are looked up before any listener below is attached, since the listeners read
        // these fields.
        mViewPager = findViewById(R.id.pager);
        viewNonet = findViewById(R.id.viewNonet);
        viewIsnet = findViewById(R.id.viewIsnet);
        viewface1 = findViewById(R.id.view_face1);
        viewface2 = findViewById(R.id.view_face2);
        viewpet1 = findViewById(R.id.view_pet1);
        viewpet2 = findViewById(R.id.view_pet2);
        viewnetural1 = findViewById(R.id.view_netural1);
        viewnetural2 = findViewById(R.id.view_netural2);
        viewSetting1 = findViewById(R.id.view_setting1);
        viewSetting2 = findViewById(R.id.view_setting2);
        imgText = findViewById(R.id.imgText);

        // The page listener is attached only after setAdapter, so page 0's background is set here
        // rather than by onPageSelected.
        imgText.setBackgroundResource(R.drawable.bg_perple);

        // Connectivity is checked once per creation; a later change in the network does not switch
        // the two views.
        if(isInternetOn()){
            viewIsnet.setVisibility(View.VISIBLE);
            viewNonet.setVisibility(View.GONE);
        }else {
            viewIsnet.setVisibility(View.GONE);
            viewNonet.setVisibility(View.VISIBLE);
        }

        Location location = new Location("AdMobProvider");
        location.setLatitude(13.543296);
        location.setLatitude(100.924562);

        // The banner request carries one keyword. The listener's callbacks are all empty, so load
        // results and failures have no effect here.
        AdRequest.Builder adBuilder = new AdRequest.Builder();
        adBuilder.addKeyword("Game");
        AdRequest adRequest = adBuilder.build();
        AdView adView = findViewById(R.id.adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdLeftApplication() {

            }


        });
        adView.loadAd(adRequest);

        adapter = new PagerAdaptertab(getSupportFragmentManager());

        mViewPager.setAdapter(adapter);

        // onPageScrolled and onPageScrollStateChanged are left empty; only a settled page
        // selection updates the tabs.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions 0 to 3 select face, pet, netural and setting in that order and give
                // imgText the matching background. For example, swiping to position 1 hides
                // viewpet1, shows viewpet2 and returns the other three pairs to their 1 view. Any
                // other position changes nothing.
                switch (position){
                    case 0:
                        viewface1.setVisibility(View.GONE);
                        viewface2.setVisibility(View.VISIBLE);
                        viewpet1.setVisibility(View.VISIBLE);
                        viewpet2.setVisibility(View.GONE);
                        viewnetural1.setVisibility(View.VISIBLE);
                        viewnetural2.setVisibility(View.GONE);
                        viewSetting1.setVisibility(View.VISIBLE);
                        viewSetting2.setVisibility(View.GONE);
                        imgText.setBackgroundResource(R.drawable.bg_perple);

                        break;
                    case 1:
                        viewface1.setVisibility(View.VISIBLE);
                        viewface2.setVisibility(View.GONE);
                        viewpet1.setVisibility(View.GONE);
                        viewpet2.setVisibility(View.VISIBLE);
                        viewnetural1.setVisibility(View.VISIBLE);
                        viewnetural2.setVisibility(View.GONE);
                        viewSetting1.setVisibility(View.VISIBLE);
                        viewSetting2.setVisibility(View.GONE);
                        imgText.setBackgroundResource(R.drawable.bg_animal);
                        break;
                    case 2:
                        viewface1.setVisibility(View.VISIBLE);
                        viewface2.setVisibility(View.GONE);
                        viewpet1.setVisibility(View.VISIBLE);
                        viewpet2.setVisibility(View.GONE);
                        viewnetural1.setVisibility(View.GONE);
                        viewnetural2.setVisibility(View.VISIBLE);
                        viewSetting1.setVisibility(View.VISIBLE);
                        viewSetting2.setVisibility(View.GONE);
                        imgText.setBackgroundResource(R.drawable.bg_nature);
                        break;
                    case 3:
                        viewface1.setVisibility(View.VISIBLE);
                        viewface2.setVisibility(View.GONE);
                        viewpet1.setVisibility(View.VISIBLE);
                        viewpet2.setVisibility(View.GONE);
                        viewnetural1.setVisibility(View.VISIBLE);
                        viewnetural2.setVisibility(View.GONE);
                        viewSetting1.setVisibility(View.GONE);
                        viewSetting2.setVisibility(View.VISIBLE);
                        imgText.setBackgroundResource(R.drawable.bg_funny);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Only the 1 views are registered, so onClick sees only these four ids.
        viewface1.setOnClickListener(this);
        viewpet1.setOnClickListener(this);
        viewnetural1.setOnClickListener(this);
        viewSetting1.setOnClickListener(this);
    }

    /**
     * Returns true when mobile or Wi-Fi is connected or connecting.
     */
    public final boolean isInternetOn() {

        // get Connectivity Manager object to check connection
        ConnectivityManager connec =
                (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        // Devices without a mobile or Wi-Fi radio report no info for that type
        NetworkInfo mobileInfo = connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        // Check for network connections
        if ((mobileInfo != null && mobileInfo.getState() == android.net.NetworkInfo.State.CONNECTED) ||
                (mobileInfo != null && mobileInfo.getState() == android.net.NetworkInfo.State.CONNECTING) ||
                (wifiInfo != null && wifiInfo.getState() == android.net.NetworkInfo.State.CONNECTING) ||
                (wifiInfo != null && wifiInfo.getState() == android.net.NetworkInfo.State.CONNECTED)) {

            // CONNECTING counts as online too, so the indicator can show a network that is not yet
            // usable.
            return true;

        }else if (
                (mobileInfo != null && mobileInfo.getState() == android.net.NetworkInfo.State.DISCONNECTED) ||
                        (wifiInfo != null && wifiInfo.getState() == android.net.NetworkInfo.State.DISCONNECTED)  ) {

            return false;
        }
        // Every other case, such as SUSPENDED or UNKNOWN states or both infos being null, also
        // ends in false.
        return false;
    }

    @Override
    public void onClick(View v) {
        // Each case copies the visibility of the matching onPageSelected case, then setCurrentItem
        // moves the pager. For example, tapping view_netural1 shows viewnetural2 and goes to page
        // 2. Keeping the two switches identical keeps taps and swipes in step.
        switch (v.getId()){
            case R.id.view_face1:
                viewface1.setVisibility(View.GONE);
                viewface2.setVisibility(View.VISIBLE);
                viewpet1.setVisibility(View.VISIBLE);
                viewpet2.setVisibility(View.GONE);
                viewnetural1.setVisibility(View.VISIBLE);
                viewnetural2.setVisibility(View.GONE);
                viewSetting1.setVisibility(View.VISIBLE);
                viewSetting2.setVisibility(View.GONE);
                // imgText is not set here; when the page actually changes, onPageSelected runs and
                // sets it.
                mViewPager.setCurrentItem(0);
                break;
            case R.id.view_pet1:
                viewface1.setVisibility(View.VISIBLE);
                viewface2.setVisibility(View.GONE);
                viewpet1.setVisibility(View.GONE);
                viewpet2.setVisibility(View.VISIBLE);
                viewnetural1.setVisibility(View.VISIBLE);
                viewnetural2.setVisibility(View.GONE);
                viewSetting1.setVisibility(View.VISIBLE);
                viewSetting2.setVisibility(View.GONE);
                mViewPager.setCurrentItem(1);
                break;
            case R.id.view_netural1:

                viewface1.setVisibility(View.VISIBLE);
                viewface2.setVisibility(View.GONE);
                viewpet1.setVisibility(View.VISIBLE);
                viewpet2.setVisibility(View.GONE);
                viewnetural1.setVisibility(View.GONE);
                viewnetural2.setVisibility(View.VISIBLE);
                viewSetting1.setVisibility(View.VISIBLE);
                viewSetting2.setVisibility(View.GONE);
                mViewPager.setCurrentItem(2);
                break;
            case R.id.view_setting1:
                viewface1.setVisibility(View.VISIBLE);
                viewface2.setVisibility(View.GONE);
                viewpet1.setVisibility(View.VISIBLE);
                viewpet2.setVisibility(View.GONE);
                viewnetural1.setVisibility(View.VISIBLE);
                viewnetural2.setVisibility(View.GONE);
                viewSetting1.setVisibility(View.GONE);
                viewSetting2.setVisibility(View.VISIBLE);
                mViewPager.setCurrentItem(3);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the inflated main menu be displayed.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean r= false;
        // Up finishes this activity and menu_info opens AboutActivity on top of it; both return
        // true to mark the item handled, and anything else goes to the superclass.
        switch(item.getItemId()){
            case android.R.id.home:{
                finish();
                r= true;
                break;
            }
            case R.id.menu_info:{
                Intent intent = new Intent(this, AboutActivity.class);
                startActivity(intent);
                r= true;
                break;
            }
            default:{
                r = super.onOptionsItemSelected(item);
            }
        }
        return r;
    }
}
