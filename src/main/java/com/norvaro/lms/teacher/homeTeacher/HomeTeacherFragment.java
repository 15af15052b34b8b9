/*
 * Builds the home screen shared by the teacher and principal roles. It shows a grid of tiles that
 * open calendar, enrichment, exams, homework, notifications, reports, community, meetings and
 * subjects screens, and a top area that plays a server-supplied YouTube video or falls back to an
 * ad slider. onCreateView wires the tiles and requests the video link, and onResume requests ads
 * and, for teachers, the subject list. Network callbacks then fill the slider or player, and build
 * subjectsBundle, which the meetings tile hands on. Most behaviour branches on the global
 * App.i_role_id.
 */
package com.norvaro.lms.teacher.homeTeacher;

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
import com.norvaro.lms.principle.schoolReport.viewControllers.LeaderReportFragment_;
import com.norvaro.lms.schoolCommunity.postsList.viewController.SchoolCommunityActivity_;
import com.norvaro.lms.student.ads.AdsDetailsActivity_;
import com.norvaro.lms.student.ads.GetAdsListener;
import com.norvaro.lms.student.ads.model.Adevertisment;
import com.norvaro.lms.student.calendar.fragments.CalendarFragment;
import com.norvaro.lms.student.enrichments.fragments.EnrichmentFragment_;
import com.norvaro.lms.student.homeStudent.HomeActivity;
import com.norvaro.lms.student.notification.viewcontrollers.HolderNotificaionaAndMessageFragmentViewController_;
import com.norvaro.lms.student.selfassement.listeners.GetSubjectsListener;
import com.norvaro.lms.student.selfassement.model.Subject;
import com.norvaro.lms.student.selfassement.model.SubjectBook;
import com.norvaro.lms.student.studentsmeeting.viewcontrollers.HolderStudentMeetingFragmentViewController_;
import com.norvaro.lms.student.teacherRoom.viewControllers.TeachersRoomFragment_;
import com.norvaro.lms.teacher.exam_assignment.controller.ExamAssignmentInterface;
import com.norvaro.lms.teacher.exam_assignment.model.MySubjectsResponse;
import com.norvaro.lms.teacher.exam_assignment.model.TCourses;
import com.norvaro.lms.teacher.exam_assignment.model.TSubjectBook;
import com.norvaro.lms.teacher.teacherassignment.viewController.TeacherAssignmentActivity_;
import com.norvaro.lms.teacher.teacherexam.viewController.TeacherExamActivity_;
import com.norvaro.lms.teacher.teachersubjects.TeacherSubjects.viewControllers.TeacherSubjectActivity_;
import com.norvaro.lms.common.Constants;

import com.daimajia.slider.library.SliderTypes.TextSliderView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click, subjects, ads and slider-click listener, so every callback below runs
 * against this fragment's fields and views.
 */
public class HomeTeacherFragment extends Fragment implements View.OnClickListener, GetSubjectsListener, GetAdsListener, BaseSliderView.OnSliderClickListener {


  /**
   * Shared by every request on this screen. It is shown when the video link is fetched and hidden
   * on video success, ad success, session failure and onPause.
   */
  public ProgressDialog progressDialog;

  /**
   * Supplies the school id sent with the teacher subjects request.
   */
  public UserData savedUserData;
  public TextView tv_my_reports, tv_1, tv_2, tv_3, tv_4,tv_6,tv_7,tv_5, tv_meeting;
  /**
   * ll_main is made visible only when ads arrive or when onResume finds the device offline.
   */
  public LinearLayout linCalendar, ll_myReports, linEvidence, lin_my_subjects, ll_main;
  public LinearLayout linExams, linHomework, linNotification, linSelfTest, lin_meetings;

  /**
   * mSlider holds the slides, while sliderView is the surrounding frame that is toggled against
   * youTubePlayerView.
   */
  public SliderLayout mSlider;
  public FrameLayout sliderView;
  /**
   * Holds the ads in slide order, so a slide's stored position indexes straight into it.
   */
  public List<Adevertisment> sliderAds;

  /**
   * Replaced with a fresh ArrayList on every onResume and appended to by the subjects callback, so
   * one resume's results do not pile onto the last.
   */
  public List<Subject> subjectsList ;


  /**
   * Stays null until a subjects response with at least one course arrives or getSubjectsSuccess
   * runs. It is passed as the meetings fragment's arguments as it stands at tap time.
   */
  public Bundle subjectsBundle;

  /**
   * Kept across onCreateView calls so the same inflated hierarchy is reused when the fragment's
   * view is recreated.
   */
  public View v;

  /**
   * Assigned only in the player's onReady callback, so it is null until the player has loaded.
   */
  public YouTubePlayer youTubePlayer;
  public YouTubePlayerView youTubePlayerView;
  public LinearLayout buttonLayout;
  /**
   * Both listeners are remembered so initYoutubePlayer can unregister the previous pair before
   * adding new ones. Without this, repeated calls would stack duplicate listeners on the same
   * view.
   */
  private AbstractYouTubePlayerListener youTubePlayerListener;
  private YouTubePlayerFullScreenListener fullScreenListener;

  public final int []imgs={R.drawable.def_ad,R.drawable.def_ad,R.drawable.def_ad,R.drawable.def_ad};
  public int count=imgs.length;
  public int currentIndex=-1;

  /**
   * Binds views, styles labels by role and starts the video-link request. Ads and subjects are
   * left to onResume, which always runs after this.
   */
  @Override
  public View onCreateView(final LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    // On a later call, the cached view is detached from the container so it can be returned and
    // attached again without a second parent.
    if(v == null) {
      v = inflater.inflate(R.layout.fragment_home, container, false);
    } else {
      container.removeView(v);
    }
    // The title bar lives in the hosting activity, not in this fragment's layout, so it is looked
    // up through getActivity(). This hides the text title and shows the image one.
    TextView txt = (TextView) getActivity().findViewById(R.id.titlebar_textview);
    ImageView img = (ImageView) getActivity().findViewById(R.id.titlebar_imgview);
    img.setVisibility(View.VISIBLE);
    txt.setVisibility(View.GONE);
    // All show and hide calls below go through this one dialog instance.
    progressDialog = ProgressDialog.getInstance(getActivity());
    savedUserData = new UserData(getActivity());

    tv_my_reports =  v.findViewById(R.id.tv_my_reports);
    tv_meeting =  v.findViewById(R.id.tv_meeting);

    tv_1 = (TextView) v.findViewById(R.id.tv_1);
    tv_2 = (TextView) v.findViewById(R.id.tv_2);
    tv_3 = (TextView) v.findViewById(R.id.tv_3);
    tv_4 = (TextView) v.findViewById(R.id.tv_4);
    tv_5 = (TextView) v.findViewById(R.id.tv_5);
    tv_6 = (TextView) v.findViewById(R.id.tv_6);
    tv_7 = (TextView) v.findViewById(R.id.tv_7);


    // Every caption uses the shared regular typeface held on App.
    tv_1.setTypeface(App.regularFace);
    tv_2.setTypeface(App.regularFace);
    tv_3.setTypeface(App.regularFace);
    tv_4.setTypeface(App.regularFace);
    tv_6.setTypeface(App.regularFace);
    tv_7.setTypeface(App.regularFace);
    tv_5.setTypeface(App.regularFace);
    tv_my_reports.setTypeface(App.regularFace);
    tv_meeting.setTypeface(App.regularFace);
    mSlider =  v.findViewById(R.id.slider);

    ll_main = (LinearLayout) v.findViewById(R.id.ll_main);
    linCalendar = (LinearLayout)  v.findViewById(R.id.lin_calendar);

    linEvidence = (LinearLayout) v.findViewById(R.id.lin_evidence);
    linExams = (LinearLayout) v.findViewById(R.id.lin_exams);
    linHomework = (LinearLayout) v.findViewById(R.id.lin_homework);
    linNotification = (LinearLayout) v.findViewById(R.id.lin_notification);
    ll_myReports = (LinearLayout) v.findViewById(R.id.ll_report);
    linSelfTest = (LinearLayout) v.findViewById(R.id.lin_selftest);
    lin_meetings = (LinearLayout) v.findViewById(R.id.lin_meetings);
    lin_my_subjects = (LinearLayout) v.findViewById(R.id.lin_my_subjects);
    youTubePlayerView = v.findViewById(R.id.youtube_player_view);
    sliderView = v.findViewById(R.id.sliderView);
    buttonLayout = v.findViewById(R.id.buttonLayout);


    // All tiles route to this fragment's onClick, which tells them apart by view id.
    linCalendar.setOnClickListener(this);
    linEvidence.setOnClickListener(this);
    linExams.setOnClickListener(this);
    linHomework.setOnClickListener(this);
    linNotification.setOnClickListener(this);
    ll_myReports.setOnClickListener(this);
    linSelfTest.setOnClickListener(this);
    lin_meetings.setOnClickListener(this);
    lin_my_subjects.setOnClickListener(this);

    // Only the principal and teacher roles relabel the meetings and reports captions. Any other
    // role keeps the text from the layout.
    if (App.i_role_id == MyInfoModel.eRoles.Principal.getValue()) {
      tv_meeting.setText("لقاءات القائد");
      tv_my_reports.setText("التقارير");

    }
    if (App.i_role_id == MyInfoModel.eRoles.Teacher.getValue())
    {
      tv_meeting.setText("لقاءات المعلم");
      tv_my_reports.setText("إستفسارات الطلاب");
    }

    // Offline, no progress dialog or video request happens here; onResume shows the offline dialog
    // instead.
    if (InternetConnectivity.checkOnlineState(getContext())) {

      Utils.ShowProgressDialog(progressDialog, getActivity());

      getYoutubeUrl();

    }


    ((HomeTeacherActivity) getActivity()).ShowSoial(true);

    // Returns the cached view, which may be the same object as on an earlier call.
    return v;
  }


  /**
   * Connectivity is checked on every tap. When offline, an error dialog is shown and no screen
   * opens.
   */
  @Override
  public void onClick(View v) {

    if (!InternetConnectivity.checkOnlineState(getContext())) {
      Common.showOkDialog(this.getActivity(), "خطأ", "لا يتوفر انترنت", 1);
    } else {
      Bundle bundle = new Bundle();

      Fragment fragment = null;
      // Some tiles push a fragment into the host through addFragement under a string tag. Others
      // start an activity directly.
      switch (v.getId()) {
        case R.id.lin_calendar:

          fragment = new CalendarFragment();
          ((HomeTeacherActivity) getActivity()).addFragement(fragment, "CalendarFragment");
          break;

        case R.id.lin_evidence:

          fragment = EnrichmentFragment_.builder().build();
          ((HomeTeacherActivity) getActivity()).addFragement(fragment, "EnrichmentFragment");
          break;

        // A principal opens the exams screen with ShowFilter false and a teacher with ShowFilter
        // true. For any other role the tile does nothing.
        case R.id.lin_exams:
          if (App.i_role_id == MyInfoModel.eRoles.Principal.getValue()) {
            TeacherExamActivity_.intent(getActivity()).ShowFilter(false).start();

          } else if (App.i_role_id == MyInfoModel.eRoles.Teacher.getValue()) {
            TeacherExamActivity_.intent(getActivity()).ShowFilter(true).start();
          }
          break;

        // Same role split as the exams tile, applied to the assignments screen.
        case R.id.lin_homework:
          if (App.i_role_id == MyInfoModel.eRoles.Principal.getValue()) {
            TeacherAssignmentActivity_.intent(getActivity()).ShowFilter(false).start();

          } else if (App.i_role_id == MyInfoModel.eRoles.Teacher.getValue()) {
            TeacherAssignmentActivity_.intent(getActivity()).ShowFilter(true).start();
          }
          break;

        case R.id.lin_notification:

          // Built with isCameFromParentHome false, because this home belongs to staff roles.
          fragment = HolderNotificaionaAndMessageFragmentViewController_.builder().isCameFromParentHome(false).build();
          ((HomeTeacherActivity) getActivity()).addFragement(fragment, "HolderNotificaionaAndMessageFragmentViewController");
          break;

        case R.id.ll_report:

          // The report tile opens the leader report for a principal, or the teachers room for a
          // teacher. The teachers room takes its isStudent flag from the hosting activity.
          if (App.i_role_id == MyInfoModel.eRoles.Principal.getValue()) {
            Fragment leaderReportFragment=new LeaderReportFragment_.FragmentBuilder_().build();
            ((HomeTeacherActivity) getActivity()).addFragement(leaderReportFragment,"LeaderReportFragment");

          }
          if (App.i_role_id == MyInfoModel.eRoles.Teacher.getValue()) {
            fragment = new TeachersRoomFragment_.FragmentBuilder_().isStudent(((HomeTeacherActivity) getActivity()).isStudent).build();
            ((HomeTeacherActivity) getActivity()).addFragement(fragment, "TeachersRoomFragment");
          }

          break;


        case R.id.lin_selftest:

          // Started from the fragment itself rather than from its activity, unlike the other
          // activity tiles.
          SchoolCommunityActivity_.intent(this).start();
          break;


        case R.id.lin_meetings:

          // The meeting holder receives subjectsBundle as its arguments. If no subjects have been
          // loaded yet, those arguments are null.
          fragment = new HolderStudentMeetingFragmentViewController_();
          fragment.setArguments(subjectsBundle);

          ((HomeTeacherActivity) getActivity()).addFragement(fragment, "HolderStudentMeetingFragmentViewController");

          break;

        case R.id.lin_my_subjects:

          // Opens the teacher subjects screen with no extras; that screen does not reuse the list
          // loaded here.
          TeacherSubjectActivity_.intent(getActivity()).start();

          break;

      }
    }
  }


  /**
   * Rebuilds the slider from ads. Each loop index becomes that slide's position for click
   * handling.
   */
  private void createSldeImage(List<Adevertisment> ads) {

    this.sliderAds = new ArrayList();
    this.sliderAds = ads;
    // Clearing first means each ads callback replaces the slides rather than appending to them.
    mSlider.removeAllSliders();

    for (int i = 0; i < ads.size(); i++) {

      Adevertisment ad = ads.get(i);
      // Each ad becomes a text slide whose description is the title, plus the formatted publish
      // date when that date parses.
      BaseSliderView sliderView = new TextSliderView(getContext());
      // A failure anywhere in setting the title, image, scale or click listener is swallowed. The
      // slide is still added below with its position, possibly without an image or click handling.
      try {
        sliderView.description(ad.getTitle());
        // If the publish date does not parse, only the date is left out of this slide's
        // description.
        try {
          // The date is parsed with one App format and re-printed with another, then appended on a
          // new line after the title.
          String date = App.sSimpleDateFormat_exam.format(App.sSimpleDateFormat_Date.parse(ad.getPublishStartDate()));
          sliderView.description(sliderView.getDescription() + "\n" + date);
        } catch (Exception e) {
        }

        // The image URL is the server prefix plus the first attachment's file path. With no
        // attachments, it is just the prefix.
        sliderView.image(Constants.SERVER + (ad.getAdsAttachments() != null && ad.getAdsAttachments().size() > 0 ? ad.getAdsAttachments().get(0).getFilePath() : ""));

        sliderView.setScaleType(BaseSliderView.ScaleType.Fit);

        sliderView.setOnSliderClickListener(this);
      } catch (Exception e) {
      }

      // the position is read back in onSliderClick
      sliderView.bundle(new Bundle());
      // The loop index becomes the slide's position; for example, the third ad gets extra 2, which
      // maps back to sliderAds.get(2).
      sliderView.getBundle().putInt("extra", i);

      mSlider.addSlider(sliderView);

    }


    // Transition, indicator position, description animation and a 6000 duration are applied after
    // all slides are added, each time the slider is rebuilt.
    mSlider.setPresetTransformer(SliderLayout.Transformer.DepthPage);
    mSlider.setPresetIndicator(SliderLayout.PresetIndicators.Left_Bottom);
    mSlider.setCustomAnimation(new com.daimajia.slider.library.Animations.DescriptionAnimation());
    mSlider.setDuration(6000);


  }


  /**
   * Hiding here keeps a pending request's dialog from staying up while the fragment is off screen.
   */
  @Override
  public void onPause() {
    super.onPause();

    Utils.HideProgressDialog(progressDialog, getContext());

  }

  /**
   * Runs on every return to this screen, so ads and subjects are fetched again each time.
   */
  @Override
  public void onResume() {
    super.onResume();
    subjectsList = new ArrayList<>();
    if (InternetConnectivity.checkOnlineState(getContext())) {
      // Ads are fetched here only: for a teacher while the video is not showing, for a principal
      // the school-wide ones.
      if (App.i_role_id == MyInfoModel.eRoles.Teacher.getValue() && youTubePlayerView.getVisibility() != View.VISIBLE) {
        // The visibility check reads whatever state the video request has reached by now. If the
        // player is already showing, a teacher gets no ad request.
        Services.getInstance().getAdsList(this);
      }
      if (App.i_role_id == MyInfoModel.eRoles.Principal.getValue()) {
        // A principal's ads come from a separate call with fixed arguments, and are requested
        // whether or not the video is showing.
        Services.getInstance().getPrincipalClassAdsList(1, -1, this);
      }
      if (App.i_role_id == MyInfoModel.eRoles.Teacher.getValue()) {
        getTeacherSubjects();
      }
    } else {
      Common.showOkDialog(getActivity(), "خطأ", "لا يتوفر انترنت", 1);
      // Offline, no ad callback will reveal the main layout, so it is made visible here directly.
      ll_main.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Hides the dialog and reveals the main layout, then shows at most the first three ads. Five ads
   * give slides for indices 0 to 2, and two ads give both. A null or empty list leaves the slider
   * unchanged.
   */
  @Override
  public void getAdsListByDaySuccess(List<Adevertisment> adevertismentlist) {
    Utils.HideProgressDialog(progressDialog, getContext());

    ll_main.setVisibility(View.VISIBLE);

    if (adevertismentlist != null && !adevertismentlist.isEmpty()) {


      List<Adevertisment> tempList = new ArrayList<>();
      if (adevertismentlist.size() >= 3) {

        for (int i = 0; i < 3; i++) {
          tempList.add(adevertismentlist.get(i));
        }
      } else {
        tempList.addAll(adevertismentlist);
      }
      createSldeImage(tempList);
    }
  }

  @Override
  public void onSliderClick(BaseSliderView slider) {
    // The index is read from the slide's bundle and used against sliderAds. It stays valid
    // because createSldeImage stores the same list it built the slides from.
    int position = Integer.parseInt(slider.getBundle().get("extra").toString());
    AdsDetailsActivity_.intent(getContext()).adevertisment(sliderAds.get(position)).start();
  }

  /**
   * Requests the courses for the saved school id. Each course is converted into a Subject with its
   * books, collected into subjectsList and wrapped in subjectsBundle.
   */
  private void getTeacherSubjects() {
    RetrofitHelper.getRetrofit().create(ExamAssignmentInterface.class).TeacherSubjects(savedUserData.getSchoolId()).enqueue(
        new CallbackRetrofit2<MySubjectsResponse>() {
          @Override
          public void onFailure(Call<MySubjectsResponse> call, Throwable t) {
            // On failure only a toast is shown; subjectsList and subjectsBundle keep whatever they
            // held.
            super.onFailure(call, t);
            Log.d("TAG", "onFailure : " + t.getMessage());
            App.Toast("حدث خطأ");

          }

          @Override
          public void onResponse(Call<MySubjectsResponse> call, Response<MySubjectsResponse> response) {
            super.onResponse(call, response);

            // A null body or a missing course wrapper shows the error toast. A present but empty
            // course list shows nothing and leaves the bundle untouched.
            if (response.body() != null && response.body().getTteacherCourses() != null) {
              if (response.body().getTteacherCourses().gettCoursesList() != null && response.body().getTteacherCourses().gettCoursesList().size() != 0) {

                for (TCourses course : response.body().getTteacherCourses().gettCoursesList()) {
                  // The exam, lesson, task and resource counts are all filled from the same course
                  // count value.
                  Subject subject = new Subject();
                  subject.setSubjectId(course.getSubjectId());
                  subject.setExamCount(course.getCounts());
                  subject.setLessonsCount(course.getCounts());
                  subject.setSubjectImage(course.getImageName());
                  subject.setSubjectName(course.getCourseFullName());
                  subject.setTasksCount(course.getCounts());
                  subject.setResourcesCount(course.getCounts());

                  // Books are copied field by field into the student-side model. A course with a
                  // null book list gets an empty list rather than null.
                  List<SubjectBook> subjectBooks = new ArrayList<>();
                  if (course.getSubjectBook() != null) {
                    for (TSubjectBook tSubjectBook : course.getSubjectBook()) {
                      SubjectBook subjectBook = new SubjectBook();
                      subjectBook.setId(tSubjectBook.getId());
                      subjectBook.setDownloadCount(tSubjectBook.getDownloadCount());
                      subjectBook.setFileName(tSubjectBook.getFileName());
                      subjectBook.setGender(tSubjectBook.getGender());
                      subjectBook.setActive(tSubjectBook.isActive());
                      subjectBook.setPath(tSubjectBook.getPath());
                      subjectBook.setTitle(tSubjectBook.getTitle());
                      subjectBook.setTreeId(tSubjectBook.getTreeId());
                      subjectBooks.add(subjectBook);
                    }
                  }

                  subject.setSubjectBooks(subjectBooks);

                  subjectsList.add(subject);
                }

                // Built once after the loop. The cast holds because subjectsList is always the
                // ArrayList created in onResume.
                subjectsBundle = new Bundle();
                subjectsBundle.putSerializable("SUBJECTS", (ArrayList<Subject>) subjectsList);
              }

            } else {
              App.Toast("حدث خطأ");
            }
          }
        });
  }

  /**
   * Listener path that replaces the bundle with a list supplied by another caller. The cast needs
   * that list to be an ArrayList at runtime.
   */
  @Override
  public void getSubjectsSuccess(List<Subject> subjectList) {
    subjectsBundle = new Bundle();
    subjectsBundle.putSerializable("SUBJECTS", (ArrayList<Subject>) subjectList);
  }


  /**
   * Asks the server for a video link, then either starts the player or falls back to the ad
   * slider.
   */
  private void getYoutubeUrl(){
    // The dialog may already be showing from onCreateView; the same instance is shown again.
    Utils.ShowProgressDialog(progressDialog, getActivity());

    RetrofitHelper.getRetrofit().create( serviesInterface.class).getYoutubeUrl().enqueue(new CallbackRetrofit2<LinkResponse>() {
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
        // The player starts only when the body exists, the link is non-empty and a YouTube id can
        // be extracted from it. Any other case uses the slider.
        if (response.body() != null && response.body().getLink() != null && !TextUtils.isEmpty(response.body().getLink()) && !TextUtils.isEmpty(com.norvaro.lms.student.utils.Utils.extractYTId(response.body().getLink()))) {
          Utils.HideProgressDialog(progressDialog, getContext());

          initYoutubePlayer(response.body().getLink());
        }else{
          youTubePlayerView.setVisibility(View.GONE);
          sliderView.setVisibility(View.VISIBLE);


        }
      }
    });
  }

  /**
   * Shows the player in place of the slider, then registers a ready listener that loads the video
   * and a full-screen listener that adjusts the host.
   */
  private void initYoutubePlayer(String Url) {
    youTubePlayerView.setVisibility(View.VISIBLE);
    sliderView.setVisibility(View.GONE);

    // Tying the player view to the fragment lifecycle lets it react to the fragment's lifecycle
    // events.
    getLifecycle().addObserver(youTubePlayerView);
    if (youTubePlayerListener != null) {
      youTubePlayerView.removeYouTubePlayerListener(youTubePlayerListener);
    }
    if (fullScreenListener != null) {
      youTubePlayerView.removeFullScreenListener(fullScreenListener);
    }
    youTubePlayerListener = new AbstractYouTubePlayerListener() {
      @Override
      public void onReady(YouTubePlayer youTubePlayer) {
        HomeTeacherFragment.this.youTubePlayer = youTubePlayer;
        // Loads the id extracted from the link, starting at 0 seconds.
        youTubePlayer.loadVideo(com.norvaro.lms.student.utils.Utils.extractYTId(Url), 0f);
      }
    };
    youTubePlayerView.addYouTubePlayerListener(youTubePlayerListener);

    fullScreenListener = new YouTubePlayerFullScreenListener() {
      @Override
      public void onYouTubePlayerEnterFullScreen() {
        // Entering full screen forces landscape and hides the host's toolbar when the host is one
        // of the two home activities, along with this screen's button row.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        youTubePlayerView.enterFullScreen();
        if (getActivity() instanceof HomeActivity) {
          ((HomeActivity) getActivity()).container_toolbar.setVisibility(View.GONE);

        } else if (getActivity() instanceof HomeTeacherActivity){
          ((HomeTeacherActivity) getActivity()).container_toolbar.setVisibility(View.GONE);
        }
        buttonLayout.setVisibility(View.GONE);
      }

      @Override
      public void onYouTubePlayerExitFullScreen() {
        // Leaving full screen restores the toolbar and buttons, then returns to portrait before
        // the view exits full screen.
        if (getActivity() instanceof HomeActivity) {
          ((HomeActivity) getActivity()).container_toolbar.setVisibility(View.VISIBLE);

        } else if (getActivity() instanceof HomeTeacherActivity){
          ((HomeTeacherActivity) getActivity()).container_toolbar.setVisibility(View.VISIBLE);
        }
        buttonLayout.setVisibility(View.VISIBLE);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        youTubePlayerView.exitFullScreen();
      }
    };
    youTubePlayerView.addFullScreenListener(fullScreenListener);
  }

  /**
   * Treated as an expired session: the dialog is hidden and a long toast is shown. After the
   * toast, its runnable logs out through the host, but only when the host is one of the two home
   * activities.
   */
  @Override
  public void failed(Throwable ex) {
    Utils.HideProgressDialog(progressDialog, getContext());
    String message = "لقد انتهت مدة الجلسة سوف يتم تسجيل خروجك.";
    App.Toast(message, new Runnable() {
      @Override
      public void run() {
        BaseActivity activity = null;
        if (getActivity() instanceof HomeActivity) {
          activity = (HomeActivity) getActivity();
        } else if (getActivity() instanceof HomeTeacherActivity) {
          activity = (HomeTeacherActivity) getActivity();
        } else {
          // Any other host activity leaves the user logged in, because there is no BaseActivity to
          // call.
          return;
        }

        activity.LogoutAction();
      }
    }, Toast.LENGTH_LONG);
  }

  /**
   * Shows a fixed message toast; unlike the other failure path, it neither hides the dialog nor
   * logs out.
   */
  @Override
  public void failed(boolean endServiceCall) {
    String message = "لم يتم إسناد الطالب الى فصل مدرسي من قبل قائد المدرسة";
    App.Toast(message);
  }
}
