/*
 * Shows one lesson-content item as a list row and opens the matching viewer when the row is
 * activated. bindViews casts the bound item to TPreviewLesson, keeps it in tPreviewLesson, and
 * maps its item type and activity type code to a ViewType that UpdateType turns into an icon and a
 * label. root later reads the same stored item: linked activities and text content send a tracking
 * request and open a URLFragment, a player activity, an image viewer or an external viewer, while
 * questions and quizzes first fetch their question list and then open a QuestionsAnswerFragment.
 * Fragments are added through HomeActivity or TrackLessonContentsActivity, whichever one the row's
 * context is, and getEnrichmentByRefIdSuccess reuses the same OpenURL path for a resolved learning
 * resource.
 */
package com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.viewController;

import retrofit2.Response;
import retrofit2.Call;

import uk.breedrapps.vimeoextractor.OnVimeoExtractionListener;
import uk.breedrapps.vimeoextractor.VimeoExtractor;
import uk.breedrapps.vimeoextractor.VimeoVideo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.Constants;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.controller.GetEnrichmentByRefIdListener;
import com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.controller.PreviewLessonInterface;
import com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.QuestionBaseResponse;
import com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.TPreviewLesson;
import com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.TrackLessonContentBaseResponse;
import com.norvaro.lms.student.MySubjectsTask.myTrackLesson.viewController.TrackLessonListFragment;
import com.norvaro.lms.student.enrichments.fragments.MyPlayerActivity;
import com.norvaro.lms.student.enrichments.fragments.URLFragment;
import com.norvaro.lms.student.enrichments.model.LearningResource;
import com.norvaro.lms.student.homeStudent.HomeActivity;
import com.norvaro.lms.student.ourValue.YouTube.YouTubePlayerActivity;
import com.norvaro.lms.student.recyclerview.ViewBinder;
import com.norvaro.lms.student.selfassement.fragments.QuestionsAnswerFragment;
import com.norvaro.lms.student.selfassement.model.QuestionsAnswerModel;
import com.norvaro.lms.teacher.teachersubjects.TrackLessonContents.viewControllers.TrackLessonContentsActivity;
import com.vimeo.networking.VimeoClient;
import com.vimeo.networking.callbacks.ModelCallback;
import com.vimeo.networking.model.Video;
import com.vimeo.networking.model.error.VimeoError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import image.viewer.core.ImageViewer;

/**
 * Row view that list code binds through ViewBinder and that also receives enrichment lookups
 * through GetEnrichmentByRefIdListener. The item stored by bindViews is the state every other
 * method reads, so root and both listener callbacks need a prior bind; before one, tPreviewLesson
 * is null and they throw.
 */
public class PreviewLessonListRow extends LinearLayout implements ViewBinder<Object>, GetEnrichmentByRefIdListener {

    /**
     * Title text, kind label, viewed marker and kind icon; they are public and this class never
     * assigns them, so they must be set before bindViews dereferences them.
     */
    public TextView title, type;
    public ImageView viewedImg, type_image;
    /**
     * Item from the latest bindViews; some paths overwrite its link (the PDF prefix in root and
     * both enrichment branches), and the new value stays on the item afterwards.
     */
    public TPreviewLesson tPreviewLesson;
    public UserData userData;
    /**
     * pd is only created by GetQuestionList and GetExamList, which is why the tracking failure
     * handlers check it for null; progressDialog is only used by the Vimeo lookup.
     */
    public ProgressDialog pd, progressDialog;
    /**
     * Vimeo video id taken from the latest link passed to OpenVimeoVideo; the extractor fallback
     * rebuilds its request URL from this field when it runs, not from a local copy.
     */
    public String s_link = "";

    /**
     * The instanceof checks against HomeActivity and TrackLessonContentsActivity test this value,
     * so the row must be inflated with one of those activities as its context or no fragment is
     * added.
     */
    public Context context;

    /**
     * Both inflation constructors store the context before Init, because Init hands that field to
     * UserData.
     */
    public PreviewLessonListRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        Init();
    }

    public PreviewLessonListRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        Init();
    }

    /**
     * Builds the UserData whose school id GetQuestionList and GetExamList send; root creates its
     * own UserData instance instead.
     */
    private void Init() {
        userData = new UserData(context);
    }

    @Override
    public void bindViews(Object item, int position) {
        // The cast throws ClassCastException for any item that is not a TPreviewLesson; a null
        // item passes the cast and returns at the next check, leaving whatever the row showed
        // before.
        tPreviewLesson = (TPreviewLesson) item;
        if (tPreviewLesson == null) return;

        // A null or empty title leaves the previous text in place; a non-empty title may carry
        // HTML markup, which Html.fromHtml renders.
        if (!TextUtils.isEmpty(tPreviewLesson.getS_title()))
            title.setText(Html.fromHtml(tPreviewLesson.getS_title()));

        viewedImg.setVisibility(tPreviewLesson.isB_is_viewd() ? VISIBLE : GONE);


        // Item type is checked first and activity code second. For example, an ActivityFromIen
        // item with code SWF maps to URL and gets the link icon, while an unknown code or unknown
        // item type returns before UpdateType, keeping the previous icon and label.
        TPreviewLesson.ViewType viewType;
        if (tPreviewLesson.getI_item_type() == Constants.ItemCodeType.ActivityFromVS.getValue())
            viewType = TPreviewLesson.ViewType.URL;
        else if (tPreviewLesson.getI_item_type() == Constants.ItemCodeType.ActivityFromIen.getValue()) {
            // MP3 and Vimeo share VIDEO here, though root splits them into a direct
            // MyPlayerActivity launch and a Vimeo metadata lookup.
            if (tPreviewLesson.getI_activity_type_code() == Constants.ActivityTypeCodeFromIEN.MP3.getValue()
                    || tPreviewLesson.getI_activity_type_code() == Constants.ActivityTypeCodeFromIEN.VIMEO.getValue()) {
                viewType = TPreviewLesson.ViewType.VIDEO;
            } else if (tPreviewLesson.getI_activity_type_code() == Constants.ActivityTypeCodeFromIEN.IMAGE.getValue())
                viewType = TPreviewLesson.ViewType.IMAGE;
            else if (tPreviewLesson.getI_activity_type_code() == Constants.ActivityTypeCodeFromIEN.PDF.getValue())
                viewType = TPreviewLesson.ViewType.PDF;
            else if (tPreviewLesson.getI_activity_type_code() == Constants.ActivityTypeCodeFromIEN.SWF.getValue())
                viewType = TPreviewLesson.ViewType.URL;
            else if (tPreviewLesson.getI_activity_type_code() == Constants.ActivityTypeCodeFromIEN.HTML.getValue()) {
                viewType = TPreviewLesson.ViewType.HTML;
            } else if (tPreviewLesson.getI_activity_type_code() == Constants.ActivityTypeCodeFromIEN.WIZIQ.getValue()
                    || tPreviewLesson.getI_activity_type_code() == Constants.ActivityTypeCodeFromIEN.FLASH.getValue()) {
                viewType = TPreviewLesson.ViewType.URL;
            } else if (tPreviewLesson.getI_activity_type_code() == Constants.ActivityTypeCodeFromIEN.YOUTUBE.getValue()) {
                viewType = TPreviewLesson.ViewType.YOUTUBE;
            } else return;
        } else if (tPreviewLesson.getI_item_type() == Constants.ItemCodeType.Question.getValue()) {
            viewType = TPreviewLesson.ViewType.QUESTION;
        } else if (tPreviewLesson.getI_item_type() == Constants.ItemCodeType.Quiz.getValue()) {
            viewType = TPreviewLesson.ViewType.EXAM;
        } else if (tPreviewLesson.getI_item_type() == Constants.ItemCodeType.Content.getValue()) {
            viewType = TPreviewLesson.ViewType.TEXT;
        } else return;

        UpdateType(viewType);

    }

    /**
     * Sets the kind icon and label for each ViewType; VIDEO and YOUTUBE share one pair, and a
     * value not listed leaves both unchanged. bindViews never passes null, but a null argument
     * would throw at the first equals.
     */
    public void UpdateType(TPreviewLesson.ViewType viewType) {
        if (viewType.equals(TPreviewLesson.ViewType.PDF)) {
            type_image.setImageResource(R.drawable.ic_pdf_icon);
            type.setText("كتاب");

        } else if (viewType.equals(TPreviewLesson.ViewType.URL)) {
            type_image.setImageResource(R.drawable.ic_link_icon);
            type.setText("رابط");

        } else if (viewType.equals(TPreviewLesson.ViewType.VIDEO)
                || viewType.equals(TPreviewLesson.ViewType.YOUTUBE)) {
            type_image.setImageResource(R.drawable.ic_video_icon);
            type.setText("فيديو");

        } else if (viewType.equals(TPreviewLesson.ViewType.IMAGE)) {
            type_image.setImageResource(R.drawable.ic_image_icon);
            type.setText("صورة");

        } else if (viewType.equals(TPreviewLesson.ViewType.HTML)) {
            type_image.setImageResource(R.drawable.ic_web_icon);
            type.setText("ويب");

        } else if (viewType.equals(TPreviewLesson.ViewType.QUESTION)) {
            type_image.setImageResource(R.drawable.ic_question_icon);
            type.setText("سؤال");

        } else if (viewType.equals(TPreviewLesson.ViewType.EXAM)) {
            type_image.setImageResource(R.drawable.ic_test_icon);
            type.setText("اختبار");

        } else if (viewType.equals(TPreviewLesson.ViewType.TEXT)) {
            type_image.setImageResource(R.drawable.ic_text_icon);
            type.setText("نص");

        }
    }

    /**
     * Opens the stored item and so needs bindViews first; a new Retrofit service is created on
     * each call. The tracking request for VS, IEN and Content items is queued without waiting: its
     * onResponse only calls super, and navigation proceeds at once. Question and Quiz items send
     * no tracking request here and go straight to their fetch.
     */
    public void root() {
        UserData data = new UserData(context);
        PreviewLessonInterface previewLessonInterface = RetrofitHelper.getRetrofitGson().create(PreviewLessonInterface.class);
        if (tPreviewLesson.getI_item_type() == Constants.ItemCodeType.ActivityFromVS.getValue()) {
            HashMap<String, String> mMap = new HashMap<>();
            mMap.put("studentId", data.getUserId() + "");
            // Integer.valueOf parses the stored school id, so a non-numeric value throws
            // NumberFormatException before the request is built.
            mMap.put("schoolId", Integer.valueOf(data.getSchoolId()) + "");
            // The grade sent is the fixed string "100" and does not depend on the item.
            mMap.put("grade", "100");
            mMap.put("lessonContentItemId", tPreviewLesson.getmPk_i_id() + "");
            mMap.put("lessonContentId", tPreviewLesson.getI_lesson_content_id() + "");
            // The track id comes from a static field of TrackLessonListFragment, not from the
            // item, so it reflects whatever value that field holds when the row is opened.
            mMap.put("trackId", TrackLessonListFragment.TrackID + "");
            previewLessonInterface.trackLessonContent(mMap).enqueue(new CallbackRetrofit2<TrackLessonContentBaseResponse>() {
                @Override
                public void onFailure(Call<TrackLessonContentBaseResponse> call, Throwable t) {
                    super.onFailure(call, t);
                    Log.d("TAG", "onFailure : " + t.getMessage());
                    // pd is only set by the question and quiz fetches, so it may still be null on
                    // this path.
                    if (pd != null) {
                        pd.dismiss();
                    }
                    App.Toast("حدث خطأ");
                }

                @Override
                public void onResponse(Call<TrackLessonContentBaseResponse> call, Response<TrackLessonContentBaseResponse> response) {
                    super.onResponse(call, response);

                }
            });
            Bundle bundle = new Bundle();
            // VS activity paths get the Constants.SERVER prefix, while IEN PDF paths and
            // enrichment file paths get Constants.BASE_URL.
            bundle.putString("Url", Constants.SERVER + tPreviewLesson.getS_link_Or_Path());
            Fragment fragment = new URLFragment();
            fragment.setArguments(bundle);
            // With any other host context the tracking request has already been queued but nothing
            // opens.
            if (context instanceof HomeActivity) {
                ((HomeActivity) context).addFragement(fragment, "URLFragment");
            } else if (context instanceof TrackLessonContentsActivity) {
                ((TrackLessonContentsActivity) context).tv_title.setText(Html.fromHtml(tPreviewLesson.getS_title()));
                ((TrackLessonContentsActivity) context).addFragement(fragment, "URLFragment");
            }
        } else if (tPreviewLesson.getI_item_type() == Constants.ItemCodeType.ActivityFromIen.getValue()) {
            HashMap<String, String> mMap = new HashMap<>();
            mMap.put("studentId", data.getUserId() + "");
            mMap.put("schoolId", Integer.valueOf(data.getSchoolId()) + "");
            mMap.put("grade", "100");
            mMap.put("lessonContentItemId", tPreviewLesson.getmPk_i_id() + "");
            mMap.put("lessonContentId", tPreviewLesson.getI_lesson_content_id() + "");
            mMap.put("trackId", TrackLessonListFragment.TrackID + "");
            // The request is queued before the activity code is checked, so an unrecognised code
            // is still tracked even though no branch below opens anything.
            previewLessonInterface.trackLessonContent(mMap).enqueue(new CallbackRetrofit2<TrackLessonContentBaseResponse>() {
                @Override
                public void onFailure(Call<TrackLessonContentBaseResponse> call, Throwable t) {
                    super.onFailure(call, t);
                    Log.d("TAG", "onFailure : " + t.getMessage());
                    if (pd != null) {
                        pd.dismiss();
                    }
                    App.Toast("حدث خطأ");
                }

                @Override
                public void onResponse(Call<TrackLessonContentBaseResponse> call, Response<TrackLessonContentBaseResponse> response) {
                    super.onResponse(call, response);

                }
            });
            Intent intent;
            if (tPreviewLesson.getI_activity_type_code() == Constants.ActivityTypeCodeFromIEN.MP3.getValue()) {
                intent = new Intent(context, MyPlayerActivity.class);
                intent.putExtra("VideoUrl", tPreviewLesson.getS_link_Or_Path());
                context.startActivity(intent);

            } else if (tPreviewLesson.getI_activity_type_code() == Constants.ActivityTypeCodeFromIEN.VIMEO.getValue()) {
                // Vimeo links go through an asynchronous metadata lookup rather than straight to
                // the player; see OpenVimeoVideo.
                OpenVimeoVideo(tPreviewLesson.getS_link_Or_Path());

            } else if (tPreviewLesson.getI_activity_type_code() == Constants.ActivityTypeCodeFromIEN.IMAGE.getValue()) {
                ArrayList<String> urls = new ArrayList<>();
                urls.add(tPreviewLesson.getS_link_Or_Path());
                ImageViewer.Builder builder = ImageViewer.builder();
                builder.setImages(urls);
                builder.setStartPosition(0);
                // The context is cast to Activity for the image viewer, so a non-Activity context
                // throws ClassCastException here.
                builder.show((Activity) getContext());

            } else if (tPreviewLesson.getI_activity_type_code() == Constants.ActivityTypeCodeFromIEN.PDF.getValue()) {
                // An empty PDF path shows a toast and returns, after the tracking request above
                // has already been sent.
                if (TextUtils.isEmpty(tPreviewLesson.getS_link_Or_Path())) {
                    App.Toast("غير متوفر");
                    return;
                }
                // The prefix is written back into the item because OpenURL reads the link from
                // tPreviewLesson, not from a parameter; a stored path p becomes Constants.BASE_URL
                // + p.
                tPreviewLesson.setS_link_Or_Path(Constants.BASE_URL + tPreviewLesson.getS_link_Or_Path());
                OpenURL(true);

            } else if (tPreviewLesson.getI_activity_type_code() == Constants.ActivityTypeCodeFromIEN.SWF.getValue()) {
                // SWF and FLASH both open in URLFragment as non-PDF URLs, while WIZIQ goes to an
                // external viewer below.
                OpenURL(false);

            } else if (tPreviewLesson.getI_activity_type_code() == Constants.ActivityTypeCodeFromIEN.HTML.getValue()) {
                OpenHTMLORText();

            } else if (tPreviewLesson.getI_activity_type_code() == Constants.ActivityTypeCodeFromIEN.WIZIQ.getValue()) {
                // Hands the raw link to whichever app handles ACTION_VIEW; if none does,
                // startActivity throws ActivityNotFoundException.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(tPreviewLesson.getS_link_Or_Path()));
                context.startActivity(intent);

            } else if (tPreviewLesson.getI_activity_type_code() == Constants.ActivityTypeCodeFromIEN.FLASH.getValue()) {
                OpenURL(false);


            } else if (tPreviewLesson.getI_activity_type_code() == Constants.ActivityTypeCodeFromIEN.YOUTUBE.getValue()) {
                intent = new Intent(context, YouTubePlayerActivity.class);
                // The player receives the id extracted from the stored link, not the full link.
                intent.putExtra("YouTubeLink", YouTubePlayerActivity.extractYTId(tPreviewLesson.getS_link_Or_Path()));
                context.startActivity(intent);
            }
        } else if (tPreviewLesson.getI_item_type() == Constants.ItemCodeType.Question.getValue()) {
            GetQuestionList();

        } else if (tPreviewLesson.getI_item_type() == Constants.ItemCodeType.Quiz.getValue()) {
            GetExamList();

        } else if (tPreviewLesson.getI_item_type() == Constants.ItemCodeType.Content.getValue()) {
            // Content items display their description as HTML, and the tracking request is queued
            // only after the fragment has been added.
            OpenHTMLORText();
            HashMap<String, String> mMap = new HashMap<>();
            mMap.put("studentId", data.getUserId() + "");
            mMap.put("schoolId", Integer.valueOf(data.getSchoolId()) + "");
            mMap.put("grade", "100");
            mMap.put("lessonContentItemId", tPreviewLesson.getmPk_i_id() + "");
            mMap.put("lessonContentId", tPreviewLesson.getI_lesson_content_id() + "");
            mMap.put("trackId", TrackLessonListFragment.TrackID + "");
            previewLessonInterface.trackLessonContent(mMap).enqueue(new CallbackRetrofit2<TrackLessonContentBaseResponse>() {
                @Override
                public void onFailure(Call<TrackLessonContentBaseResponse> call, Throwable t) {
                    super.onFailure(call, t);
                    Log.d("TAG", "onFailure : " + t.getMessage());
                    if (pd != null) {
                        pd.dismiss();
                    }
                    App.Toast("حدث خطأ");
                }

                @Override
                public void onResponse(Call<TrackLessonContentBaseResponse> call, Response<TrackLessonContentBaseResponse> response) {
                    super.onResponse(call, response);

                }
            });
        }
    }

    /**
     * Shows progressDialog and fetches the video's metadata with VimeoClient. If the metadata
     * lists downloads, the first download link goes to MyPlayerActivity; otherwise VimeoExtractor
     * is asked for streams and one stream URL is chosen. Each outcome hides the dialog; only a
     * VimeoClient failure shows a toast, while an extractor failure or a null stream URL ends
     * silently.
     */
    private void OpenVimeoVideo(String vimeoLink) {
        // The id is kept in the field rather than a local because the nested extractor callback
        // builds its request URL from it.
        s_link = Utils.getVideoId(vimeoLink);
        String videoUrl = "https://api.vimeo.com/videos/" + s_link;
        progressDialog = ProgressDialog.getInstance(context);
        Utils.ShowProgressDialog(progressDialog, context);
        VimeoClient.getInstance().fetchNetworkContent(videoUrl, new ModelCallback<Video>(Video.class) {
            @Override
            public void success(Video video) {
                // The dialog is hidden before the download check, so on the fallback path it is
                // already gone while the extractor runs, and the extractor callbacks hide it
                // again.
                Utils.HideProgressDialog(progressDialog, context);
                Log.d("Vimeo", video.name);
                Log.d("Vimeo", video.link);
                // Only the first entry of the download list is used; its order comes from the
                // Vimeo response.
                if (video.getDownload() != null && video.getDownload().size() > 0) {
                    Intent intent = new Intent(context, MyPlayerActivity.class);
                    intent.putExtra("VideoUrl", video.getDownload().get(0).getLink());
                    context.startActivity(intent);
                } else {
                    // No downloadable file: extract the 360p stream instead
                    VimeoExtractor.getInstance().fetchVideoWithURL("https://api.vimeo.com/videos/" + s_link, "", new OnVimeoExtractionListener() {
                        @Override
                        public void onSuccess(VimeoVideo result) {
                            Utils.HideProgressDialog(progressDialog, context);
                            Intent intent = new Intent(context, MyPlayerActivity.class);
                            // The class is named in full because the imported common.base.Utils
                            // has the same simple name.
                            String streamUrl = com.norvaro.lms.student.utils.Utils.streamUrl(result.getStreams());
                            if (streamUrl == null) {
                                return;
                            }
                            intent.putExtra("VideoUrl", streamUrl);
                            context.startActivity(intent);
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            Utils.HideProgressDialog(progressDialog, context);
                        }
                    });
                }
            }

            @Override
            public void failure(VimeoError error) {
                Utils.HideProgressDialog(progressDialog, context);
                App.Toast("الملف غير متوفر");
            }
        });
    }

    /**
     * Passes the item description under HtmlText rather than a URL; unlike the URL paths, it
     * clears the TrackLessonContentsActivity title instead of setting it.
     */
    private void OpenHTMLORText() {
        Bundle bundle = new Bundle();
        bundle.putString("HtmlText", tPreviewLesson.getS_description());
        Fragment fragment = new URLFragment();
        fragment.setArguments(bundle);
        if (context instanceof HomeActivity) {
            ((HomeActivity) context).addFragement(fragment, "URLFragment");
        } else if (context instanceof TrackLessonContentsActivity) {
            ((TrackLessonContentsActivity) context).tv_title.setText("");
            ((TrackLessonContentsActivity) context).addFragement(fragment, "URLFragment");
        }
    }

    /**
     * Reads the link from tPreviewLesson, so callers that change the link must write it into the
     * item first; the isPDF flag is passed on under isPDFUrl.
     */
    private void OpenURL(boolean isPDF) {
        Bundle bundle = new Bundle();
        bundle.putString("Url", tPreviewLesson.getS_link_Or_Path());
        bundle.putBoolean("isPDFUrl", isPDF);
        Fragment fragment = new URLFragment();
        fragment.setArguments(bundle);
        if (context instanceof HomeActivity) {
            ((HomeActivity) context).addFragement(fragment, "URLFragment");
        } else if (context instanceof TrackLessonContentsActivity) {
            ((TrackLessonContentsActivity) context).tv_title.setText(Html.fromHtml(tPreviewLesson.getS_title()));
            ((TrackLessonContentsActivity) context).addFragement(fragment, "URLFragment");
        }
    }

    /**
     * A non-null link wins over the file path, and when both are null nothing opens. PDF detection
     * is a case-insensitive substring test: a path ending in Unit1.PDF lowercases to contain "pdf"
     * and opens with isPDF true, while one ending in video.mp4 opens with false.
     */
    @Override
    public void getEnrichmentByRefIdSuccess(LearningResource learningResource) {
        if (learningResource.getLink() != null) {
            // The link is stored as received, with no base URL prefix, unlike the file-path branch
            // below.
            tPreviewLesson.setS_link_Or_Path(learningResource.getLink());
            if (learningResource.getLink().toLowerCase().contains("pdf"))
                OpenURL(true);
            else OpenURL(false);
        } else if (learningResource.getFilePath() != null) {
            // The resource's prefixed file path is written into the item before OpenURL runs,
            // because OpenURL reads the link from tPreviewLesson rather than from a parameter.
            tPreviewLesson.setS_link_Or_Path(Constants.BASE_URL + learningResource.getFilePath());
            if (learningResource.getFilePath().toLowerCase().contains("pdf"))
                OpenURL(true);
            else OpenURL(false);
        }
    }

    @Override
    public void failed(Throwable t) {

    }

    /**
     * Returns without a request if the view has no context. Otherwise it shows a non-cancellable
     * dialog and asks SolveQuiz for the quiz questions. The response is checked for a null body,
     * then any status message is shown, and a non-empty result list opens a
     * QuestionsAnswerFragment as a quiz.
     */
    private void GetExamList() {
        if (getContext() == null)
            return;
        pd = ProgressDialog.getInstance(getContext());
        // Non-cancellable, so the dialog closes only through HideProgressDialog in one of the
        // callbacks below.
        pd.setCancelable(false);
        pd.show();
        PreviewLessonInterface previewLessonInterface = RetrofitHelper.getRetrofitGson().create(PreviewLessonInterface.class);

        // SolveQuiz takes positional arguments: reference id, school id, lesson content id, item
        // id and track id, in the order PreviewLessonInterface declares them.
        previewLessonInterface.SolveQuiz(tPreviewLesson.getS_reference_Id(), userData.getSchoolId() + "", tPreviewLesson.getI_lesson_content_id() + "", tPreviewLesson.getmPk_i_id() + "", TrackLessonListFragment.TrackID + "").enqueue(new CallbackRetrofit2<QuestionBaseResponse>() {
            @Override
            public void onFailure(Call<QuestionBaseResponse> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("TAG", "onFailure : " + t.getMessage());
                Utils.HideProgressDialog(pd, getContext());
                App.Toast("حدث خطأ");

            }

            @Override
            public void onResponse(Call<QuestionBaseResponse> call, Response<QuestionBaseResponse> response) {
                super.onResponse(call, response);
                Utils.HideProgressDialog(pd, getContext());
                if (response.body() == null) {
                    App.Toast("حدث خطأ");
                    return;
                }
                // The status message is shown whenever present, even when results follow, so a
                // toast can appear together with the opened fragment.
                if (response.body().getStatus() != null && !TextUtils.isEmpty(response.body().getStatus().getMessage())) {
                    App.Toast(response.body().getStatus().getMessage());

                }
                List<QuestionsAnswerModel.LmsQuestion> Data = response.body().getResults();
                if (Data != null && !Data.isEmpty()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("questionsType", Constants.QuestionsType.QUIZ.getValue());
                    // The cast relies on the result list being an ArrayList; Gson, which
                    // RetrofitHelper.getRetrofitGson points to, builds List fields as ArrayList by
                    // default.
                    bundle.putSerializable("examQuestions", (ArrayList<QuestionsAnswerModel.LmsQuestion>) Data);
                    bundle.putString("Title", tPreviewLesson.getS_title());
                    bundle.putString("ItemId",
                            tPreviewLesson.getS_reference_Id());
                    bundle.putString("schoolId", userData.getSchoolId());
                    bundle.putString("lessonContentId", tPreviewLesson.getI_lesson_content_id() + "");
                    bundle.putString("lessonContentItemId", tPreviewLesson.getmPk_i_id() + "");
                    bundle.putString("trackId", TrackLessonListFragment.TrackID + "");
                    Fragment fragment = new QuestionsAnswerFragment();
                    fragment.setArguments(bundle);
                    if (context instanceof HomeActivity) {
                        ((HomeActivity) context).addFragement(fragment, "QuestionsAnswerFragment");
                    } else if (context instanceof TrackLessonContentsActivity) {
                        ((TrackLessonContentsActivity) context).tv_title.setText(Html.fromHtml(tPreviewLesson.getS_title()));
                        ((TrackLessonContentsActivity) context).addFragement(fragment, "QuestionsAnswerFragment");
                    }
                } else
                    App.Toast("لا يوجد سؤال");
            }
        });
    }

    /**
     * Same flow as GetExamList, except that the request sends only the question id and school id,
     * and the fragment opens in question mode.
     */
    private void GetQuestionList() {
        if (getContext() == null)
            return;
        pd = ProgressDialog.getInstance(getContext());
        pd.setCancelable(false);
        pd.show();
        PreviewLessonInterface previewLessonInterface = RetrofitHelper.getRetrofitGson().create(PreviewLessonInterface.class);
        HashMap<String, String> mMap = new HashMap<>();
        // Concatenation turns a null reference id into the string "null" rather than omitting the
        // parameter.
        mMap.put("questionId", tPreviewLesson.getS_reference_Id() + "");
        mMap.put("schoolId", userData.getSchoolId());
        previewLessonInterface.SolveQuestion(mMap).enqueue(new CallbackRetrofit2<QuestionBaseResponse>() {
            @Override
            public void onFailure(Call<QuestionBaseResponse> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("TAG", "onFailure : " + t.getMessage());
                Utils.HideProgressDialog(pd, getContext());
                App.Toast("حدث خطأ");

            }

            @Override
            public void onResponse(Call<QuestionBaseResponse> call, Response<QuestionBaseResponse> response) {
                super.onResponse(call, response);
                Utils.HideProgressDialog(pd, getContext());
                if (response.body() == null) {
                    App.Toast("حدث خطأ");
                    return;
                }
                if (response.body().getStatus() != null && !TextUtils.isEmpty(response.body().getStatus().getMessage())) {
                    App.Toast(response.body().getStatus().getMessage());

                }
                List<QuestionsAnswerModel.LmsQuestion> Data = response.body().getResults();
                if (Data != null && !Data.isEmpty()) {
                    Bundle bundle = new Bundle();
                    // The only bundle difference from GetExamList is this questionsType value; the
                    // other keys match, so QuestionsAnswerFragment sees one layout for both.
                    bundle.putInt("questionsType", Constants.QuestionsType.QUESTION.getValue());
                    bundle.putSerializable("examQuestions", (ArrayList<QuestionsAnswerModel.LmsQuestion>) Data);
                    bundle.putString("Title", tPreviewLesson.getS_title());
                    bundle.putString("ItemId",
                            tPreviewLesson.getS_reference_Id());
                    bundle.putString("schoolId", userData.getSchoolId());
                    bundle.putString("lessonContentId", tPreviewLesson.getI_lesson_content_id() + "");
                    bundle.putString("lessonContentItemId", tPreviewLesson.getmPk_i_id() + "");
                    bundle.putString("trackId", TrackLessonListFragment.TrackID + "");
                    Fragment fragment = new QuestionsAnswerFragment();
                    fragment.setArguments(bundle);
                    if (context instanceof HomeActivity) {
                        ((HomeActivity) context).addFragement(fragment, "QuestionsAnswerFragment");
                    } else if (context instanceof TrackLessonContentsActivity) {
                        ((TrackLessonContentsActivity) context).tv_title.setText(Html.fromHtml(tPreviewLesson.getS_title()));
                        ((TrackLessonContentsActivity) context).addFragement(fragment, "QuestionsAnswerFragment");
                    }
                } else
                    App.Toast("لا يوجد سؤال");
            }
        });

    }
}
