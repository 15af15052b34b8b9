/*
 * Shows a list of subjects fetched through Services.GetSubjects in a SuperRecyclerView with
 * pull-to-refresh. AfterViews runs once the recycler view is bound. It resets the paging state,
 * sets the toolbar title, initialises Fresco and builds the list, which starts the first request.
 * Results come back through the GetSubjectsListener callbacks: getSubjectsSuccess replaces the
 * adapter items, while both failed overloads show a toast. Each callback ends the progress state
 * and shows the empty view when the adapter holds no items. onRefresh repeats the request with
 * paging reset.
 */
package com.norvaro.lms.student.MySubjectsTask.MySubjects.viewController;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.Services;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.student.recyclerview.DataAdapter;
import com.norvaro.lms.student.selfassement.listeners.GetSubjectsListener;
import com.norvaro.lms.student.selfassement.model.Subject;
import com.norvaro.lms.student.utils.FrescomagePauseOnScrollListener;

import java.util.ArrayList;
import java.util.List;

public class MySubjectsFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener, GetSubjectsListener
{
    /**
     * Paging state, reset to page 1 and first page in both AfterViews and onRefresh.
     */
    public int Page_num = 1;
    public boolean isFirstPage = true;
    public DataAdapter adapter;
    /**
     * Request code matched in onRequestPermissionsResult; results carrying any other code are
     * ignored there.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    public List<Subject> list_data;
    public SuperRecyclerView recycler;
    public TextView titleTextView;
    public ImageView titleImageView;

    /**
     * Needs recycler bound first. It uses a linear layout, no item animations, and an adapter over
     * list_data with the row_my_subject_list layout. It ends by starting the subjects request, so
     * the progress shown here stays until a callback hides it.
     */
    private void InitRecyclerView()
    {
        recycler.getRecyclerView().addOnScrollListener(new FrescomagePauseOnScrollListener(true, true));
        recycler.getRecyclerView().setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recycler.getRecyclerView().setItemAnimator(null);
        recycler.getRecyclerView().setLayoutManager(layoutManager);
        list_data = new ArrayList<Subject>();
        adapter = new DataAdapter(R.layout.row_my_subject_list, list_data, recycler.getRecyclerView());
        recycler.setAdapter(adapter);
        recycler.showProgress();
        recycler.setRefreshListener(this);
        recycler.setRefreshingColorResources(android.R.color.holo_orange_light,
                              android.R.color.holo_blue_light,
                              android.R.color.holo_green_light,
                              android.R.color.holo_red_light);
        recycler.setupMoreListener(null, 1);
        recycler.getRecyclerView().addOnScrollListener(new FrescomagePauseOnScrollListener(true, true));
        Services.getInstance().GetSubjects(this);
    }

    /**
     * Does nothing until both title views have been found, which first happens in AfterViews;
     * onResume calls it again to re-apply the text.
     */
    private void UpdateToolbarTitle()
    {
        if (titleTextView != null && titleImageView != null)
        {
            titleImageView.setVisibility(View.GONE);
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText("مقرراتي");

        }
    }

    public void AfterViews()
    {
        Page_num = 1;
        isFirstPage = true;

        // The title views belong to the host activity's layout, not this fragment's, so they are
        // looked up through getActivity().
        titleTextView = getActivity().findViewById(R.id.titlebar_textview);
        titleImageView = getActivity().findViewById(R.id.titlebar_imgview);
        UpdateToolbarTitle();

        // Fresco is initialised before InitRecyclerView because the rows load their images through
        // it.
        com.facebook.drawee.backends.pipeline.Fresco.initialize(getActivity());
        InitRecyclerView();
    }

    /**
     * The toast is shown even when the view is gone; recycler is nulled in onDestroyView and only
     * checked after the toast.
     */
    @Override
    public void failed(Throwable e)
    {
        App.Toast("حدث خطأ .. تأكد من اتصالك بالشبكة");
        if (recycler == null)
            return;
        recycler.hideProgress();
        // The empty view appears only when no earlier data is on screen, so a failed refresh keeps
        // the old rows visible.
        if (adapter.getItem().isEmpty())
            recycler.getEmptyView().setVisibility(View.VISIBLE);
    }

    /**
     * Triggered by the swipe gesture; the current rows stay until getSubjectsSuccess replaces
     * them.
     */
    @Override
    public void onRefresh()
    {
        Page_num = 1;
        isFirstPage = true;
        recycler.showProgress();
        Services.getInstance().GetSubjects(this);
    }

    /**
     * Only MY_PERMISSIONS_REQUEST_LOCATION is acted on. A grant runs a storage permission check. A
     * refusal, or an empty grantResults array, shows a long permission_denied toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults)
    {
        switch (requestCode)
        {
            case MY_PERMISSIONS_REQUEST_LOCATION:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {
                    androidx.core.content.ContextCompat.checkSelfPermission(getActivity(),
                                          Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                else
                {
                    Toast.makeText(getActivity(), R.string.permission_denied,
                                         Toast.LENGTH_LONG).show();
                }
        }
    }

    /**
     * A null list is treated as empty so the empty view is shown. The result is dropped when
     * recycler or adapter is null, as after onDestroyView.
     */
    @Override
    public void getSubjectsSuccess(List<Subject> Subject)
    {
        if (Subject == null)
            Subject = new ArrayList<Subject>();
        if ((recycler == null) || (adapter == null))
            return;
        adapter.setItems(Subject);
        recycler.setAdapter(adapter);
        recycler.hideProgress();
        if (adapter.getItem().isEmpty())
            recycler.getEmptyView().setVisibility(View.VISIBLE);
    }

    /**
     * This overload covers a student who has not been assigned to a class. It shows the
     * message and ends the loading state.
     */
    @Override
    public void failed(boolean isAssigned)
    {
        App.Toast("لم يتم إسناد الطالب الى فصل مدرسي من قبل قائد المدرسة");
        if (recycler == null)
            return;
        recycler.hideProgress();
        // Unlike the network failure path, this one also stops the swipe spinner, so a refresh
        // that ends here does not leave it running.
        recycler.setRefreshing(false);
        if (adapter.getItem().isEmpty())
            recycler.getEmptyView().setVisibility(View.VISIBLE);
    }

    /**
     * Re-applies the title on every resume; before AfterViews has found the title views this does
     * nothing.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        UpdateToolbarTitle();
    }
}
