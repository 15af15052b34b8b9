/*
 * Lists the children returned by getChildren in a pull-to-refresh recycler view and shows their
 * count. after_view runs once the views are bound: it sets the host activity's title bar, creates
 * UserData and sets up the recycler, which starts the first load. loadData fetches the list over
 * Retrofit; on a reply it stores the list in UserData, updates the count and swaps the list into
 * the shared DataAdapter. onRefresh repeats the same load. The superRecyclerView null checks let
 * callbacks that arrive after the view is gone return without touching it.
 */
package com.norvaro.lms.parent;

import retrofit2.Response;
import retrofit2.Call;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.controller.serviesInterface;
import com.norvaro.lms.parent.models.ChildModel;
import com.norvaro.lms.parent.models.GetChildrenModel;
import com.norvaro.lms.student.recyclerview.DataAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChildrenFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    public static final String TAG = "ChildrenFragment";

    public SuperRecyclerView superRecyclerView;
    public TextView tvChildrenCount;

    public UserData userData;
    public TextView titleTextView;
    public ImageView titleImageView;
    public List<ChildModel> list;
    public DataAdapter adapter;

    public void after_view() {
        // The title views belong to the host activity, not this fragment, so they may be null;
        // UpdateToolbarTitle does nothing when either is missing.
        titleTextView = getActivity().findViewById(R.id.titlebar_textview);
        titleImageView = getActivity().findViewById(R.id.titlebar_imgview);
        userData = new UserData(getActivity());
        UpdateToolbarTitle();
        InitRecyclerView();
    }

    @Override
    public void onRefresh() {
        // onRefresh can run after the view is torn down and superRecyclerView has been cleared; in
        // that case nothing is loaded.
        if (superRecyclerView == null) {
            return;
        }
        superRecyclerView.showProgress();
        loadData();
    }

    private void InitRecyclerView() {
        superRecyclerView.getRecyclerView().setHasFixedSize(true);
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Item animations are turned off, and the adapter starts with an empty list. The progress
        // view stays up until loadData fills the list.
        superRecyclerView.getRecyclerView().setItemAnimator(null);
        superRecyclerView.getRecyclerView().setLayoutManager(linearLayoutManager);
        list = new ArrayList<>();
        adapter = new DataAdapter(R.layout.children_list_row, list, superRecyclerView
                .getRecyclerView());
        adapter.setFragment(this);

        superRecyclerView.setAdapter(adapter);
        superRecyclerView.showProgress();
        superRecyclerView.setRefreshListener(this);
        superRecyclerView.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_red_light);
        loadData();

    }

    private void UpdateToolbarTitle() {
        if (titleTextView == null || titleImageView == null) {
            return;
        }
        titleImageView.setVisibility(View.GONE);
        titleTextView.setVisibility(View.VISIBLE);
        titleTextView.setText(getString(R.string.child));
    }


    private void loadData() {

        // The request is sent with enqueue, so the callbacks run after this method returns,
        // possibly after the view has been destroyed.
        RetrofitHelper.getRetrofitGson()
                .create(serviesInterface.class).getChildren()
                .enqueue(new CallbackRetrofit2<GetChildrenModel>() {
                    @Override
                    public void onFailure(Call<GetChildrenModel> call, Throwable throwable) {
                        super.onFailure(call, throwable);
                        Log.d("TAG", "onFailure : " + throwable.getMessage());
                        if (superRecyclerView == null) {
                            return;
                        }
                        // On a failed request, the spinner and refresh indicator are stopped and
                        // the empty view is shown.
                        App.Toast("حدث خطأ");
                        superRecyclerView.hideProgress();
                        superRecyclerView.setRefreshing(false);
                        superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResponse(Call<GetChildrenModel> call,
                            Response<GetChildrenModel> response) {
                        super.onResponse(call, response);
                        Log.d(TAG, "onResponse");
                        if (superRecyclerView == null) {
                            return;
                        }
                        // A response with no body only stops the spinners, leaving the previous
                        // list and count as they were.
                        if (response.body() == null) {
                            App.Toast("حدث خطأ"); superRecyclerView.hideProgress();
                            superRecyclerView.setRefreshing(false);
                            return;
                        }
                        List<ChildModel> list = response.body().getChildren();
                        // A null children list is treated as empty, so the count shows 0 and
                        // UserData stores an empty list instead of null. A reply with three
                        // children stores all three and sets the count text to "3".
                        list = list == null ? new ArrayList<>() : list;
                        userData.PutParentChildrenList(list);
                        tvChildrenCount.setText(String.valueOf(list.size()));
                        adapter.setItems(list); // change the list of this object
                        superRecyclerView.setAdapter(adapter);
                        if (list.isEmpty()) {
                            superRecyclerView.hideProgress();
                            // With no children, the progress is hidden and the load-more listener
                            // is cleared.
                            superRecyclerView.setupMoreListener(null, 1);
                        }
                        // The empty view is shown whenever the adapter holds no items after the
                        // update.
                        if (adapter.getItem().isEmpty()) {
                            superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                        }

                    }


                });
    }

}
