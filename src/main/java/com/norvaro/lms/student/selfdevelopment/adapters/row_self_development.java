/*
 * List row view that shows one SelfDevelopmentList item and opens that item's link when its button
 * is used. The player or screen it opens depends on the item's url_type. The TextView and Button
 * fields must be assigned, which the subclass does after inflation, before bindViews runs.
 * bindViews stores the item that btnLink later reads. For Vimeo items btnLink fetches the video
 * through VimeoClient and falls back to VimeoExtractor when no download link comes back. YouTube
 * items and plain URLs open without any network call.
 */
package com.norvaro.lms.student.selfdevelopment.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.Constants;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.controller.DeleteFromAdapter;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.student.enrichments.fragments.MyPlayerActivity;
import com.norvaro.lms.student.enrichments.fragments.URLFragment;
import com.norvaro.lms.student.homeStudent.HomeActivity;
import com.norvaro.lms.student.ourValue.YouTube.YouTubePlayerActivity;
import com.norvaro.lms.student.recyclerview.ViewBinder;
import com.norvaro.lms.student.selfdevelopment.model.SelfDevelopmentList;
import com.norvaro.lms.teacher.homeTeacher.HomeTeacherActivity;
import com.vimeo.networking.VimeoClient;
import com.vimeo.networking.callbacks.ModelCallback;
import com.vimeo.networking.model.Video;
import com.vimeo.networking.model.error.VimeoError;

import uk.breedrapps.vimeoextractor.OnVimeoExtractionListener;
import uk.breedrapps.vimeoextractor.VimeoExtractor;
import uk.breedrapps.vimeoextractor.VimeoVideo;

public class row_self_development extends RelativeLayout implements ViewBinder<SelfDevelopmentList>
{
    /**
     * These views come from the layout through the subclass's onViewChanged. They must be non-null
     * before bindViews is called.
     */
    public TextView jobTitle , name , desc;

    /**
     * btnLink sets this to the Vimeo id. The VimeoClient success callback reads it again to build
     * the extractor URL.
     */
    public String s_link;

    public Button btnLink;

    public BaseFragment baseFragment;

    /**
     * A new dialog is fetched from ProgressDialog.getInstance on each Vimeo click. It is shown
     * before the fetch starts.
     */
    public ProgressDialog progressDialog;

    /**
     * Item and list position from the latest bindViews. A reused row therefore acts on whatever it
     * was last bound to.
     */
    public SelfDevelopmentList object;

    public int position;

    public row_self_development(Context context) {
        super(context);
    }

    public row_self_development(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public row_self_development(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Defers to ViewBinder's default implementation.
     */
    @Override
    public void DeleteFromAdapter(DeleteFromAdapter object) {
        ViewBinder.super.DeleteFromAdapter(object);
    }

    @Override
    public void FragmentInstance(BaseFragment object) {
        this.baseFragment = object;
    }

    /**
     * Replaces the contents of R.id.content_frame in the given activity, tagging the fragment with
     * title. The transaction goes on the back stack, so Back restores the previous content. commit
     * throws IllegalStateException if the activity has already saved its state.
     */
    public void addFragement(Fragment pFragment, String title, AppCompatActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.content_frame, pFragment, title);
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * bindViews falls back to an Arabic "not available" label when the presenter or position is
     * null. It converts the position with toString before showing it.
     */
    @Override
    public void bindViews(SelfDevelopmentList object, int position) {
        this.object = object;
        this.position = position;

        name.setText(this.object.getName());
        desc.setText(this.object.getPresenter() != null ? this.object.getPresenter() : "غير متاحة");
        jobTitle.setText(this.object.getPosition() != null ? this.object.getPosition().toString() : "غيرمتاحة");
    }

    public void btnLink()
    {
        Context context = getContext();

        if (Constants.SelfDevelopmentLinkType.Vimeo.getValue() == this.object.getUrl_type()) {
            s_link = object.getLink();
            // The id returned by Utils.getVideoId is appended to the Vimeo API videos endpoint.
            // The extractor call below uses the same endpoint.
            s_link = Utils.getVideoId(s_link);
            String videoUrl = "https://api.vimeo.com/videos/" + s_link;

            this.progressDialog = ProgressDialog.getInstance(context);
            Utils.ShowProgressDialog(this.progressDialog, context);
            VimeoClient.getInstance().fetchNetworkContent(videoUrl, new ModelCallback<Video>(Video.class) {
                @Override
                public void success(Video video) {
                    // Hiding the dialog here, before the branch, means it is already gone while
                    // the extractor runs. The hide calls in the extractor callbacks repeat it.
                    Utils.HideProgressDialog(row_self_development.this.progressDialog, context);
                    Log.d("Vimeo", video.name);
                    Log.d("Vimeo", video.link);
                    // A video with at least one download entry plays the first entry's link
                    // directly. With a null or empty download list, the code asks VimeoExtractor
                    // for streams instead.
                    if(video.getDownload() != null && video.getDownload().size() > 0)//Direct Link
                    {
                        Intent intent = new Intent(context,
                                MyPlayerActivity.class);
                        intent.putExtra("VideoUrl", video.getDownload().get(0).getLink());
                        context.startActivity(intent);
                    }
                    else //Try Using Vimeo Extractor
                    {
                        VimeoExtractor.getInstance().fetchVideoWithURL("https://api.vimeo.com/videos/" + row_self_development.this.s_link,
                                "", new OnVimeoExtractionListener() {

                                    @Override
                                    public void onSuccess(VimeoVideo result) {
                                        Utils.HideProgressDialog(row_self_development.this.progressDialog, context);

                                        Intent intent = new Intent(context, MyPlayerActivity.class);
                                        // streamUrl picks one URL from the extractor's streams. If
                                        // it returns null, the method returns without opening a
                                        // player and without telling the user.
                                        String streamUrl = com.norvaro.lms.student.utils.Utils.streamUrl(result.getStreams());
                                        if (streamUrl == null) {
                                            return;
                                        }
                                        intent.putExtra("VideoUrl", streamUrl);
                                        context.startActivity(intent);
                                    }

                                    @Override
                                    public void onFailure(Throwable throwable) {
                                        Utils.HideProgressDialog(row_self_development.this.progressDialog, context);
                                    }
                                });
                    }
                }

                @Override
                public void failure(VimeoError error) {
                    Utils.HideProgressDialog(row_self_development.this.progressDialog, context);
                    // Shows an Arabic "file not available" toast after hiding the dialog.
                    App.Toast("الملف غير متوفر");
                }
            });
        } else if (Constants.SelfDevelopmentLinkType.YouTube.getValue() == this.object.getUrl_type() || (this.object.getLink() != null && this.object.getLink().startsWith("https://youtu"))) {
            Intent intent = new Intent(context, YouTubePlayerActivity.class);
            // extractYTId turns the full link into the id that YouTubePlayerActivity reads from
            // the YouTubeLink extra.
            intent.putExtra("YouTubeLink", YouTubePlayerActivity.extractYTId(this.object.getLink()));
            context.startActivity(intent);
        } else if (Constants.SelfDevelopmentLinkType.Normal_URL.getValue() == this.object.getUrl_type()) {

            // open the link in the in-app browser fragment
            Fragment urlFragment = new URLFragment();
            Bundle bundle = new Bundle();
            bundle.putString("Url", this.object.getLink());
            urlFragment.setArguments(bundle);
            // Only a HomeActivity or HomeTeacherActivity context gets the fragment. With any other
            // context the fragment is built but never shown.
            if (context instanceof HomeActivity)
                ((HomeActivity) context).addFragement(urlFragment, "URLFragment");
            if (context instanceof HomeTeacherActivity)
                ((HomeTeacherActivity) context).addFragement(urlFragment, "URLFragment");
        }
    }
}
