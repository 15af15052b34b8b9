/*
 * Stand-in for the phone's media store (see Phone): the files chosen in a picker are listed under
 * content://media/external/file/<n>, whose _data column is the file's path.
 */
package lmsdevice;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

public class MediaFiles extends ContentProvider {

    private static final List<String> paths = new ArrayList<>();
    private static Object installedFor;

    /** Lists the file and answers its Uri. */
    public static Uri add(String path) {
        if (installedFor != RuntimeEnvironment.getApplication()) {
            Robolectric.setupContentProvider(MediaFiles.class, "media");
            installedFor = RuntimeEnvironment.getApplication();
        }
        paths.add(path);
        return Uri.parse("content://media/external/file/" + paths.size());
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        int n = Integer.parseInt(uri.getLastPathSegment());
        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME});
        if (n >= 1 && n <= paths.size()) {
            String path = paths.get(n - 1);
            cursor.addRow(new Object[]{path, path.substring(path.lastIndexOf('/') + 1)});
        }
        return cursor;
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
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
