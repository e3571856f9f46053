/*
 * Stores every media row in one in-memory SQLite table, whichever volume or collection the URI
 * names. For query, update and delete, a row URI (last segment all digits) is narrowed to that
 * _id; any other URI uses the caller's selection. insert appends the new _id to the URI it was
 * given, so the returned URI resolves back through the same digit rule.
 */
package com.garvotix.ertugrulgazi.ringtones.android;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

/**
 * The device's media store as an app with legacy storage sees it: rows on both volumes that
 * carry their file's path in _data. The host's own fake refuses _data and the internal volume.
 */
public class LegacyMediaStore extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // create(null) opens an in-memory database, so a newly registered provider starts with no
        // rows.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, title TEXT, _display_name TEXT,"
                + " mime_type TEXT, _size INTEGER, is_ringtone INTEGER, is_notification INTEGER, is_alarm INTEGER)");
        return true;
    }

    private static boolean isRow(Uri uri) {
        // For example, ".../media/7" counts as a row URI and ".../media" does not.
        return TextUtils.isDigitsOnly(uri.getLastPathSegment());
    }

    private static String where(Uri uri, String selection) {
        // A row URI replaces the caller's selection and args entirely.
        return isRow(uri) ? "_id = ?" : selection;
    }

    private static String[] args(Uri uri, String[] args) {
        return isRow(uri) ? new String[]{uri.getLastPathSegment()} : args;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        return db.query("files", projection, where(uri, selection), args(uri, args), null, null, order);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The caller's URI is kept as the prefix, so inserting into the external audio URI yields
        // an external audio row URI.
        return ContentUris.withAppendedId(uri, db.insert("files", null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return db.update("files", values, where(uri, selection), args(uri, args));
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return db.delete("files", where(uri, selection), args(uri, args));
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
