// Host stand-in for a device's shared storage: the media store (authority "media") and the
// document picker's provider ("com.android.externalstorage.documents") over
// Environment.getExternalStorageDirectory(). Tests and the start register it for both authorities.
package host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;

public class SharedStorageProvider extends ContentProvider {
    public static final String[] AUTHORITIES = {"media", "com.android.externalstorage.documents"};

    private SQLiteDatabase files;

    @Override
    public boolean onCreate() {
        files = SQLiteDatabase.create(null);
        files.execSQL("CREATE TABLE files (_id INTEGER, _data TEXT, _display_name TEXT, title TEXT,"
                + " mime_type TEXT, _size INTEGER, date_added INTEGER, date_modified INTEGER,"
                + " last_modified INTEGER)");
        return true;
    }

    /** A document Uri of a file on storage, as the picker hands it out. */
    public static Uri documentUri(File file) {
        String path = file.getAbsolutePath().substring(root().getAbsolutePath().length() + 1);
        return new Uri.Builder().scheme("content").authority(AUTHORITIES[1])
                .appendPath("document").appendPath("primary:" + path).build();
    }

    private static File root() {
        return Environment.getExternalStorageDirectory();
    }

    private static long id(File file) {
        return file.getAbsolutePath().hashCode() & 0x7fffffffL;
    }

    private static void collect(File dir, ArrayList<File> out) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    collect(child, out);
                } else {
                    out.add(child);
                }
            }
        }
    }

    /** The file a media row or document Uri names, or null for a whole collection. */
    private File fileOf(Uri uri) throws FileNotFoundException {
        String last = uri.getLastPathSegment();
        if (AUTHORITIES[1].equals(uri.getAuthority())) {
            return new File(root(), last.substring(last.indexOf(':') + 1));
        }
        if (last == null || !last.matches("\\d+")) {
            return null;
        }
        ArrayList<File> all = new ArrayList<>();
        collect(root(), all);
        for (File file : all) {
            if (id(file) == Long.parseLong(last)) {
                return file;
            }
        }
        throw new FileNotFoundException(uri.toString());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File only;
        try {
            only = fileOf(uri);
        } catch (FileNotFoundException e) {
            return null;
        }
        ArrayList<File> all = new ArrayList<>();
        if (only == null) {
            collect(root(), all);
        } else if (only.isFile()) {
            all.add(only);
        }
        // Rows are rebuilt from the files on disk at each query, with ids hashed from the path,
        // unlike the platform's media store, which keeps the ids it gave out; a document Uri also
        // gets these media columns, not document columns such as document_id.
        files.delete("files", null, null);
        for (File file : all) {
            ContentValues row = new ContentValues();
            String name = file.getName();
            row.put("_id", id(file));
            row.put("_data", file.getAbsolutePath());
            row.put("_display_name", name);
            row.put("title", name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
            row.put("mime_type", URLConnection.guessContentTypeFromName(name));
            row.put("_size", file.length());
            row.put("date_added", file.lastModified() / 1000);
            row.put("date_modified", file.lastModified() / 1000);
            row.put("last_modified", file.lastModified());
            files.insert("files", null, row);
        }
        return files.query("files", projection, selection, selectionArgs, null, null, sortOrder);
    }

    /** Makes the file named by _display_name in relative_path and gives its media Uri. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        File dir = new File(root(), values.getAsString("relative_path"));
        File file = new File(dir, values.getAsString("_display_name"));
        dir.mkdirs();
        try {
            file.createNewFile();
        } catch (IOException e) {
            return null;
        }
        return ContentUris.withAppendedId(uri, id(file));
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = fileOf(uri);
        if (file == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        // Always null in this stub, while the platform's media store and documents provider give
        // the item's MIME type.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Deletes nothing and gives 0, unlike the platform's media store, which removes the
        // matching rows.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Changes nothing and gives 0, unlike the platform's media store, which updates the
        // matching rows.
        return 0;
    }
}
