/*
 * Shows available meetings in a RecyclerView with endless paging. onViewCreated sends the first
 * request once per fragment. update handles the first page by rebuilding the adapter and attaching
 * the load-more listener, and later pages by appending to the same list. While a load-more request
 * is out, a null row at the end of the list stands for the loading indicator. currentPage and the
 * list are shared by these callbacks and the listener.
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
import com.norvaro.lms.student.studentsmeeting.adapters.AvialableMeetingsAdapter;
import com.norvaro.lms.student.studentsmeeting.model.AvialableMeetingsList;
import com.norvaro.lms.student.studentsmeeting.model.basemodel.AvialableMeetingsModel;

import java.util.ArrayList;
import java.util.List;

public class AvialableMeetingsFragmentViewController extends Fragment implements Updatable {
    View v;
    private TextView noSearchFound;
    private RecyclerView recyclerView;
    ProgressDialog progressDialog;
    List<AvialableMeetingsList> avialableMeetingsLists = new ArrayList<>();
    private AvialableMeetingsAdapter mAdapter;
    /**
     * The page number the next request sends. It starts at 1 and grows by one after each page that
     * arrives with rows, so after the first page the first load-more asks for page 2.
     */
    private int currentPage = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The view is inflated once and reused; on reuse it is detached from the container before
        // being returned again.
        if (v == null)
            v = inflater.inflate(R.layout.fragment_notification, container, false);
        else
            container.removeView(v);

        recyclerView = v.findViewById(R.id.recycler_view);
        noSearchFound = v.findViewById(R.id.noSearchFound);
        noSearchFound.setVisibility(View.GONE);
        progressDialog = ProgressDialog.getInstance(getActivity());

        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Because the view and its RecyclerView are reused, a recreated view keeps the adapter and
        // makes no second first-page request.
        if (mAdapter == null) {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(mLayoutManager);
            mAdapter = new AvialableMeetingsAdapter(avialableMeetingsLists, getActivity(), recyclerView);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
            recyclerView.setAdapter(mAdapter);
            Utils.ShowProgressDialog(progressDialog, getActivity());
            AvialableMeetingsModel.getInstance().getAvialableMeetings(getActivity(), WebServices.GetAvialableList, String.valueOf(currentPage), this);
        }
    }

    @Override
    public void update(WebServices service) {
        Utils.HideProgressDialog(progressDialog, getActivity());
        if (service.equals(WebServices.GetAvialableList)) {
            if (AvialableMeetingsModel.getInstance().getResults() != null) {
                // This adopts the model's own list object, so later appends to
                // avialableMeetingsLists also change the model's results.
                avialableMeetingsLists = AvialableMeetingsModel.getInstance().getResults().getList();
            }
            if (avialableMeetingsLists == null){
                avialableMeetingsLists = new ArrayList<>();
            }
            // A new adapter is built for each first-page reply, and the load-more listener is
            // attached to it below.
            mAdapter=new AvialableMeetingsAdapter(avialableMeetingsLists,getActivity(),recyclerView);
            recyclerView.setAdapter(mAdapter);
            currentPage = currentPage + 1;



            mAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    //add null , so the adapter will check view_type and show progress bar at bottom
                    avialableMeetingsLists.add(null);
                    // The placeholder sits at the last index, e.g. 21 after a 21-row page.
                    mAdapter.notifyItemInserted(avialableMeetingsLists.size() - 1);
                    Log.e("currentPage", currentPage + "");

                    //  get more data from the server
                    AvialableMeetingsModel.getInstance().getAvialableMeetings(getActivity(), WebServices.GetAvialableListLoadMore, String.valueOf(currentPage), AvialableMeetingsFragmentViewController.this);

                }
            });

        } else {
            // remove progress item
            avialableMeetingsLists.remove(avialableMeetingsLists.size() - 1);
            // After removal the size equals the index the placeholder had, e.g. 22 rows become 21,
            // so position 21 is reported removed.
            mAdapter.notifyItemRemoved(avialableMeetingsLists.size());
            // A page with rows is appended and advances currentPage. An empty or missing page
            // leaves currentPage unchanged and skips setLoaded.
            if (AvialableMeetingsModel.getInstance().getResults() != null && (AvialableMeetingsModel.getInstance().getResults().getList() != null) && (AvialableMeetingsModel.getInstance().getResults().getList().size() > 0)) {
                currentPage = currentPage + 1;
                avialableMeetingsLists.addAll(AvialableMeetingsModel.getInstance().getResults().getList());
                // Pointing the model's results at the accumulated list makes it hold every page
                // loaded so far.
                AvialableMeetingsModel.getInstance().getResults().setList(avialableMeetingsLists);
                mAdapter.notifyDataSetChanged();
                mAdapter.setLoaded();
            } else if (AvialableMeetingsModel.getInstance().getResults() != null) {
                AvialableMeetingsModel.getInstance().getResults().setList(avialableMeetingsLists);

            }
        }
        // Nothing here hides the label again once it is shown.
        if (avialableMeetingsLists.isEmpty()) {
            noSearchFound.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void error(WebServices service) {
        Utils.HideProgressDialog(progressDialog, getActivity());
        // A null service, which the model passes when the JSON cannot be parsed, also passes the
        // first check and is handled like a failed load-more. The null test on the last row keeps
        // a real row from being removed.
        if (!WebServices.GetAvialableList.equals(service) && !avialableMeetingsLists.isEmpty()
                && avialableMeetingsLists.get(avialableMeetingsLists.size() - 1) == null) {
            // remove progress item
            avialableMeetingsLists.remove(avialableMeetingsLists.size() - 1);
            mAdapter.notifyItemRemoved(avialableMeetingsLists.size());
            mAdapter.setLoaded();
        }
        // The empty label is shown only when no rows are on screen.
        if (avialableMeetingsLists.isEmpty()) {
            noSearchFound.setVisibility(View.VISIBLE);
        }

    }

}
