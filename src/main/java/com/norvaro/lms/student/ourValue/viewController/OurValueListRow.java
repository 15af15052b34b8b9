/*
 * Shows one TOurValue item as a row and, on video_link, opens the item's link according to its
 * link type. Vimeo links are looked up through the Vimeo API and played in MyPlayerActivity.
 * YouTube links open YouTubePlayerActivity. Plain URLs open a URLFragment in the hosting home. The
 * title and describe views are filled in by a subclass once the row is inflated, and they must
 * exist before bindViews runs. video_link always acts on the item passed to the most recent
 * bindViews.
 */
package com.norvaro.lms.student.ourValue.viewController;

import uk.breedrapps.vimeoextractor.VimeoExtractor;
import uk.breedrapps.vimeoextractor.VimeoVideo;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norvaro.lms.common.App;
import com.norvaro.lms.common.Constants;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.controller.DeleteFromAdapter;
import com.norvaro.lms.student.enrichments.fragments.MyPlayerActivity;
import com.norvaro.lms.student.enrichments.fragments.URLFragment;
import com.norvaro.lms.student.homeStudent.HomeActivity;
import com.norvaro.lms.teacher.homeTeacher.HomeTeacherActivity;
import com.norvaro.lms.student.ourValue.YouTube.YouTubePlayerActivity;
import com.norvaro.lms.student.ourValue.model.TOurValue;
import com.norvaro.lms.student.recyclerview.ViewBinder;
import com.vimeo.networking.VimeoClient;
import com.vimeo.networking.callbacks.ModelCallback;
import com.vimeo.networking.model.Video;
import com.vimeo.networking.model.error.VimeoError;


public class OurValueListRow extends LinearLayout implements ViewBinder<Object> {

    public TextView title;
    public TextView describe;

    /**
     * The item from the last bindViews call. It stays null until an item is bound, and video_link
     * returns early in that case.
     */
    public TOurValue tOurValue;
    /**
     * Kept from the constructor. It is used to start activities, and it is checked against the two
     * home activities to add fragments.
     */
    public Context context;

    private void Init()
    {

    }
    @Override
    public void FragmentInstance(BaseFragment baseFragment) {
        // Keeps the interface's default behaviour.
        ViewBinder.super.FragmentInstance(baseFragment);
    }
    @Override
    public void DeleteFromAdapter(DeleteFromAdapter deleteFromAdapter) {
        ViewBinder.super.DeleteFromAdapter(deleteFromAdapter);
    }
    public OurValueListRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        Init();
    }

    public OurValueListRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        Init();
    }

    @Override
    public void bindViews(Object object, int position) {


        // Any object that is not a TOurValue makes this cast throw ClassCastException. A null
        // passes the cast and returns below, so the row keeps the texts it showed before.
        tOurValue = (TOurValue) object;
        if (tOurValue == null)
            return;
        // title and describe are only set by onViewChanged in the subclass, so binding a row that
        // was not inflated through it throws NullPointerException here.
        title.setText(tOurValue.getS_name());
        describe.setText(tOurValue.getS_description());
    }
    /**
     * Holds the Vimeo video id after video_link runs, and the extraction fallback reads it again
     * inside the callback.
     */
    public String s_link;
    public ProgressDialog pd;
    /**
     * Kept in a field so that every callback hides the same dialog that was shown before the
     * request.
     */
    public com.norvaro.lms.common.custom.dialog.ProgressDialog progressDialog;

    public void video_link() {
        if(tOurValue == null)
            return;

        // Only three link types are handled. An item whose link type matches none of them does
        // nothing when tapped.
        if ( Constants.LinkType.Vimeo.getValue() == tOurValue.getI_linkType() ) {
            s_link = tOurValue.getS_link();
            // The stored link is reduced to a bare video id, which is then appended to the Vimeo
            // videos API path.
            s_link = Utils.getVideoId(s_link);
            final String videoUri = "https://api.vimeo.com/videos/" + s_link;

            progressDialog = com.norvaro.lms.common.custom.dialog.ProgressDialog.getInstance(context);
            Utils.ShowProgressDialog(progressDialog, context);
            // The request is asynchronous. Exactly one of success or failure is called back later,
            // and both start by hiding the dialog.
            VimeoClient.getInstance().fetchNetworkContent(videoUri, new ModelCallback<Video>(Video.class) {
                @Override
                public void success(Video video) {
                    Utils.HideProgressDialog(progressDialog, context);

                    Log.d("Vimeo", video.name);
                    Log.d("Vimeo", video.link);

                    // If the video has a downloadable file, the link of its first entry is played
                    // directly and extraction is skipped. A missing or empty download list falls
                    // through to the stream extraction.
                    if (video.getDownload() != null && video.getDownload().size() > 0) {
                        Intent i = new Intent(context, MyPlayerActivity.class);
                        i.putExtra("VideoUrl", video.getDownload().get(0).getLink());
                        context.startActivity(i);
                    } else {
                        // No downloadable file: extract the 360p stream instead
                        VimeoExtractor.getInstance().fetchVideoWithURL("https://api.vimeo.com/videos/" + s_link, "", new uk.breedrapps.vimeoextractor.OnVimeoExtractionListener() {

                            @Override
                            public void onSuccess(VimeoVideo vimeoVideo) {
                                // The dialog was already hidden in success above, so this second
                                // hide call covers the extraction path.
                                Utils.HideProgressDialog(progressDialog, context);
                                Intent i = new Intent(context, MyPlayerActivity.class);
                                String streamUrl = com.norvaro.lms.student.utils.Utils.streamUrl(vimeoVideo.getStreams());
                                // If no usable stream is found, the dialog is already closed and
                                // nothing opens, with no message shown.
                                if (streamUrl == null) {
                                    return;
                                }
                                i.putExtra("VideoUrl", streamUrl);
                                context.startActivity(i);

                            }

                            @Override
                            public void onFailure(Throwable error) {
                                // An extraction failure only closes the dialog. Nothing is shown
                                // to the user.
                                Utils.HideProgressDialog(progressDialog, context);
                            }
                        });
                    }


                }

                @Override
                public void failure(VimeoError error) {
                    // An API failure closes the dialog and shows a fixed toast message.
                    Utils.HideProgressDialog(progressDialog, context);
                    App.Toast("الملف غير متوفر");
                }
            });

        }else if ( Constants.LinkType.YouTube.getValue() == tOurValue.getI_linkType()) {
            // The player loads a bare video id, so the id is extracted from the stored link.
            Intent intent = new Intent(context, YouTubePlayerActivity.class);
            intent.putExtra("YouTubeLink", YouTubePlayerActivity.extractYTId(tOurValue.getS_link()));
            context.startActivity(intent);
        } else if (Constants.LinkType.Normal_URL.getValue() == tOurValue.getI_linkType()  ) {


            // The fragment is added through the hosting home (student or teacher); under any
            // other context it is built but not shown.
            Fragment fragment = new URLFragment();
            Bundle bundle = new Bundle();
            // The plain URL is passed to the fragment unchanged, in its arguments under the key
            // "Url".
            bundle.putString("Url", tOurValue.getS_link());
            fragment.setArguments(bundle);
            if (context instanceof HomeActivity)
                ((HomeActivity)context).addFragement(fragment,("URLFragment"));
            if (context instanceof HomeTeacherActivity)
                ((HomeTeacherActivity)context).addFragement(fragment,("URLFragment"));
        }
    }

}
