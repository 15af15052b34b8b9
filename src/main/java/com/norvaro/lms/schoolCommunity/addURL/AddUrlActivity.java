/*
 * Collects a link title and address and, once both pass validation, returns them to the launching
 * screen with RESULT_OK under the extras keys "etNameUrl" and "etUrl".
 */
package com.norvaro.lms.schoolCommunity.addURL;

import android.content.Intent;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.EditText;

import com.norvaro.lms.common.base.BaseActivity;

public class AddUrlActivity extends BaseActivity {
    public Button btnSend;
    public EditText etNameUrl;
    public EditText etUrl;

    public void btnSend() {
        if (etNameUrl.getText().toString().isEmpty()) {
            etNameUrl.setError(" لا يمكن ترك حقل عنوان الرابط فارغاً");
        }
        else if (etUrl.getText().toString().isEmpty()) {
             etUrl.setError("لا يمكن ترك حقل الرابط فارغاً");
        }
        else if (URLUtil.isValidUrl(etUrl.getText().toString())) {

            Intent intent = new Intent();
            intent.putExtra("etNameUrl", etNameUrl.getText().toString());
            intent.putExtra("etUrl", etUrl.getText().toString());
            setResult(RESULT_OK, intent);
            finish();
        } else {
            etUrl.setError("ادخل رابط صحيح");
        }
    }
}
