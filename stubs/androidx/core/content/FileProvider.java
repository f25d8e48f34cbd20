// Stand-in for AndroidX's FileProvider: hands out content Uris for files and opens them for reading.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Unlike AndroidX, which maps files through XML-declared paths, this stub prefixes any absolute
 * path with /root, opens files read-only whatever mode is asked, and gives null for query and
 * getType.
 */
public class FileProvider extends ContentProvider {
    private static final String ROOT = "/root";

    /** Uris of one authority: getUriForFile gives a file's content Uri. */
    public static final class SimplePathStrategy {
        public final String authority;

        SimplePathStrategy(String authority) {
            this.authority = authority;
        }

        public Uri getUriForFile(File file) {
            return new Uri.Builder().scheme("content").authority(authority)
                    .path(ROOT + file.getAbsolutePath()).build();
        }
    }

    public static SimplePathStrategy getPathStrategy(Context context, String authority) {
        return new SimplePathStrategy(authority);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = new File(uri.getPath().substring(ROOT.length()));
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
