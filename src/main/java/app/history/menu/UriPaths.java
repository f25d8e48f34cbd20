/*
 * Queries a content Uri for its _data column and returns the first row's value. It returns null
 * when the query gives no cursor or no rows, and the cursor is closed on every path.
 */
package app.history.menu;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;

public final class UriPaths {

    public static String getFilePathFromUri(Activity activity, Uri uri, String str, String[] strArr) {
        String str2 = "_data";
        String[] strArr2 = new String[]{str2};
        Cursor cursor = null;
        try {
            cursor = activity.getContentResolver().query(uri, strArr2, str, strArr, null);
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws if the result lacks _data; the catch below closes
                // the cursor and rethrows.
                String string = cursor.getString(cursor.getColumnIndexOrThrow(str2));
                cursor.close();
                return string;
            } else if (cursor == null) {
                return null;
            } else {
                cursor.close();
                return null;
            }
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
    }
}
