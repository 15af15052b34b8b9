/*
 * List row for one book: it downloads the book through the system DownloadManager, shows progress
 * in a donut ring, and opens a finished file in PDFViewActivity. bindViews and root check
 * BOOK_FILE_PATH for the saved file. They also read a comma-separated "id#downloadId," record in
 * UserData, so progress resumes for downloads still in flight. A tap calls root, which warns,
 * opens the file, or confirms through DownloadMsg before StartDownloadBook enqueues the request.
 * ShowProgress runs one polling thread per row that posts UI updates to the activity thread and
 * removes the book's record when the download ends.
 */
package com.norvaro.lms.student.MySubjectsTask.MySubjects.viewController;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.Constants;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.controller.DeleteFromAdapter;
import com.norvaro.lms.student.recyclerview.ViewBinder;
import com.norvaro.lms.student.selfassement.model.SubjectBook;


import java.io.File;

/**
 * The context is cast to Activity for UI posts and to BaseActivity for permission requests, so the
 * row must live in a BaseActivity.
 */
public class SubjectsBookListRow extends LinearLayout implements ViewBinder<Object> {
    public Context context;
    public TextView title;
     public TextView book_download;
    public LayoutInflater layoutInflater;
    public String Path;
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    /**
     * Polling thread for the download shown in this row. ShowProgress replaces it after an
     * interrupt, and bindViews interrupts it because rows are recycled.
     */
    public Thread NewThread;
    public SubjectBook tSubjectBook;
     public DonutProgress progress_bar;
    public DownloadManager dm;
    /**
     * Stays -1 until a request is enqueued; after that it holds the DownloadManager id, which is
     * also saved in UserData.
     */
    public long enqueue = -1 ;
    public UserData userData;
    /**
     * Set to ".pdf" in bindViews and used in every saved file name.
     */
    public String extention;
    /**
     * True while a tracked download is running. root reads it to refuse opening the book, and the
     * UI runnable reads it to hide the ring. Both the polling thread and the UI thread write it.
     */
    public Boolean iFDownload=false;
    public SubjectsBookListRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        Init();
    }

    public SubjectsBookListRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        Init();
    }



    private void Init() {
        userData=new UserData(context);
        dm = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);
    }

    /**
     * Without permission it returns without a message; checkFileAccessPermission has already
     * started the permission request.
     */
    private void StartDownloadBook(String Path) {
        if (!checkFileAccessPermission()) {
            return;
        }
        String BookFilePath = Constants.BOOK_FILE_PATH;
        File dir = new File(BookFilePath);
        // mkdir creates only the last folder, so the parent folders of BOOK_FILE_PATH must already
        // exist.
        if (!dir.exists()) {
            dir.mkdir();
        }
        Log.d("extention extention " , extention);
        Log.d("Path " , Path);
        try {
            // The saved name "LMS_" + id + extention must match the name bindViews and root look
            // for under BOOK_FILE_PATH. Otherwise a finished book is never found. Since Android 10
            // the download manager writes only under a standard public folder.
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(Path))
                    .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                    .setAllowedOverRoaming(false).setTitle(tSubjectBook.getTitle())
                    .setDescription(getResources().getString(R.string.app_name))
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "LMS/LMS_" + tSubjectBook.getId() + extention);


            enqueue = dm.enqueue(request);
            // Appends "id#downloadId," to the record. Example: book 12 enqueued as 345 turns
            // "7#10," into "7#10,12#345,". Lookups stop at the first entry that matches the id.
            userData.SaveBookDownloadID(userData.getBookDownloadID() + String.valueOf(tSubjectBook.getId()) + "#" + enqueue + ",");
            ShowProgress(enqueue);
         }catch (Exception e){
            Toast.makeText(context,"حدث خطأ اثناء تحميل الكتاب",Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Returns true when at least one of the write and read permissions is granted. Otherwise, on
     * API 23 and later, it asks the BaseActivity for write, read and camera access and returns
     * false. The user must then tap again after granting.
     */
    private boolean checkFileAccessPermission() {


        int ContactPermissionWRITE = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int ContactPermissionREAD = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        if (ContactPermissionWRITE != PackageManager.PERMISSION_GRANTED && ContactPermissionREAD != PackageManager.PERMISSION_GRANTED ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ((BaseActivity) getContext()).requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                        MY_PERMISSIONS_REQUEST_LOCATION);
            }

            return false;
        }
        return true;
    }

    @Override
    public void DeleteFromAdapter(DeleteFromAdapter adapter) {
        ViewBinder.super.DeleteFromAdapter(adapter);
    }

    /**
     * Guide paths that contain "http" are used as given. Other non-null guide paths lose "~/" and
     * go under SERVER/ibs/; for example, "~/files/g.pdf" becomes SERVER + "/ibs/files/g.pdf". A
     * null guide path gives no URL, and book paths always go under SERVER/books/.
     */
    public void DownloadMsg() {
        if (tSubjectBook.isISTeacherGuides()){
            if (!TextUtils.isEmpty(tSubjectBook.getPath()) && tSubjectBook.getPath().contains("http")) {
                Path = tSubjectBook.getPath();
            } else if (tSubjectBook.getPath() != null) {
                String ReplaceON = tSubjectBook.getPath().replace("~/", "");
                Path = Constants.SERVER + "/ibs/" + ReplaceON;
            } else {
                Path = null;
            }
        }else {
            Path = Constants.SERVER + "/books/" + tSubjectBook.getPath();
        }

        // With a URL, a confirmation dialog starts the download; without one, the dialog only
        // reports that there is no link.
        if (Path != null) {
            new AlertDialog.Builder(getContext())
                    .setMessage("سيتم تحميل الكتاب، يمكنك متابعة التحميل من شريط الاشعارات")
                    .setNegativeButton("إلغاء", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton( "موافق", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Reads the Path field at click time, so it uses the URL from the
                            // latest DownloadMsg call.
                            StartDownloadBook(Path);
                        }
                    }).show();
        }else {
            new AlertDialog.Builder(getContext())
                    .setMessage("لا يوجد رابط للكتاب الحالي " )
                    .setPositiveButton("موافق ", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).show();
        }
    }

    @Override
    public void FragmentInstance(BaseFragment fragment) {
        ViewBinder.super.FragmentInstance(fragment);
    }

    /**
     * Each call stops the previous thread and starts a new one. Its loop ends on a successful or
     * failed status or when the cursor has no row.
     */
    public void ShowProgress(final long downloadId) {
        // Polls the DownloadManager every 500 ms and mirrors the download state in the progress ring

        progress_bar.setVisibility(VISIBLE);
        book_download.setVisibility(GONE);


        // Keeps the bound book, so the thread and its callbacks act on this book even if the row
        // is rebound to another item meanwhile.
        final SubjectBook book = tSubjectBook;
        // Keeps one poller per row. The old thread sees the interrupt at its next check or while
        // sleeping.
        if (NewThread != null) {
            NewThread.interrupt();
        }
        NewThread = new Thread(new Runnable() {
            @Override
            public void run() {
                if (Thread.currentThread().isInterrupted() ){
                    return;
                }
                boolean downloading = true;

                while (downloading) {
                    if (Thread.currentThread().isInterrupted() ){
                        return;
                    }

                    DownloadManager.Query q = new DownloadManager.Query();
                    q.setFilterById(downloadId);

                    Cursor cursor = dm.query(q);
                    if (cursor != null) {
                        // If the cursor has no row, the getInt calls below throw
                        // CursorIndexOutOfBoundsException, and the catch ends tracking.
                        cursor.moveToFirst();
                        try {
                            int bytes_downloaded = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                            int bytes_total = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));

                            // Success and failure end the loop, and running marks the book busy.
                            // Pending and paused states leave iFDownload unchanged and keep
                            // polling.
                            if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                                downloading = false;iFDownload=false;
                            } else if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_RUNNING) {
                                iFDownload=true;
                            } else if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_FAILED) {
                                downloading = false;iFDownload=false;
                            }

                            // The UI is updated only once the total is non-zero, which also
                            // prevents division by zero. The 100L multiplier forces long math:
                            // 30,000,000 of 60,000,000 bytes gives 3,000,000,000 / 60,000,000 =
                            // 50, a product that overflows an int.
                            if (bytes_total != 0) {
                                final int dl_progress = (int) ((bytes_downloaded * 100L) / bytes_total);
                                ((Activity) getContext()).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        progress_bar.setVisibility(VISIBLE);
                                        progress_bar.setProgress(dl_progress);
                                          book_download.setVisibility(GONE);
                                        // Once the status is no longer running, the ring is hidden
                                        // even below 100 percent, for example after a failure.
                                        if (!iFDownload) progress_bar.setVisibility(GONE);

                                        // At 100 percent the downloaded marker appears only if the
                                        // file exists under the expected name. The record entry is
                                        // then removed so bindViews and root stop resuming this
                                        // download.
                                        if (dl_progress == 100) {
                                            progress_bar.setVisibility(GONE);
                                            String BookFilePath = Constants.BOOK_FILE_PATH;
                                            File file = new File(BookFilePath, "LMS_" + book.getId() + extention);
                                            iFDownload=false;
                                            if (file.exists()) {
                                              book_download.setVisibility(VISIBLE);
                                            }
                                            else
                                                book_download.setVisibility(GONE);


                                            // Example: for record "7#10,12#345," and book 12, the
                                            // split gives "7#10" and "12#345", and only "7#10," is
                                            // kept.
                                            String[] split = userData.getBookDownloadID().split(",");

                                            String newValue = "";
                                            for (String s : split) {
                                                String[] subSplit = s.split("#");
                                                if (!subSplit[0].equalsIgnoreCase(String.valueOf(book.getId()))) {
                                                    newValue += s + ",";
                                                }
                                            }
                                            userData.SaveBookDownloadID(newValue);

                                        }

                                    }
                                });

                            }

                            cursor.close();
                        } catch (CursorIndexOutOfBoundsException exception) {
                            cursor.close();
                            downloading = false;
                            iFDownload = false;
                            ((Activity) getContext()).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    progress_bar.setVisibility(GONE);
                                    removePendingEntry(book);
                                }
                            });
                        }
                    }
                    try {
                        // Polls every 500 ms. An interrupt during sleep ends the thread.
                        Thread.currentThread().sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        return;
                    }
                }
            }
        });
        NewThread.start();


    }

    /**
     * Rebuilds the record without the entries whose part before "#" equals the book id, and gives
     * each kept entry a trailing comma. It does the same filtering as the 100 percent branch in
     * ShowProgress.
     */
    private void removePendingEntry(SubjectBook book) {
        String newValue = "";
        for (String s : userData.getBookDownloadID().split(",")) {
            if (!s.split("#")[0].equalsIgnoreCase(String.valueOf(book.getId()))) {
                newValue += s + ",";
            }
        }
        userData.SaveBookDownloadID(newValue);
    }

    @Override
    public void bindViews(Object item, int position) {
        if (NewThread != null) {
            NewThread.interrupt();
        }
        iFDownload = false;
        tSubjectBook = (SubjectBook) item;


        if (tSubjectBook == null )
            return;
          extention = ".pdf";
        title.setText(tSubjectBook.getTitle());

        String BookFilePath = Constants.BOOK_FILE_PATH;
        File file = new File(BookFilePath, "LMS_" + tSubjectBook.getId() + extention);
        // Shows the downloaded marker only when a file named "LMS_" + id + ".pdf" exists under
        // BOOK_FILE_PATH.
        if (file.exists()) {
            book_download.setVisibility(VISIBLE);
         } else
          book_download.setVisibility(GONE);
             String[] split = userData.getBookDownloadID().split(",");
            for (String s : split) {
                String[] subSplit = s.split("#");
                if (subSplit[0].equalsIgnoreCase(String.valueOf(tSubjectBook.getId()))){
                    iFDownload=true;
                    // Resuming shows the ring and hides the marker until the poller reports. The
                    // id after "#" is the DownloadManager id saved by StartDownloadBook.
                    ShowProgress(Long.parseLong(subSplit[1]));
                    break;
                }
            }



    }

    /**
     * Handles a tap. Without permission nothing else happens. Otherwise it restarts polling for
     * any recorded download, then shows a "downloading" toast, opens the saved file, or offers the
     * download.
     */
    public void root() {
        if (!checkFileAccessPermission()) {
            return;
        }
            {
            String BookFilePath = Constants.BOOK_FILE_PATH;
            File file = new File(BookFilePath, "LMS_" + tSubjectBook.getId() + extention);

            String[] split = userData.getBookDownloadID().split(",");
            for (String s : split) {
                String[] subSplit = s.split("#");
                if (subSplit[0].equalsIgnoreCase(String.valueOf(tSubjectBook.getId()))){
                    ShowProgress(Long.parseLong(subSplit[1]));
                    break;
                }
            }

            // ShowProgress above sets iFDownload only from its thread, so this check sees the
            // value last set by bindViews or an earlier poll.
            if (iFDownload){
                App.Toast("الكتاب قيد النحميل",Toast.LENGTH_SHORT);
            }
             else if (file.exists()) {
                // The file is passed as a file Uri, with the book title as the BookName extra for
                // PDFViewActivity.
                Uri uri = Uri.fromFile(file);
                Intent intent = new Intent(context, PDFViewActivity.class);
                intent.setAction(android.content.Intent.ACTION_VIEW);
                intent.setData(uri);
                intent.putExtra("BookName",tSubjectBook.getTitle());
                context.startActivity(intent);
            }

            else {
                DownloadMsg();
            }
        }
    }
}
