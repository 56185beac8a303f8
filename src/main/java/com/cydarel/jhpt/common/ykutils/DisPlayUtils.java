/* DisPlayUtils: written for this project from its callers (OrederSearchActivity and OrderFragment turning picked images into files). */
package com.cydarel.jhpt.common.ykutils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * Turns the Uri of a picked image into the path of its file.
 */
public class DisPlayUtils {

    /**
     * The file path behind uri: a file:// uri gives its path; a document of the system picker
     * (external storage, downloads, media) and a plain content:// uri are looked up in the media
     * store. Null when no path can be found.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        // Picker documents are handled first, because their content scheme would otherwise send
        // them to the plain query below.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String authority = uri.getAuthority();
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.externalstorage.documents".equals(authority)) {
                // "primary:DCIM/a.jpg"
                String[] split = docId.split(":");
                // Only the primary volume maps to a path. Other volumes fall through to null.
                if ("primary".equalsIgnoreCase(split[0])) {
                    // "primary:DCIM/a.jpg" becomes the external storage folder followed by
                    // "/DCIM/a.jpg".
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                if (docId.startsWith("raw:")) {
                    // A "raw:" id already holds the file path after its four-character prefix.
                    return docId.substring(4);
                }
                try {
                    // Other download ids are numbers looked up among public downloads. A
                    // non-numeric id gives null.
                    Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if ("com.android.providers.media.documents".equals(authority)) {
                // "image:42"
                String[] split = docId.split(":");
                Uri contentUri = null;
                // Only image, video and audio are known. Any other type leaves contentUri null, so
                // the result is null.
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                // The part after the colon in "image:42" picks the row by _id.
                return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // A content uri not from the picker is queried directly.
            return getDataColumn(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // A file uri already carries the path.
            return uri.getPath();
        }
        return null;
    }

    /**
     * The local path of the single image at uri, as getPathFromUri; null when it has no local file.
     */
    public static String convertContentUriToLocalPath(Context context, Uri uri) {
        return getPathFromUri(context, uri);
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        if (uri == null) {
            return null;
        }
        // The DATA column holds the file's path.
        String column = MediaStore.MediaColumns.DATA;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null);
            // Only the first row is read. An empty result gives null.
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(column));
            }
        } catch (Exception e) {
            // Any failure of the query, such as a provider without this column, is printed and
            // gives null.
            e.printStackTrace();
        } finally {
            // Closed on every path, including the early return of a found path.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
