/*
 * Lets the user compose a message to selected users. The user toggles the email and SMS channels,
 * picks recipients on the selection screen, and enters a title and a body. The footer click checks
 * these inputs and posts them as JSON through Retrofit. sUserList is the shared state: onResult
 * replaces it, delete shrinks it, DataAdapter shows it in a flow layout, and ll_footer turns it
 * into ids. Order of calls: onCreate reads SchoolId, the view-binding subclass then calls
 * AfterView, and loadData must follow any change to sUserList so the count and the chips stay in
 * step.
 */
package com.norvaro.lms.student.notification.sendNewMsg.viewcontrollers;

import retrofit2.Response;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.Response.BaseResponse;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.student.notification.chat.models.User;
import com.norvaro.lms.student.notification.sendNewMsg.controller.SendMsgInterface;
import com.norvaro.lms.student.recyclerview.DataAdapter;
import com.norvaro.lms.student.utils.Utils;
import com.xiaofeng.flowlayoutmanager.Alignment;
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SendMsgActivity extends BaseActivity {
    public TextView tv_send_title ;
    public EditText et_title,et_msg ;
    public TextView tv_mail,tv_notafication;
    /**
     * isMail becomes ByEmail and isNotafication becomes BySMS in the payload. Each is flipped by
     * its own click handler.
     */
    public boolean isMail = false ;
    public boolean isNotafication = false ;
    public RecyclerView recycler_user_sender ;
    public ImageView iv_more,iv_m_image,iv_n_image;
    public DataAdapter madapter;
    public FlowLayoutManager flowLayoutManager;
    public RelativeLayout ll_sender_view ;
    public ProgressDialog progressDialog;
    public UserData userData;
    /**
     * -1 means no SchoolId was passed in; ll_footer then uses userData.getSchoolId() instead.
     */
    public int childSchoolId=-1;
    /**
     * Request code used when the selection screen is opened and again when onActivityResult routes
     * its result to onResult.
     */
    public final static int GETUSERS = 505 ;
    /**
     * onResult can replace this with a different list object, which is why loadData pushes it into
     * the adapter again.
     */
    public ArrayList<User> sUserList = new ArrayList<>();
    /**
     * Rebuilt from sUserList on every send, so ids never pile up across repeated sends.
     */
    public ArrayList<Integer> sUserList_id = new ArrayList<>();
    public retrofit2.Call<BaseResponse> baseResponseCall=null;
    public RequestBody body=null;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When there are extras but no SchoolId key, getInt returns the default, -1.
        if (getIntent().getExtras()!=null)
            childSchoolId= getIntent().getExtras().getInt("SchoolId",-1);
    }
    /**
     * Styles each channel on its own, so both, one or neither can appear selected.
     */
    private void Selector() {
        if (isMail)
        {
            tv_mail.setTextColor( getResources().getColor(  R.color.send_msg_selected) );
            tv_mail.setBackgroundResource  ( R.drawable.bg_new_msg_type_rounded_corner_select);
            iv_m_image.setVisibility(View.VISIBLE);
        }
        else
        {
            tv_mail.setTextColor( getResources().getColor(R.color.send_msg_unselected) );
            tv_mail.setBackgroundResource  ( R.drawable.bg_new_msg_type_rounded_corner_defulte);
            iv_m_image.setVisibility(View.INVISIBLE);
        }
        if (isNotafication)
        {
            tv_notafication.setTextColor( getResources().getColor(R.color.send_msg_selected) );
            tv_notafication.setBackgroundResource  ( R.drawable.bg_new_msg_type_rounded_corner_select);
            iv_n_image.setVisibility(View.VISIBLE);
        }
        else
        {
            tv_notafication.setTextColor( getResources().getColor(R.color.send_msg_unselected) );
            tv_notafication.setBackgroundResource  ( R.drawable.bg_new_msg_type_rounded_corner_defulte);
            iv_n_image.setVisibility(View.INVISIBLE);

        }
    }

    public void AfterView()
    {
        // Both flags are reset to false here. Because AfterView runs from onViewChanged, setting a
        // new content view also clears the channel choice.
        userData = new UserData(App.scontext);
        isMail = false ;
        isNotafication = false ;
        Selector();
        initSenderRecycler();
    }
    private void initSenderRecycler()
    {
        recycler_user_sender.setHasFixedSize(true);
        // Vertical scrolling is turned off. How much of the list shows depends on the height of
        // ll_sender_view, which iv_more and onResult set to WRAP_CONTENT.
        flowLayoutManager = new FlowLayoutManager() {
            @Override public boolean canScrollVertically() {
                return false;
            }};
        flowLayoutManager.setAutoMeasureEnabled(true);
        flowLayoutManager.setAlignment(Alignment.RIGHT);
        recycler_user_sender.setLayoutManager(flowLayoutManager);
        // The adapter starts with the current sUserList; later updates go through setItems in
        // loadData.
        madapter = new DataAdapter(R.layout.row_selected_user,sUserList,  recycler_user_sender);
        recycler_user_sender.setAdapter(madapter);
        // Sets the title count and hides the recipient area when the list is empty.
        loadData();
    }

    public void selectMail()
    {
        isMail =  ! isMail ;
        Selector();
    }
    public void selectNotafication()
    {
        isNotafication =  ! isNotafication ;
        Selector();
    }
    public void iv_add_sender()
    {
        // Passes the current recipients and the school id to the selection screen; the chosen
        // users come back through onResult under GETUSERS.
        SelectSenderActivity_.intent(this).extra("SchoolId",childSchoolId).sSelectUserList(sUserList).startForResult(GETUSERS);
    }
    public void iv_more()
    {
        // Lets the recipient area grow to fit every chip and hides the button. Nothing in this
        // class shrinks the area back.
        ViewGroup.LayoutParams params=ll_sender_view.getLayoutParams ();
        params.height= ViewGroup.LayoutParams.WRAP_CONTENT ;
        ll_sender_view.setLayoutParams ( params );
        iv_more.setVisibility(View.GONE);
    }
    public void iv_back()
    {
        finish();
    }

    public void ll_footer()
    {
        // Checks run in a fixed order: channel, recipients, body, title. The first one that fails
        // shows a toast and returns before any dialog or request starts.
        Utils.hideSoftKeyboard(SendMsgActivity.this);
        if (isMail == false && isNotafication == false)
        { App.Toast("يرجى تحديد طريقة ارسال واحدة على الاقل , ارسال عبر البريد او تبيهات النظام "); return; }
        if (sUserList.size()==0)
        { App.Toast("يرجى اضافة الاشخاص المرسل اليهم "); return; }
        if (et_msg.getText().toString().trim().isEmpty())
        { App.Toast("يرجى اضافة نص الرسالة"); return; }
        if (et_title.getText().toString().trim().isEmpty())
        { App.Toast("يرجى اضافة عنوان الرسالة "); return; }
        // From this point, every exit hides the dialog again: the JSONException branch, onFailure
        // and onResponse.
        progressDialog = ProgressDialog.getInstance(this);
        com.norvaro.lms.common.base.Utils.ShowProgressDialog(progressDialog,this);
        SendMsgInterface sendMsgInterface = RetrofitHelper.getRetrofit().create(SendMsgInterface.class);

        // rebuild the recipient ids from the current selection on every send
        sUserList_id.clear();
        for (User mUSer:sUserList)
        sUserList_id.add(mUSer.getId());
        // Gson turns the ids into a JSON array, e.g. users 12 and 34 give [12,34].
        JsonArray ToUser= new GsonBuilder().create().toJsonTree(sUserList_id).getAsJsonArray();
        JsonObject jsonObject = new JsonObject();
        // A passed-in id goes out as its decimal string, e.g. 7 becomes "7"; at -1 the stored
        // user's school id is used.
        jsonObject.addProperty("SchoolId",childSchoolId!=-1?""+childSchoolId:userData.getSchoolId());
        jsonObject.addProperty("Subject",et_title.getText().toString());
        jsonObject.addProperty("Body",et_msg.getText().toString());
        jsonObject.addProperty("ByEmail",isMail);
        jsonObject.addProperty("BySMS",isNotafication);
        jsonObject.add("ToUsers",ToUser);
        // Sent as true whatever the two channel toggles say.
        jsonObject.addProperty("BySystemNotification",true);
        try {

            // The Gson tree is serialized and parsed again by org.json; a parse failure lands in
            // the catch below.
            JSONObject json = new JSONObject(new Gson().toJson(jsonObject));
             body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json.toString());

        } catch (JSONException e) {
            App.Toast("حدث خطأ اثناء الإرسال");
            com.norvaro.lms.common.base.Utils.HideProgressDialog(progressDialog,this);
            return;
        }

        baseResponseCall = sendMsgInterface.PostSendMsg(body);
        baseResponseCall.enqueue(new CallbackRetrofit2<BaseResponse>() {
            @Override
            public void onFailure(retrofit2.Call<BaseResponse> call, Throwable t)
            {
                super.onFailure(call, t);
                com.norvaro.lms.common.base.Utils.HideProgressDialog(progressDialog,SendMsgActivity.this);
            }

            @Override
            public void onResponse(retrofit2.Call<BaseResponse> call, Response<BaseResponse> response)
            {
                super.onResponse(call, response);
                com.norvaro.lms.common.base.Utils.HideProgressDialog(progressDialog,SendMsgActivity.this);
                // A send counts as success only when the body, its status and getStatus() are all
                // non-null or true. A null body, such as from an HTTP error, goes to the failure
                // toast.
                if (response.body() != null && response.body().mResponseStatus != null && response.body().mResponseStatus.getStatus())
                {
                    if (response.body().mResponseStatus.getStatus())
                        App.Toast("تم الإرسال", new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        },2);
                } else {
                    App.Toast("لم يتم الإرسال");
                }


            }
        });
    }




    /**
     * Only RESULT_OK is handled; a cancel leaves the recipients as they were.
     */
    public void onResult(int resultCode, Intent i) {
        if (resultCode== Activity.RESULT_OK) {
            iv_more.setVisibility(View.GONE);
            // The returned list replaces sUserList, and a null extra returns early. Example: 3
            // users show the area at WRAP_CONTENT height; 1 user shows it at its current height; 0
            // users shows it, then loadData hides it.
            sUserList = (ArrayList<User>) i.getSerializableExtra("USERS");
        if (sUserList==null)return;
            if (sUserList.size()>0)
            {
                ll_sender_view.setVisibility(View.VISIBLE);
                if (sUserList.size()>=2&& flowLayoutManager != null)
                {
                    ViewGroup.LayoutParams params = ll_sender_view.getLayoutParams();
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    ll_sender_view.setLayoutParams(params);
                }
            }else
            ll_sender_view.setVisibility(View.VISIBLE);
            loadData();

        }
    }




    /**
     * Removes the first equal User and refreshes, so deleting the last chip hides the recipient
     * area.
     */
    public void delete(User user)
    {
        sUserList.remove(user);
        loadData();
    }

    public void loadData()
    {
        // Example: 3 recipients fill the placeholder with " [ 3 ]", and 0 recipients fill it with
        // "". Locale.ENGLISH fixes the digit format.
        tv_send_title.setText( String.format ( Locale.ENGLISH,getString(R.string.tv_sender_title), sUserList.size() != 0 ? " [ " + sUserList.size() + " ]" : "") );
        madapter.setItems(sUserList);
        recycler_user_sender.setAdapter(madapter);
        // This only hides the area; showing it again is left to onResult.
        if (madapter.getItemCount()==0)
        {
            ll_sender_view.setVisibility(View.GONE);
        }
    }

}
