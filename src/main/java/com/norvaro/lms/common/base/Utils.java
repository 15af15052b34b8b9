/*
 * Static helpers shared by screens. They show and hide a progress dialog only while its activity
 * is alive, and validate form fields with on-field error messages. Others turn a content URI into
 * a file path, wrap strings as JSON request bodies, hide the keyboard, and check for tablets,
 * emails and video ids.
 */
package com.norvaro.lms.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.norvaro.lms.common.custom.dialog.ProgressDialog;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public abstract class Utils {

    public static void ShowProgressDialog(ProgressDialog progressDialog, Context context) {
        // Null contexts and destroyed activities are ignored, so no dialog is shown on a dead
        // window. A dialog that is already showing is not shown again.
        if (context == null) return;
        if (context instanceof AppCompatActivity && ((AppCompatActivity) context).isDestroyed()) return;
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public static void HideProgressDialog(ProgressDialog progressDialog, Context context) {
        // Uses the same guards as showing. dismiss is called even when the dialog is not showing.
        if (context == null) return;
        if (context instanceof AppCompatActivity && ((AppCompatActivity) context).isDestroyed()) return;
        if (progressDialog != null) progressDialog.dismiss();
    }

    public static String getVideoId(String url) {
        // Only strings containing vimeo are cut, keeping the text after the last slash, so a path
        // ending in /76 gives 76. With no slash, lastIndexOf gives -1, so the substring starts at
        // 0 and the whole string comes back. Other strings pass through unchanged, and a null url
        // throws.
        return url.contains("vimeo") ? url.substring(url.lastIndexOf("/") + 1) : url;
    }

    public static boolean isTablet(Context context) {
        // Masks out the size bits and compares them, so LARGE and XLARGE layouts count as tablets
        // while SMALL and NORMAL do not.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * check is matched ignoring case, and an unknown value returns true. matchField is read only for
     * "confirm_pass", which compares untrimmed text exactly, case included. Phone needs exactly 14
     * characters and pass at least 6, both counting spaces.
     */
    public static boolean Valed(EditText et, EditText matchField, String check) {
        // Only the first matching check runs. Blank checks trim, so whitespace-only text counts as
        // empty, but the length checks do not trim.
        if (check.equalsIgnoreCase("general") && TextUtils.isEmpty(et.getText().toString().trim())) {
            et.setError("حقل اجباري");
            et.requestFocus();
            return false;
        } else if (check.equalsIgnoreCase("email") && (TextUtils.isEmpty(et.getText().toString().trim()) || !isValidEmail(et.getText()))) {
            et.setError("الرجاء ادخال ايميل صحيح");
            et.requestFocus();
            return false;
        } else if (check.equalsIgnoreCase("phone") && (TextUtils.isEmpty(et.getText().toString().trim()) || et.getText().length() != 14)) {
            et.setError("الرجاء ادخال رقم هاتف صحيح");
            et.requestFocus();
            return false;
        } else if (check.equalsIgnoreCase("pass") && (TextUtils.isEmpty(et.getText().toString().trim()) || et.getText().length() < 6)) {
            et.setError("يجب ان تكون كلمة المرور اكبر من 6 خانات");
            et.requestFocus();
            return false;
        } else if (check.equalsIgnoreCase("confirm_pass") && !et.getText().toString().equals(matchField.getText().toString())) {
            et.setError("الرجاء التأكد من تطابق كلمات المرور");
            et.requestFocus();
            return false;
        }

        return true;
    }


    public static String getPathUri(Context context, Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
        // A null cursor, a missing DATA column or no rows yields an empty string. Otherwise the
        // DATA column of the first row is returned.
        if (cursor == null) {
            return "";
        } else {
            try {
                int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (column_index < 0 || !cursor.moveToFirst()) return "";
                String returnn = cursor.getString(column_index);
                return returnn;
            } finally {
                cursor.close();
            }
        }
    }

    public static RequestBody getRequestBody(String value) {
        // Every value is sent with the application/json media type, and nothing checks that the
        // string is JSON.
        return RequestBody.create(MediaType.parse("application/json"), value);
    }

    public static void hideSoftKeyboard(Activity activity) {
        // Does nothing for a null activity or when no view has focus, because the window token
        // comes from the focused view.
        if (activity == null) return;

        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);

        if (activity.getCurrentFocus() != null)
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }

    public static final boolean isValidEmail(CharSequence target) {
        if (target == null)
            return false;

        // matches requires the whole text to fit the pattern, not just part of it.
        return android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }
}
