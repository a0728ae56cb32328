/*
 * Drives the Direct Message screen through its exposed fields in Robolectric and checks what a
 * user would see: toasts, started intents and the banner container. setUp fixes the country picker
 * to India, so the expected WhatsApp link carries the 91 code. The back test borrows FinderTest's
 * static helpers, so both screens must go home the same way.
 */
package com.quasanor.frdsearchtoool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.widget.FrameLayout;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DirectMessageTest {

    private WLLGUDE_DirectMessage screen;

    @Before
    public void setUp() {
        screen = Robolectric.buildActivity(WLLGUDE_DirectMessage.class).setup().get();
        screen.indirectpickcountry.setCountryForNameCode("IN");
    }

    @Test
    public void chatOpensWhatsAppForTheFullNumber() {
        screen.chat.performClick();
        assertEquals("Please Enter a mobile Number", ShadowToast.getTextOfLatestToast());

        screen.mobilenumber.setText("9876543210");
        screen.chat.performClick();
        assertEquals("Whatsapp is not installed on your device", ShadowToast.getTextOfLatestToast());
        // The shadow package manager starts without com.whatsapp, so no intent may leave yet.
        assertNull(shadowOf(screen).getNextStartedActivity());

        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        // Installing only the package info is enough for the screen to treat WhatsApp as present.
        shadowOf(screen.getPackageManager()).installPackage(whatsApp);
        screen.chat.performClick();
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        // The picker's 91 is joined to the typed digits with no plus sign: 91 + 9876543210.
        assertEquals(Uri.parse("https://api.whatsapp.com/send?phone=919876543210"), chat.getData());
    }

    @Test
    public void clearEmptiesTheNumber() {
        screen.mobilenumber.setText("9876543210");
        screen.clear.performClick();
        assertEquals("", screen.mobilenumber.getText().toString());
    }

    @Test
    public void backIconAndBackKeyGoHome() {
        screen.ic_back.performClick();
        FinderTest.assertGoneHome(screen);

        // A fresh screen is built because the first one is already finishing.
        FinderTest.pressBack(Robolectric.buildActivity(WLLGUDE_DirectMessage.class).setup().get());
    }

    @Test
    public void eachBannerLoadReplacesTheLastOne() {
        // Two loads must leave one child, so each load has to empty the container before it adds
        // its new banner.
        screen.findViewById(R.id.btn).performClick();
        screen.findViewById(R.id.btn).performClick();
        FrameLayout container = screen.findViewById(R.id.ad_view_container);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof PublisherAdView);
    }
}
