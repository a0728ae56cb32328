/*
 * Activity that bulk-inserts sequentially numbered contacts into the device contact store from a
 * country code, a number prefix and a count, and later deletes them again by their shared
 * display-name prefix. The back, create and delete actions each show the interstitial first when
 * one is loaded and do their work in onAdClosed; otherwise they act at once. contactcreate parses
 * the inputs into fields that contactcreateprocess then reads on a pool thread. Counters in the
 * "SAVE" preferences make later runs continue both the phone suffixes and the display-name
 * numbers. An adaptive banner loads after the first layout, and one native ad fills a placeholder
 * that stays hidden until it arrives.
 */
package com.quasanor.frdsearchtoool;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.hbb20.CountryCodePicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the input views, the ad objects and the parsed inputs that the two AsyncTask inner classes
 * read.
 */
public class WLLGUDE_Finder extends AppCompatActivity {

    ImageView ic_back, newcontact, removecontact;
    TextView howmany_text, creat_text, head_frd;
    EditText countnumber, enternumber;
    CountryCodePicker pickcountry;
    InterstitialAd interstitialAd;
    private UnifiedNativeAdView nativeAdView;
    /**
     * Count passed to AdLoader.loadAds, so one native ad is requested.
     */
    public static final int NUMBER_OF_ADS = 1;
    private FrameLayout flNativeAds;
    private AdLoader adLoader;
    /**
     * Prefix of every created display name and the LIKE pattern used for deletion. Contacts saved
     * under an earlier prefix no longer match the delete.
     */
    String contact_name_saved = "NEW FRIEND - ";
    /**
     * contactcreate sets these three and contactcreateprocess reads them. contactCount is also the
     * progress bar's maximum.
     */
    int ccode, number_int, contactCount;
    /**
     * Nothing here assigns it, so it stays 0. In the counter key it adds a literal "0" (ccode 91
     * and number 98765 give "+91987650"). In the phone number it is added numerically, so it adds
     * nothing there.
     */
    long number_long;
    /**
     * Global layout fires on every layout pass. This flag limits the automatic banner load to the
     * first pass.
     */
    private boolean initialLayoutComplete = false;
    private FrameLayout adContainerView;
    private AdView mAdView;
    private PublisherAdView admobadView;
    FrameLayout frameLayout;


    private List<UnifiedNativeAd> mNativeAds = new ArrayList<>();
    private UnifiedNativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wllgude_activity_finder);



        ic_back = findViewById(R.id.ic_back);
        pickcountry = findViewById(R.id.pickcountry);
        enternumber = findViewById(R.id.enternumber);
        countnumber = findViewById(R.id.countnumber);
        newcontact = findViewById(R.id.newcontact);
        removecontact = findViewById(R.id.removecontact);
        howmany_text = findViewById(R.id.howmany_text);
        creat_text = findViewById(R.id.creat_text);
        head_frd = findViewById(R.id.head_frd);

        // createFromAsset throws if the font file is missing from assets, so both font names must
        // match files there.
        Typeface tf = Typeface.createFromAsset(getAssets(), "HoboStd.otf");
        howmany_text.setTypeface(tf);
        creat_text.setTypeface(tf);
        enternumber.setTypeface(tf);
        countnumber.setTypeface(tf);
        pickcountry.setTypeFace(tf);

        Typeface tf2 = Typeface.createFromAsset(getAssets(), "georgiab.ttf");
        head_frd.setTypeface(tf2);

        // Must run after newcontact and removecontact are found above, because it sets their
        // layout params.
        sizeCreateAndDelete();



        flNativeAds = findViewById(R.id.fl_adplaceholder);
        initNativeAdvanceAds();


        MobileAds.initialize(this);
        // Each tap reloads the banner at the current size. loadBanner destroys the previous view
        // first.
        Button btn = findViewById(R.id.btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadBanner(getAdSize());

            }
        });


        MobileAds.initialize(this);


        // The banner width comes from this container, which reports width 0 until it has been laid
        // out.
        adContainerView = findViewById(R.id.ad_view_container);
        // Since we're loading the banner based on the adContainerView size, we need to wait until this
        // view is laid out before we can get the width.
        adContainerView.getViewTreeObserver().

                addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (!initialLayoutComplete) {
                            initialLayoutComplete = true;
                            loadBanner(getAdSize());


                        }
                    }
                });

        // The interstitial is loaded only here, so each handler below checks isLoaded on every tap
        // and falls back to acting directly.
        loadInterstitial();

        ic_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is set just before show, so the close action belongs to whichever
                // button showed the ad.
                if (interstitialAd.isLoaded()) {

                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            startActivity(new Intent(WLLGUDE_Finder.this, WLLGUDE_ThreeSelection.class));
                            finish();

                        }
                    });

                    interstitialAd.show();

                } else {
                    startActivity(new Intent(WLLGUDE_Finder.this, WLLGUDE_ThreeSelection.class));
                    finish();

                }


            }
        });

        newcontact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an empty field the toast shows and contactcreate still runs. Its parse then
                // throws, and its catch stays silent because a field is empty, so only one toast
                // appears.
                if (interstitialAd.isLoaded()) {

                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            if (enternumber.length() == 0) {
                                Toast.makeText(WLLGUDE_Finder.this, "Enter a Number please", Toast.LENGTH_SHORT).show();
                            } else if (countnumber.length() == 0) {
                                Toast.makeText(WLLGUDE_Finder.this, "Enter a Number of Contacts to Create", Toast.LENGTH_SHORT).show();
                            }
                            contactcreate();

                        }
                    });

                    interstitialAd.show();

                } else {

                    if (enternumber.length() == 0) {
                        Toast.makeText(WLLGUDE_Finder.this, "Enter a Number please", Toast.LENGTH_SHORT).show();
                    } else if (countnumber.length() == 0) {
                        Toast.makeText(WLLGUDE_Finder.this, "Enter a Number of Contacts to Create", Toast.LENGTH_SHORT).show();
                    }
                    contactcreate();

                }

            }
        });

        removecontact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The delete task runs on the thread pool and returns at once. The toast and the
                // cleared fields appear while the delete may still be running.
                if (interstitialAd.isLoaded()) {

                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {

                            new contactdeleteprocess().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            Toast.makeText(WLLGUDE_Finder.this, "New Created Contacts Deleted Successfully...", Toast.LENGTH_LONG).show();
                            enternumber.setText("");
                            countnumber.setText("");

                        }
                    });

                    interstitialAd.show();

                } else {

                    new contactdeleteprocess().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    Toast.makeText(WLLGUDE_Finder.this, "New Created Contacts Deleted Successfully...", Toast.LENGTH_LONG).show();
                    enternumber.setText("");
                    countnumber.setText("");

                }

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Same destination as ic_back; each branch finishes the activity itself, after the
        // interstitial where one is shown.
        if (interstitialAd.isLoaded()) {

            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    startActivity(new Intent(WLLGUDE_Finder.this, WLLGUDE_ThreeSelection.class));
                    finish();

                }
            });

            interstitialAd.show();

        } else {

            startActivity(new Intent(WLLGUDE_Finder.this, WLLGUDE_ThreeSelection.class));
            finish();

        }
    }

    private void loadInterstitial() {

        // A fresh InterstitialAd is built on each call. The request comes from ConsentSDK rather
        // than a plain AdRequest.Builder.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.fullscreen_id));
        interstitialAd.loadAd(ConsentSDK.getAdRequest(this));

    }


    private void loadBanner(AdSize adSize) {

        // Releases the earlier banner before a fresh one takes its place.
        if (admobadView != null) {
            admobadView.destroy();
        }
        // Each call builds a new view. removeAllViews below keeps the container holding only this
        // one banner.
        admobadView = new PublisherAdView(this);
        admobadView.setAdUnitId(getString(R.string.AdaptiveBanner));
        admobadView.setBackgroundColor(getResources().getColor(android.R.color.holo_blue_light));

        adContainerView.removeAllViews();
        adContainerView.addView(admobadView);


        admobadView.setAdSizes(adSize);

        PublisherAdRequest request = new PublisherAdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID").build();

        admobadView.loadAd(request);


    }

    @Override
    protected void onDestroy() {
        // Releases the last banner before the activity is torn down.
        if (admobadView != null) {
            admobadView.destroy();
        }
        super.onDestroy();
    }

    private AdSize getAdSize() {

        // Determine the current screen width for the adaptive banner

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outmatrics = new DisplayMetrics();

        display.getMetrics(outmatrics);
        float density = outmatrics.density;

        // When the container has not been laid out yet (a button tap before the first layout), the
        // full screen width is used instead.
        float adwidthpixels = adContainerView.getWidth();


        if (adwidthpixels == 0) {
            adwidthpixels = outmatrics.widthPixels;
        }
        // The width is converted from pixels to dp and truncated. For example, a width of 1080 px
        // at density 2.75 gives 392.7, so 392 dp.
        int adwidth = (int) (adwidthpixels / density);


        // The SDK picks the banner height that suits this dp width in the current orientation.
        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(this, adwidth);


    }


    private void initNativeAdvanceAds() {


        flNativeAds = findViewById(R.id.fl_adplaceholder);
        // Hidden until onUnifiedNativeAdLoaded makes it visible, so no empty ad frame shows when
        // loading fails.
        flNativeAds.setVisibility(View.GONE);
        nativeAdView = findViewById(R.id.ad_view);

        // Registers the asset views with the ad view. populateNativeAdView casts them to TextView,
        // Button and ImageView, so the layout's view types must match those casts.
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_icon));

        loadNativeAds();
    }


    private void populateNativeAdView(UnifiedNativeAd nativeAd,
                                      UnifiedNativeAdView adView) {


        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());


        NativeAd.Image icon = nativeAd.getIcon();

        // The icon is optional in a native ad. INVISIBLE rather than GONE keeps its space in the
        // layout.
        if (icon == null) {
            adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }


        // Called after the assets are filled in, binding this ad to the view.
        adView.setNativeAd(nativeAd);
    }

    private void loadNativeAds() {

        // Video assets in the native ad start with sound on.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(false)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();


        adLoader = new AdLoader.Builder(this, getString(R.string.native_ad_unit_id))
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {


                        // The placeholder is shown and filled only once the loader reports that no
                        // load is still in progress.
                        if (adLoader.isLoading()) {

                        } else {
                            flNativeAds.setVisibility(View.VISIBLE);
                            populateNativeAdView(unifiedNativeAd, nativeAdView);
                        }

                    }

                }).withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {

                        Log.e("Softkeyboard", " previous  failed to load. Attempting to load another.");
                        if (adLoader.isLoading()) {

                        } else {


                        }
                    }
                }).withNativeAdOptions(adOptions).build();

        // Starts the request. Results arrive through the listeners built above.
        adLoader.loadAds(new AdRequest.Builder().build(), NUMBER_OF_ADS);

    }

    public void contactcreate() {
        try {
            // Integer.parseInt accepts a leading '+', so "+91" becomes 91. An empty field, or more
            // digits than fit in an int (above 2147483647), throws. Then no task starts and
            // nothing is created; an empty field has had its toast already, any other input
            // toasts here.
            ccode = Integer.parseInt(pickcountry.getSelectedCountryCodeWithPlus() + "");
            number_int = Integer.parseInt(enternumber.getText() + "");
            contactCount = Integer.parseInt(countnumber.getText() + "");
            // Started only after all three fields parse, because the task reads ccode, number_int
            // and contactCount while it runs.
            new contactcreateprocess().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            if (enternumber.length() > 0 && countnumber.length() > 0) {
                Toast.makeText(WLLGUDE_Finder.this, "Enter a valid Number", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Reads from the private "SAVE" preferences and returns val when the key is absent.
     */
    public int getSavedInt(String id, int val) {
        SharedPreferences preferences = getSharedPreferences("SAVE",
                Context.MODE_PRIVATE);
        return preferences.getInt(id, val);
    }

    /**
     * Called from contactcreateprocess.doInBackground, so the synchronous commit write happens off
     * the main thread.
     */
    public void saveInt(String id, int val) {
        SharedPreferences preferences = getSharedPreferences("SAVE",
                Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(id, val);
        editor.apply();
        editor.commit();
    }


    /**
     * Background task that inserts contactCount contacts, one batch each, with a progress dialog; it
     * reads ccode, number_int, number_long and contactCount from the activity fields set by
     * contactcreate.
     */
    private class contactcreateprocess extends AsyncTask<String, Integer, String> {

        /**
         * Built when the task object is constructed in contactcreate, which runs on the main
         * thread.
         */
        Dialog dialog_create = new Dialog(WLLGUDE_Finder.this);
        ProgressBar progressBar;
        TextView progressText;
        /**
         * Counts only batches that applyBatch completed. onPostExecute compares it with
         * contactCount.
         */
        int createdCount = 0;
        String dia_string = "";
        int dia_int = 0;

        @Override
        public void onPreExecute() {

            dialog_create.setContentView(R.layout.wllgude_loading);
            dialog_create.setTitle("Creating Your New Contacts");
            dialog_create.setCanceledOnTouchOutside(false);
            dialog_create.setCancelable(false);
            progressText = dialog_create.findViewById(R.id.dialog_yes_no);
            progressText.setText("Please be Patience...");
            progressBar = dialog_create.findViewById(R.id.askdialog);
            // With the maximum at contactCount, the last index i fills the bar.
            progressBar.setMax(contactCount);
            dialog_create.show();


        }

        @Override
        public void onProgressUpdate(Integer... values) {
            // values[0] is the loop index i. For example, 3 of 10 shows "3 / 10".
            progressBar.setProgress(values[0]);
            progressText.setText(values[0] + " / " + contactCount);
        }


        @Override
        @SuppressLint("NewApi")
        public String doInBackground(String... params) {

            try {
                ContentResolver cr = getApplicationContext().getContentResolver();


                // Defaults to 1, so the very first contact is named "NEW FRIEND - 1". Later runs
                // continue from the stored value.
                int saved = getSavedInt("saved", 1);
                // The per-prefix total from earlier runs, under a key such as "+91987650". It is 0
                // the first time that prefix is used.
                int createdBefore = getSavedInt("+" + ccode + number_int + number_long, 0);

                for (int i = 1; i <= contactCount; i++) {
                    // Each number is "+" + ccode + number_int + (number_long + createdBefore + i), all
                    // plain string concatenation. number_long keeps its default 0 in this class,
                    // so with ccode 91, number_int 98765 and createdBefore 0 the first number is
                    // "+91987651" and the fifth is "+91987655".
                    String value = "+" + ccode + number_int + (number_long + (createdBefore + i));

                    // With saved at 7, the name is "NEW FRIEND - 7". saved then moves to 8 whether
                    // or not this insert succeeds.
                    String displayName = contact_name_saved + saved;
                    saved += 1;
                    ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
                    // A raw contact with null account type and name. Operation 0 in each batch is
                    // the one the next two inserts refer back to.
                    ops.add(ContentProviderOperation.newInsert(
                            ContactsContract.RawContacts.CONTENT_URI)
                            .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                            .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                            .build());

                    // withValueBackReference(…, 0) fills RAW_CONTACT_ID with the id produced by
                    // operation 0 of this same batch. Reordering the operations would link the
                    // name to the wrong result.
                    ops.add(ContentProviderOperation.newInsert(
                            ContactsContract.Data.CONTENT_URI)
                            .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                            .withValue(ContactsContract.Data.MIMETYPE,
                                    ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                            .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, displayName)
                            .build());


                    // The phone row is linked the same way and typed as a mobile number.
                    ops.add(ContentProviderOperation.newInsert(
                            ContactsContract.Data.CONTENT_URI)
                            .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                            .withValue(ContactsContract.Data.MIMETYPE,
                                    ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                            .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, value)
                            .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
                                    ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                            .build());

                    // A failed batch skips only this contact. The loop still goes on, progress
                    // still advances, and only createdCount counts the inserts that succeeded.
                    try {
                        cr.applyBatch(ContactsContract.AUTHORITY, ops);
                        createdCount++;
                    } catch (Exception e) {
                        e.printStackTrace();

                    }

                    // Reported once per loop index, so onProgressUpdate runs contactCount times in
                    // total, failed inserts included.
                    publishProgress(i);


                }

                // Written once after the loop, so the next run's display names continue after the
                // last index used here.
                saveInt("saved", saved);
                // Saves the new per-prefix total. After 5 contacts and then 3 more, the key holds
                // 8 and the next run starts at suffix 9. The total rises by contactCount even when
                // some batches failed.
                saveInt("+" + ccode + number_int + number_long, contactCount + createdBefore);
            } catch (Exception e) {
                // An exception outside the per-contact try ends the loop and skips both saves.
                // onPostExecute still runs with the current createdCount.
                e.printStackTrace();
            }

            // The result is not read by onPostExecute.
            return null;
        }

        @Override
        public void onPostExecute(String result) {
            // The dialog is shown in onPreExecute, so the prompt appears whenever it is still
            // open. When some inserts failed, it says how many of the contacts were created.
            if (dialog_create != null && dialog_create.isShowing()) {
                dialog_create.dismiss();

                AlertDialog.Builder alert_message = new AlertDialog.Builder(WLLGUDE_Finder.this);
                alert_message.setMessage(createdCount == contactCount
                        ? "New Contacts Created Successfully, Do you want to open whatsapp..?"
                        : createdCount + " of " + contactCount + " New Contacts Created, Do you want to open whatsapp..?");
                alert_message.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, int which) {

                        try {
                            // Fails when WhatsApp is not installed, then the store page is opened
                            startActivity(getPackageManager().getLaunchIntentForPackage("com.whatsapp"));

                        } catch (Exception e) {
                            Intent mIntent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=com.whatsapp"));
                            Toast.makeText(WLLGUDE_Finder.this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                            startActivity(mIntent);
                        }
                        // Reached after either launch path, so the prompt closes in both cases.
                        dialog.dismiss();

                    }
                });
                alert_message.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alert_message.create().show();

            }
        }
    }

    /**
     * Removes every raw contact whose primary display name starts with contact_name_saved, whoever
     * created it. It leaves the "saved" and per-prefix counters alone, so a later create continues
     * the numbering. With no onProgressUpdate override, the published values show nothing.
     */
    private class contactdeleteprocess extends AsyncTask<String, Integer, String> {


        @Override
        @SuppressLint("NewApi")
        public String doInBackground(String... params) {
            try {


                publishProgress(40);
                ContentResolver cr = getContentResolver();
                publishProgress(50);
                // The bound argument becomes the pattern "NEW FRIEND - %", where % matches any
                // trailing text such as the number.
                cr.delete(ContactsContract.RawContacts.CONTENT_URI, ContactsContract.RawContacts.DISPLAY_NAME_PRIMARY + " like ?", new String[]{contact_name_saved + "%"});

                publishProgress(100);


            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;

        }


    }
    /**
     * Scales a 487 by 126 design size from a 1080 by 1920 reference screen. On a 720 by 1280
     * screen the width is 487*720/1080 = 324.67, truncated to 324. The height is 126*1280 =
     * 161280, and 161280/1920 = 84.
     */
    void sizeCreateAndDelete() {
        float designWidth = 487;
        float designHeight = 126;
        int screenwidth = getResources().getDisplayMetrics().widthPixels;
        int screenheigth = getResources().getDisplayMetrics().heightPixels;

        int width1 = (int) ((designWidth * (screenwidth)) / 1080);
        int height1 = ((int) (designHeight * screenheigth) / 1920);

        LinearLayout.LayoutParams size = new LinearLayout.LayoutParams(width1, height1);
        size.gravity = Gravity.CENTER;
        // Every margin is multiplied by 0, so the buttons get zero margins on any screen.
        int top = 0 * (screenheigth) / 1656;
        int left = 0 * (screenwidth) / 1242;
        int bottom = 0 * (screenheigth) / 1656;

        size.setMargins(0, top, left, bottom);

        // Both views share one LayoutParams object, so any change to size applies to both buttons.
        newcontact.setLayoutParams(size);
        removecontact.setLayoutParams(size);

    }


}
