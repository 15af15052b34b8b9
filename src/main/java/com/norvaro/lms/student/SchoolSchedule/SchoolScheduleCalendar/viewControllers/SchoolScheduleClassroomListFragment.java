/*
 * Shows a paged list of classrooms for the user's school, filtered by the level chosen in a picker
 * placed above the list. after_view runs once the views are bound. It sets the toolbar title, adds
 * the picker behind a progress dialog and prepares the list with load-more turned off. Each
 * selection from the picker stores the stage id and calls onRefresh, which resets to page 1 and
 * calls getData, while onMoreAsked moves on to the next page. getData posts the school id, stage
 * id and page number, and its callback replaces the rows for page 1 or appends them for later
 * pages. Page_num and isFirstPage are shared by these methods, and each request captures them so
 * that a late reply or failure is judged against the page it asked for.
 */
package com.norvaro.lms.student.SchoolSchedule.SchoolScheduleCalendar.viewControllers;

import retrofit2.Call;
import retrofit2.Response;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.principle.initLevels.model.Stages;
import com.norvaro.lms.principle.initLevels.viewControllers.initLevels;
import com.norvaro.lms.student.SchoolSchedule.SchoolScheduleCalendar.models.ClassRoomList;
import com.norvaro.lms.student.SchoolSchedule.SchoolScheduleCalendar.models.DayScheduleBaseModel;
import com.norvaro.lms.student.notification.sendNewMsg.controller.onStagesChange;
import com.norvaro.lms.student.recyclerview.DataAdapter;
import com.norvaro.lms.student.utils.FrescomagePauseOnScrollListener;
import com.norvaro.lms.teacher.mystudents.controller.MyStudentInterface;
import com.norvaro.lms.teacher.teachersubjects.StudentsDegreeRecord.model.StudentsDegree;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/*List of class rooms*/
public class SchoolScheduleClassroomListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnMoreListener, onStagesChange {
    /**
     * Set by the generated subclass in onCreate; InitPrincipal needs it to inflate the level
     * picker.
     */
    public LayoutInflater mLayoutInflater;
    public LinearLayout ll_main;
    public initLevels initLevels;
    public ProgressDialog progressDialog;

    /**
     * Bound together with ll_main by the generated subclass and set back to null in its
     * onDestroyView. The null checks in onRefresh, onMoreAsked and the network callbacks rely on
     * this to skip work once the view is gone.
     */
    public SuperRecyclerView superRecyclerView;
    /**
     * Passed to the adapter when it is created; after that, rows change only through the adapter's
     * setItems and addItems.
     */
    public List<StudentsDegree> studentsDegrees;
    /**
     * 1-based page number sent as PageNumber. onMoreAsked raises it, and it is lowered again when
     * that page's request fails.
     */
    public int Page_num = 1;
    /**
     * True while the next reply should replace the rows rather than be appended to them.
     */
    public boolean isFirstPage = true;
    public DataAdapter madapter;
    public ImageView titleImageView;
    public TextView titleTextView;
    public UserData userData;

    /**
     * Called by the generated subclass after ll_main and superRecyclerView are bound. Paging is
     * reset here so that a recreated view starts again at page 1.
     */
    public void after_view()
    {
        Page_num = 1;
        isFirstPage = true;
        userData = new UserData(App.scontext);
        titleTextView = getActivity().findViewById(R.id.titlebar_textview);
        titleImageView = getActivity().findViewById(R.id.titlebar_imgview);
        UpdateToolbarTitle();
        InitPrincipal();
        InitRecyclerView();
    }

    /**
     * Shows the progress dialog, which stays up until the picker reports a selection in
     * onSelectedStagesChanged. The picker goes in at index 0 of ll_main so it sits above the list.
     * Without an activity nothing is shown or added.
     */
    private void InitPrincipal() {
        if (getActivity() == null) {
            return;
        }
        progressDialog = ProgressDialog.getInstance(getActivity());
        Utils.ShowProgressDialog(progressDialog,getActivity());
        initLevels = (initLevels) mLayoutInflater.inflate(R.layout.view_init_level, null);
        initLevels.setFullStages(false);
        initLevels.setLisener(this);
        ll_main.addView(initLevels, 0);
    }

    private void InitRecyclerView() {
        superRecyclerView.getRecyclerView().setHasFixedSize(true);
        LinearLayoutManager pLayoutManager = new LinearLayoutManager(getActivity());
        superRecyclerView.getRecyclerView().setLayoutManager(pLayoutManager);
        studentsDegrees = new ArrayList<>();
        madapter = new DataAdapter(R.layout.row_school_schedule_class_room, studentsDegrees, superRecyclerView.getRecyclerView());

        superRecyclerView.setAdapter(madapter);
        superRecyclerView.setRefreshListener(this);
        superRecyclerView.showProgress();
        // A null listener keeps load-more off until the first page arrives; getData then sets this
        // fragment as the listener.
        superRecyclerView.setupMoreListener(null,1);
        superRecyclerView.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_red_light);

        superRecyclerView.getRecyclerView().addOnScrollListener(new FrescomagePauseOnScrollListener(true, true));
        superRecyclerView.getRecyclerView().setVerticalScrollBarEnabled(false);
        superRecyclerView.getRecyclerView().setHorizontalScrollBarEnabled(false);

        // No request here: the level picker reports its first selection to onSelectedStagesChanged,
        // whose refresh loads page 1 (a second load from here raced with that refresh).
    }

    private void UpdateToolbarTitle() {
        // Both title views are looked up in the host activity's layout and may be absent; in that
        // case the title is left unchanged.
        if (titleTextView==null) {
            return;
        }
        if (titleImageView==null) {
            return;
        }

        // The toolbar image is hidden so that only the fixed title text shows.
        titleImageView.setVisibility(View.GONE);
        titleTextView.setVisibility(View.VISIBLE);
        titleTextView.setText("الجداول الدراسية");
    }

    @Override
    public void onRefresh() {
        // The picker or a swipe can call in after the view has been destroyed.
        if (superRecyclerView==null) {
            return;
        }
        isFirstPage = true;
        Page_num = 1;
        superRecyclerView.showProgress();
        getData();
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        if (superRecyclerView==null) {
            return;
        }

            // Page_num is raised before the request is sent, and a failed reply lowers it again.
            // Example: at page 2, load-more asks for page 3; if that request fails, Page_num drops
            // back to 2 and the next load-more asks for page 3 again.
            Page_num++;
            isFirstPage = false;
            getData();
    }

    public int stageId = -1;
    @Override
    public void onSelectedStagesChanged(List<Stages> stages) {
        // The dialog opened in InitPrincipal is closed on every selection, not only the first.
        Utils.HideProgressDialog(progressDialog,getContext());
        // A null or empty selection gives -1, which is still sent as TreeId. When several stages
        // are selected, only the first one's id is used.
        this.stageId = stages == null || stages.size() == 0 ? -1 : stages.get(0).getId();
        onRefresh();
    }

    private void getData() {
        // The mode and page are captured now because isFirstPage and Page_num can change before
        // the reply arrives.
        final boolean firstPage = isFirstPage;
        final int requestedPage = Page_num;
        MyStudentInterface msi = RetrofitHelper.getRetrofit().create(MyStudentInterface.class);
        JSONObject object = new JSONObject();
        try {
            object.put("SchoolId", userData.getSchoolId());
            object.put("TreeId", stageId);
            object.put("PageNumber", Page_num);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Call<DayScheduleBaseModel> apply = msi.GetClassRoomsList(RequestBody.create(MediaType.parse("application/json"), object.toString()));
        apply.enqueue(new CallbackRetrofit2<DayScheduleBaseModel>() {

            @Override
            public void onFailure(Call<DayScheduleBaseModel> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("TAG", "onFailure : " + t.getMessage());

                // The failure can arrive after the view is destroyed; with superRecyclerView null,
                // nothing is touched.
                if (superRecyclerView==null) {
                    return;
                }
                // The page is rolled back only when no later load-more has moved Page_num on since
                // this request was sent.
                if (!firstPage && Page_num == requestedPage)
                    Page_num--;
                App.Toast("حدث خطأ");
                superRecyclerView.hideProgress();
                superRecyclerView.setRefreshing(false);
                if (madapter.getItem().isEmpty())
                    superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(Call<DayScheduleBaseModel> call, Response<DayScheduleBaseModel> response) {
                super.onResponse(call, response);

                // The reply can arrive after the view is destroyed; with superRecyclerView null,
                // nothing is touched.
                if (superRecyclerView==null) {
                    return;
                }
                // A load-more reply is dropped when Page_num has moved on, for example when page 2
                // is still in flight and page 3 is asked for. The page-1 reply of a refresh is not
                // dropped by this check.
                if (!firstPage && Page_num != requestedPage) return;

                // A missing body or status is handled like a failure: the page is rolled back and
                // the spinners are stopped.
                if (response.body() == null || response.body().getStatus()==null) {
                    if (!firstPage && Page_num == requestedPage)
                        Page_num--;
                    superRecyclerView.hideProgress();
                    superRecyclerView.setRefreshing(false);
                    if (madapter.getItem().isEmpty())
                        superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                    return;
                }

                if (response.body().getStatus().isSuccess()) {
                    DayScheduleBaseModel resource = response.body();
                    if (resource.getStatus().isSuccess()) {
                        // A missing list wrapper or a missing classroom list is treated as an
                        // empty page.
                        List<ClassRoomList> classRooms = null;
                        if (resource.getList() != null)
                            classRooms = resource.getList().getClassRoomLists();
                        if (classRooms == null) {
                            classRooms = new ArrayList<>();
                        }

                        // Page 1 replaces all rows and turns load-more on, with this fragment as
                        // the listener and a threshold of 1.
                        if (firstPage) {
                            madapter.setItems(classRooms);
                            superRecyclerView.setAdapter(madapter);
                            superRecyclerView.setupMoreListener(SchoolScheduleClassroomListFragment.this,1);
                        } else {
                            // skip rows that are already in the adapter
                            for (int i = 0; i < madapter.getItemCount(); i++) {
                                // Matching uses contains and remove, so it depends on
                                // ClassRoomList's equals. Each remove drops one equal row from the
                                // new page.
                                if (!classRooms.isEmpty() && classRooms.contains(madapter.getItem(i))) {
                                    classRooms.remove(madapter.getItem(i));
                                }
                            }
                            madapter.addItems(classRooms);
                        }

                        superRecyclerView.hideProgress();
                        // An empty page ends paging: load-more is switched off until the next
                        // page-1 reply turns it on again.
                        if (classRooms == null || classRooms.isEmpty()) {
                            superRecyclerView.hideProgress();
                            superRecyclerView.setupMoreListener(null, 1);
                        }
                        // The empty view is shown only when the adapter holds no rows at all, so
                        // an empty later page leaves the earlier rows in place.
                        if (madapter.getItem().isEmpty())
                            superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                    } else {
                        if (!TextUtils.isEmpty(resource.getStatus().getMessage())) {
                            App.Toast(resource.getStatus().getMessage());
                        } else {
                            App.Toast("حدث خطأ");
                        }
                    }

                } else {
                    // A reply whose status is not a success rolls the page back and shows the
                    // server's message, or the fixed error text when the message is empty.
                    if (!firstPage && Page_num == requestedPage)
                        Page_num--;
                    superRecyclerView.hideProgress();
                    superRecyclerView.setRefreshing(false);
                    if (!TextUtils.isEmpty(response.body().getStatus().getMessage())) {
                        App.Toast(response.body().getStatus().getMessage());
                    } else {
                        App.Toast("حدث خطأ");
                    }
                }
            }
        });
    }
}
