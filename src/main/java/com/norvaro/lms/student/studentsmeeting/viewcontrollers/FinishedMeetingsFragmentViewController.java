/*
 * Lists finished meetings in a RecyclerView that loads further pages as the user scrolls.
 * onViewCreated sends the first request once per fragment, and update then splits on the service.
 * The first page replaces the list and adapter and attaches the load-more listener. A load-more
 * reply removes the trailing null placeholder and appends the new rows. currentPage and the list
 * are shared between these callbacks and the listener, so each load-more asks for the page after
 * the last one received.
 */
package com.norvaro.lms.student.studentsmeeting.viewcontrollers;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaro.lms.R;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.common.helpers.OnLoadMoreListener;
import com.norvaro.lms.common.helpers.volley.Updatable;
import com.norvaro.lms.common.helpers.volley.WebServices;
import com.norvaro.lms.student.studentsmeeting.adapters.FinishedMeetingsAdapter;
import com.norvaro.lms.student.studentsmeeting.model.FinishedMeetingsList;
import com.norvaro.lms.student.studentsmeeting.model.basemodel.FinishedMeetingsModel;

import java.util.ArrayList;
import java.util.List;

public class FinishedMeetingsFragmentViewController  extends Fragment implements Updatable {
    View v;
    private TextView noSearchFound;
    private RecyclerView recyclerView;
    ProgressDialog progressDialog;
    List<FinishedMeetingsList> finishedMeetingsLists=new ArrayList<>();
    private FinishedMeetingsAdapter mAdapter;

    /**
     * The next page to request: 1 before anything loads, and e.g. 3 after the first page and one
     * non-empty load-more.
     */
    private int currentPage = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Reusing the inflated view keeps its RecyclerView and adapter; it is detached from the
        // container first so it can be returned again.
        if(v==null)
            v=inflater.inflate(R.layout.fragment_notification, container, false);
        else
            container.removeView(v);

        recyclerView=v.findViewById(R.id.recycler_view);
        noSearchFound = (TextView)v. findViewById(R.id.noSearchFound);
        noSearchFound.setVisibility(View.GONE);
        progressDialog = ProgressDialog.getInstance(getActivity());

        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Created on every call but attached only the first time.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());

        // A non-null adapter means the first request was already sent for this fragment, so a
        // recreated view does not send it again.
        if(mAdapter==null){
            recyclerView.setLayoutManager(mLayoutManager);
            mAdapter = new FinishedMeetingsAdapter(finishedMeetingsLists, getActivity(),recyclerView);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
            recyclerView.setAdapter(mAdapter);

            Utils.ShowProgressDialog(progressDialog, getActivity());
            FinishedMeetingsModel.getInstance().getFinishedMeetings(getActivity(),WebServices.GetFinishedList, String.valueOf(currentPage),this);
        }
    }

    @Override
    public void update(WebServices service) {
        Utils.HideProgressDialog(progressDialog, getActivity());
        if (service.equals(WebServices.GetFinishedList)) {
            if ( FinishedMeetingsModel.getInstance().getResults() != null) {
                // The model's list object is adopted as is, so appends below also change the
                // model's results.
                finishedMeetingsLists = FinishedMeetingsModel.getInstance().getResults().getList();
            }
            if (finishedMeetingsLists == null) {
                finishedMeetingsLists = new ArrayList<>();
            }
            mAdapter = new FinishedMeetingsAdapter(finishedMeetingsLists, getActivity(), recyclerView);
            recyclerView.setAdapter(mAdapter);
            // After the first page currentPage is 2, the page the first load-more will ask for.
            currentPage = currentPage + 1;



            mAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    //add null , so the adapter will check view_type and show progress bar at bottom
                    finishedMeetingsLists.add(null);
                    mAdapter.notifyItemInserted(finishedMeetingsLists.size() - 1);
                    Log.e("currentPage", currentPage + "");

                    //  get more data from the server
                    FinishedMeetingsModel.getInstance().getFinishedMeetings(getActivity(),WebServices.GetFinishedListLoadMore, String.valueOf(currentPage),FinishedMeetingsFragmentViewController.this);

                }
            });

        } else {
            // remove progress item
            finishedMeetingsLists.remove(finishedMeetingsLists.size() - 1);
            // Removing the placeholder makes the size equal to its old index, which is the
            // position reported removed.
            mAdapter.notifyItemRemoved(finishedMeetingsLists.size());
            // Only a page with rows moves currentPage forward and calls setLoaded. An empty or
            // missing page leaves both unchanged, and the list keeps its existing rows.
            if (FinishedMeetingsModel.getInstance().getResults() != null && FinishedMeetingsModel.getInstance().getResults().getList() != null && FinishedMeetingsModel.getInstance().getResults().getList().size() > 0) {
                currentPage = currentPage + 1;
                finishedMeetingsLists.addAll(FinishedMeetingsModel.getInstance().getResults().getList());
                // Writing the accumulated list back keeps the model's results holding all pages
                // loaded so far.
                FinishedMeetingsModel.getInstance().getResults().setList(finishedMeetingsLists);
                mAdapter.notifyDataSetChanged();
                mAdapter.setLoaded();
            } else {
                if (FinishedMeetingsModel.getInstance().getResults() != null) {
                    FinishedMeetingsModel.getInstance().getResults().setList(finishedMeetingsLists);
                }

            }
        }
        // Shown when the first page is empty or no rows remain; nothing here hides it again.
        if (finishedMeetingsLists.isEmpty()) {
            noSearchFound.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void error(WebServices service) {
        Utils.HideProgressDialog(progressDialog, getActivity());
        // A failed load-more drops its progress row and allows loading again.
        if (service.equals(WebServices.GetFinishedListLoadMore) && !finishedMeetingsLists.isEmpty()
                && finishedMeetingsLists.get(finishedMeetingsLists.size() - 1) == null) {
            // This removal runs only when the last row is null. The model also calls error when
            // update throws, possibly after update has already removed the placeholder, and
            // without that test a real row would be dropped.
            finishedMeetingsLists.remove(finishedMeetingsLists.size() - 1);
            mAdapter.notifyItemRemoved(finishedMeetingsLists.size());
            mAdapter.setLoaded();
        }
        // The empty label appears on any other failure, and on a failed load-more only when no rows remain.
        if (!service.equals(WebServices.GetFinishedListLoadMore) || finishedMeetingsLists.isEmpty()) {
            noSearchFound.setVisibility(View.VISIBLE);
        }
    }

}
