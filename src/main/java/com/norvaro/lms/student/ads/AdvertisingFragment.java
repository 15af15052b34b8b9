/*
 * Shows the list of ads. On view creation it sets the host title bar, inflates or reuses its
 * layout, binds views, shows a progress dialog and asks Services for the ads with itself as the
 * listener. The result arrives in getAdsListByDaySuccess or failed, which hide the dialog and stop
 * the pull-to-refresh spinner. Pulling down repeats the request without the dialog.
 */
package com.norvaro.lms.student.ads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norvaro.lms.R;
import com.norvaro.lms.common.Services;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.student.ads.model.Adevertisment;
import com.norvaro.lms.student.recyclerview.DataAdapter;

import java.util.List;

public class	AdvertisingFragment extends Fragment implements GetAdsListener, SwipeRefreshLayout.OnRefreshListener {

	public RecyclerView recyclerView;
	public SwipeRefreshLayout mySwipeRefreshLayout;
	public View rootView;
	public Unbinder unbinder;
	public ProgressDialog progressDialog;
	public View noDataView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// The title bar views belong to the host activity, so the fragment must be attached to an
		// activity that contains them.
		ImageView icon=(ImageView)getActivity().findViewById(R.id.titlebar_imgview);
		TextView titlebar_textview=(TextView)getActivity().findViewById(R.id.titlebar_textview);
		icon.setVisibility(View.GONE);
		titlebar_textview.setVisibility(View.VISIBLE);
		titlebar_textview.setText("الإعلانات");
		// The inflated root is kept across view recreations; when it is reused, it is first
		// removed from the container before being returned again.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_ads_list, container, false);
		}else {
			container.removeView(rootView);
		}

		mySwipeRefreshLayout = (SwipeRefreshLayout)rootView.findViewById(R.id.mySwipeRefreshLayout);
		mySwipeRefreshLayout.setOnRefreshListener(this);

		// Fills recyclerView and noDataView; onDestroyView clears them again through the unbinder.
		unbinder = ButterKnife.bind(this, rootView);

		progressDialog = ProgressDialog.getInstance(getActivity());
		Utils.ShowProgressDialog(progressDialog, getActivity());
		Services.getInstance().getAdsList(this);
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}


	@Override
	public void onRefresh() {
		noDataView.setVisibility(View.GONE);
		Services.getInstance().getAdsList(this);
	}

	@Override
	public void getAdsListByDaySuccess(List<Adevertisment> ads) {
		Utils.HideProgressDialog(progressDialog, getActivity());
		// A null recyclerView means the bindings were cleared with the view, so the response is
		// ignored apart from hiding the dialog.
		if(recyclerView != null){
			mySwipeRefreshLayout.setRefreshing(false);
			// For example, 3 ads build a new adapter with 3 rows, while an empty or null list
			// keeps the current adapter and shows the empty view.
			if (ads != null && ads.size() > 0){
				if(noDataView != null){
					noDataView.setVisibility(View.GONE);
				}
				DataAdapter dataAdapter = new DataAdapter(R.layout.row_ads_list, ads, recyclerView);
				LinearLayoutManager llm = new LinearLayoutManager(getActivity());
				recyclerView.setLayoutManager(llm);
				DefaultItemAnimator animator = new DefaultItemAnimator();
				recyclerView.setItemAnimator(animator);

				recyclerView.setAdapter(dataAdapter);
			}else{
				if(noDataView != null){
					noDataView.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	@Override
	public void failed(Throwable throwable) {
		// On failure the empty view is shown regardless of what the list currently holds.
		Utils.HideProgressDialog(progressDialog, getActivity());
		mySwipeRefreshLayout.setRefreshing(false);
		if(noDataView != null){
			noDataView.setVisibility(View.VISIBLE);
		}

	}

}
