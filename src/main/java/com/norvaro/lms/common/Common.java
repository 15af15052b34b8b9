/*
 * Static helpers for an Android app: they parse server timestamps in the "yyyy-MM-dd'T'HH:mm:ss"
 * form and reformat them as Gregorian or Hijri text, give views rounded-rectangle backgrounds,
 * show in-app messages and SweetAlert dialogs, build HTTP headers from stored user data, and open
 * files or web pages in other apps. The date methods share the same parse step but differ in
 * output pattern and in what they return when parsing fails. Header building and the login check
 * both read the access token through UserData, and the header map also carries VersionNumber. The
 * two version fields are the only state the class holds.
 */
package com.norvaro.lms.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.norvaro.lms.R;

import com.devspark.appmsg.AppMsg;

import hirondelle.date4j.DateTime;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import calendar.hijri.HijriCalendar;

public class Common {

    /**
     * Parses in the default locale and passes the Date to the overload below, so an unparseable
     * string gives "" rather than null.
     */
    public static String GetDateString(String dateStr, String format, boolean isHijri) {
        SimpleDateFormat isoParser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date dt = null;
        try {
            dt = isoParser.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (dt == null) {
            return "";
        }
        return GetDateString(dt, format, isHijri);
    }

    /**
     * Gregorian output uses the English locale, so digits and month names are Latin. The Hijri
     * path formats through date4j's DateTime, which has its own pattern tokens (for example
     * "YYYY-MM-DD" rather than "yyyy-MM-dd"), so the format must suit the branch chosen.
     */
    public static String GetDateString(Date dt, String format, boolean isHijri) {
        if (dt == null) {
            return "";
        }
        if (!isHijri) {
            return new SimpleDateFormat(format, new Locale("en")).format(dt);
        } else {
            DateTime selectedHijeriDate = Common.convertDateToDateTime(dt, true);
            return selectedHijeriDate.format(format);
        }
    }

    /**
     * Only year, month and day are read from a default-zone calendar, so the time of day is
     * dropped. Calendar months are zero-based, which is why both branches add one: a March date
     * gives Calendar.MONTH 2 and is passed on as 3. The non-Hijri result is midnight of that day.
     */
    public static DateTime convertDateToDateTime (Date dt, boolean isHijri) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.setTime(dt);
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        if (isHijri) {
            //convert the gregorian date to a hijri date
            return HijriCalendar.toDateTime(year, month + 1, day);
        }else{
            return new DateTime(year, month + 1, day, 0, 0, 0, 0);
        }
    }

    /**
     * The radii array holds x/y pairs for top-left, top-right, bottom-right and bottom-left, so
     * only the two left corners get a 20-pixel radius.
     */
    public static void customLeftEdgeView(View view, int color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadii(new float[] { 20, 20, 0, 0, 0, 0, 20, 20 });
        shape.setColor(color);
        view.setBackgroundDrawable(shape);
    }

    public static void customRightEdgeView(View view, int color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        // Only the top-right and bottom-right corners are rounded, and the left side stays square.
        shape.setCornerRadii(new float[] { 0, 0, 20, 20, 20, 20, 0, 0 });
        shape.setColor(color);
        view.setBackgroundDrawable(shape);
    }

    /**
     * All eight values are 20, so every corner is rounded. Like the edge variants, this replaces
     * whatever background the view had.
     */
    public static void customView(View view, int color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadii(new float[] { 20, 20, 20, 20, 20, 20, 20, 20 });
        shape.setColor(color);
        view.setBackgroundDrawable(shape);
    }

    /**
     * Style 1 selects the custom AppMsg.Style branch in showAppMsg, with this value as its
     * background.
     */
    public static void successMessage(int resId, Activity context) {
        showAppMsg(1, R.color.green500, resId, Color.WHITE, context);
    }

    /**
     * Style 0 selects AppMsg.STYLE_ALERT, so the colour arguments have no effect on this path.
     */
    public static void validate(int resId, Activity context) {
        showAppMsg(0, Color.WHITE, resId, Color.WHITE, context);
    }

    /**
     * The activity's layout must contain a ViewGroup with the id message_root, because the message
     * is attached to it and shown at the bottom.
     */
    public static void showAppMsg(int style, int background, int resId, int textId, Activity context) {
        String message = context.getResources().getString(resId);
        ViewGroup mainView = (ViewGroup) context.findViewById(R.id.message_root);

        mainView.requestFocus();
        // Style 0 gives the alert style, 1 gives a custom Style(1500, background), and any other
        // value gives the info style.
        AppMsg appMsg = AppMsg.makeText(context, message, style == 0 ? AppMsg.STYLE_ALERT : style == 1 ? new AppMsg.Style(1500, background) : AppMsg.STYLE_INFO);
        // Integer.MAX_VALUE is the largest duration an int allows, so the message stays up for as
        // long as that value permits.
        appMsg.setDuration(Integer.MAX_VALUE);
        appMsg.setParent(mainView);
        appMsg.setLayoutGravity(Gravity.BOTTOM);
        appMsg.show();
    }

    public static String getDate(String dateStr, String type) {
        // Parses the same pattern as the other parsers; trailing milliseconds such as ".123" are
        // left unread. A string that does not parse gives "".
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date date = null;
        try {
            date = formatter.parse(dateStr);
        } catch (Exception ex) {

            ex.printStackTrace();
            return "";
        }
        // "day" gives the month-first pattern MM/dd/yyyy. Any other type, including null, gives
        // 12-hour time with an AM/PM marker, in the default locale.
        formatter = "day".equals(type) ? new SimpleDateFormat("MM/dd/yyyy") : new SimpleDateFormat("hh:mm a");

        return formatter.format(date);
    }

    /**
     * Unlike the string formatters, this returns null when parsing fails. printDifference and
     * GetDateString(Date, ...) both accept that null and return "".
     */
    public static Date getDateTime(String dateStr) {
        Date dt = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", new Locale("en"));
        try {
            dt = sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return dt;
    }

    public static String getTimeString(String sqlDate) {
        // "aa" prints the same AM/PM marker as a single "a".
        return getTimeString(sqlDate, "hh:mm aa");
    }

    /**
     * Input is parsed in the default locale and output is written in English; a string that fails
     * to parse gives "".
     */
    public static String getTimeString(String sqlDate, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, new Locale("en"));
        SimpleDateFormat isoParser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date d = null;
        try {
            d = isoParser.parse(sqlDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        String s = sdf.format(d);
        return s;
    }

    /**
     * Uses the same parse step as getDate, but "day" gives the day-first pattern dd/MM/yyyy.
     */
    public static String getMeetindDate(String dateStr, String type) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date date = null;
        try {
            date = formatter.parse(dateStr);
        } catch (Exception ex) {

            ex.printStackTrace();

        }
        formatter = "day".equals(type) ? new SimpleDateFormat("dd/MM/yyyy") : new SimpleDateFormat("hh:mm a");

        return formatter.format(date);
    }

    /**
     * Null on either side gives "". The gap is split into days, hours, minutes and seconds, and
     * only the whole-day count picks the label. The time and date in the label come from
     * startDate, in the default locale.
     */
    public static String printDifference(Date startDate, Date endDate) {
        if(startDate== null || endDate == null){
            return  "";
        }
        //milliseconds
        long different = endDate.getTime() - startDate.getTime();


        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;

        // With daysInMilli = 86,400,000, a 30-hour gap (108,000,000 ms) gives 1 and a 50-hour gap
        // gives 2. Integer division truncates toward zero, so a gap of minus 30 hours gives -1.
        long elapsedDays = different / daysInMilli;
        different = different % daysInMilli;

        long elapsedHours = different / hoursInMilli;
        different = different % hoursInMilli;

        long elapsedMinutes = different / minutesInMilli;
        different = different % minutesInMilli;

        long elapsedSeconds = different / secondsInMilli;

        String time = new SimpleDateFormat("hh:mm aa").format(startDate);
        String day = new SimpleDateFormat("MM/dd/yyyy").format(startDate);

        // Under one day (including negative gaps) gives the first prefix plus the time. Exactly
        // one day gives the second prefix. Two or more days gives the date followed by the time.
        if (elapsedDays < 1) {
            return "اليوم الساعه " + time;
        } else if (elapsedDays <= 1) {
            if (elapsedDays < 2) {
                return "بالأمس الساعه " + time;
            }
        }
        if (elapsedDays >= 2) {
            return day + " الساعه " + time;
        }else {
            return "الآن";
        }
    }

    /**
     * A null exception logs "", while an exception with a null message logs the common_error
     * string. The context is used only for that fallback. The log tag is activityName.
     */
    public static void handleException(Exception e, String activityName, Context context) {
        String msg = e != null ? e.getMessage() : "";
        if (msg == null) {
            msg = context.getString(R.string.common_error);
        }
        Log.e(activityName, msg);
        if (e != null) {
            e.printStackTrace();
        }
    }

    public static Map<String, String> getHeadersMap(Context context) {
        UserData userData = new UserData(context);
        Map<String, String> headersMap = new HashMap<String, String>();
        // The value is the token type, a space and the access token, for example "Bearer abc".
        headersMap.put("Authorization", userData.getTokenType() + " " + userData.getAcceessToken());
        headersMap.put("Accept", "application/json");
        headersMap.put("Version", VersionNumber);
        return headersMap;
    }

    /**
     * "math?" matches "mat" with an optional "h", and "[^>]+" needs at least one more character.
     * Every tag starting "<mat" is replaced, including a bare "<math>", which matches through
     * backtracking. The replacement is a right-aligned MathML opening tag.
     */
    public static String getMathVal(String fbbyMlData) {
        Pattern mPattern = Pattern.compile("<math?[^>]+>");
        fbbyMlData = mPattern.matcher(fbbyMlData).replaceAll("<math indentalign=\"right\" xmlns=\"http://www.w3.org/1998/Math/MathML\">");
        return fbbyMlData;
    }

    public static void openFile(File file, Context context) {
        MimeTypeMap myMime = MimeTypeMap.getSingleton();
        Intent newIntent = new Intent(Intent.ACTION_VIEW);
        // The MIME type comes from the file name's extension; an unknown extension leaves it null.
        String mimeType = myMime.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file.getName()));
        // The authority must match a FileProvider declared in the manifest, and the file must lie
        // under that provider's configured paths, otherwise getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, "com.norvaro.lms.provider", file);
        newIntent.setDataAndType(uri, mimeType);
        // NEW_TASK lets the context be a non-activity context, and the read grant lets the
        // receiving app open the content URI.
        newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        newIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(newIntent);
        } catch (ActivityNotFoundException e) {
            App.Toast("لا يوجد تطبيق لفتح هذا الملف", Toast.LENGTH_LONG);
        }
    }

    public static boolean isLogged(Activity activity) {
        UserData userData = new UserData(activity);

        // Being logged in means only that the stored access token is neither null nor empty.
        return userData.getAcceessToken() != null && !userData.getAcceessToken().equals("");
    }

    public static String getDateTimeString(String sqlDate) {
        // The output is 24-hour with minute precision, so seconds are dropped.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", new Locale("en"));
        SimpleDateFormat isoParser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date d = null;
        try {
            d = isoParser.parse(sqlDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        String s = sdf.format(d);
        return s;
    }

    public static void openWebPage(Context context,String url) {
        // A null or empty URL does nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            Uri webpage = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
            // The activity starts only when some installed app resolves the intent; any exception
            // from parsing or starting is swallowed.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        } catch (Exception ex) {

        }
    }

    public static void showOkDialog(Activity activity,
                                    final Runnable onConfirm,
                                    final Runnable onCancel,
                                    final String title,
                                    final String body,
                                    final int dialogType) {
        // Nothing is shown when the activity is null or finishing, so no dialog is attached to a
        // window that is going away. dialogType is passed to SweetAlertDialog as its type
        // constant. Any exception while building or showing the dialog is swallowed.
        if (activity != null && !activity.isFinishing()) {
            try {
                new SweetAlertDialog(activity, dialogType)
                        .setTitleText(title)
                        .setConfirmText("موافق")
                        .setCancelText("إلغاء")
                        .setContentText(body)
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                // The dialog is dismissed before the callback runs. onConfirm and onCancel
                                // must be non-null.
                                sweetAlertDialog.dismissWithAnimation();
                                onConfirm.run();

                            }
                        }).setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                        onCancel.run();

                    }
                }).show();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Same as the overload above but with no cancel button; onConfirm must be non-null.
     */
    public static void showOkDialog(Activity activity,
                                    final Runnable onConfirm,
                                    final String title,
                                    final String body,
                                    final int dialogType) {
        if (activity != null && !activity.isFinishing()) {
            try {
                new SweetAlertDialog(activity, dialogType)
                        .setTitleText(title)
                        .setConfirmText("موافق")
                        .setContentText(body)
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                                onConfirm.run();

                            }
                        }).show();
            } catch (Exception e) {
            }
        }
    }

    /**
     * The confirm button only dismisses the dialog, so no callback is needed.
     */
    public static void showOkDialog(Activity activity,
                                    final String title,
                                    final String body,
                                    final int dialogType) {
        if (activity != null && !activity.isFinishing()) {
            try {
                new SweetAlertDialog(activity, dialogType)
                        .setTitleText(title)
                        .setConfirmText("موافق")
                        .setContentText(body)
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();

                            }
                        }).show();
            } catch (Exception e) {
            }
        }
    }

    /**
     * getHeadersMap sends this value as the Version header.
     */
    public static String VersionNumber = "2.3";
    /**
     * A display label that no method in this class reads.
     */
    public static String VersionString = "نسخة (2.9)";
}
