/*
 * Builds the home screen for students and parents: a grid of tiles that each open another screen,
 * with either a YouTube player or an ad slider above them. When online, onCreateView requests the
 * subjects and calls getYoutubeUrl, which requests both the ad list and the video link. A usable
 * link shows the player and hides the slider; otherwise the slider is shown. Ad results are cut to
 * three and turned into slides, and each slide's index is stored in its bundle so a click can find
 * its ad in sliderAds. Subjects are kept in subjectsBundle for the meetings screen, and fragment
 * tiles are handed to HomeActivity.addFragement, so the host must be a HomeActivity.
 */
package com.norvaro.lms.student.homeStudent;

import retrofit2.Call;
import retrofit2.Response;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.Common;
import com.norvaro.lms.common.Constants;
import com.norvaro.lms.common.InternetConnectivity;
import com.norvaro.lms.common.Services;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.Response.LinkResponse;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.controller.serviesInterface;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.login.MyInfoModel;
import com.norvaro.lms.schoolCommunity.postsList.viewController.SchoolCommunityActivity_;
import com.norvaro.lms.student.MySubjectsTask.MySubjects.viewController.MySubjectsFragment_;
import com.norvaro.lms.student.SchoolSchedule.SchoolScheduleCalendar.viewControllers.SchoolScheduleFragment_;
import com.norvaro.lms.student.StudentAwards.viewcontrollers.StudentAwardsActivity_;
import com.norvaro.lms.student.ads.AdsDetailsActivity_;
import com.norvaro.lms.student.ads.GetAdsListener;
import com.norvaro.lms.student.ads.model.Adevertisment;
import com.norvaro.lms.student.calendar.fragments.CalendarFragment;
import com.norvaro.lms.student.exam_assignment.fragments.ExamsMainFramgment;
import com.norvaro.lms.student.myReport.viewControllers.MyReportFragment_;
import com.norvaro.lms.student.notification.viewcontrollers.HolderNotificaionaAndMessageFragmentViewController_;
import com.norvaro.lms.student.selfassement.listeners.GetSubjectsListener;
import com.norvaro.lms.student.selfassement.model.Subject;
import com.norvaro.lms.student.studentsmeeting.viewcontrollers.HolderStudentMeetingFragmentViewController_;
import com.norvaro.lms.teacher.homeTeacher.HomeTeacherActivity;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderTypes.TextSliderView;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment implements View.OnClickListener, GetSubjectsListener, GetAdsListener, BaseSliderView.OnSliderClickListener {

    /**
     * Four copies of the same default drawable; count below is taken from this array, so it starts
     * at 4.
     */
    public final int[] imgs = {R.drawable.def_ad, R.drawable.def_ad, R.drawable.def_ad, R.drawable.def_ad};
    public View v;

    public TextView tv_1, tv_2, tv_3, tv_4, tv_6, tv_7, tv_notification, tv_my_reports, tv_meeting;
    public ImageView iv_notification;
    public YouTubePlayerView youTubePlayerView;
    public YouTubePlayer youTubePlayer;
    private AbstractYouTubePlayerListener youTubePlayerListener;
    private YouTubePlayerFullScreenListener fullScreenListener;
    public LinearLayout buttonLayout;
    /**
     * Field initializers run in declaration order, so imgs is already set when this reads its
     * length.
     */
    public int count = imgs.length;
    public int currentIndex = -1;
    public LinearLayout linCalendar, linNotification, linMyStudentAward, linExams, linHomework, linSelfTest, ll_myReports, lin_meetings, lin_my_subjects;
    public LinearLayout ll_main;
    public SliderLayout mSlider;
    public UserData savedUserData;
    public ProgressDialog progressDialog;
    public Bundle subjectsBundle;
    /**
     * Same order as the slides built in createSldeImage; a slide's "extra" value is an index into
     * this list.
     */
    public List<Adevertisment> sliderAds;
    public FrameLayout sliderView;

    /**
     * Keeps the list in sliderAds so onSliderClick can turn a slide's stored position back into
     * its ad, so the list and the slides must stay in the same order.
     */
    private void createSldeImage(final List<Adevertisment> adevertisemnt) {
        sliderAds = adevertisemnt;
        // Clears slides from any earlier load, so a repeat call replaces the slides instead of
        // adding to them.
        mSlider.removeAllSliders();
        BaseSliderView textSliderView;
        for (int i = 0; i < adevertisemnt.size(); i++) {
            textSliderView = new TextSliderView(getContext());
            Adevertisment adevertismentTemp = adevertisemnt.get(i);
            // If parsing the publish date throws, the description shows the title alone.
            String publishDate = "";
            try {
                // The date is parsed with one app-wide format and printed with another, and the
                // leading newline puts it on its own line under the title.
                publishDate = "\n" + App.sSimpleDateFormat_exam.format(App.sSimpleDateFormat_Date.parse(adevertismentTemp.getPublishStartDate()));
            } catch (Exception e) {
            }
            // The image URL is Constants.SERVER plus the first attachment's path; an ad with no
            // attachments gets the server prefix alone.
            textSliderView.description(adevertismentTemp.getTitle() + publishDate)
                    .image(Constants.SERVER + (adevertismentTemp.getAdsAttachments().size() > 0 ? adevertismentTemp.getAdsAttachments().get(0).getFilePath() : "")).setScaleType(BaseSliderView.ScaleType.Fit);
            textSliderView.setOnSliderClickListener(this);

            // position of the ad, read back in onSliderClick
            textSliderView.bundle(new Bundle());
            textSliderView.getBundle().putInt("extra", i);

            mSlider.addSlider(textSliderView);
        }


        // These settings are applied again on every call; setDuration(6000) switches slides every
        // 6000 ms.
        mSlider.setPresetTransformer(SliderLayout.Transformer.DepthPage);

        mSlider.setPresetIndicator(SliderLayout.PresetIndicators.Left_Bottom);
        mSlider.setCustomAnimation(new DescriptionAnimation());
        mSlider.setDuration(6000);

    }

    /**
     * Starts two requests at once: the ad list, whose result comes back through
     * getAdsListByDaySuccess, and the video link handled below. The progress dialog shown here is
     * hidden by either the ad callback or a usable link.
     */
    private void getYoutubeUrl() {
        Utils.ShowProgressDialog(progressDialog, getActivity());
        Services.getInstance().getAdsList(HomeFragment.this);
        serviesInterface service = RetrofitHelper.getRetrofit().create(serviesInterface.class);
        service.getYoutubeUrl().enqueue(new CallbackRetrofit2<LinkResponse>() {
            @Override
            public void onFailure(Call<LinkResponse> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("TAG", "onFailure : " + t.getMessage());
                youTubePlayerView.setVisibility(View.GONE);
                sliderView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(Call<LinkResponse> call, Response<LinkResponse> response) {
                super.onResponse(call, response);
                // Falls back to the slider if there is no body, if the link is null or empty, or
                // if no video id can be extracted from it; appending "" hands extractYTId a
                // String.
                if (response.body() == null || response.body().getLink() == null || TextUtils.isEmpty(response.body().getLink()) || TextUtils.isEmpty(com.norvaro.lms.student.utils.Utils.extractYTId(response.body().getLink() + ""))) {
                    youTubePlayerView.setVisibility(View.GONE);
                    sliderView.setVisibility(View.VISIBLE);
                } else {
                    // The dialog is hidden only on this branch; on the fallback branches it stays
                    // up until the ad callback hides it.
                    Utils.HideProgressDialog(progressDialog, getActivity());
                    initYoutubePlayer(response.body().getLink());
                }
            }
        });
    }

    private void initYoutubePlayer(String Url) {
        youTubePlayerView.setVisibility(View.VISIBLE);
        sliderView.setVisibility(View.GONE);
        // Registers the player view with this fragment's lifecycle, so the player follows the
        // fragment's pause and destroy events.
        getLifecycle().addObserver(youTubePlayerView);

        // The view is kept between visits, so the listeners of an earlier visit are removed first.
        if (youTubePlayerListener != null) {
            youTubePlayerView.removeYouTubePlayerListener(youTubePlayerListener);
        }
        if (fullScreenListener != null) {
            youTubePlayerView.removeFullScreenListener(fullScreenListener);
        }
        youTubePlayerListener = new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                HomeFragment.this.youTubePlayer = youTubePlayer;
                youTubePlayer.loadVideo(com.norvaro.lms.student.utils.Utils.extractYTId(Url), 0f);
            }
        };
        youTubePlayerView.addYouTubePlayerListener(youTubePlayerListener);


        fullScreenListener = new YouTubePlayerFullScreenListener() {
            @Override
            public void onYouTubePlayerEnterFullScreen() {
                // Full screen forces landscape, hides the host's toolbar (for either host type)
                // and hides the tile area, so the player fills the screen.
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                youTubePlayerView.enterFullScreen();
                if (getActivity() instanceof HomeActivity) {
                    ((HomeActivity) getActivity()).container_toolbar.setVisibility(View.GONE);
                } else if (getActivity() instanceof HomeTeacherActivity) {
                    ((HomeTeacherActivity) getActivity()).container_toolbar.setVisibility(View.GONE);
                }
                buttonLayout.setVisibility(View.GONE);
            }

            @Override
            public void onYouTubePlayerExitFullScreen() {
                if (getActivity() instanceof HomeActivity) {
                    ((HomeActivity) getActivity()).container_toolbar.setVisibility(View.VISIBLE);
                } else if (getActivity() instanceof HomeTeacherActivity) {
                    ((HomeTeacherActivity) getActivity()).container_toolbar.setVisibility(View.VISIBLE);
                }
                buttonLayout.setVisibility(View.VISIBLE);
                // Exiting restores the toolbar and tiles, returns to portrait and then leaves full
                // screen, the reverse of the entry steps.
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                youTubePlayerView.exitFullScreen();
            }
        };
        youTubePlayerView.addFullScreenListener(fullScreenListener);
    }

    @Override
    public void failed(Throwable t) {
        Utils.HideProgressDialog(progressDialog, getActivity());
        App.Toast("لقد انتهت مدة الجلسة سوف يتم تسجيل خروجك.", new Runnable() {
            @Override
            public void run() {
                if (getActivity() instanceof BaseActivity) {
                    ((BaseActivity) getActivity()).LogoutAction();
                }
            }
        }, Toast.LENGTH_LONG);
    }

    @Override
    public void failed(boolean unExpectedError) {
        App.Toast("لم يتم إسناد الطالب الى فصل مدرسي من قبل قائد المدرسة");
    }

    @Override
    public void getAdsListByDaySuccess(List<Adevertisment> adsList) {
        Utils.HideProgressDialog(progressDialog, getActivity());
        ll_main.setVisibility(View.VISIBLE);
        List<Adevertisment> dayAdsList = new ArrayList<>();
        if (adsList.size() >= 3) {
            for (int x = 0; x < 3; x++) {
                dayAdsList.add(adsList.get(x));
            }
        } else {
            dayAdsList.addAll(adsList);
        }
        createSldeImage(dayAdsList);
    }

    @Override
    public void getSubjectsSuccess(List<Subject> subjects) {
        // Each result replaces the earlier bundle; the cast requires the list to be an ArrayList
        // so that it can be stored under "SUBJECTS" as a Serializable.
        subjectsBundle = new Bundle();
        subjectsBundle.putSerializable("SUBJECTS", (ArrayList) subjects);
    }

    @Override
    public void onClick(View v) {

        // Offline taps show an error dialog and open nothing.
        if (!InternetConnectivity.checkOnlineState(getContext())) {
            Common.showOkDialog(getActivity(), "خطأ", "لا يتوفر انترنت", 1);
            return;
        }
        int id = v.getId();
        Bundle bundle = new Bundle();
        Fragment fragment = null;
        String tag = "";
        // Cases that start an activity return at once; cases that break leave a fragment and tag
        // for addFragement. Homework and exams both use ExamsMainFramgment with the same tag and
        // differ only in their questionsType argument.
        switch (id) {

            case R.id.lin_calendar:
                fragment = new CalendarFragment();
                tag = "CalendarFragment";
                break;
            case R.id.lin_homework:
                bundle.putInt("questionsType", Constants.QuestionsType.HOME_WORK.getValue());
                fragment = new ExamsMainFramgment();
                fragment.setArguments(bundle);
                tag = "ExamsMainFragment";
                break;
            case R.id.lin_exams:
                bundle.putInt("questionsType", Constants.QuestionsType.EXAM.getValue());
                fragment = new ExamsMainFramgment();
                fragment.setArguments(bundle);
                tag = "ExamsMainFragment";

                break;
            case R.id.my_student_award:
                StudentAwardsActivity_.intent(getActivity()).start();
                return;
            case R.id.ll_report:
                fragment = new MyReportFragment_();
                tag = "MyReportFragment";
                break;
            case R.id.lin_my_subjects:
                fragment = new MySubjectsFragment_();
                tag = "MySubjectsFragment";
                break;
            case R.id.lin_meetings:
                fragment = new HolderStudentMeetingFragmentViewController_();
                // Passes whatever subjectsBundle holds at tap time, which is set only once
                // getSubjectsSuccess has run.
                fragment.setArguments(subjectsBundle);
                tag = "HolderStudentMeetingFragmentViewController";
                break;
            case R.id.lin_notification:
                // For parents this tile opens the school schedule instead of notifications,
                // matching the icon and text chosen in onCreateView.
                if (App.i_role_id == MyInfoModel.eRoles.Parent.getValue()) {

                    fragment = new SchoolScheduleFragment_();
                    tag = "SchoolScheduleFragmentFragmentViewController";

                } else {
                    fragment = HolderNotificaionaAndMessageFragmentViewController_.builder().isCameFromParentHome(false).build();
                    tag = "HolderNotificaionaAndMessageFragmentViewController";
                }
                break;
            case R.id.lin_selftest:
                SchoolCommunityActivity_.intent(getContext()).start();
                return;
            // Taps on any other view id are ignored.
            default:
                return;
        }
        ((HomeActivity) getActivity()).addFragement(fragment, tag);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated only on the first visit and then kept; on later visits it is
        // removed from container before being returned so it can be attached again.
        if (v == null)
            v = inflater.inflate(R.layout.fragment_home_student, container, false);
        else
            container.removeView(v);
        // These views belong to the host activity's title bar, not to this fragment's layout; the
        // logo is shown and the title text hidden.
        TextView tv_title = (TextView) getActivity().findViewById(R.id.titlebar_textview);
        ImageView iv_title_img = (ImageView) getActivity().findViewById(R.id.titlebar_imgview);

        tv_notification = (TextView) v.findViewById(R.id.tv_notification);
        iv_notification = (ImageView) v.findViewById(R.id.iv_notification);
        tv_1 = (TextView) v.findViewById(R.id.tv_1);
        tv_2 = (TextView) v.findViewById(R.id.tv_2);
        tv_3 = (TextView) v.findViewById(R.id.tv_3);
        tv_4 = (TextView) v.findViewById(R.id.tv_4);
        tv_6 = (TextView) v.findViewById(R.id.tv_6);
        tv_7 = (TextView) v.findViewById(R.id.tv_7);
        tv_my_reports = (TextView) v.findViewById(R.id.tv_my_reports);
        tv_meeting = (TextView) v.findViewById(R.id.tv_meeting);
        tv_1.setTypeface(App.regularFace);
        tv_2.setTypeface(App.regularFace);
        tv_3.setTypeface(App.regularFace);
        tv_4.setTypeface(App.regularFace);
        tv_6.setTypeface(App.regularFace);
        tv_7.setTypeface(App.regularFace);
        tv_notification.setTypeface(App.regularFace);
        tv_my_reports.setTypeface(App.regularFace);
        tv_meeting.setTypeface(App.regularFace);
        iv_title_img.setVisibility(View.VISIBLE);
        tv_title.setVisibility(View.GONE);
        // The parent role gets the schedule icon and label on the same tile that shows
        // notifications for other roles.
        if (App.i_role_id == MyInfoModel.eRoles.Parent.getValue()) {
            iv_notification.setImageResource(R.drawable.ic_calender_week_parent);
            tv_notification.setText(R.string.sidemenu_school_schedule);
        } else {
            iv_notification.setImageResource(R.drawable.iv_home_notifications_messages);
            tv_notification.setText(R.string.notification);
        }

        youTubePlayerView = v.findViewById(R.id.youtube_player_view);
        sliderView = v.findViewById(R.id.sliderView);
        buttonLayout = v.findViewById(R.id.buttonLayout);

        progressDialog = ProgressDialog.getInstance(getActivity());

        // getUser Data
        savedUserData = new UserData(getActivity());
        mSlider = (SliderLayout) v.findViewById(R.id.slider);

        ll_main = (LinearLayout) v.findViewById(R.id.ll_main);

        linCalendar = (LinearLayout) v.findViewById(R.id.lin_calendar);
        linMyStudentAward = (LinearLayout) v.findViewById(R.id.my_student_award);
        linExams = (LinearLayout) v.findViewById(R.id.lin_exams);
        linHomework = (LinearLayout) v.findViewById(R.id.lin_homework);
        linNotification = (LinearLayout) v.findViewById(R.id.lin_notification);

        ll_myReports = (LinearLayout) v.findViewById(R.id.ll_report);
        linSelfTest = (LinearLayout) v.findViewById(R.id.lin_selftest);
        lin_meetings = (LinearLayout) v.findViewById(R.id.lin_meetings);
        lin_my_subjects = (LinearLayout) v.findViewById(R.id.lin_my_subjects);

        linCalendar.setOnClickListener(this);
        linMyStudentAward.setOnClickListener(this);
        linExams.setOnClickListener(this);
        linHomework.setOnClickListener(this);
        linNotification.setOnClickListener(this);
        ll_myReports.setOnClickListener(this);
        linSelfTest.setOnClickListener(this);
        lin_meetings.setOnClickListener(this);
        lin_my_subjects.setOnClickListener(this);


        // Offline, ll_main is made visible here because getAdsListByDaySuccess, which normally
        // shows it, will not be called.
        if (InternetConnectivity.checkOnlineState(getContext())) {
            Services.getInstance().GetSubjects(HomeFragment.this);
            getYoutubeUrl();
        } else {
            Common.showOkDialog(getActivity(), "خطأ", "لا يتوفر انترنت", 1);
            ll_main.setVisibility(View.VISIBLE);
        }
        ((HomeActivity) getActivity()).ShowSoial(true);

        return v;
    }


    @Override
    public void onSliderClick(BaseSliderView slider) {
        // Reads back the index stored under "extra" in createSldeImage and opens the details
        // screen for the ad at that position in sliderAds.
        int selectedPosition = Integer.parseInt(slider.getBundle().get("extra").toString());
        AdsDetailsActivity_.intent(getContext()).adevertisment(sliderAds.get(selectedPosition)).start();

    }

}
