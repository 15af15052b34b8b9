/*
 * Shows a paged list of learning resources in a RecyclerView and opens the one the user taps. The
 * constructor adds a scroll listener that asks the OnLoadMoreListener for more rows once the last
 * item is fully visible. The loading flag then blocks repeat requests until the caller invokes
 * setLoaded. Binding fills each row's texts, thumbnail and type icon. A tap goes through playUrl,
 * which picks a Vimeo player, a YouTube player, a web fragment, a full-screen image or an external
 * PDF viewer from the activity type, link type and file extension.
 */
package com.norvaro.lms.student.enrichments.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.Constants;
import com.norvaro.lms.common.FullScreenImage;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.common.helpers.OnLoadMoreListener;
import com.norvaro.lms.student.enrichments.fragments.MyPlayerActivity;
import com.norvaro.lms.student.enrichments.fragments.URLFragment;
import com.norvaro.lms.student.enrichments.model.LearningResource;
import com.norvaro.lms.student.homeStudent.HomeActivity;
import com.norvaro.lms.student.ourValue.YouTube.YouTubePlayerActivity;
import com.norvaro.lms.teacher.homeTeacher.HomeTeacherActivity;
import com.norvaro.lms.teacher.teachersubjects.TeacherSubjects.viewControllers.TeacherSubjectActivity;
import com.vimeo.networking.VimeoClient;
import com.vimeo.networking.callbacks.ModelCallback;
import com.vimeo.networking.model.Video;
import com.vimeo.networking.model.error.VimeoError;

import java.util.List;

import uk.breedrapps.vimeoextractor.OnVimeoExtractionListener;
import uk.breedrapps.vimeoextractor.VimeoExtractor;
import uk.breedrapps.vimeoextractor.VimeoVideo;

public class EnrichmentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter uses the caller's list directly, so a caller that appends a page must also
     * notify the adapter. A null list shows as empty.
     */
    List<LearningResource> enrichments;
    Context context;
    /**
     * Holds the holder bound most recently; showEnrichmentType writes into it instead of taking a
     * holder parameter.
     */
    MyActivitesHolder viewHolder;
    /**
     * Kept in a field so the Vimeo callbacks, which run after playUrl returns, hide the same
     * dialog that was shown.
     */
    ProgressDialog progressDialog;
    //pagination
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * Set when a load-more request fires and cleared only by setLoaded, so no second request fires
     * while a page is pending.
     */
    private boolean isLoading;
    private int lastVisibleItem, totalItemCount;

    public EnrichmentsAdapter(List<LearningResource> enrichments, Context context, RecyclerView recyclerView) {
        this.enrichments = enrichments;
        this.context = context;
        // The RecyclerView must already have a LinearLayoutManager. Any other manager fails this
        // cast, and having none leaves this null for the scroll callback.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();

                // Example: with 20 items, the check passes once position 19 is completely visible,
                // since 20 - 1 <= 19. findLastCompletelyVisibleItemPosition returns -1 when no
                // item is fully visible, which keeps the check false.
                if (!isLoading && totalItemCount - 1 <= lastVisibleItem) {
                    if (mOnLoadMoreListener != null)
                        mOnLoadMoreListener.onLoadMore();
                    // The flag is set even when no listener is registered, so a listener attached
                    // later gets no request until setLoaded runs.
                    isLoading = true;
                }
            }
        });
    }

    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.mOnLoadMoreListener = mOnLoadMoreListener;
    }

    /**
     * Callers run this after appending a page, so the next scroll to the end can request another.
     */
    public void setLoaded() {
        isLoading = false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.enrichment_list_item, parent, false);
            return new MyActivitesHolder(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds only because every holder comes from the VIEW_TYPE_ITEM branch. The field
        // is set first because showEnrichmentType writes into whichever holder was bound last.
        viewHolder = (MyActivitesHolder) holder;
        if (enrichments == null) {
            return;
        }

        // A null entry returns early, leaving the recycled row with whatever it showed before.
        if (enrichments.get(position) == null) {
            return;
        }

        viewHolder.lessonName.setText(enrichments.get(position).getName());
        // Visibility depends on the raw path. An empty path hides the label, but its text is still
        // set with the prefix.
        viewHolder.learningPath.setVisibility(TextUtils.isEmpty(enrichments.get(position).getLearningPath()) ? View.GONE : View.VISIBLE);
        viewHolder.learningPath.setText("مسار الدرس: " + enrichments.get(position).getLearningPath());
        viewHolder.creatorFullname.setText("اسم منشئ الإثراء: " + enrichments.get(position).getCreatorFullname());


        String photo_url = enrichments.get(position).getThumbnailSmall();
        // Relative thumbnail paths are made absolute: for "uploads/a.png" the request goes to
        // Constants.BASE_URL followed by that path. Any value containing "http" is loaded as it
        // is.
        if (photo_url != null && !photo_url.contains("http") && !photo_url.equals("")) {
            photo_url = Constants.BASE_URL + photo_url;
        }
        if (photo_url != null && !photo_url.equals("")) {
            Picasso.with(context)
                    .load(photo_url)
                    .placeholder(context.getResources().getDrawable(R.drawable.home_default_image))
                    .error(context.getResources().getDrawable(R.drawable.home_default_image))
                    .into(viewHolder.ActivityImage);
        } else {
            // Cancelling first stops a load started for this recycled row's previous item from
            // later replacing the default image.
            Picasso.with(context).cancelRequest(viewHolder.ActivityImage);
            viewHolder.ActivityImage.setImageDrawable(context.getResources().getDrawable(R.drawable.home_default_image));
        }
        showEnrichmentType(enrichments.get(position));
    }

    @Override
    public int getItemCount() {
        if (enrichments == null) {
            return 0;
        } else {
            return enrichments.size();
        }
    }

    public class MyActivitesHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView lessonName;
        @BindView(R.id.type)
        TextView lessonType;
        @BindView(R.id.learningPath)
        TextView learningPath;
        @BindView(R.id.creatorFullname)
        TextView creatorFullname;
        @BindView(R.id.img_url)
        ImageView ActivityImage;
        @BindView(R.id.img_type)
        ImageView ActivityImageType;

        MyActivitesHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is negative (NO_POSITION) when the row no longer maps to
                    // an adapter item, so such a tap is ignored.
                    final int position = getAdapterPosition();
                    if (position < 0) {
                        return;
                    }
                    if (enrichments != null) {
                        playUrl(enrichments.get(position));
                    }
                }
            });
        }
    }

    /**
     * Dispatches first on activity type, then on link type or file extension. A resource that
     * matches none of the branches is ignored with no feedback.
     */
    public void playUrl(LearningResource url) {
        if (url == null) {
            return;
        }
        if (url.getActivityType() == Constants.EnrichmentType.URL.getValue()) {
            if (url.getLinkType() == Constants.LinkType.Vimeo.getValue()) {
                // The id is kept in the shared s_link field because the extractor fallback builds
                // its URL from that field again inside the callback.
                s_link = url.getLink();
                s_link = Utils.getVideoId(s_link);

                String ApiUrl = "https://api.vimeo.com/videos/" + s_link;
                progressDialog = ProgressDialog.getInstance(context);
                // Every outcome hides the dialog: a download link, extractor success or failure,
                // or API failure.
                Utils.ShowProgressDialog(progressDialog, context);
                VimeoClient.getInstance().fetchNetworkContent(
                        ApiUrl,
                        new ModelCallback<Video>(Video.class) {
                            @Override
                            public void success(Video video) {

                                Log.d("Vimeo", video.name);
                                Log.d("Vimeo", video.link);

                                if (video.getDownload() != null && video.getDownload().size() > 0) {
                                    Utils.HideProgressDialog(progressDialog, context);
                                    Intent intent = new Intent(context, MyPlayerActivity.class);
                                    intent.putExtra("VideoUrl", video.getDownload().get(0).getLink());
                                    context.startActivity(intent);
                                } else {
                                    // No downloadable file: extract a stream instead
                                    VimeoExtractor.getInstance().fetchVideoWithURL("https://api.vimeo.com/videos/" + s_link, "", new OnVimeoExtractionListener() {
                                        @Override
                                        public void onSuccess(VimeoVideo video) {
                                            Utils.HideProgressDialog(progressDialog, context);
                                            Intent intent = new Intent(context, MyPlayerActivity.class);
                                            // The dialog is already hidden at this point, so a
                                            // null stream URL ends the tap without opening a
                                            // player or showing a message.
                                            String streamUrl = com.norvaro.lms.student.utils.Utils.streamUrl(video.getStreams());
                                            if (streamUrl == null) {
                                                return;
                                            }
                                            intent.putExtra("VideoUrl", streamUrl);
                                            context.startActivity(intent);
                                        }

                                        @Override
                                        public void onFailure(Throwable t) {
                                            Utils.HideProgressDialog(progressDialog, context);
                                        }
                                    });
                                }
                            }

                            @Override
                            public void failure(VimeoError error) {
                                // Something went wrong
                                Utils.HideProgressDialog(progressDialog, context);
                                // Only this path shows a message; an extractor failure closes the
                                // dialog without one.
                                App.Toast("الملف غير متوفر");
                            }
                        }
                );
            } else if (url.getLinkType() == Constants.LinkType.YouTube.getValue()) {
                Intent intent = new Intent(context, YouTubePlayerActivity.class);
                intent.putExtra("YouTubeLink", url.getLink());
                context.startActivity(intent);
            } else if (url.getLinkType() == Constants.LinkType.Normal_URL.getValue()) {
                URLFragment url_fragment = new URLFragment();
                Bundle bundl = new Bundle();
                bundl.putString("Url", url.getLink());
                url_fragment.setArguments(bundl);
                // The fragment is added only when the context is one of these three activities.
                // From any other context it is built but never shown.
                if (context instanceof HomeActivity) {
                    ((HomeActivity) context).addFragement(url_fragment, "URLFragment");
                } else if (context instanceof HomeTeacherActivity) {
                    ((HomeTeacherActivity) context).addFragement(url_fragment, "URLFragment");
                } else if (context instanceof TeacherSubjectActivity) {
                    ((TeacherSubjectActivity) context).addFragement(url_fragment, "URLFragment");
                }
            }
        } else if (url.getActivityType() == Constants.EnrichmentType.File.getValue()) {
            // The extension test ignores case and has no dot, so both "photo.JPG" and a path
            // ending in "xjpg" open as images.
            if (url.getFilePath() != null && (url.getFilePath().toLowerCase().endsWith("png") || url.getFilePath().toLowerCase().endsWith("jpg") || url.getFilePath().toLowerCase().endsWith("jpeg") || url.getFilePath().toLowerCase().endsWith("gif"))) {
                // Files are loaded from Constants.SERVER, so FilePath is joined to it as a
                // relative path.
                String url_ = Constants.SERVER + url.getFilePath();
                Intent i = new Intent(context, FullScreenImage.class);
                i.putExtra("Imagepath", url_);
                context.startActivity(i);
            } else if (url.getFilePath() != null && url.getFilePath().toLowerCase().endsWith("pdf")) {
                try {
                    String url_ = Constants.SERVER + url.getFilePath();
                    Intent intent;
                    // For "docs/report.PDF" the text after the last dot is ".PDF", which matches
                    // ignoring case and gets an explicit application/pdf type. A path like
                    // "files/mypdf", whose last dot lies elsewhere, gets the plain view intent
                    // instead.
                    if (".pdf".equalsIgnoreCase(url_.substring(url_.lastIndexOf(".")))) {
                        // PDF file
                        intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        Uri uri = Uri.parse(url_);
                        intent.setDataAndType(uri, "application/pdf");
                    } else {
                        // URL
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url_));

                    }
                    context.startActivity(intent);
                } catch (Exception e) {
                    App.Toast("لا يمكن فتح الرابط");
                }

            }
        }

    }

    /**
     * Picks the row's type icon and label with the same activity-type and link-type tests as
     * playUrl, but labels every non-image File resource as PDF. A URL resource with another link
     * type, or an unknown activity type, sets nothing, so the recycled row keeps its previous icon
     * and label.
     */
    private void showEnrichmentType(LearningResource activitie) {
        if (activitie.getActivityType() == Constants.EnrichmentType.URL.getValue()) {
            if (activitie.getLinkType() == Constants.LinkType.Vimeo.getValue()) {
                viewHolder.ActivityImageType.setBackgroundResource(R.drawable.medialist_vedio_icon);
                viewHolder.lessonType.setText(R.string.mp4);
            } else if (activitie.getLinkType() == Constants.LinkType.YouTube.getValue()) {
                viewHolder.ActivityImageType.setBackgroundResource(R.drawable.medialist_vedio_icon);
                viewHolder.lessonType.setText(R.string.mp4);
            } else if (activitie.getLinkType() == Constants.LinkType.Normal_URL.getValue()) {
                viewHolder.ActivityImageType.setBackgroundResource(R.drawable.medialist_web_icon);
                viewHolder.lessonType.setText(R.string.website);
            }

        } else if (activitie.getActivityType() == Constants.EnrichmentType.File.getValue()) {
            if (activitie.getFilePath() != null && (activitie.getFilePath().toLowerCase().endsWith("png") || activitie.getFilePath().toLowerCase().endsWith("jpg") || activitie.getFilePath().toLowerCase().endsWith("jpeg") || activitie.getFilePath().toLowerCase().endsWith("gif"))) {
                viewHolder.ActivityImageType.setBackgroundResource(R.drawable.medialist_image_icon);
                viewHolder.lessonType.setText(R.string.image);
            } else {
                viewHolder.ActivityImageType.setBackgroundResource(R.drawable.medialist_web_icon);
                viewHolder.lessonType.setText(R.string.pdf);
            }
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        public ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);
            // Looks the bar up directly with findViewById, without the ButterKnife binding the
            // item holder uses.
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar1);
        }
    }

    /**
     * Last Vimeo id taken by playUrl. It is shared by every tap and read again when the extractor
     * fallback runs.
     */
    String s_link;
}
