/*
 * Shows the student's registered meetings as a paged list backed by the RegisteredMeetingsModel
 * singleton. onViewCreated requests page 1 once, with this fragment as the Updatable callback, and
 * update or error receive the result. Paging uses two request kinds: GetRegiseredList replaces the
 * list and rebuilds the adapter, while GetRegiseredListLoadMore appends to it. Before a further
 * page is requested, a null placeholder row is added at the end, and either callback later takes
 * it out again. registeredMeetingsLists, currentPage and the model's results list are shared
 * across these calls.
 */
package com.norvaro.lms.student.studentsmeeting.viewcontrollers;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.norvaro.lms.student.studentsmeeting.adapters.RegisteredMeetingsAdapter;
import com.norvaro.lms.student.studentsmeeting.model.RegisteredMeetingsList;
import com.norvaro.lms.student.studentsmeeting.model.basemodel.RegisteredMeetingsModel;

import java.util.ArrayList;
import java.util.List;

public class RegisteredMeetingsFragmentViewController extends Fragment implements Updatable {
    View v;
    private TextView noSearchFound;
    private RecyclerView recyclerView;
    private RegisteredMeetingsAdapter mAdapter;
    /**
     * Rows the adapter displays; it also holds the temporary null placeholder while a further page
     * is loading.
     */
    List<RegisteredMeetingsList> registeredMeetingsLists = new ArrayList<>();
    /**
     * Number of the next page to request; it rises by one after each page that returns data.
     */
    private int currentPage = 1;
    ProgressDialog progressDialog;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view inflated earlier is kept and returned again, so the list survives when the view
        // is recreated; it is first removed from container before being returned.
        if (v == null) {
            v = inflater.inflate(R.layout.fragment_notification, container, false);
        } else {
            container.removeView(v);
        }

        recyclerView = v.findViewById(R.id.recycler_view);
        noSearchFound = v.findViewById(R.id.noSearchFound);
        noSearchFound.setVisibility(View.GONE);
        progressDialog = ProgressDialog.getInstance(getActivity());

        return v;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        // The adapter is created only on the first call, so the first-page request is sent once
        // per fragment instance, not each time the view is recreated.
        if (mAdapter == null) {
            recyclerView.setLayoutManager(mLayoutManager);
            mAdapter = new RegisteredMeetingsAdapter(registeredMeetingsLists, getActivity(), recyclerView);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
            recyclerView.setAdapter(mAdapter);
            Utils.ShowProgressDialog(progressDialog, getActivity());
            // Requests page currentPage, which is 1 here; the answer arrives in update or error.
            RegisteredMeetingsModel.getInstance().getRegisteredMeetings(getActivity(), WebServices.GetRegiseredList, String.valueOf(currentPage), this);
        }
    }


    @Override
    public void update(WebServices webService) {
        Utils.HideProgressDialog(progressDialog, getActivity());
        // A first-page answer replaces the list, rebuilds the adapter and moves currentPage to the
        // next page, for example from 1 to 2.
        if (webService.equals(WebServices.GetRegiseredList)) {
            if (RegisteredMeetingsModel.getInstance() != null && RegisteredMeetingsModel.getInstance().getResults() != null) {
                registeredMeetingsLists = RegisteredMeetingsModel.getInstance().getResults().getList();
            }
            mAdapter = new RegisteredMeetingsAdapter(registeredMeetingsLists, getActivity(), recyclerView);
            recyclerView.setAdapter(mAdapter);
            currentPage++;
            // The listener is attached to the new adapter only, so the first page must finish
            // loading before paging can start.
            mAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // The null entry marks the loading row at index size - 1; the load-more answer
                    // removes it.
                    registeredMeetingsLists.add(null);
                    mAdapter.notifyItemInserted(registeredMeetingsLists.size() - 1);
                    Log.e("currentPage", currentPage + "");
                    // Requests page currentPage, for example "2" after the first page, and reports
                    // back to this fragment under GetRegiseredListLoadMore.
                    RegisteredMeetingsModel.getInstance().getRegisteredMeetings(getActivity(), WebServices.GetRegiseredListLoadMore, String.valueOf(currentPage), RegisteredMeetingsFragmentViewController.this);
                }
            });
        } else {
            // A load-more answer first drops the last row, which is the null placeholder added in
            // onLoadMore.
            if (registeredMeetingsLists.size() > 0) {
                registeredMeetingsLists.remove(registeredMeetingsLists.size() - 1);
                mAdapter.notifyItemRemoved(registeredMeetingsLists.size());
            }
            // A non-empty page moves currentPage on, for example from 2 to 3. It appends the rows,
            // stores the combined list back in the model and re-enables paging with setLoaded.
            if (RegisteredMeetingsModel.getInstance() != null && RegisteredMeetingsModel.getInstance().getResults() != null && RegisteredMeetingsModel.getInstance().getResults().getList().size() > 0) {
                currentPage++;
                registeredMeetingsLists.addAll(RegisteredMeetingsModel.getInstance().getResults().getList());
                RegisteredMeetingsModel.getInstance().getResults().setList(registeredMeetingsLists);
                mAdapter.notifyDataSetChanged();
                mAdapter.setLoaded();
            } else if (RegisteredMeetingsModel.getInstance() != null && RegisteredMeetingsModel.getInstance().getResults() != null) {
                RegisteredMeetingsModel.getInstance().getResults().setList(registeredMeetingsLists);
            }
        }
        // The empty message is only ever shown here and is never hidden again.
        if (registeredMeetingsLists.isEmpty()) {
            noSearchFound.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void error(WebServices webService) {
        Utils.HideProgressDialog(progressDialog, getActivity());
        // A failed load-more removes its loading row and allows paging again; the empty message
        // is shown only when no meetings are listed.
        if (webService.equals(WebServices.GetRegiseredListLoadMore)) {
            // Only a trailing null placeholder is removed, so real rows are never dropped.
            if (registeredMeetingsLists.size() > 0 && registeredMeetingsLists.get(registeredMeetingsLists.size() - 1) == null) {
                registeredMeetingsLists.remove(registeredMeetingsLists.size() - 1);
                mAdapter.notifyItemRemoved(registeredMeetingsLists.size());
            }
            mAdapter.setLoaded();
            if (registeredMeetingsLists.isEmpty()) {
                noSearchFound.setVisibility(View.VISIBLE);
            }
        } else {
            // Any other failed request, such as the first page, shows the empty message whatever
            // rows are listed.
            noSearchFound.setVisibility(View.VISIBLE);
        }
    }
}
