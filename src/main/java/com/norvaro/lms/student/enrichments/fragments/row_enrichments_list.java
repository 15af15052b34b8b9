/*
 * A list row that shows one learning resource (name, learning path, creator, thumbnail, type icon
 * and label) and opens it when the row is clicked. Vimeo links go through the Vimeo API to a
 * player activity, YouTube links to a YouTube player, plain links become a URLFragment in the
 * hosting activity, images open full screen and PDFs go to an ACTION_VIEW intent. The view fields
 * are assigned by the subclass in the next file after inflation, so bindViews needs an inflated
 * instance. bindViews also stores the resource that root_view later opens, so a row must be bound
 * before its click does anything.
 */
package com.norvaro.lms.student.enrichments.fragments;

import uk.breedrapps.vimeoextractor.OnVimeoExtractionListener;
import uk.breedrapps.vimeoextractor.VimeoExtractor;
import uk.breedrapps.vimeoextractor.VimeoVideo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.Constants;
import com.norvaro.lms.common.FullScreenImage;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.student.enrichments.model.LearningResource;
import com.norvaro.lms.student.homeStudent.HomeActivity;
import com.norvaro.lms.student.ourValue.YouTube.YouTubePlayerActivity;
import com.norvaro.lms.student.recyclerview.ViewBinder;
import com.norvaro.lms.teacher.homeTeacher.HomeTeacherActivity;
import com.norvaro.lms.teacher.teachersubjects.TeacherSubjects.viewControllers.TeacherSubjectActivity;
import com.vimeo.networking.VimeoClient;
import com.vimeo.networking.callbacks.ModelCallback;
import com.vimeo.networking.model.Video;
import com.vimeo.networking.model.error.VimeoError;

import com.squareup.picasso.RequestCreator;

public class  row_enrichments_list extends LinearLayout implements ViewBinder<Object> {
    /**
     * Null until the subclass's onViewChanged assigns them from the inflated layout; bindViews
     * dereferences them without checks.
     */
    public TextView lessonName, lessonType, learningPath, creatorFullname;
    public ImageView ActivityImage, ActivityImageType;

    public Context context;
    /**
     * Written by bindViews and read by root_view; while null, playUrl returns without doing
     * anything.
     */
    public LearningResource learningResource;

    /**
     * Taken in initViews and taken again in playUrl's Vimeo branch; every Vimeo callback hides
     * this same instance.
     */
    public ProgressDialog progressDialog;

    public row_enrichments_list(Context context) {
        super(context);
        initViews();
    }

    public row_enrichments_list(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public row_enrichments_list(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }


    /**
     * All three constructors end here; the cached context serves Picasso, resource lookups and
     * every startActivity call.
     */
    private void initViews() {
        this.context = getContext();
        progressDialog = ProgressDialog.getInstance(context);
    }

    @Override
    public void bindViews(Object object,int position ) {
        // The ViewBinder contract passes Object, so anything other than a LearningResource throws
        // ClassCastException here.
        learningResource = (LearningResource) object;
        lessonName.setText(learningResource.getName());
        // GONE when the path is null or empty; the text below is set either way.
        learningPath.setVisibility(TextUtils.isEmpty(learningResource.getLearningPath())?View.GONE:View.VISIBLE);
        learningPath.setText("مسار الدرس: " + learningResource.getLearningPath());
        creatorFullname.setText("اسم منشئ الإثراء: " + learningResource.getCreatorFullname());
        String path=learningResource.getThumbnailSmall();
        if (path!=null&&!path.equals("")) {
            // Paths without "http" anywhere are treated as relative and prefixed with
            // Constants.BASE_URL, e.g. "/img/a.png" becomes BASE_URL + "/img/a.png"; full URLs are
            // used as given.
            if (!path.contains("http")) path=Constants.BASE_URL+path;
            RequestCreator requestCreator= Picasso.with(context).load(path);
            // The same default drawable is the placeholder while loading and the fallback on load
            // error.
            requestCreator.placeholder(context.getResources().getDrawable(R.drawable.home_default_image));
            requestCreator.error(context.getResources().getDrawable(R.drawable.home_default_image));
            requestCreator.into(ActivityImage);
        } else {
            // Cancelling keeps a still-pending load for a previously bound resource from landing
            // in this ImageView after the default image is set.
            Picasso.with(context).cancelRequest(ActivityImage);
            ActivityImage.setImageDrawable(context.getResources().getDrawable(R.drawable.home_default_image));
        }

        showEnrichmentType(learningResource);
    }

    /**
     * Picks the icon and label from activity type and link type: Vimeo and YouTube share the video
     * icon, normal URLs get the web icon, image files get the image icon, and any other file, null
     * path included, gets the web icon with the PDF label. Other type values leave whatever icon
     * and label were already on the row.
     */
    private void showEnrichmentType(LearningResource learningResource) {
        if (learningResource.getActivityType() == Constants.EnrichmentType.URL.getValue()) {
            if (learningResource.getLinkType() == Constants.LinkType.Vimeo.getValue()
                    || learningResource.getLinkType() == Constants.LinkType.YouTube.getValue()) {
                ActivityImageType.setBackgroundResource(R.drawable.medialist_vedio_icon);
                lessonType.setText(R.string.mp4);
            } else if (learningResource.getLinkType() == Constants.LinkType.Normal_URL.getValue()) {
                ActivityImageType.setBackgroundResource(R.drawable.medialist_web_icon);
                lessonType.setText(R.string.website);
            }
        } else if (learningResource.getActivityType() == Constants.EnrichmentType.File.getValue()) {
            // Case-insensitive suffix match without the dot, so "photo.PNG" and "photo.Jpeg" both
            // count as images.
            if (learningResource.getFilePath()!=null && (learningResource.getFilePath().toLowerCase().endsWith("png") || learningResource.getFilePath().toLowerCase().endsWith("jpg")
                    || learningResource.getFilePath().toLowerCase().endsWith("jpeg") || learningResource.getFilePath().toLowerCase().endsWith("gif"))) {
                ActivityImageType.setBackgroundResource(R.drawable.medialist_image_icon);
                lessonType.setText(R.string.image);
            } else {
                ActivityImageType.setBackgroundResource(R.drawable.medialist_web_icon);
                lessonType.setText(R.string.pdf);
            }
        }
    }

    /**
     * Click target that the subclass attaches to R.id.root_view; opens the resource from the last
     * bindViews call.
     */
    public void root_view() {
       playUrl(learningResource);
    }

    public void playUrl(LearningResource learningResource) {

        if(learningResource==null)return;
        Intent intent;

        if (learningResource.getActivityType() == Constants.EnrichmentType.URL.getValue()) {

            if (learningResource.getLinkType() == Constants.LinkType.Vimeo.getValue()) {

                // The id extracted from the stored link is appended to the Vimeo API videos
                // endpoint.
                String finalS_link = Utils.getVideoId(learningResource.getLink());
                String vimeoApiUrl = "https://api.vimeo.com/videos/" + finalS_link;

                progressDialog = ProgressDialog.getInstance(context);
                // Shown before the network call; each success and failure path below hides it
                // again.
                Utils.ShowProgressDialog(progressDialog, context);

                VimeoClient.getInstance().fetchNetworkContent(vimeoApiUrl, new ModelCallback<Video>(Video.class) {
                            @Override
                            public void success(Video video) {
                                // Success
                                Log.d("Vimeo", video.name);
                                Log.d("Vimeo", video.link);
                                // Prefers the first download link when the API returns any; only
                                // an empty or missing download list falls back to VimeoExtractor.
                                if (video.getDownload() != null && video.getDownload().size() > 0) {
                                    Utils.HideProgressDialog(progressDialog, context);
                                    Intent intent = new Intent(context, MyPlayerActivity.class);
                                    intent.putExtra("VideoUrl",video.getDownload().get(0).getLink());
                                    context.startActivity(intent);

                                } else {

                                    // Same address as the first request. The player gets the value
                                    // stored under "360p", or any available stream without it.
                                    String extractorUrl = "https://api.vimeo.com/videos/" + finalS_link;

                                    VimeoExtractor.getInstance().fetchVideoWithURL(extractorUrl, "", new OnVimeoExtractionListener() {
                                        @Override
                                        public void onSuccess(VimeoVideo json) {
                                            Utils.HideProgressDialog(progressDialog, context);
                                            Intent intent = new Intent(context, MyPlayerActivity.class);
                                            String streamUrl = com.norvaro.lms.student.utils.Utils.streamUrl(json.getStreams());
                                            // The dialog is already hidden at this point, so when
                                            // no stream can be picked the user sees nothing open
                                            // and no message.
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
                                // A failed API request hides the dialog and shows a toast instead
                                // of opening a player.
                                Utils.HideProgressDialog(progressDialog, context);
                                App.Toast("الملف غير متوفر");
                            }
                        }
                );
            } else if (learningResource.getLinkType() == Constants.LinkType.YouTube.getValue()) {
                intent = new Intent(context, YouTubePlayerActivity.class);
                // Only the id extracted from the link travels in the extra, not the full link.
                intent.putExtra("YouTubeLink", YouTubePlayerActivity.extractYTId(learningResource.getLink()));
                context.startActivity(intent);

            } else if (learningResource.getLinkType() == Constants.LinkType.Normal_URL.getValue()) {
                // The link reaches URLFragment under the "Url" key; the fragment is added only
                // when the context is one of the three host activities checked below, otherwise
                // the click does nothing.
                Fragment urlFragment = new URLFragment();
                Bundle bundle = new Bundle();
                bundle.putString("Url",learningResource.getLink());
                urlFragment.setArguments(bundle);

                if (context instanceof HomeActivity) {
                    ((HomeActivity) context).addFragement(urlFragment, "URLFragment");
                } else if (context instanceof HomeTeacherActivity) {
                    ((HomeTeacherActivity) context).addFragement(urlFragment, "URLFragment");
                }else if (context instanceof TeacherSubjectActivity) {
                    ((TeacherSubjectActivity) context).addFragement(urlFragment, "URLFragment");
                }
            }

        } else if (learningResource.getActivityType() == Constants.EnrichmentType.File.getValue()) {
            // A null file path opens nothing.
            if(learningResource.getFilePath()!=null) {
                if (learningResource.getFilePath().toLowerCase().endsWith("png") || learningResource.getFilePath().toLowerCase().endsWith("jpg")
                        || learningResource.getFilePath().toLowerCase().endsWith("jpeg") || learningResource.getFilePath().toLowerCase().endsWith("gif")) {
                    intent = new Intent(context, FullScreenImage.class);
                    // Image files are prefixed with Constants.SERVER, not the BASE_URL used for
                    // thumbnails.
                    intent.putExtra("Imagepath", Constants.SERVER + learningResource.getFilePath());
                    context.startActivity(intent);
                } else if(learningResource.getFilePath().toLowerCase().endsWith("pdf")) {
                    try {
                        String url = Constants.SERVER + learningResource.getFilePath();
                        Intent i;
                        // The suffix from the last dot is usually ".pdf" here, e.g. "doc.PDF"
                        // gives ".PDF", which matches. If the URL has no dot at all, lastIndexOf
                        // returns -1 and substring throws, which the catch below turns into a
                        // toast.
                        if (".pdf".equalsIgnoreCase(url.substring(url.lastIndexOf("."))))
                        {
                            i = new Intent();
                            i.setAction(Intent.ACTION_VIEW);
                            i.addCategory(Intent.CATEGORY_DEFAULT);
                            // Setting the explicit MIME type lets the system offer apps registered
                            // for PDF rather than only those handling the bare URL.
                            i.setDataAndType(Uri.parse(url), "application/pdf");
                        }
                        else {
                            i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        }

                        context.startActivity(i);

                    } catch (Exception e) {
                        // Catches the case where no app handles the intent, as well as the
                        // substring error above, and shows a toast.
                        App.Toast("لا يمكن فتح الرابط");
                    }
                }
            }
        }


    }

}
