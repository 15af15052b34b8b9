/*
 * Renders a list of comments: each row shows the author's name, picture, day, time and age of the
 * comment, its HTML text, the like and dislike counts, and its attached files split into download
 * buttons, clickable links and a photo grid. Like and dislike clicks change the Comment object in
 * place and send the vote through LikeAndDisLikeModel. They then rebind the whole list, so counts
 * and button states are redrawn from the updated model. The report button first asks
 * UserCanFlagModel whether flagging is allowed, and the reply comes back to updateWithPosion with
 * the row position. For a parent user, the action buttons are dimmed and disabled after everything
 * else is bound.
 */
package com.norvaro.lms.student.social.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;
import com.squareup.picasso.Picasso;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.Common;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.common.helpers.CircleImageView;
import com.norvaro.lms.common.helpers.volley.Updatable;
import com.norvaro.lms.common.helpers.volley.UpdatablePosition;
import com.norvaro.lms.common.helpers.volley.WebServices;
import com.norvaro.lms.student.social.model.Comment;
import com.norvaro.lms.student.social.model.File;
import com.norvaro.lms.student.social.model.basemodel.LikeAndDisLikeModel;
import com.norvaro.lms.student.social.model.basemodel.UserCanFlagModel;
import com.norvaro.lms.student.social.viewcontrollers.AddReportActivityViewController;
import com.norvaro.lms.student.social.viewcontrollers.PostsCommentsViewController;
import com.norvaro.lms.common.Constants;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Binds each Comment to a comment_item row. Through UpdatablePosition it also receives the reply
 * to the report check; error only hides the progress dialog, and update does nothing.
 */
public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.MyViewHolder>
    implements Updatable, UpdatablePosition {
  /**
   * Backing list: the positions passed to onBindViewHolder and updateWithPosion index into it, and
   * getItemCount returns its size.
   */
  private List<Comment> commentsList;
  /**
   * Replaced by a new list at the start of every bind and filled with that row's type 0 files, so
   * photos from one comment never reach another row's grid.
   */
  ArrayList<File> filesPhotos;
  /**
   * Holds the PostsCommentsViewController given to the constructor; it is passed as the last
   * argument of every like and dislike request.
   */
  Activity fragment;
  private Context context;
  /**
   * Replaced on each bind that has photos, while each row's grid keeps the adapter instance it was
   * given.
   */
  PhotoCommentsAdapterDetails photoAdapterDetails;
  /**
   * Single dialog obtained in the constructor; the report click shows it, and both error and
   * updateWithPosion hide it.
   */
  ProgressDialog progressDialog;

  /**
   * Inflates comment_item without attaching it to the parent, because RecyclerView adds the row
   * itself.
   */
  @Override public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.comment_item, parent, false);

    return new MyViewHolder(itemView);
  }

  /**
   * A failed request only closes the report-check dialog; no message is shown.
   */
  @Override public void error(WebServices services) {
    Utils.HideProgressDialog(progressDialog, context);
  }

  @Override public void update(WebServices services) {

  }

  /**
   * postion is the adapter position captured when Report was tapped. The dialog is hidden before
   * the service is checked, so it closes for any service that answers here. When flagging is
   * allowed, the report screen gets item type 2 (the same value sent with the check and with
   * votes), the position and the comment id; otherwise a long toast is shown.
   */
  @Override public void updateWithPosion(WebServices services, int postion) {
    Utils.HideProgressDialog(progressDialog, context);
    if (services.equals(WebServices.UserCanFlag)) {
      if (UserCanFlagModel.getInstance().getCanflag()) {
        Intent intent = new Intent(context, AddReportActivityViewController.class);
        intent.putExtra("ItemType", 2);
        intent.putExtra("Position", postion);
        // The comment is looked up again by the returned position, so the list must still hold it
        // at that index when the reply arrives.
        intent.putExtra("postOrCommentID", commentsList.get(postion).getComment().getId());
        context.startActivity(intent);
      } else {
        App.Toast("عفواً لقد قمت بإرسال بلاغ عن هذا المحتوى من قبل", Toast.LENGTH_LONG);
      }
    }
  }

  /**
   * Holds the row's views, looked up once when the row is created so that binding does not search
   * the layout again.
   */
  public class MyViewHolder extends RecyclerView.ViewHolder {

    public TextView PostOwnerName, txtStatusMsg, txtUrl, numOfLikes, numOfDisLikes, fromTime,
        timeOfPost, dateOfPost;
    public Button btnLike, btnDisLike, btnShare, btnReport;
    public CircleImageView profilePic;
    public RecyclerView recyclerView;
    public ImageView feedImage;
    public LinearLayout linearBtnZip, linearTxtUrl;

    public MyViewHolder(View view) {
      super(view);
      initUI(view);
    }

    private void initUI(View view) {
      PostOwnerName = (TextView) view.findViewById(R.id.PostOwnerName);
      fromTime = (TextView) view.findViewById(R.id.fromTime);
      timeOfPost = (TextView) view.findViewById(R.id.timeOfPost);
      dateOfPost = (TextView) view.findViewById(R.id.dateOfPost);
      txtStatusMsg = (TextView) view.findViewById(R.id.txtStatusMsg);
      txtUrl = (TextView) view.findViewById(R.id.txtUrl);
      numOfDisLikes = (TextView) view.findViewById(R.id.numOfDisLikes);
      numOfLikes = (TextView) view.findViewById(R.id.numOfLikes);
      recyclerView = (RecyclerView) view.findViewById(R.id.ivPictures);
      profilePic = (CircleImageView) view.findViewById(R.id.profilePic);
      feedImage = (ImageView) view.findViewById(R.id.feedImage);
      linearTxtUrl = (LinearLayout) view.findViewById(R.id.linearTxtUrl);
      linearBtnZip = (LinearLayout) view.findViewById(R.id.linearBtnZip);
      btnReport = (Button) view.findViewById(R.id.btnReport);
      btnDisLike = (Button) view.findViewById(R.id.btnDisLike);
      btnLike = (Button) view.findViewById(R.id.btnLike);
      btnShare = (Button) view.findViewById(R.id.btnShare);
    }
  }

  /**
   * Keeps the caller's list itself, not a copy, so vote clicks change the caller's Comment objects
   * directly.
   */
  public CommentsAdapter(List<Comment> commentsList, Context context,
      PostsCommentsViewController fragment) {

    this.commentsList = commentsList;
    this.context = context;
    this.fragment = fragment;
    this.progressDialog = ProgressDialog.getInstance(this.context);
  }

  /**
   * Rows are recycled, so this bind first empties the attachment containers. It then sets the grid
   * visibility, both vote states and all click listeners again for this comment, so nothing from
   * the previous comment stays.
   */
  @Override
  public void onBindViewHolder(final MyViewHolder holder, final int position) {

    filesPhotos = new ArrayList<>();
    holder.linearTxtUrl.removeAllViews();
    holder.linearBtnZip.removeAllViews();

    final Comment comment = commentsList.get(position);

    // Joins first, second and third names with single spaces; string concatenation turns a null
    // part into the text null.
    holder.PostOwnerName.setText(String.valueOf(
        comment.getComment().getUser().getFirstName()
            + " "
            + comment.getComment().getUser().getSecondName()
            + " "
            + comment.getComment().getUser().getThirdName()));
    holder.dateOfPost.setText(Common.getDate(comment.getComment().getCreatedDate(), "day"));
    holder.timeOfPost.setText(Common.getDate(comment.getComment().getCreatedDate(), "time"));

    // Non-empty text is parsed as HTML so that its markup shows as formatting; null or empty text
    // is set unchanged and never reaches Html.fromHtml.
    if (!TextUtils.isEmpty(comment.getComment().getContentText())) {
      holder.txtStatusMsg
          .setText(Html.fromHtml(comment.getComment().getContentText()));
    } else {
      holder.txtStatusMsg.setText(comment.getComment().getContentText());
    }

    // The pattern has no zone, so the text is read in the device's default time zone. A string in
    // another shape, or null, is caught and leaves value null, and that null is what
    // Common.printDifference then receives.
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
    Date value = null;
    try {
      value = formatter.parse(comment.getComment().getCreatedDate());
    } catch (Exception e) {
      e.printStackTrace();
    }
    holder.fromTime.setText(
        Common.printDifference(value, new Date()));

    // The avatar URL is the server base plus the user's image path; the default home image shows
    // while loading and when loading fails.
    Picasso.with(context)
        .load(Constants.SERVER + comment.getComment().getUser().getImagePath())
        .placeholder(context.getResources().getDrawable(R.drawable.home_default_image))
        .error(context.getResources().getDrawable(R.drawable.home_default_image))
        .into(holder.profilePic);
    holder.numOfLikes.setText(String.valueOf(comment.getComment().getLikeCount()));
    holder.numOfDisLikes.setText(String.valueOf(comment.getComment().getDisLikeCount()));
    // Each attachment with a non-null, non-empty path is routed by file type: 1 becomes a download
    // button, 2 a clickable link and 0 a photo for the grid; other types are skipped.
    for (int i = 0; i < comment.getFiles().size(); i++) {
      if ((comment.getFiles().get(i).getPathOrUrl() != null) && !(comment.getFiles()
          .get(i)
          .getPathOrUrl()
          .isEmpty())) {
        if (comment.getFiles().get(i).getFileType() == 1) {

          final LinearLayout.LayoutParams params;
          params = new LinearLayout.LayoutParams(
              LinearLayout.LayoutParams.MATCH_PARENT,
              LinearLayout.LayoutParams.WRAP_CONTENT);
          final Button button = new Button(context);
          params.setMargins(8, 0, 8, 0);
          // The button takes the file's id as its view id.
          button.setId(comment.getFiles().get(i).getId());
          button.getId();
          button.setText(comment.getFiles().get(i).getName());
          button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rar, 0);
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            button.setTextColor(context.getResources().getColor(R.color.feed_msg, null));
          } else {
            button.setTextColor(context.getResources().getColor(R.color.feed_msg));
          }
          button.setBackgroundColor(Color.rgb(245, 249, 253));
          holder.linearBtnZip.addView(button, params);
          // Copied to a final local because the click listener cannot capture the loop variable i,
          // which changes on each pass.
          final int fileIndex = i;
          button.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {

              // The waiting dialog built with type 5 stays open during the download and is
              // dismissed in both the success and the error callbacks.
              final SweetAlertDialog showDownload = new SweetAlertDialog(context, 5).setTitleText("")
                  .setContentText("يتم التحميل الآن");
              showDownload.show();

              // Fetches the server base plus the file path into an LMS folder under external
              // storage, using the file name's last segment from localFileName.
              AndroidNetworking.download(Constants.SERVER + comment.getFiles().get(fileIndex).getPathOrUrl(),
                  Environment.getExternalStorageDirectory() + "/LMS",
                  localFileName(comment.getFiles().get(fileIndex).getName()))
                  .setTag("downloadTest")
                  .setPriority(Priority.MEDIUM)
                  .build()
                  .setDownloadProgressListener(new DownloadProgressListener() {
                    // Progress is not displayed; only completion and failure change the screen.
                    @Override public void onProgress(long bytesDownloaded, long totalBytes) {
                    }
                  })
                  .startDownload(new DownloadListener() {
                    // Asks whether to open the file. Confirming opens the same folder and name
                    // that the download wrote to, so both places must build the path the same way.
                    @Override public void onDownloadComplete() {

                      showDownload.dismiss();
                      new SweetAlertDialog(context, 2).setTitleText("")
                          .setConfirmText("نعم")
                          .setCancelText("لا")
                          .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override public void onClick(SweetAlertDialog sDialog) {
                              sDialog.dismissWithAnimation();
                            }
                          })
                          .setContentText(
                              "تم التحميل بنجاح، هل تريد فتح الملف؟")
                          .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override public void onClick(SweetAlertDialog sDialog) {
                              sDialog.dismissWithAnimation();
                              Common.openFile(new java.io.File(Environment.getExternalStorageDirectory()
                                  + "/LMS",
                                  localFileName(comment.getFiles().get(fileIndex).getName())), context);
                            }
                          })
                          .show();
                    }

                    // Any download failure closes the waiting dialog and shows a generic toast;
                    // the ANError details are not used.
                    @Override public void onError(ANError error) {
                      showDownload.dismiss();
                      App.Toast("error download", Toast.LENGTH_LONG);
                    }
                  });
            }
          });
        } else if (comment.getFiles().get(i).getFileType() == 2) {
          if (comment.getFiles().get(i).getPathOrUrl() != null) {
            // Each link is added as a new TextView inside linearTxtUrl, and the fixed txtUrl view
            // is hidden.
            holder.txtUrl.setVisibility(View.GONE);
            TextView textView = new TextView(context);
            // From Android N, fromHtml takes a mode flag, and the one-argument call is used below
            // that level. The visible text is the URL itself, wrapped in an anchor whose target is
            // the same URL.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
              textView.setTextColor(context.getResources().getColor(R.color.dark_blue, null));
              textView.setLinkTextColor(context.getResources().getColor(R.color.dark_blue, null));

              textView.setText(Html.fromHtml("<a href=\""
                  + comment.getFiles().get(i).getPathOrUrl()
                  + "\">"
                  + comment.getFiles().get(i).getPathOrUrl()
                  + "</a> ", Html.FROM_HTML_MODE_LEGACY));
            } else {
              textView.setTextColor(context.getResources().getColor(R.color.dark_blue));
              textView.setLinkTextColor(context.getResources().getColor(R.color.dark_blue));
              textView.setText(Html.fromHtml("<a href=\""
                  + comment.getFiles().get(i).getPathOrUrl()
                  + "\">"
                  + comment.getFiles().get(i).getPathOrUrl()
                  + "</a> "));
            }

            // Without this movement method the anchor would be drawn but would not respond to
            // taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            holder.linearTxtUrl.addView(textView);
          } else {
            holder.txtUrl.setVisibility(View.GONE);
            holder.linearTxtUrl.setVisibility(View.GONE);
            holder.linearTxtUrl.removeAllViews();
          }
        } else if (comment.getFiles().get(i).getFileType() == 0) {
          // Photos are gathered for the grid below; feedImage is set to GONE while Picasso loads
          // each photo into it in turn.
          filesPhotos.add(comment.getFiles().get(i));
          holder.feedImage.setVisibility(View.GONE);
          Log.e("image", "image");
          Picasso.with(context)
              .load(Constants.SERVER + comment.getFiles().get(i).getPathOrUrl())
              .into(holder.feedImage);
        }
      }
    }

    // The grid is shown only when this comment has at least one photo, as three vertical staggered
    // columns, with a new adapter built from this row's photo files.
    if (filesPhotos != null && filesPhotos.size() > 0) {
      holder.recyclerView.setVisibility(View.VISIBLE);

      photoAdapterDetails = new PhotoCommentsAdapterDetails(context,
          filesPhotos);
      holder.recyclerView.setLayoutManager(
          new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));

      holder.recyclerView.setAdapter(photoAdapterDetails);
    } else
      holder.recyclerView.setVisibility(View.GONE);

    // The chosen vote gets the highlighted background and is disabled so it cannot be sent again;
    // the other button gets the plain background and stays enabled. With neither flag set, both
    // are plain and enabled, and if both flags are set the liked branch wins. Below API level 16,
    // only the enabled states change.
    if (comment.getIsUserLiked()) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        holder.btnLike.setBackground(context.getResources()
            .getDrawable(R.drawable.bg_social_like_dislike_rounded_corner));
        holder.btnDisLike.setBackground(
            context.getResources().getDrawable(R.drawable.bg_parent_rounded_corner, null));
      } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        holder.btnLike.setBackground(context.getResources()
            .getDrawable(R.drawable.bg_social_like_dislike_rounded_corner));
        holder.btnDisLike.setBackground(
            context.getResources().getDrawable(R.drawable.bg_parent_rounded_corner));
      }
      holder.btnLike.setEnabled(false);

      holder.btnDisLike.setEnabled(true);
    } else if (comment.getIsUserDisLiked()) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        holder.btnDisLike.setBackground(context.getResources()
            .getDrawable(R.drawable.bg_social_like_dislike_rounded_corner));
        holder.btnLike.setBackground(
            context.getResources().getDrawable(R.drawable.bg_parent_rounded_corner, null));
      } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        holder.btnDisLike.setBackground(context.getResources()
            .getDrawable(R.drawable.bg_social_like_dislike_rounded_corner));
        holder.btnLike.setBackground(
            context.getResources().getDrawable(R.drawable.bg_parent_rounded_corner));
      }
      holder.btnDisLike.setEnabled(false);

      holder.btnLike.setEnabled(true);
    } else {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        holder.btnLike.setBackground(
            context.getResources().getDrawable(R.drawable.bg_parent_rounded_corner, null));
        holder.btnDisLike.setBackground(
            context.getResources().getDrawable(R.drawable.bg_parent_rounded_corner, null));
      } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        holder.btnLike.setBackground(
            context.getResources().getDrawable(R.drawable.bg_parent_rounded_corner));
        holder.btnDisLike.setBackground(
            context.getResources().getDrawable(R.drawable.bg_parent_rounded_corner));
      }
      holder.btnLike.setEnabled(true);

      holder.btnDisLike.setEnabled(true);
    }

    // Shows the like at once, sends it with "true", then corrects the local counts. A previous
    // dislike is taken back and one like is added: 4 likes and 2 dislikes with the dislike flag
    // set become 5 and 1. Rebinding the list then redraws the row from the new flags.
    holder.btnLike.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          holder.btnLike.setBackground(context.getResources()
              .getDrawable(R.drawable.bg_social_like_dislike_rounded_corner));
          holder.btnDisLike.setBackground(
              context.getResources().getDrawable(R.drawable.bg_parent_rounded_corner, null));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
          holder.btnLike.setBackground(context.getResources()
              .getDrawable(R.drawable.bg_social_like_dislike_rounded_corner));
          holder.btnDisLike.setBackground(
              context.getResources().getDrawable(R.drawable.bg_parent_rounded_corner));
        }
        holder.btnLike.setEnabled(false);
        holder.btnDisLike.setEnabled(true);
        LikeAndDisLikeModel.getInstance()
            .setLikeAndDisLike(context, WebServices.LikeOrDisLike,
                String.valueOf(comment.getComment().getPost().getSchoolId()),
                String.valueOf(comment.getComment().getId()), "2", "true",
                CommentsAdapter.this, fragment);

        if (comment.getIsUserDisLiked()) {
          comment.getComment()
              .setDisLikeCount(comment.getComment().getDisLikeCount() - 1);
        }
        comment.getComment().setLikeCount(comment.getComment().getLikeCount() + 1);
        comment.setIsUserLiked(true);
        comment.setIsUserDisLiked(false);

        notifyDataSetChanged();
      }
    });
    // Shows the dialog and asks the server whether this user may flag the comment; the adapter
    // position at tap time goes with the request and comes back in updateWithPosion.
    holder.btnReport.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        Utils.ShowProgressDialog(progressDialog, context);
        UserCanFlagModel.getInstance()
            .userCanFlag(context, WebServices.UserCanFlag,
                String.valueOf(comment.getComment().getId()), "2",
                holder.getAdapterPosition(), CommentsAdapter.this);
      }
    });

    // Mirrors the like handler: it sends "false", removes the user's like if one was set and adds
    // one dislike, so 5 likes and 1 dislike with the like flag set become 4 and 2.
    holder.btnDisLike.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          holder.btnDisLike.setBackground(context.getResources()
              .getDrawable(R.drawable.bg_social_like_dislike_rounded_corner));
          holder.btnLike.setBackground(
              context.getResources().getDrawable(R.drawable.bg_parent_rounded_corner, null));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
          holder.btnDisLike.setBackground(context.getResources()
              .getDrawable(R.drawable.bg_social_like_dislike_rounded_corner));
          holder.btnLike.setBackground(
              context.getResources().getDrawable(R.drawable.bg_parent_rounded_corner));
        }
        holder.btnDisLike.setEnabled(false);
        holder.btnLike.setEnabled(true);
        LikeAndDisLikeModel.getInstance()
            .setLikeAndDisLike(context, WebServices.LikeOrDisLike,
                String.valueOf(comment.getComment().getPost().getSchoolId()),
                String.valueOf(comment.getComment().getId()), "2", "false",
                CommentsAdapter.this, fragment);

        if (comment.getIsUserLiked()) {
          comment.getComment().setLikeCount(comment.getComment().getLikeCount() - 1);
        }
        comment.getComment().setDisLikeCount(comment.getComment().getDisLikeCount() + 1);
        comment.setIsUserLiked(false);
        comment.setIsUserDisLiked(true);
        notifyDataSetChanged();
      }
    });

    // Runs after the vote states and listeners are set, so for a parent it overrides them: all
    // four action buttons are disabled and drawn at half opacity.
    if (new UserData(context).getIsParent()) {
      holder.btnDisLike.setEnabled(false);
      holder.btnDisLike.setAlpha(0.5f);
      holder.btnLike.setEnabled(false);
      holder.btnLike.setAlpha(0.5f);
      holder.btnReport.setEnabled(false);
      holder.btnReport.setAlpha(0.5f);
      holder.btnShare.setEnabled(false);
      holder.btnShare.setAlpha(0.5f);
    }
  }

  @Override public int getItemCount() {
    return commentsList.size();
  }

  /**
   * Keeps only the final path segment, so a name such as docs/a.zip is saved as a.zip inside the
   * LMS folder; a null name returns null.
   */
  private static String localFileName(String name) {
    if (name == null) {
      return null;
    }
    return new java.io.File(name).getName();
  }
}
