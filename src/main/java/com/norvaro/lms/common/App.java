/*
 * Application subclass that runs process-wide setup at startup and offers static helpers that show
 * dialogs over the activity last registered through setCurrentActivity. onCreate stores the
 * application context, loads typefaces from assets, then initializes image loading, Firebase, the
 * Vimeo client and Realm's default configuration, creates a directory on external storage and
 * configures the upload service with an OkHttp client. Every dialog helper reads sCurrentActivity
 * and silently returns when it is null, so nothing is shown until an activity has been registered.
 * Date formats, typefaces and the context are kept in static fields shared by the rest of the app.
 */
package com.norvaro.lms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.firebase.FirebaseApp;
import com.norvaro.lms.R;
import com.norvaro.lms.common.helpers.okhttp.OkHttpStack;
import com.norvaro.lms.student.utils.FontsOverride;
import com.vimeo.networking.Configuration;
import com.vimeo.networking.VimeoClient;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import net.gotev.uploadservice.UploadService;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import okhttp3.OkHttpClient;

public class App extends MultiDexApplication {
    public static int i_role_id;
    /**
     * Holds this application once onCreate has run, and is null before that.
     */
    public static Context scontext;
    /**
     * Fixed Locale.US keeps digits and the AM/PM marker in ASCII whatever the device locale is.
     * This pattern produces a zero-padded 24-hour timestamp with a literal T between the date and
     * the time.
     */
    public static SimpleDateFormat sSimpleDateFormat=new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
    public static SimpleDateFormat sSimpleDateFormat_Date=new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    /**
     * The Arabic locale makes the EEEE day-of-week name come out in Arabic, while the date part
     * keeps the same ISO-style order.
     */
    public static SimpleDateFormat sSimpleDateFormat_Ads_Date=new SimpleDateFormat("yyyy-MM-dd EEEE",new Locale("ar"));
    /**
     * Uses a 12-hour clock with an AM/PM marker, so 14:05 is formatted as 02:05 PM.
     */
    public static SimpleDateFormat sSimpleDateFormat_Time=new SimpleDateFormat("hh:mm a", Locale.US);
    public static SimpleDateFormat sSimpleDateFormat_exam=new SimpleDateFormat("hh:mm a | yyyy/MM/dd", Locale.US);
    public static Typeface buttonFace, droidFace;
    public static Typeface droidBoldFace;
    /**
     * Stays null until setCurrentActivity is called, then keeps the last activity set until it is
     * replaced.
     */
    public static AppCompatActivity sCurrentActivity = null;
    /**
     * These paths are relative to the assets folder and are passed to Typeface.createFromAsset in
     * onCreate.
     */
    public String droidBoldLocationPath = "fonts/droidKufi_bold.ttf";
    public String droidLocationPath = "fonts/droidKufi_regular.ttf";
    public static Typeface regularFace;
    public String regularLocationPath = "fonts/GEDinarTwo-Light.ttf";

    /**
     * Shows a yes/no dialog titled with the app name. Yes dismisses the dialog and then runs run
     * on the UI thread, No only dismisses it, and with no current activity run never executes.
     */
    public static void AlartDialog(Runnable run, String message) {


        AlertDialog.Builder builder;

        Activity activity = App.getCurrentActivity();
        if (activity == null) {
            return;
        }

        builder = new AlertDialog.Builder(activity);


        builder.setTitle(activity.getResources().getString(R.string.app_name))
                .setMessage(message)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        run.run();
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }


    /**
     * Delegates with a dialog type of 1 and an empty title.
     */
    public static void Toast(String msg) {

        Toast(msg, 1);

    }

    /**
     * Passes an empty string as the title to Common.showOkDialog.
     */
    public static void Toast(String msg, int SweetAlertDialog_type) {
        if (getCurrentActivity() == null) {
            return;
        } else {
            Common.showOkDialog(getCurrentActivity(), "", msg, SweetAlertDialog_type);
        }
    }

    /**
     * The try_again callback is handed to Common.showOkDialog, which decides when it runs.
     */
    public static void Toast(String msg, Runnable try_again, int SweetAlertDialog_type) {
        if (getCurrentActivity() == null) {
            return;
        } else {
            Common.showOkDialog(getCurrentActivity(), try_again, "", msg, SweetAlertDialog_type);
        }
    }

    /**
     * Shows a two-button dialog whose confirm button opens Constants.SERVER through an ACTION_VIEW
     * intent.
     */
    public static void ToastOpenBaseUrl(String title, String msg, int SweetAlertDialog_type) {
        if (getCurrentActivity() == null) {
            return;
        } else {
            // Any exception thrown while building or showing the dialog is caught here, so the
            // method never throws.
            try {


                SweetAlertDialog pDialog = new SweetAlertDialog(App.getCurrentActivity(), SweetAlertDialog_type)

                        .setTitleText("تنويه")
                        .setConfirmText("الذهاب للموقع")
                        .setCancelText("إلغاء")
                        .setContentText(msg)
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                // Dismisses the dialog before launching the intent so it is not
                                // left on screen behind the new app.
                                sweetAlertDialog.dismissWithAnimation();
                                try {
                                    // startActivity throws ActivityNotFoundException when no
                                    // installed app can handle the URI, which falls through to the
                                    // short toast.
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.SERVER));
                                    App.getCurrentActivity().startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    Toast.makeText(App.getCurrentActivity(), "لا يوجد تطبيق يدعم فتح الرابط", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }).setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                            }
                        });
                pDialog.show();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Forwards both callbacks together with the title and message, returning without effect when
     * no activity is registered.
     */
    public static void Toast(String title, String msg, Runnable try_again, Runnable no_item_found, int SweetAlertDialog_type) {

        if (getCurrentActivity() == null) {
            return;
        } else {
            Common.showOkDialog(getCurrentActivity(), try_again, no_item_found, title, msg, SweetAlertDialog_type);
        }
    }

    public static void Toast(String title, String msg, int SweetAlertDialog_type) {

        if (getCurrentActivity() == null) {
            return;
        } else {
            Common.showOkDialog(getCurrentActivity(), title, msg, SweetAlertDialog_type);
        }
    }

    public static AppCompatActivity getCurrentActivity() {
        return sCurrentActivity;
    }

    /**
     * Passing null makes every dialog helper return without showing anything.
     */
    public static void setCurrentActivity(AppCompatActivity mCurrentActivity) {
        sCurrentActivity = mCurrentActivity;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext so secondary dex files are loaded before onCreate or any class
        // they contain is used.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        scontext = this;

        // createFromAsset throws if the asset file is missing, which would stop startup here.
        droidBoldFace = Typeface.createFromAsset(getAssets(), droidBoldLocationPath);

        regularFace = Typeface.createFromAsset(getAssets(), droidLocationPath);

        FontsOverride fontsOverride=new FontsOverride(this);
        fontsOverride.loadFonts();

        com.facebook.drawee.backends.pipeline.Fresco.initialize(this);
        FirebaseApp.initializeApp(this);
        // The Vimeo configuration is built from an access token read from string resources, and
        // VimeoClient is initialized with it.
        String ACCESS_TOKEN = getString(R.string.vimoe_access_token);
        Configuration.Builder configBuilder = new Configuration.Builder(ACCESS_TOKEN);
        configBuilder.build();
        VimeoClient.initialize(configBuilder.build());

        // Realm.init must run before any RealmConfiguration is built.
        Realm.init(this);
        // callback that does nothing, handed to the configuration builder
        final Realm.Transaction noOpCallback = new Realm.Transaction() {
            @Override
            public void execute(Realm chain) {
            }
        };
        // Realm runs the initialData transaction only when it creates the Realm file for the first
        // time.
        final RealmConfiguration mOkHttpClient = new RealmConfiguration.Builder()
                .initialData(noOpCallback)
                .build();

        // From here on, Realm.getDefaultInstance() returns a Realm that uses this configuration.
        Realm.setDefaultConfiguration(mOkHttpClient);
        // Opening an instance right away creates the Realm file at startup instead of on first
        // use.
        Realm.getInstance(mOkHttpClient);


        // Creates a folder named LMS at the external storage root. mkdirs also creates any missing
        // parent directories.
        File dir = new File
                (Environment.getExternalStorageDirectory(), "LMS");
        if (!dir.exists())
            dir.mkdirs();

        UploadService.NAMESPACE = "net.gotev.uploadservice";
        // The idle timeout is in milliseconds (60000 ms = 60 s), and the keep-alive is 3 * 60 =
        // 180 seconds.
        UploadService.IDLE_TIMEOUT = 60000;
        UploadService.KEEP_ALIVE_TIME_IN_SECONDS = 3 * 60;
        // Uploads go through the OkHttp client built by getOkHttpClient.
        UploadService.HTTP_STACK = new OkHttpStack(getOkHttpClient());
    }

    /**
     * Each call builds a new client whose connect, read and write timeouts are all 60000 ms, which
     * is 60 seconds.
     */
    private OkHttpClient getOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        builder.connectTimeout(60000, TimeUnit.MILLISECONDS);
        builder.readTimeout(60000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(60000, TimeUnit.MILLISECONDS);
        return builder.build();
    }


}
