/*
 * Shows an about screen with the installed app's version name and an image that opens a Facebook
 * page, trying the Facebook app before the web page. On creation it also loads an interstitial ad.
 * Its listener shows the ad as soon as it loads and, once the user closes it, calls the same
 * nextActivity method that the image tap uses. The action bar's up button just finishes the
 * activity.
 */
package com.dravenix.sounddj;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AboutActivity extends AppCompatActivity implements View.OnClickListener{

    private ActionBar actionBar;
    private TextView txtversion;
    private ImageView imgFacebook;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_activity);
        actionBar= getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        actionBar.setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        actionBar.setDisplayUseLogoEnabled(false);
        txtversion = findViewById(R.id.txtVertion);
        imgFacebook = findViewById(R.id.imgFaccebook);
        imgFacebook.setOnClickListener(this);
        try {
            // versionName comes from this package's own PackageInfo; if the lookup throws, the
            // error is only logged and the text view keeps whatever the layout gave it.
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            txtversion.setText(version);
        } catch (Exception e) {
            Log.e("Message :",e.getMessage());
        }

        AdRequest.Builder adBuilderPopup = new AdRequest.Builder();
        AdRequest adRequestPopup = adBuilderPopup.build();
        // The ad is built inside onCreate, so every new instance of this screen requests another
        // interstitial and shows it once it has loaded.
        InterstitialAd iAd = new InterstitialAd(this);
        iAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        iAd.loadAd(adRequestPopup);
        // The interstitial shows once loaded. Closing it sends the user to the same page as
        // tapping the Facebook image.
        iAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                iAd.show();
            }

            @Override
            public void onAdClosed() {

               nextActivity();
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up (android.R.id.home) finishes the activity and returns true to mark the event handled;
        // any other item goes to the superclass.
        boolean r= false;
        switch(item.getItemId()){
            case android.R.id.home:{
                finish();
                r= true;
                break;
            }
            default:{
                r = super.onOptionsItemSelected(item);
            }
        }
        return r;
    }
    @Override
    public void onClick(View v) {
        // Only the Facebook image is registered in onCreate, so its id is the single case handled;
        // any other view is ignored.
        switch (v.getId()){
            case R.id.imgFaccebook:
                nextActivity();
                break;
        }
    }

    /**
     * Shared by the image tap and the ad's onAdClosed. The fb: page URI throws
     * ActivityNotFoundException when no installed app handles it, and that switches to the https
     * address; the second startActivity is outside the try.
     */
    public void nextActivity (){
        try {
            // Try the Facebook app first, fall back to the web page
            Intent ifb = new Intent(Intent.ACTION_VIEW);
            ifb.setData(Uri.parse("fb://page/000000000000000"));
            startActivity(ifb);
        } catch (ActivityNotFoundException ex) {
            Intent ifb = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/000000000000000"));
            startActivity(ifb);
        }
    }
}
