/*
 * Runs the Finder screen against the in-memory contacts provider from the stubs and checks,
 * through the same resolver, what the screen writes and deletes. Creation and deletion finish on a
 * background thread, so create() and waitFor() poll the main looper until the expected dialog or
 * contact list appears. names() and numbers() read the provider back in insertion order, and the
 * ordered list asserts rely on that. pressBack and assertGoneHome are shared with
 * DirectMessageTest.
 */
package com.quasanor.frdsearchtoool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;
import android.view.KeyEvent;
import android.widget.ProgressBar;

import com.android.providers.contacts.ContactsProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class FinderTest {

    private WLLGUDE_Finder finder;
    private ContentResolver contacts;
    private ContactsProvider provider;

    @Before
    public void setUp() {
        // The provider is registered before the screen is built, so every resolver call the screen
        // makes reaches it.
        provider = Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        finder = Robolectric.buildActivity(WLLGUDE_Finder.class).setup().get();
        finder.pickcountry.setCountryForNameCode("IN");
        contacts = finder.getContentResolver();
    }

    @After
    public void tearDown() {
        // Closes the provider's database. setUp gives each test a fresh, empty one.
        provider.shutdown();
    }

    @Test
    public void createMakesNumberedContactsAndContinuesTheSequence() throws Exception {
        AlertDialog prompt = create("98765", "3");
        assertEquals(Arrays.asList("NEW FRIEND - 1", "NEW FRIEND - 2", "NEW FRIEND - 3"), names());
        // Each number is +91, then the prefix, then the contact's index: +91 + 98765 + 1 =
        // +91987651.
        assertEquals(Arrays.asList("+91987651", "+91987652", "+91987653"), numbers());
        // The provider names a raw contact from its first data row. Equality with the name rows
        // therefore also shows that the name row is written before the phone row.
        assertEquals(names(), column(Data.CONTENT_URI, StructuredName.DISPLAY_NAME,
                Data.MIMETYPE + " = ?", StructuredName.CONTENT_ITEM_TYPE));
        // The first dialog shown is the progress dialog. Its bar ends at the count, 3, and it is
        // dismissed before the prompt appears.
        Dialog progress = ShadowDialog.getShownDialogs().get(0);
        assertEquals(3, ((ProgressBar) progress.findViewById(R.id.askdialog)).getProgress());
        assertFalse(progress.isShowing());
        assertEquals("New Contacts Created Successfully, Do you want to open whatsapp..?",
                shadowOf(prompt).getMessage().toString());
        click(prompt, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(prompt.isShowing());

        // The same prefix again picks up at index 4 for both the name and the number.
        create("98765", "2");
        assertEquals(Arrays.asList("NEW FRIEND - 1", "NEW FRIEND - 2", "NEW FRIEND - 3",
                "NEW FRIEND - 4", "NEW FRIEND - 5"), names());
        assertEquals(Arrays.asList("+91987651", "+91987652", "+91987653", "+91987654", "+91987655"),
                numbers());

        // Names run on across prefixes; numbers start afresh for a new prefix.
        create("12345", "1");
        // This is the sixth name overall, yet the number restarts: +91 + 12345 + 1.
        assertEquals("NEW FRIEND - 6", names().get(5));
        assertEquals("+91123451", numbers().get(5));
    }

    @Test
    public void anEmptyFieldToastsAndCreatesNothing() {
        finder.countnumber.setText("3");
        finder.newcontact.performClick();
        assertEquals("Enter a Number please", ShadowToast.getTextOfLatestToast());

        finder.enternumber.setText("98765");
        finder.countnumber.setText("");
        finder.newcontact.performClick();
        assertEquals("Enter a Number of Contacts to Create", ShadowToast.getTextOfLatestToast());
        // Neither a contact nor any dialog appears, so both checks happen before any background
        // work starts.
        assertTrue(names().isEmpty());
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void yesOpensWhatsAppOrElseItsStorePage() throws Exception {
        click(create("98765", "1"), DialogInterface.BUTTON_POSITIVE);
        assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());
        assertEquals(Uri.parse("market://details?id=com.whatsapp"),
                shadowOf(finder).getNextStartedActivity().getData());

        ComponentName whatsApp = new ComponentName("com.whatsapp", "com.whatsapp.Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // The screen finds an activity with a MAIN/LAUNCHER filter under com.whatsapp. The next
        // started intent names exactly that component.
        shadowOf(finder.getPackageManager()).addActivityIfNotPresent(whatsApp);
        shadowOf(finder.getPackageManager()).addIntentFilterForActivity(whatsApp, launcher);
        click(create("98765", "1"), DialogInterface.BUTTON_POSITIVE);
        assertEquals(whatsApp, shadowOf(finder).getNextStartedActivity().getComponent());
    }

    @Test
    public void deleteRemovesOnlyTheNewFriends() throws Exception {
        // Index 12 lies outside 1..3 and is still removed, so deletion goes by the NEW FRIEND
        // name, not by the typed count.
        addContact("NEW FRIEND - 1");
        addContact("Mum");
        addContact("NEW FRIEND - 12");
        finder.enternumber.setText("98765");
        finder.countnumber.setText("3");

        finder.removecontact.performClick();
        // Deletion also ends on a background thread, so the list is polled until only one name is
        // left.
        waitFor(() -> names().size() == 1);
        assertEquals(Arrays.asList("Mum"), names());
        assertEquals("New Created Contacts Deleted Successfully...", ShadowToast.getTextOfLatestToast());
        assertEquals("", finder.enternumber.getText().toString());
        assertEquals("", finder.countnumber.getText().toString());
    }

    @Test
    public void backIconAndBackKeyGoHome() {
        finder.ic_back.performClick();
        assertGoneHome(finder);

        pressBack(Robolectric.buildActivity(WLLGUDE_Finder.class).setup().get());
    }

    /** Presses the Back key on a screen and checks that it went home. */
    static void pressBack(Activity screen) {
        // Both events are needed, because Activity treats Back as pressed only on a key up that
        // follows a tracked key down.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertGoneHome(screen);
    }

    static void assertGoneHome(Activity screen) {
        // getNextStartedActivity removes the intent it returns, so each check sees only the next
        // start.
        assertEquals(WLLGUDE_ThreeSelection.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /** Clicks Create and waits for the background task to end in the WhatsApp prompt. */
    private AlertDialog create(String prefix, String count) throws InterruptedException {
        // The previous prompt is remembered so that the wait ends on this click's prompt, not on
        // one left by an earlier create.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        finder.enternumber.setText(prefix);
        finder.countnumber.setText(count);
        finder.newcontact.performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        return prompt;
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Alert dialog buttons dismiss through a message posted to the main looper, so isShowing()
        // stays true until idle() runs that message.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** AsyncTask work runs on a real thread: runs the main looper until done holds. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls at most 1000 times, 10 ms apart, about ten seconds in all, and runs posted
        // main-thread work between polls. The last assert fails the test on timeout.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private void addContact(String name) {
        ContentValues raw = new ContentValues();
        raw.putNull(RawContacts.ACCOUNT_NAME);
        ContentValues data = new ContentValues();
        // The raw contact is inserted first. The id parsed from its returned URI links the data
        // row to it.
        data.put(Data.RAW_CONTACT_ID, ContentUris.parseId(contacts.insert(RawContacts.CONTENT_URI, raw)));
        // Only data1 is set, with no mimetype or data2. The provider names the contact from it,
        // and numbers() never counts it.
        data.put(Data.DATA1, name);
        contacts.insert(Data.CONTENT_URI, data);
    }

    private List<String> names() {
        return column(RawContacts.CONTENT_URI, RawContacts.DISPLAY_NAME_PRIMARY, null);
    }

    /** The mobile numbers: the data rows that carry a phone type. */
    private List<String> numbers() {
        return column(Data.CONTENT_URI, Data.DATA1, Data.DATA2 + " IS NOT NULL");
    }

    private List<String> column(Uri uri, String column, String selection, String... args) {
        List<String> values = new ArrayList<>();
        // Ordering by _id keeps the lists in insertion order. When no args are given,
        // selectionArgs is an empty array.
        try (Cursor cursor = contacts.query(uri, new String[]{column}, selection, args, "_id")) {
            while (cursor.moveToNext()) {
                values.add(cursor.getString(0));
            }
        }
        return values;
    }
}
