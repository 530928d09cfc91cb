/*
 * getPath tries the Uri kinds in a fixed order. file Uris are returned directly. Document Uris on
 * API 19 and later are then handled by authority. Any other content Uri comes last. Every lookup
 * that needs a provider goes through getDataColumn, which reads the _data column of the first
 * matching row.
 */
package com.c.tticar.ui.webview;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * Turns the Uri a file chooser returns into a file path, for the web page's file inputs
 * (WebViewActivity hands the file on as a file:// Uri).
 */
public class MediaUtility {

    /**
     * Handles file:// Uris, content:// Uris of the media store and the documents providers
     * (external storage, downloads, media). Returns null when the Uri names no local file.
     */
    public static String getPath(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // Document Uris are also content Uris, so they must be caught here before the general
        // content branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            String authority = uri.getAuthority();
            String documentId = DocumentsContract.getDocumentId(uri);
            if ("com.android.externalstorage.documents".equals(authority)) {
                // "primary:DCIM/a.jpg"
                String[] split = documentId.split(":");
                // Only the primary volume is mapped, and "primary:DCIM/a.jpg" becomes the external
                // storage directory plus "/DCIM/a.jpg". Other volumes give null, and so does
                // "primary:", which splits into one part.
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
                return null;
            }
            if ("com.android.providers.downloads.documents".equals(authority)) {
                // A "raw:" id already carries the path, so "raw:/x/a.pdf" gives "/x/a.pdf".
                if (documentId.startsWith("raw:")) {
                    return documentId.substring("raw:".length());
                }
                long id;
                try {
                    // A numeric id is looked up in the public downloads table. Any other id is
                    // queried on the document Uri itself.
                    id = Long.parseLong(documentId);
                } catch (NumberFormatException e) {
                    return getDataColumn(context, uri, null, null);
                }
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), id);
                return getDataColumn(context, contentUri, null, null);
            }
            if ("com.android.providers.media.documents".equals(authority)) {
                // "image:42"
                String[] split = documentId.split(":");
                Uri contentUri;
                // The prefix picks the media collection, and the part after the colon is matched
                // as _id. For example, "image:42" queries the external images table with _id=42.
                switch (split[0]) {
                    case "image":
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        break;
                    case "video":
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        break;
                    case "audio":
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        break;
                    default:
                        return null;
                }
                return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
            }
            // Other document providers are not mapped to files.
            return null;
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        return null;
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String column = MediaStore.MediaColumns.DATA;
        // try-with-resources closes the cursor on every path. Only the first row is read.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(column));
            }
        } catch (RuntimeException e) {
            // A provider without a _data column names no local file.
            return null;
        }
        // Reached when the provider returns no cursor or no rows.
        return null;
    }
}
