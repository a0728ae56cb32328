/*
 * Screen where the user picks a country code and types a phone number, then opens a WhatsApp chat
 * link for that number if the app is installed. It also shows a native ad in a placeholder and an
 * adaptive banner sized to its container's width. An interstitial loaded in onCreate sits in front
 * of the back icon, the back button, chat and clear. When the interstitial is ready, each of these
 * actions runs in its onAdClosed callback; when it is not, the action runs at once. The native ad
 * and banner are each destroyed when replaced and again in onDestroy.
 */
package com.quasanor.frdsearchtoool;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.hbb20.CountryCodePicker;

public class WLLGUDE_DirectMessage extends AppCompatActivity {

    /**
     * chat and clear are image views used as buttons, and sizeChatAndClear sets their size at
     * runtime.
     */
    ImageView ic_back,chat,clear;
    CountryCodePicker indirectpickcountry;
    EditText mobilenumber;
    TextView send_drct_text,head_dirct_head;
    /**
     * Created once in onCreate and read by every navigation and button handler, so
     * loadInterstitial must run before those handlers can fire.
     */
    InterstitialAd interstitialAd;
    private FrameLayout adContainerView;
    /**
     * Limits the automatic banner load to the first layout pass of the container.
     */
    private boolean initialLayoutComplete = false;

    FrameLayout frameLayout;
    /**
     * The native ad now on screen, kept so it can be destroyed when a new one arrives or the
     * activity ends.
     */
    private UnifiedNativeAd nativeAd;


    /**
     * The current banner view; loadBanner destroys any previous one before it builds a new one.
     */
    private PublisherAdView admobadView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wllgude_activity_direct_message);
        ic_back=findViewById(R.id.ic_back);
        indirectpickcountry=findViewById(R.id.indirectpickcountry);
        mobilenumber=findViewById(R.id.mobilenumber);
        chat=findViewById(R.id.chat);
        clear=findViewById(R.id.clear);
        send_drct_text=findViewById(R.id.send_drct_text);
        head_dirct_head=findViewById(R.id.head_dirct_head);
 frameLayout=findViewById(R.id.fl_adplaceholder);
        // The load callback writes into frameLayout, so frameLayout must be assigned before this
        // call.
        loadNativeAd();

        // Must come before the listeners below are registered, since every one of them reads
        // interstitialAd.
        loadInterstitial();
        // The same asset font is applied to the prompt text, the country picker and the number
        // field.
        Typeface directmesstype = Typeface.createFromAsset(getAssets(), "HoboStd.otf");
        send_drct_text.setTypeface(directmesstype);
        indirectpickcountry.setTypeFace(directmesstype);
        mobilenumber.setTypeface(directmesstype);

        Typeface typeface_direc = Typeface.createFromAsset(getAssets(), "georgiab.ttf");
        head_dirct_head.setTypeface(typeface_direc);


        MobileAds.initialize(this);


        Button btn = findViewById(R.id.btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Loads a fresh banner on demand at the container's current width.
                loadBanner(getAdSize());
            }
        });



        MobileAds.initialize(this);
        // getAdSize and loadBanner both read adContainerView, so it must be assigned before the
        // layout listener or the button can call them.
        adContainerView = findViewById(R.id.ad_view_container);

        // Since we're loading the banner based on the adContainerView size, we need to wait until this
        // view is laid out before we can get the width.
        adContainerView
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // onGlobalLayout fires on every layout pass and the listener stays
                                // registered, so the flag keeps the banner from reloading on each
                                // pass.
                                if (!initialLayoutComplete) {
                                    initialLayoutComplete = true;
                                    loadBanner(getAdSize());
                                }
                            }
                        });



        ic_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If an interstitial is ready, navigation waits in onAdClosed until the ad is
                // dismissed; otherwise the selection screen opens at once, and finish removes this
                // activity from the back stack in both cases.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            Intent i= new Intent(WLLGUDE_DirectMessage.this, WLLGUDE_ThreeSelection.class);
                            startActivity(i);
                            finish();
                        }
                    });
                    interstitialAd.show();
                }else {
                    Intent i=new Intent(WLLGUDE_DirectMessage.this,WLLGUDE_ThreeSelection.class);
                    startActivity(i);
                    finish();
                }

            }
        });

chat.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        // The same check and launch logic appears in both branches, once after the ad closes and
        // once with no ad, so a change to one branch must be copied to the other.
        if (interstitialAd.isLoaded()) {
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // An empty field stops here with a toast, but input made only of spaces counts
                    // as not empty.
                    if (mobilenumber.getText().toString().isEmpty()){

                        Toast.makeText(WLLGUDE_DirectMessage.this, "Please Enter a mobile Number", Toast.LENGTH_SHORT).show();

                    }else {

                        // Binding the field to the picker lets getFullNumber join the chosen
                        // country code with the typed digits.
                        indirectpickcountry.registerCarrierNumberEditText(mobilenumber);

                        String s = indirectpickcountry.getFullNumber();
                        // The link is opened only when the package manager finds the app;
                        // otherwise a toast is shown instead.
                        if (isAppInstalled("com.whatsapp")) {

                            // The combined number goes into the phone query parameter as is, with
                            // no URL encoding.
                            Intent chatIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone="+s));
                            startActivity(chatIntent);
                        }else {
                            Toast.makeText(WLLGUDE_DirectMessage.this, "Whatsapp is not installed on your device", Toast.LENGTH_SHORT).show();
                        }

                    }
                }
            });
            interstitialAd.show();
        }else {


        if (mobilenumber.getText().toString().isEmpty()){

            Toast.makeText(WLLGUDE_DirectMessage.this, "Please Enter a mobile Number", Toast.LENGTH_SHORT).show();

        }else {

            indirectpickcountry.registerCarrierNumberEditText(mobilenumber);

            String s = indirectpickcountry.getFullNumber();
            if (isAppInstalled("com.whatsapp")) {

                Intent chatIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone="+s));
                startActivity(chatIntent);
            }else {
                Toast.makeText(WLLGUDE_DirectMessage.this, "Whatsapp is not installed on your device", Toast.LENGTH_SHORT).show();
            }

        }
    }
    }
});


        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing also waits for the interstitial when one is ready, and then empties the
                // number field.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            mobilenumber.setText("");
                        }
                    });
                    interstitialAd.show();
                }else {
                    mobilenumber.setText("");
                }
            }
        });

        // The sizes come from display metrics rather than from layout, so this call does not need
        // to wait for a layout pass.
        sizeChatAndClear();

    }

    /**
     * Returns true only when the package manager resolves the name; NameNotFoundException is what
     * signals that the package is absent.
     */
    private boolean isAppInstalled(String packageName) {
        boolean app_installed = false;
        try{
            PackageManager pm = getPackageManager();
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        }catch (PackageManager.NameNotFoundException exception){
            app_installed = false;
        }
        return app_installed;
    }

    void sizeChatAndClear(){
        // Scales a 232 by 91 pixel design from a 1080 by 1920 screen to the current one; the
        // multiplication happens before integer division, so a 720-pixel-wide screen gives
        // 720*232/1080 = 154.
        int width=getResources().getDisplayMetrics().widthPixels*232/1080;
        int height=getResources().getDisplayMetrics().heightPixels*91/1920;



        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(width, height);
        buttonParams.gravity= Gravity.CENTER;
        // The margins are raw pixels, not density-scaled, and chat and clear share this one params
        // object.
        buttonParams.setMargins(20,0,20,0);
        chat.setLayoutParams(buttonParams);
        clear.setLayoutParams(buttonParams);

    }

    @Override
    public void onBackPressed() {
        // The back button works like the back icon: it shows the interstitial first if one is
        // ready, then opens the selection screen and finishes, without calling super.
        if (interstitialAd.isLoaded()) {
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    Intent i= new Intent(WLLGUDE_DirectMessage.this, WLLGUDE_ThreeSelection.class);
                    startActivity(i);
                    finish();
                }
            });
            interstitialAd.show();
        }else {
            Intent i=new Intent(WLLGUDE_DirectMessage.this,WLLGUDE_ThreeSelection.class);
            startActivity(i);
            finish();
        }

    }

    private void loadInterstitial() {
        // The ad unit comes from resources, and the request is built by ConsentSDK.
        interstitialAd =new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.fullscreen_id));
        interstitialAd.loadAd(ConsentSDK.getAdRequest(this));
    }

    private void loadBanner(AdSize adSize) {
        // Releases the earlier banner before a fresh one takes its place.
        if (admobadView != null) {
            admobadView.destroy();
        }
        // Emptying the container before the add keeps at most one banner in it.
        admobadView= new PublisherAdView(this);
        admobadView.setAdUnitId(getString(R.string.AdaptiveBanner));
        admobadView.setBackgroundColor(getResources().getColor(android.R.color.holo_blue_light));

        adContainerView.removeAllViews();
        adContainerView.addView(admobadView);
        // The size is set before loadAd, which needs it to make the request.
        admobadView.setAdSizes(adSize);

        PublisherAdRequest adRequest =
                new PublisherAdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
            admobadView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // This is the container's laid-out width in pixels; it reads zero before the first layout,
        // which the fallback below covers.
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to dp and truncates, so a 1080-pixel width at density 2.75 gives 392 dp.
        int adWidth = (int) (adWidthPixels / density);

        // Returns an adaptive banner size for that dp width in the current orientation.
        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(this, adWidth);
    }

    /**
     * Links each asset view from the inflated layout to the ad; only the headline's text is set
     * here before the ad is attached.
     */
    private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // Set the media view.
        adView.setMediaView(adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // Registers the native ad with its view once the assets are set.
        adView.setNativeAd(nativeAd);

    }

    public void loadNativeAd() {

        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.native_ad_unit_id));
        builder.forUnifiedNativeAd(
                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {

                        // The placeholder is made visible only once an ad has arrived.
                        frameLayout.setVisibility(View.VISIBLE);

                        // You must call destroy on old ads when you are done with them,
                        // otherwise you will have a memory leak.
                        if (nativeAd != null) {
                            nativeAd.destroy();
                        }
                        nativeAd = ad;
                        // Inflated with no parent and added to frameLayout below; the cast
                        // requires the layout's root to be a UnifiedNativeAdView.
                        UnifiedNativeAdView adView=(UnifiedNativeAdView)getLayoutInflater().inflate(R.layout.cmdaham_ad_unified, null);

                        populateUnifiedNativeAdView(ad, adView);

                        // Replacing the children keeps a single native ad view in the placeholder.
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                    }
                });

        AdLoader adLoader = builder.withAdListener(
                new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {

                    }
                }).build();

        // Each call sends one request, and onCreate makes the only call here.
        adLoader.loadAd(new AdRequest.Builder().build());

    }

    @Override
    protected void onDestroy() {

        // Releases the last native ad and banner before the activity is torn down.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (admobadView != null) {
            admobadView.destroy();
        }
        // Both ads are released before the superclass teardown, while the views they use still
        // exist.
        super.onDestroy();
    }
}
