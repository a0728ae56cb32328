/*
 * Stand-in for the phone's Contacts provider, which is part of Android and which Robolectric lacks.
 * A small SQLite-backed ContentProvider for ContactsContract.AUTHORITY: it takes raw contacts and
 * their data rows (one at a time or in a batch with back references), answers query and deletes
 * raw contacts with their data. A raw contact's display name comes from its first data row.
 * A test or a run registers it: Robolectric.setupContentProvider(ContactsProvider.class,
 * ContactsContract.AUTHORITY).
 */
package com.android.providers.contacts;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;

public class ContactsProvider extends ContentProvider {

    private static final String RAW_CONTACTS = "raw_contacts";
    private static final String DATA = "data";

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // The database is in memory, so contacts last only as long as this provider, unlike the
        // phone's stored contacts.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " account_type TEXT, account_name TEXT, display_name TEXT)");
        db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " raw_contact_id INTEGER, mimetype TEXT, data1 TEXT, data2 TEXT)");
        return true;
    }

    /** The table that a content://com.android.contacts/raw_contacts or /data URI names. */
    private static String table(Uri uri) {
        String table = uri.getPathSegments().get(0);
        if (!table.equals(RAW_CONTACTS) && !table.equals(DATA)) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return table;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String table = table(uri);
        long id = db.insertOrThrow(table, null, values);
        if (table.equals(DATA)) {
            ContentValues name = new ContentValues();
            name.put(RawContacts.DISPLAY_NAME_PRIMARY, values.getAsString(Data.DATA1));
            // The name is the first data row's data1 whatever its type, unlike Android's provider,
            // which picks the best name-bearing row.
            db.update(RAW_CONTACTS, name, "_id = ? AND display_name IS NULL",
                    new String[]{values.getAsString(Data.RAW_CONTACT_ID)});
        }
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        return db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = db.delete(table(uri), selection, selectionArgs);
        db.execSQL("DELETE FROM data WHERE raw_contact_id NOT IN (SELECT _id FROM raw_contacts)");
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Android's provider supports updates. Here any update throws.
        throw new UnsupportedOperationException("update");
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public void shutdown() {
        db.close();
    }
}
