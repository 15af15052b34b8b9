/*
 * Shows one message thread and lets the user send a reply to it. after_view runs once the views
 * are bound and sets up the user data, the progress dialog, the title and the recycler view.
 * loadData then fetches the thread from the inbox or outbox endpoint, chosen by
 * ISInboxMessageDetails. The response is flattened into a list whose first row is the original
 * message and whose later rows are its replies, and that list replaces the adapter's items. A
 * successful send appends a locally built row without reloading, while a swipe refresh reloads the
 * whole thread.
 */
package com.norvaro.lms.student.notification.Message;

import retrofit2.Call;
import retrofit2.Response;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.Common;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.controller.Updatable;
import com.norvaro.lms.common.controller.WebServices;
import com.norvaro.lms.common.controller.serviesInterface;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.student.notification.model.InboxMessageDeatilsResult;
import com.norvaro.lms.student.notification.model.MessageInboxList;
import com.norvaro.lms.student.notification.model.Replay;
import com.norvaro.lms.student.notification.model.basemodel.InboxMessageDeatilsModel;
import com.norvaro.lms.student.notification.model.basemodel.SendReplyModel;
import com.norvaro.lms.student.recyclerview.DataAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MessageDetailsActivityController extends BaseActivity implements
        SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = "MessageDetails";

    /**
     * True selects the inbox details endpoint, and false, the default, selects outbox. Set from
     * the launching intent's extras.
     */
    public boolean ISInboxMessageDetails = false;

    /**
     * The thread being shown. Its id keys both the fetch and the reply, and its sender name is
     * shown as the receiver on reply rows.
     */
    public MessageInboxList message;

    public TextView title;
    public SuperRecyclerView superRecyclerView;

    public Button send_button;
    public EditText message_edit_text;


    public ProgressDialog progressDialog;
    public UserData userData;
    /**
     * List handed to the adapter at construction. Each load builds its own list and passes it
     * through setItems.
     */
    public List<InboxMessageDeatilsResult> results;
    public DataAdapter adapter;

    public void backBtn() {
        super.onBackPressed();
    }

    /**
     * Reads title and superRecyclerView, so the view fields must already be assigned. It ends by
     * starting the first load.
     */
    public void after_view() {
        userData = new UserData(this);
        progressDialog = ProgressDialog.getInstance(this);
        title.setText(message != null ? message.getSubject() : "");
        InitRecyclerView();

    }

    private void InitRecyclerView() {
        superRecyclerView.getRecyclerView().setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        // With no item animator, replacing the whole list on each load does not animate every row.
        superRecyclerView.getRecyclerView().setItemAnimator(null);
        superRecyclerView.getRecyclerView().setLayoutManager(llm);
        results = new ArrayList<>();
        // Rows are inflated from row_chat_item, whose root is ChatListRow_.
        adapter = new DataAdapter(R.layout.row_chat_item, results, superRecyclerView.getRecyclerView());
        superRecyclerView.setAdapter(adapter);
        superRecyclerView.showProgress();
        superRecyclerView.setRefreshListener(this);
        superRecyclerView.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_red_light);
        loadData();
    }

    private void loadData() {
        CallbackRetrofit2<InboxMessageDeatilsModel> callbackRetrofit2 = new CallbackRetrofit2<InboxMessageDeatilsModel>() {
            @Override
            public void onFailure(Call<InboxMessageDeatilsModel> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("TAG", "onFailure : " + t.getMessage());
                // The callback can fire after the views are gone, and a null recycler ends it
                // without touching the UI.
                if (superRecyclerView == null)
                    return;
                App.Toast("حدث خطأ");
                superRecyclerView.hideProgress();
                superRecyclerView.setRefreshing(false);
                // On failure the empty view is shown so the screen is not left blank.
                superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(Call<InboxMessageDeatilsModel> call, Response<InboxMessageDeatilsModel> response) {
                super.onResponse(call, response);

                Log.d(TAG, "onResponse");
                if (superRecyclerView == null)
                    return;
                // A missing body stops here without showing the empty view, unlike a network
                // failure.
                if (response.body() == null) {
                    App.Toast("حدث خطأ");
                    superRecyclerView.hideProgress();
                    superRecyclerView.setRefreshing(false);
                    return;
                }
                // A fresh local list that shadows the field of the same name.
                List<InboxMessageDeatilsResult> results = new ArrayList<>();
                // For example, a result with two replays yields three rows: the original, marked
                // right, then both replies, marked left, in server order. A null status or result
                // leaves the list empty.
                if (response.body().getStatus() != null && response.body().getStatus().getResult() != null) {
                    InboxMessageDeatilsResult inboxMessageDeatilsResult = response.body().getStatus().getResult();
                    inboxMessageDeatilsResult.setRightMessage(true);
                    results.add(inboxMessageDeatilsResult);
                    if (inboxMessageDeatilsResult.getReplays() != null && !inboxMessageDeatilsResult.getReplays().isEmpty()) {
                        for (Replay replay : inboxMessageDeatilsResult.getReplays()) {
                            InboxMessageDeatilsResult item = new InboxMessageDeatilsResult();
                            item.setBody(replay.getReplay());
                            item.setDate(replay.getSendDate());
                            // A parent account shows the child's full name as the sender, and any
                            // other account shows the user's own full name.
                            item.setSenderName(userData.getIsParent() ? userData.getChildFullName() : userData.getFullName());
                            item.setReceiveName(message.getSenderName());
                            item.setRightMessage(false);
                            results.add(item);
                        }
                    }
                }

                adapter.setItems(results);
                superRecyclerView.setAdapter(adapter);
                // An empty result hides the progress here and sets the more-listener to null.
                if (results.isEmpty()) {
                    superRecyclerView.hideProgress();
                    superRecyclerView.setupMoreListener(null, 1);
                }

                // Checks the adapter's own items after the swap, so the empty view appears
                // whenever nothing is listed.
                if (adapter.getItem().isEmpty()) {
                    superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                }
            }
        };
        // message must be non-null here, and its id is sent as a string.
        if (ISInboxMessageDetails) {
            RetrofitHelper.getRetrofitGson().create(serviesInterface.class).getInMessageDetails(String.valueOf(message.getId())).enqueue(callbackRetrofit2);
        } else {
            RetrofitHelper.getRetrofitGson().create(serviesInterface.class).getOutboxMessageDetails(String.valueOf(message.getId())).enqueue(callbackRetrofit2);
        }


    }

    @Override
    public void onRefresh() {
        if (superRecyclerView == null)
            return;

        // A refresh reloads the whole thread and replaces the list rather than appending to it.
        superRecyclerView.showProgress();
        loadData();
    }

    /**
     * Requires non-empty text and a loaded message, and each failed check shows a toast and sends
     * nothing. The progress dialog is hidden in both callbacks.
     */
    public void send_button() {
        if (TextUtils.isEmpty(message_edit_text.getText().toString())) {
            App.Toast("الرجاء إضافة رسالة");
            return;
        }

        if (message == null) {
            App.Toast("لا يمكن ارسال الرسالة في الوقت الحالي , حاول مرة اخرى");
            return;
        }

        Utils.ShowProgressDialog(progressDialog, MessageDetailsActivityController.this);
        Utils.hideSoftKeyboard(this);
        SendReplyModel.getInstance().sendReply(this, String.valueOf(message.getId()), message_edit_text.getText().toString(), new Updatable() {
            @Override
            public void error(WebServices services) {
                Utils.HideProgressDialog(progressDialog, MessageDetailsActivityController.this);
                App.Toast(getResources().getString(R.string.error_msg));
            }

            @Override
            public void update(WebServices services) {
                Utils.HideProgressDialog(progressDialog, MessageDetailsActivityController.this);
                // The row is built from the text still in the box, so clearing the box must come
                // after this. The date is the current time as a string with milliseconds.
                InboxMessageDeatilsResult item = new InboxMessageDeatilsResult();
                item.setBody(message_edit_text.getText().toString());
                item.setDate(Common.GetDateString(new Date(), "yyyy-MM-dd'T'HH:mm:ss.SSS", false));
                item.setSenderName(userData.getIsParent() ? userData.getChildFullName() : userData.getFullName());
                item.setReceiveName(message.getSenderName());
                // Marked left like the replies from loadData, so a sent reply looks the same
                // before and after a refresh.
                item.setRightMessage(false);
                // Appends after the rows already loaded.
                adapter.addItem(item);
                message_edit_text.setText("");
            }
        });
    }
}
