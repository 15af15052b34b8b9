/*
 * Screen for searching users and collecting a selection to return to its caller. AfterView hides
 * the tab, level and search-type controls, builds the result list and starts a first search. After
 * that, every edit in the search box, swipe refresh or search key sends a new request through
 * loadSearchData, which cancels any request still in flight. AddDeleteUsers keeps sSelectUserList
 * and the counted title in step, and ll_footer returns that list under "USERS" with RESULT_OK.
 */
package com.norvaro.lms.student.notification.sendNewMsg.viewcontrollers;

import retrofit2.Response;
import retrofit2.Call;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.login.MyInfoModel;
import com.norvaro.lms.student.notification.chat.models.User;
import com.norvaro.lms.student.notification.sendNewMsg.controller.SendMsgInterface;
import com.norvaro.lms.student.notification.sendNewMsg.model.MsgResponse;
import com.norvaro.lms.student.notification.sendNewMsg.model.TSerchUser;
import com.norvaro.lms.student.recyclerview.DataAdapter;
import com.norvaro.lms.student.utils.CustomSpinner;

import it.neokree.materialtabs.MaterialTabHost;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SelectSenderActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * School id from the "SchoolId" extra, -1 when that key is absent and 0 when the intent has no
     * extras; loadSearchData sends it only for parent users.
     */
    public int childschoolId ;
    public LinearLayout   ll_root;
    public MaterialTabHost tabHost;
    public TextView tv_send_title;
    public List<String> searchTypeList = new ArrayList<>();
    public CustomSpinner spn_search_type;
    public String SelectedLevel = null;
    public RelativeLayout rv_select_level;
    public SuperRecyclerView recyclerSearch;
    public EditText et_search;
    public UserData userData;
    public String SearchText = null;
    public LayoutInflater mLayoutInflater;
    public DataAdapter mSeaarchAdapter;
    public List<MyInfoModel.cRoles> cRolesList = new ArrayList<>();

    public List<String> stringList = new ArrayList<>();
    /**
     * The request now in flight, kept so the next search can cancel it.
     */
    public Call<MsgResponse> callMsgResponse;
    public List<TSerchUser> tSerchUserList = new ArrayList<>();
    public int iSelectTab = 0;

    /**
     * Users picked so far; ll_footer returns them to the caller.
     */
    public ArrayList<User> sSelectUserList= new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(getIntent().getExtras()!=null){
            childschoolId= getIntent().getExtras().getInt("SchoolId",-1);

        }
    }

    /**
     * Adds or removes one user without duplicates, then refreshes the title. User does not
     * override equals, so contains and remove match only the same instance, not another User with
     * an equal id.
     */
    public void AddDeleteUsers(boolean bAdd,  User user) {
        if(bAdd){
            if(!sSelectUserList.contains(user))
            {

                    sSelectUserList.add(user);
            }

        }
        else
            if(sSelectUserList.contains(user))
            {
                sSelectUserList.remove(user);
            }

        // The title's placeholder gets " [ n ]" for n selected users, e.g. " [ 3 ]", or an empty
        // string when nothing is selected.
        tv_send_title.setText(String.format(Locale.ENGLISH,getString(R.string.tv_sender_title), sSelectUserList.size()!=0?" [ "+sSelectUserList.size() +" ]":""));

    }

    /**
     * Needs the views already bound. userData must be created before intiRecyclerSearch, because
     * that method ends with loadSearchData, which reads userData.
     */
    public void AfterView() {
        userData = new UserData(App.scontext);
        tv_send_title.setText(String.format(Locale.ENGLISH,getString(R.string.tv_sender_title), sSelectUserList.size()!=0?" [ "+sSelectUserList.size() +" ]":""));
        tabHost.setVisibility(View.GONE);
        rv_select_level.setVisibility(View.GONE);
        spn_search_type.setVisibility(View.GONE);
        intiRecyclerSearch();
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every character typed or deleted starts a fresh search with the full box text.
                btn_search();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    public void iv_back(){
        finish();
    }

    private void intiRecyclerSearch() {

        recyclerSearch.getRecyclerView().setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerSearch.getRecyclerView().setItemAnimator(null);
        recyclerSearch.getRecyclerView().setLayoutManager(linearLayoutManager);
        // The adapter starts on tSerchUserList, which is empty here; results arrive later through
        // setItems.
        mSeaarchAdapter = new DataAdapter(R.layout.row_user, tSerchUserList, recyclerSearch.getRecyclerView());
        recyclerSearch.setAdapter(mSeaarchAdapter);
        recyclerSearch.setRefreshListener(this);
        recyclerSearch.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light,
                android.R.color.holo_red_light);

        loadSearchData();

    }


    /**
     * Fetches up to 20000 users matching SearchText (empty when null) in a single request for page
     * 1, so no load-more paging is used.
     */
    private void loadSearchData() {

        recyclerSearch.showProgress();
        recyclerSearch.setupMoreListener(null, 1);

        SendMsgInterface allUsrs = RetrofitHelper.getRetrofit().create(SendMsgInterface.class);
        Map<String, Object> map = new HashMap<>();
        map.put("UserId", "" + userData.getUserId());
        // Parents search in the school passed in the intent; other users search in their own
        // school.
        if(userData.getIsParent())
            map.put("SchoolId", ""+childschoolId);
        else
            map.put("SchoolId", userData.getSchoolId());
        map.put("roleCodeType", userData.getRoleType());
        map.put("currentpage", "1");
        map.put("take", "20000");
        map.put("SearchName", SearchText == null ? "" : SearchText);
        map.put("selectUsers", "");
        // Each load cancels and overwrites callMsgResponse, so only the latest search answers.
        if (callMsgResponse != null) callMsgResponse.cancel();
        callMsgResponse = allUsrs.GetAll(map);

        callMsgResponse.enqueue(new CallbackRetrofit2<MsgResponse>() {

            @Override
            public void onFailure(Call<MsgResponse> call, Throwable error) {
                super.onFailure(call, error);
                Log.d("TAG", "onFailure : " + error.getMessage());
                // Retrofit reports a cancelled call through onFailure; returning here keeps a
                // superseded search from hiding the progress or showing the empty view.
                if (call.isCanceled()) return;
                recyclerSearch.hideProgress();
                recyclerSearch.setRefreshing(false);
                recyclerSearch.getEmptyView().setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(Call<MsgResponse> call, Response<MsgResponse> response) {
                super.onResponse(call, response);
                // A missing body, status or list is treated as no results and shows the empty
                // view.
                if (response.body() != null && response.body().getmMsgStatus() != null && response.body().getmMsgStatus().gettSerchUserList() != null) {
                    List<TSerchUser> subjectList = response.body().getmMsgStatus().gettSerchUserList();
                    if (subjectList.isEmpty()) {
                        recyclerSearch.hideProgress();
                    }

                    // Replaces the adapter's items with this reply's list and attaches the adapter
                    // again.
                    mSeaarchAdapter.setItems(subjectList);
                    recyclerSearch.setAdapter(mSeaarchAdapter);

                } else {
                    recyclerSearch.hideProgress();
                    recyclerSearch.setRefreshing(false);
                    recyclerSearch.getEmptyView().setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        loadSearchData();
    }

    public void btn_search(){
        SearchText = et_search.getText().toString();
        loadSearchData();
    }

    /**
     * Only the IME search action triggers a search; other editor actions are ignored.
     */
    public void onSearchKeyPressed(TextView v, int actionId, KeyEvent event) {
        if(actionId==EditorInfo.IME_ACTION_SEARCH){

            btn_search();
        }
    }


    /**
     * Returns the selection as a Serializable extra; because mIcon is transient, the caller
     * receives the users without icons.
     */
    public void ll_footer(){
        Intent intent = new Intent();
        intent.putExtra("USERS", sSelectUserList);
        setResult(RESULT_OK, intent);
        finish();
    }

}
