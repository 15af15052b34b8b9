/*
 * A list row for one schedule content item: bindViews stores the item, shows its title and sets a
 * video or link icon and label, and root opens the item when the row is tapped. root chooses a
 * path by the item's activity type code. Vimeo items are looked up through the Vimeo API and
 * played in MyPlayerActivity, YouTube items open YouTubePlayerActivity, and WizIQ items go to an
 * external ACTION_VIEW intent. All other types open UrlOrWebViewActivity_ with a URL built from
 * the server constants. root reads the item that bindViews stored, so a row must be bound before
 * it is clicked.
 */
package com.norvaro.lms.student.SchoolSchedule.ScheduleContent.viewControllers;

import uk.breedrapps.vimeoextractor.OnVimeoExtractionListener;
import uk.breedrapps.vimeoextractor.VimeoExtractor;
import uk.breedrapps.vimeoextractor.VimeoVideo;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.Constants;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.controller.DeleteFromAdapter;
import com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.TPreviewLesson;
import com.norvaro.lms.student.SchoolSchedule.ScheduleContent.models.ScheduleContent;
import com.norvaro.lms.student.enrichments.fragments.MyPlayerActivity;
import com.norvaro.lms.student.ourValue.YouTube.YouTubePlayerActivity;
import com.norvaro.lms.student.recyclerview.ViewBinder;
import com.vimeo.networking.VimeoClient;
import com.vimeo.networking.callbacks.ModelCallback;
import com.vimeo.networking.model.Video;
import com.vimeo.networking.model.error.VimeoError;

public class ScheduleContentListRow extends LinearLayout implements ViewBinder<Object> {

    public Context context;


    public UserData userData;
    /**
     * Set by bindViews and read by root; null until the row is first bound.
     */
    public ScheduleContent scheduleContent;

    /**
     * The view fields are looked up by id in the subclass's onViewChanged, so they are null while
     * this class's constructors run.
     */
    public ImageView viewedImg;

    public TextView title;
    public ImageView type_image;

    public TextView type;

    public ProgressDialog pd;

    public ScheduleContentListRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        Init();
    }

    public ScheduleContentListRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        Init();
    }




    private void Init() {
        userData = new UserData(context);
    }


    /**
     * Reassigned on each OpenVimeoVideo call and hidden by whichever Vimeo callback finishes.
     */
    public com.norvaro.lms.common.custom.dialog.ProgressDialog progressDialog;
    /**
     * Vimeo video id from the latest OpenVimeoVideo call, also read inside the nested extractor
     * callback.
     */
    public String s_link ="";
    /**
     * Pulls the video id from the link and requests its metadata. If the video lists download
     * files, the first file's link is played; otherwise VimeoExtractor resolves a stream URL for
     * the same id. A failed metadata request shows a toast.
     */
    private void OpenVimeoVideo(String URL){
        s_link = Utils.getVideoId(URL);

        String link = "https://api.vimeo.com/videos/" + s_link;
        progressDialog = com.norvaro.lms.common.custom.dialog.ProgressDialog.getInstance(context);
        Utils.ShowProgressDialog(progressDialog,getContext());



        VimeoClient.getInstance().fetchNetworkContent(link, new ModelCallback<Video>(Video.class) {
            @Override
            public void success(Video video) {
                Utils.HideProgressDialog(progressDialog,getContext());
               Log.d("Vimeo",video.name);
               Log.d("Vimeo",video.link);
               // The size check guards get(0) below against an empty download list.
               if(video.getDownload() != null && video.getDownload().size()>0){

                   Intent intent = new Intent(context,MyPlayerActivity.class);
                   intent.putExtra("VideoUrl",video.getDownload().get(0).getLink());
                   context.startActivity(intent);
               }else{

                   // No download files available: resolve the 360p stream instead
                   VimeoExtractor.getInstance().fetchVideoWithURL("https://api.vimeo.com/videos/" + s_link,"",new OnVimeoExtractionListener() {
                       @Override
                       public void onSuccess(VimeoVideo response) {
                           Utils.HideProgressDialog(progressDialog,getContext());

                           String streamUrl = com.norvaro.lms.student.utils.Utils.streamUrl(response.getStreams());
                           // With no usable stream the method returns without opening the player;
                           // the dialog is already hidden.
                           if (streamUrl == null) {
                               return;
                           }
                           Intent intent = new Intent(context,MyPlayerActivity.class);
                           intent.putExtra("VideoUrl",streamUrl);
                           context.startActivity(intent);


                   }

                       @Override
                       public void onFailure(Throwable error) {
                           // An extraction failure only hides the dialog and shows no message.
                           Utils.HideProgressDialog(progressDialog,getContext());

                       }
                   });

               }
            }

            @Override
            public void failure(VimeoError error) {
               Utils.HideProgressDialog(progressDialog,getContext());
                App.Toast("الملف غير متوفر");
            }
        });

    }

    /**
     * A null or empty URL shows a toast. Any other URL is handed to whatever app handles
     * ACTION_VIEW, and a failed start, such as no app handling the URI, becomes a toast.
     */
    private void OpenWebViewWithURL(String URL) {
        if (TextUtils.isEmpty(URL)) {
            App.Toast("لا يوجد رابط لعرضه");
        } else {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(URL));
                getContext().startActivity(intent);

            } catch (Exception e) {
                App.Toast("لا يمكن عرض الرابط الحالي");
            }
        }
    }

    /**
     * Both of these methods defer to the ViewBinder interface's default implementations.
     */
    public void DeleteFromAdapter(DeleteFromAdapter DeleteFromAdapter) {
        ViewBinder.super.DeleteFromAdapter(DeleteFromAdapter);
    }

    public void FragmentInstance(BaseFragment fragment) {
        ViewBinder.super.FragmentInstance(fragment);
    }

    /**
     * Sets the type icon and label for the given view type. A type not listed leaves the previous
     * icon and label in place, and a null argument throws on equals. bindViews only passes VIDEO
     * or URL.
     */
    public void UpdateType(TPreviewLesson.ViewType type_view){
        if (type_view.equals(TPreviewLesson.ViewType.PDF)) {
            type_image.setImageResource(R.drawable.ic_pdf_icon);
            type.setText("كتاب");
        } else if (type_view.equals(TPreviewLesson.ViewType.URL)) {
            type_image.setImageResource(R.drawable.ic_link_icon);
            type.setText("رابط");
        } else if (type_view.equals(TPreviewLesson.ViewType.VIDEO)) {
            type_image.setImageResource(R.drawable.ic_video_icon);
            type.setText("فيديو");
        } else if (type_view.equals(TPreviewLesson.ViewType.IMAGE)) {
            type_image.setImageResource(R.drawable.ic_image_icon);
            type.setText("صورة");
        } else if (type_view.equals(TPreviewLesson.ViewType.HTML)) {
            type_image.setImageResource(R.drawable.ic_web_icon);
            type.setText("ويب");
        } else if (type_view.equals(TPreviewLesson.ViewType.QUESTION)) {
            type_image.setImageResource(R.drawable.ic_question_icon);
            type.setText("سؤال");
        } else if (type_view.equals(TPreviewLesson.ViewType.EXAM)) {
            type_image.setImageResource(R.drawable.ic_test_icon);
            type.setText("اختبار");
        } else if (type_view.equals(TPreviewLesson.ViewType.TEXT)) {
            type_image.setImageResource(R.drawable.ic_text_icon);
            type.setText("نص");
        }
    }

    @Override
    public void bindViews(Object object, int pos) {
        // A null object passes the cast and is caught below; an object of any other class throws
        // ClassCastException.
        scheduleContent = (ScheduleContent) object;

        if (scheduleContent == null) return;

        // The title may contain HTML markup, which is rendered rather than shown as raw tags.
        title.setText(Html.fromHtml(scheduleContent.getTitle()));

        // The viewed marker is hidden for every bound item.
        viewedImg.setVisibility(View.GONE);


        // VIMEO and YOUTUBE codes show the video icon; every other code, PDF included, shows the
        // link icon.
        UpdateType(scheduleContent.getActivityTypeCode() == Constants.ActivityTypeCodeFromIEN.VIMEO.getValue() || scheduleContent.getActivityTypeCode() == Constants.ActivityTypeCodeFromIEN.YOUTUBE.getValue()?   TPreviewLesson.ViewType.VIDEO:  TPreviewLesson.ViewType.URL);
    }

    /**
     * Reads scheduleContent directly, so it throws if the row was never bound.
     */
    public void root() {

        UserData userData = new UserData(context);

        if (scheduleContent.getActivityTypeCode() == Constants.ActivityTypeCodeFromIEN.VIMEO.getValue()) {
            OpenVimeoVideo(scheduleContent.getLinkOrPath());
        } else {
            String url = "";
            if (scheduleContent.getActivityTypeCode() == Constants.ActivityTypeCodeFromIEN.PDF.getValue()) {
                // contains("http") matches anywhere in the string. A path such as /c/42 becomes
                // BASE_URL + "/c/42/IBS/mobile/index.html", and an empty path becomes BASE_URL +
                // "/IBS/mobile/index.html".
                if (TextUtils.isEmpty(scheduleContent.getLinkOrPath())|| !scheduleContent.getLinkOrPath().contains("http")) {
                    url = Constants.BASE_URL + scheduleContent.getLinkOrPath() + "/IBS/mobile/index.html";
                } else {
                    url = scheduleContent.getLinkOrPath();
                }
            } else if (scheduleContent.getActivityTypeCode() == Constants.ActivityTypeCodeFromIEN.HTML.getValue()
                    || scheduleContent.getActivityTypeCode() == Constants.ActivityTypeCodeFromIEN.FLASH.getValue()) {
                if (TextUtils.isEmpty(scheduleContent.getLinkOrPath())|| !scheduleContent.getLinkOrPath().contains("http")) {
                    // For HTML and FLASH types a relative path is placed under SERVER + "/IBS";
                    // for example, /x.html becomes SERVER + "/IBS/x.html".
                    url = Constants.SERVER + "/IBS" + scheduleContent.getLinkOrPath();
                } else {
                    url = scheduleContent.getLinkOrPath();
                }
            } else if (scheduleContent.getActivityTypeCode() == Constants.ActivityTypeCodeFromIEN.WIZIQ.getValue()) {
                // WizIQ links leave the app and return before the web view activity is started.
                OpenWebViewWithURL(scheduleContent.getLinkOrPath());
                return;
            } else if (scheduleContent.getActivityTypeCode() == Constants.ActivityTypeCodeFromIEN.YOUTUBE.getValue()) {
                Intent intent = new Intent(context, YouTubePlayerActivity.class);
                // The player receives only the extracted video id, not the full link.
                intent.putExtra("YouTubeLink", YouTubePlayerActivity.extractYTId(scheduleContent.getLinkOrPath()));
                context.startActivity(intent);
                return;
            } else {
                // Any other type code uses the stored link unchanged.
                url = scheduleContent.getLinkOrPath();
            }

            // isPDFURL is not set here, so the activity loads the URL directly rather than through
            // the document viewer.
            UrlOrWebViewActivity_.intent(getContext())
                    .URL(url)
                    .Title(scheduleContent.getTitle())
                    .start();

        }
    }
}
