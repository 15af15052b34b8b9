/*
 * Lets the user flag a post or comment. It loads the reasons for the given item type into a
 * single-choice list. On send, it checks that a reason is chosen and a comment entered, then posts
 * them with the item id. On success it returns the item's list position to the caller and closes.
 * The item id, type and position, and the views, are filled in by AddReportActivity_ before
 * AfterView starts the load, and a progress dialog covers each network call.
 */
package com.norvaro.lms.schoolCommunity.addReport.viewController;

import retrofit2.Call;
import retrofit2.Response;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaro.lms.R;
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.controller.serviesInterface;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.schoolCommunity.addReport.adapter.SingleChoiceAdapter;
import com.norvaro.lms.schoolCommunity.addReport.model.AddFlagModel;
import com.norvaro.lms.schoolCommunity.addReport.model.FlagReasonsModel;
import com.norvaro.lms.schoolCommunity.addReport.model.FlagReasonsResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddReportActivity extends BaseActivity {

    public Button btnSend;

    public Button btnCancel;

    public EditText etComment;

    public RecyclerView recyclerView;


    /**
     * postOrCommentId is sent as ItemId, itemType picks which reasons are loaded, and position is
     * only echoed back in the result intent.
     */
    public int postOrCommentId;
    public int position;
    public int itemType;


    public ProgressDialog progressDialog;

    /**
     * Starts empty so the adapter built in InitRe can size it before the reasons arrive.
     */
    public List<FlagReasonsResult> flagReasonsResults=new ArrayList<>();
    public SingleChoiceAdapter adapter;


    public void AfterView() {
        // The dialog must exist before getFlagReasons shows it, and the adapter is attached first
        // so the list has one while the request runs.
        progressDialog= ProgressDialog.getInstance(this);
        InitRe();
        getFlagReasons();
    }

    public void btnSend(){
        AddFlagRequest();
    }

    public void btnCancel(){
        finish();
    }


    private void InitRe(){
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.scrollToPositionWithOffset(0, 0);
        recyclerView.setLayoutManager(llm);
        adapter=new SingleChoiceAdapter(this,flagReasonsResults);
        recyclerView.setAdapter(adapter);
    }


    private void getFlagReasons() {

        Utils.ShowProgressDialog(progressDialog, this);

        RetrofitHelper.getRetrofitGson().create(serviesInterface.class)
                .getFlagReasons(String.valueOf(itemType))
                .enqueue(new CallbackRetrofit2<FlagReasonsModel>() {
                    @Override
                    public void onFailure(Call<FlagReasonsModel> call, Throwable error) {
                        super.onFailure(call, error);
                        Utils.HideProgressDialog(progressDialog, AddReportActivity.this);
                        Toast.makeText(AddReportActivity.this, R.string.error_msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(Call<FlagReasonsModel> call, Response<FlagReasonsModel> response) {
                        super.onResponse(call, response);

                        Utils.HideProgressDialog(progressDialog, AddReportActivity.this);

                        // Only a body with a non-null result list replaces the current list;
                        // otherwise the earlier list, empty at first, stays.
                        if (response.body() != null && response.body().getResults() != null) {

                            flagReasonsResults = response.body().getResults();


                        }
                        // Only the assignment is guarded. A new adapter is built and set on every
                        // response, which is needed because the old adapter still holds the
                        // previous list object.
                        if (flagReasonsResults == null)
                            flagReasonsResults = new ArrayList<>();
                            adapter=new SingleChoiceAdapter(AddReportActivity.this,flagReasonsResults);
                            recyclerView.setAdapter(adapter);

                    }
                });

    }
    private void AddFlagRequest() {

        // Reads the adapter's list because that is the one whose selected flags the row taps
        // changed.
        List<FlagReasonsResult> flagReasonsResultList=
                adapter != null ? adapter.getItem() : flagReasonsResults;

        if (flagReasonsResultList == null) flagReasonsResultList = new ArrayList<>();

        FlagReasonsResult flagReasonsResult=null;

        // Takes the first selected reason; a tap in the adapter leaves at most one set.
        for(int i=0;i<flagReasonsResultList.size();i++){
            if(flagReasonsResultList.get(i).isSelected()){
                flagReasonsResult= flagReasonsResultList.get(i);
                break;

            }


        }
        // Without a chosen reason nothing is sent, and a fixed toast is shown instead.
        if(flagReasonsResult==null){

            Toast.makeText(this, "\u0623\u062e\u062a\u0631 \u062a\u0635\u0646\u064a\u0641 \u0627\u0644\u0628\u0644\u0627\u063a", Toast.LENGTH_SHORT).show();
            return;
        }

        // An empty or whitespace-only comment also blocks sending, with an error shown on the
        // field.
        if(etComment.getText().toString().trim().isEmpty()){
            etComment.setError("\u0627\u062f\u062e\u0644 \u0646\u0635 \u0627\u0644\u0628\u0644\u0627\u063a");
            return;
        }

        flagReasonsResult.setNotes(etComment.getText().toString().trim());

        // The dialog is shown only after both checks pass, so the early returns leave no dialog
        // open.
        Utils.ShowProgressDialog(progressDialog, this);

        // Every value is sent as a string. For example, postOrCommentId 42 gives ItemId "42", and
        // a null flag type id would become the text null.
        Map<String, Object> map = new HashMap<>();
        map.put("ItemId",String.valueOf(postOrCommentId));
        map.put("Comment",flagReasonsResult.getNotes());
        map.put("FlagType",String.valueOf(flagReasonsResult.getFlagTypeId()));
        map.put("SelectedFlagReason",String.valueOf(flagReasonsResult.getId()));



        RetrofitHelper.getRetrofitGson().create(serviesInterface.class)
                .AddFlag(map)
                .enqueue(new CallbackRetrofit2<AddFlagModel>() {
                    @Override
                    public void onFailure(Call<AddFlagModel> call, Throwable error) {
                        super.onFailure(call, error);
                        Utils.HideProgressDialog(progressDialog, AddReportActivity.this);
                        Toast.makeText(AddReportActivity.this, R.string.error_msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(Call<AddFlagModel> call, Response<AddFlagModel> response) {
                        super.onResponse(call, response);
                        Utils.HideProgressDialog(progressDialog, AddReportActivity.this);

                        // A missing body or status, or a false success flag, counts as failure and
                        // keeps the screen open for another try.
                        if (response.body() == null || response.body().getStatus() == null || !response.body().getStatus().getSuccess()) {
                            Toast.makeText(AddReportActivity.this, R.string.error_msg, Toast.LENGTH_SHORT).show();
                            return;
                        }

                        Toast.makeText(AddReportActivity.this, response.body().getStatus().getMessage(), Toast.LENGTH_SHORT).show();

                        // The caller gets RESULT_OK with the item's position under the extra
                        // "result".
                        Intent intent = new Intent();
                        intent.putExtra("result", position);
                        setResult(RESULT_OK, intent);
                        finish();


                    }
                });
    }
}
