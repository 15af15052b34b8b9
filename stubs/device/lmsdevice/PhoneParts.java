/*
 * Stand-ins for parts of the phone that Robolectric lacks (PhoneRunner puts them in every test):
 * - a plain PDF renderer: it reads a file's page count (its "/Type /Page" objects, not "/Pages")
 *   and renders every page blank (A4 size);
 * - a web view whose pages load whole: after loadUrl the app's clients hear the page start and
 *   finish, and a loaded page has content (it fills the view);
 * - a download manager whose answer gives the sizes (total, so far) as ints too, as a phone's
 *   download provider does (Robolectric's gives them only as longs);
 * - the phone's calendar provider (Phone registers it when the app starts): it keeps the events
 *   and reminders apps insert, in a database in memory, and answers queries on them.
 */
package lmsdevice;

import android.app.DownloadManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.CursorWrapper;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneParts {

    /** The shadows PhoneRunner adds. */
    static final Class<?>[] SHADOWS = {Pdf.class, PdfPage.class, WebPage.class, Downloads.class};

    @Implements(PdfRenderer.class)
    public static class Pdf {
        @RealObject
        private PdfRenderer real;
        private int pages;

        /** Counts the file's page objects; a file without one is no PDF. */
        @Implementation
        protected void __constructor__(ParcelFileDescriptor input) throws IOException {
            // The descriptor stays open: the caller closes it.
            InputStream in = new FileInputStream(input.getFileDescriptor());
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) all.write(buf, 0, n);
            Matcher m = Pattern.compile("/Type\\s*/Page\\b").matcher(new String(all.toByteArray(), StandardCharsets.ISO_8859_1));
            while (m.find()) pages++;
            if (pages == 0) throw new IOException("not a PDF file");
        }

        @Implementation
        protected int getPageCount() {
            return pages;
        }

        @Implementation
        protected PdfRenderer.Page openPage(int index) {
            if (index < 0 || index >= pages) throw new IllegalArgumentException("Invalid page index");
            return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                    ClassParameter.from(PdfRenderer.class, real), ClassParameter.from(int.class, index));
        }

        @Implementation
        protected void close() {
        }

        @Implementation
        protected void finalize() {
        }
    }

    @Implements(PdfRenderer.Page.class)
    public static class PdfPage {
        private int index;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            this.index = index;
        }

        @Implementation
        protected int getIndex() {
            return index;
        }

        @Implementation
        protected int getWidth() {
            return 595;
        }

        @Implementation
        protected int getHeight() {
            return 842;
        }

        /** A blank page: the bitmap keeps what the caller filled it with. */
        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
        }

        @Implementation
        protected void close() {
        }

        @Implementation
        protected void finalize() {
        }
    }

    @Implements(WebView.class)
    public static class WebPage extends ShadowWebView {
        @RealObject
        private WebView view;

        /** The page loads: the clients hear it start and finish (posted to the main thread). */
        @Override
        @Implementation
        protected void loadUrl(String url) {
            performSuccessfulPageLoadClientCallbacks();
            super.loadUrl(url);
        }

        /** A loaded page fills the view. */
        @Implementation
        protected int getContentHeight() {
            return getLastLoadedUrl() == null ? 0 : Math.max(1, view.getHeight());
        }
    }

    @Implements(DownloadManager.class)
    public static class Downloads extends ShadowDownloadManager {
        @Override
        @Implementation
        protected Cursor query(DownloadManager.Query query) {
            return new CursorWrapper(super.query(query)) {
                @Override
                public int getInt(int column) {
                    if (column == getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
                            || column == getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)) {
                        return (int) getLong(column);
                    }
                    return super.getInt(column);
                }
            };
        }
    }

    /** Content provider of CalendarContract's events and reminders (the columns apps insert). */
    public static class Calendar extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE events (" + Events._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + Events.CALENDAR_ID
                    + " INTEGER, " + Events.TITLE + " TEXT, " + Events.DTSTART + " INTEGER, " + Events.DTEND + " INTEGER, "
                    + Events.EVENT_TIMEZONE + " TEXT, " + Events.HAS_ALARM + " INTEGER)");
            db.execSQL("CREATE TABLE reminders (" + Reminders._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + Reminders.EVENT_ID + " INTEGER, " + Reminders.MINUTES + " INTEGER, " + Reminders.METHOD + " INTEGER)");
            return true;
        }

        /** content://com.android.calendar/events or /reminders. */
        private static String table(Uri uri) {
            String table = uri.getPathSegments().isEmpty() ? "" : uri.getPathSegments().get(0);
            if (!table.equals("events") && !table.equals("reminders")) throw new IllegalArgumentException("Unknown URL " + uri);
            return table;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return ContentUris.withAppendedId(uri, db.insertOrThrow(table(uri), null, values));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            throw new UnsupportedOperationException("update " + uri);
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            throw new UnsupportedOperationException("delete " + uri);
        }
    }
}
