/*
 * Lets a user compose a social post: typed text plus attachments, which can be photos, documents
 * or named URLs, sent with the school id and post type from the launching intent. Photo and
 * document picks are uploaded at once to temporary server endpoints. Each returned server path is
 * kept in filesPhotos or filesDocument, and URLs from a separate entry screen go into filesUrl.
 * Send merges the three lists into an AddPostReq and posts it through AddPostResponseModel, whose
 * reply comes back through update() or error(). On success the new post is inserted at the head of
 * the shared PostsOfPublicPageModel data list and the screen closes. selectType remembers which
 * attach button was pressed, so a permission grant can replay that click.
 */
package com.norvaro.lms.student.social.viewcontrollers;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.Common;
import com.norvaro.lms.common.Constants;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.common.helpers.volley.Updatable;
import com.norvaro.lms.common.helpers.volley.WebServices;
import com.norvaro.lms.student.social.adapters.PhotoCommentAdapterDetails;
import com.norvaro.lms.student.social.model.AddCommentFile;
import com.norvaro.lms.student.social.model.AddPostReq;
import com.norvaro.lms.student.social.model.AddPostResponseResult;
import com.norvaro.lms.student.social.model.AttachementPost;
import com.norvaro.lms.student.social.model.Comment;
import com.norvaro.lms.student.social.model.Datum;
import com.norvaro.lms.student.social.model.basemodel.AddPostResponseModel;
import com.norvaro.lms.student.social.model.basemodel.AddUrlModel;
import com.norvaro.lms.student.social.model.basemodel.PostsOfPublicPageModel;
import com.norvaro.lms.student.social.model.basemodel.UploadImageResponseModel;

import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.FilePickerConst;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.gotev.uploadservice.MultipartUploadRequest;
import net.gotev.uploadservice.ServerResponse;
import net.gotev.uploadservice.UploadInfo;
import net.gotev.uploadservice.UploadNotificationConfig;
import net.gotev.uploadservice.UploadStatusDelegate;

/**
 * Acts as its own click listener for the four buttons and as the Updatable callback that the model
 * layer calls when a web service request finishes or fails.
 */
public class AddPostActivityViewController extends BaseActivity implements View.OnClickListener, Updatable {

    public ImageButton btnAttachFile, btnAttachPhoto, btnAttachUrl;
    public LinearLayout linearBtnZip, linearBtnUrl;
    /**
     * Built over the same filesPhotos instance, so adding to that list and calling
     * notifyDataSetChanged is how an uploaded photo appears in the grid.
     */
    private PhotoCommentAdapterDetails photoAdapterDetails;
    public EditText etComment;
    public RecyclerView recyclerView;
    public Button btnSend;
    /**
     * Filled by picker, upload and URL results, and read only when Send builds the request, in the
     * order URLs, photos, then documents.
     */
    ArrayList<AddCommentFile> filesPhotos, filesDocument, filesUrl;
    /**
     * Holds the result object of the last AddPost reply; it is read before the success flag is
     * checked.
     */
    private AddPostResponseResult addPostModel;
    ProgressDialog progressDialog;
    /**
     * Set from the URL entry screen's result and read again by the LikeOrDisLike branch of
     * update(), so both paths use the last URL the user entered.
     */
    String etNameUrl, etUrl;

    /**
     * Copied from the "SchoolID" intent extra and forwarded unchanged in AddPostReq.
     */
    public String schoolId;

    /**
     * Copied from the "ItemType" intent extra and sent as the request's post type.
     */
    public int postType;

    /**
     * Request code sent with the storage and camera permission request and matched in
     * onRequestPermissionsResult.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    /**
     * Replaced with a new list on every photo result; only index 0 is used because the picker is
     * limited to one item.
     */
    private ArrayList<Uri> photoPaths = new ArrayList<>();
    private ArrayList<Uri> docPaths = new ArrayList<>();
    /**
     * Name of the most recently picked file; the upload callbacks read it when they run, not when
     * the upload starts.
     */
    String imageName;
    /**
     * Set to this in onCreate and used as the context for pickers and upload requests.
     */
    public Activity activity;

    /**
     * -1 before any attach click, 1 after the file button, 2 after the photo button.
     */
    int selectType = -1;

    /**
     * Stores the given activity; Android creates the screen through the public no-argument
     * constructor instead.
     */
    private AddPostActivityViewController(Activity activity) {
        this.activity = activity;
    }

    /**
     * The framework needs a public no-argument constructor to instantiate the activity.
     */
    public AddPostActivityViewController() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The launching intent must carry extras, because getExtras() is dereferenced without a
        // check.
        super.onCreate(savedInstanceState);
        // Must run before setContentView; requesting a window feature after content is added
        // throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.add_post_dialog);
        progressDialog = ProgressDialog.getInstance(this);

        schoolId = getIntent().getExtras().getString("SchoolID");
        postType = getIntent().getExtras().getInt("ItemType");
        // A transparent window background lets the dialog-style layout show over the screen
        // underneath.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The lists are created before the adapter is built, because the adapter keeps a reference
        // to filesPhotos.
        filesPhotos = new ArrayList<>();
        filesDocument = new ArrayList<>();
        filesUrl = new ArrayList<>();
        activity = this;

        btnAttachUrl = (ImageButton) findViewById(R.id.btnAttachUrl);
        btnAttachFile = (ImageButton) findViewById(R.id.btnAttachFile);
        btnAttachPhoto = (ImageButton) findViewById(R.id.btnAttachPhoto);
        btnSend = (Button) findViewById(R.id.btnSend);
        etComment = (EditText) findViewById(R.id.etComment);
        recyclerView = findViewById(R.id.ivPictures);
        linearBtnZip = findViewById(R.id.linearBtnZip);
        linearBtnUrl = findViewById(R.id.linearBtnUrl);
        this.photoAdapterDetails = new PhotoCommentAdapterDetails(this, filesPhotos);
        // Lays attached photos out in four vertical staggered columns.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(this.photoAdapterDetails);

        btnAttachFile.setOnClickListener(this);
        btnAttachPhoto.setOnClickListener(this);
        btnAttachUrl.setOnClickListener(this);
        btnSend.setOnClickListener(this);
    }

    /**
     * Returns true only when write storage, read storage and camera are all granted. Otherwise it
     * asks for all three on Android M and later and returns false, so the caller does not open a
     * picker yet. The grant arrives asynchronously in onRequestPermissionsResult.
     */
    private boolean checkFileAccessPermission() {
        int permissionStorageWrite = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permissionStorageRead = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int permissionCamera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);

        if (permissionStorageWrite == PackageManager.PERMISSION_GRANTED && permissionStorageRead == PackageManager.PERMISSION_GRANTED && permissionCamera == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ActivityCompat.requestPermissions(this,
                                                  new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                                                  MY_PERMISSIONS_REQUEST_LOCATION
                                                 );
            }
            return false;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_LOCATION: {
                // Every result is tested. Only when all are granted is the stored click replayed,
                // which runs the permission check again and then opens the picker.
                boolean allGranted = grantResults.length > 0;
                // The AND keeps any single denial; for example, results of granted, denied,
                // granted leave allGranted false.
                for (int result : grantResults) {
                    allGranted &= result == PackageManager.PERMISSION_GRANTED;
                }
                if (allGranted) {
                    // retry the attachment the user picked before being asked for permission
                    if (selectType == 1) {
                        btnAttachFile.performClick();
                    } else if (selectType == 2)
                        btnAttachPhoto.performClick();


                } else {
                    // A denial or an interrupted request (empty results) only shows a message;
                    // selectType keeps its value until the next click.
                    Toast.makeText(this, R.string.permission_denied, Toast.LENGTH_LONG).show();
                }
                break;
            }

        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btnAttachFile:
                // Recorded before the permission check so that, if permission must first be
                // requested, the grant handler knows which picker to reopen.
                selectType = 1;
                if (checkFileAccessPermission()) {
                    // One file at a time, limited to the extensions in Constants.FILE_SUPPORT,
                    // with the picker's default document types turned off. The choice returns
                    // through onActivityResult with FilePickerConst.REQUEST_CODE_DOC.
                    FilePickerBuilder.getInstance().setMaxCount(1)
                            .setActivityTheme(R.style.AppTheme)
                            .addFileSupport("ZIP , PDF", Constants.FILE_SUPPORT)
                            .enableDocSupport(false)
                            .pickFile(activity);
                }

                break;

            case R.id.btnAttachPhoto:
                selectType = 2;
                if (checkFileAccessPermission()) {
                    // One photo at a time; the choice returns through onActivityResult with
                    // FilePickerConst.REQUEST_CODE_PHOTO.
                    FilePickerBuilder.getInstance().setMaxCount(1)
                            .setActivityTheme(R.style.AppTheme)
                            .pickPhoto(activity);
                }
                break;

            case R.id.btnAttachUrl:
                // Request code 1 is what onActivityResult matches for this screen, which returns
                // the extras etNameUrl and etUrl.
                Intent intent = new Intent(AddPostActivityViewController.this, AddCommentUrlActinityViewController.class);
                startActivityForResult(intent, 1);
                break;

            case R.id.btnSend:
                // Text made only of whitespace counts as empty, so a post with attachments but no
                // text cannot be sent; the error prompt is shown on the field.
                if (etComment.getText().toString().trim().isEmpty())
                    etComment.setError("ادخل نص المشاركة");
                else {

                    // The merged order, URLs then photos then documents, is the order the
                    // attachments have in the request.
                    List<AddCommentFile> allFiles = new ArrayList<>();

                    allFiles.addAll(filesUrl);
                    allFiles.addAll(filesPhotos);
                    allFiles.addAll(filesDocument);

                    AddPostReq addPostReq = new AddPostReq();
                    List<AttachementPost> attachementPost = new ArrayList<>();
                    // Each entry's fileType (0 photo, 1 document, 2 URL, as set in this class)
                    // becomes the attachment's item type code; the item type code stored on the
                    // entry itself is not sent.
                    for (int i = 0; i < allFiles.size(); i++) {
                        AttachementPost post = new AttachementPost();
                        post.setName(allFiles.get(i).getName());
                        post.setPathOrUrl(allFiles.get(i).getPathOrUrl().toString());
                        post.setItemTypeCode(allFiles.get(i).getFileType());
                        attachementPost.add(post);
                    }
                    addPostReq.setAttachedFilesAndUrls(attachementPost);
                    // The untrimmed text is sent; trimming above is only used for the emptiness
                    // test.
                    addPostReq.setContentText(etComment.getText().toString());
                    addPostReq.setSchoolId(schoolId);
                    addPostReq.setPostType(postType);


                    // The dialog stays up until update() or error() hides it.
                    Utils.ShowProgressDialog(progressDialog, AddPostActivityViewController.this);
                    // Passing this as the Updatable means the reply arrives in update() with
                    // WebServices.AddPost, or in error().
                    AddPostResponseModel.getInstance().setPost(this, WebServices.AddPost, addPostReq, this);

                }

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 1 is the URL entry screen started from the attach-URL button.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                etNameUrl = data.getStringExtra("etNameUrl");
                etUrl = data.getStringExtra("etUrl");
                Utils.ShowProgressDialog(progressDialog, AddPostActivityViewController.this);
                Utils.HideProgressDialog(progressDialog, AddPostActivityViewController.this);
                AddCommentFile fileAc = new AddCommentFile();
                // Type 2 marks a URL; it is added locally, with no server request, and sent only
                // when the post is sent.
                fileAc.setFileType(2);
                fileAc.setItemTypeCode(1);
                fileAc.setName(etNameUrl);
                fileAc.setPathOrUrl(etUrl);

                filesUrl.add(fileAc);

                // Each URL gets a chip-style button in linearBtnUrl showing its name; the margins
                // are raw pixels, 8 on each side.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                Button button = new Button(AddPostActivityViewController.this);
                layoutParams.setMargins(8, 0, 8, 0);
                button.setText(etNameUrl);
                // The link icon is drawn at the end (right) of the chip text.
                button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.link, 0);
                // Uses the theme-aware getColor overload on newer releases and the older
                // single-argument form otherwise.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    button.setTextColor(getResources().getColor(R.color.feed_msg, null));
                } else {
                    button.setTextColor(getResources().getColor(R.color.feed_msg));
                }
                // The chip background is the light blue-grey rgb(245, 249, 253).
                button.setBackgroundColor(Color.rgb(245, 249, 253));
                linearBtnUrl.addView(button, layoutParams);


            }

        } else if (requestCode == FilePickerConst.REQUEST_CODE_PHOTO) {
            // photo picker result

            if (resultCode == RESULT_OK && data != null) {
                photoPaths = new ArrayList<>();
                photoPaths.addAll(data.getParcelableArrayListExtra("SELECTED_PHOTOS"));

                // Utils.getPathUri turns the picked Uri into a filesystem path, so the size check
                // and upload work on a real file.
                File file = new File(Utils.getPathUri(AddPostActivityViewController.this, photoPaths.get(0)));
                // Integer division gives whole KiB, and anything over 5120 KiB is rejected. For
                // example, 5,300,000 bytes gives 5175 and is refused, while exactly 5,242,880
                // bytes gives 5120 and passes.
                int file_size = Integer.parseInt(String.valueOf(file.length() / 1024));
                if (file_size > 5120) {
                    App.Toast("يجب أن يكون حجم الصورة اقل من 5MB");
                    // A rejected file is neither uploaded nor listed, and the progress dialog has
                    // not been shown yet.
                    return;
                }

                // Saved for onCompleted, which labels the list entry with it.
                imageName = file.getName();

                String pathOutMainFolder = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
                String pathInMainFolder = file.getParent() + "/";

                // The dialog is hidden by whichever delegate callback ends the upload, or by the
                // catch block if setup throws.
                Utils.ShowProgressDialog(progressDialog, AddPostActivityViewController.this);
                try {
                    final UploadNotificationConfig uploadNotificationConfig = new UploadNotificationConfig();
                    uploadNotificationConfig.getCompleted().autoClear = true; // autoClear the notification

                    // Multipart upload to the temporary image endpoint, carrying the same
                    // Authorization header the other web service calls use.
                    MultipartUploadRequest request = new MultipartUploadRequest(activity, Constants.SERVER + "/api/Social/UploadImageTemp")
                            .addHeader("Authorization", Common.getHeadersMap(activity).get("Authorization"))
                            .setUtf8Charset()
                            .setNotificationConfig(uploadNotificationConfig);

                    request.setDelegate(new UploadStatusDelegate() {
                        @Override
                        public void onProgress(Context context, UploadInfo uploadInfo) {

                        }

                        @Override
                        public void onError(Context context, UploadInfo uploadInfo, ServerResponse serverResponse, Exception exception) {
                            // The HTTP code is passed to CheckRequestCode only when the server
                            // replied; a failure with no response just hides the dialog.
                            if (serverResponse != null)
                                CheckRequestCode(serverResponse.getHttpCode());
                            Utils.HideProgressDialog(progressDialog, AddPostActivityViewController.this);
                        }

                        @Override
                        public void onCompleted(Context context, UploadInfo uploadInfo, ServerResponse serverResponse) {
                            Gson gson = new Gson();
                            // The body is parsed with Gson, and only a success status adds an
                            // entry, of type 0, whose path is the first file path the server
                            // returned.
                            UploadImageResponseModel uploadResponse = gson.fromJson(serverResponse.getBodyAsString().toString(), UploadImageResponseModel.class);
                            if (uploadResponse.getStatus().getSuccess()) {
                                AddCommentFile fileAc = new AddCommentFile();
                                fileAc.setFileType(0);
                                fileAc.setItemTypeCode(1);
                                fileAc.setName(imageName);
                                fileAc.setPathOrUrl(uploadResponse.getStatus().getFiles().get(0));
                                filesPhotos.add(fileAc);
                                photoAdapterDetails.notifyDataSetChanged();
                            }
                            // Runs whether or not the status reported success, so the dialog never
                            // stays up after a completed upload.
                            Utils.HideProgressDialog(progressDialog, AddPostActivityViewController.this);
                        }

                        @Override
                        public void onCancelled(Context context, UploadInfo uploadInfo) {
                            Utils.HideProgressDialog(progressDialog, AddPostActivityViewController.this);
                        }
                    });


                    // The file is sent under the form field name "fileName".
                    request.addFileToUpload(Utils.getPathUri(AddPostActivityViewController.this, photoPaths.get(0)), "fileName");


                    // Returns at once; the result arrives later through the delegate.
                    request.startUpload();
                } catch (Exception e) {
                    // Errors while building the request, such as an unresolvable path, hide the
                    // dialog and show the exception text.
                    Utils.HideProgressDialog(progressDialog, AddPostActivityViewController.this);
                    Toast.makeText(AddPostActivityViewController.this, e.toString(), Toast.LENGTH_LONG).show();
                }
            }

        } else if (requestCode == FilePickerConst.REQUEST_CODE_DOC) {
            // document picker result
            if (resultCode == RESULT_OK && data != null) {
                docPaths = new ArrayList<>();
                // Same flow as the photo branch, but it uploads to the temporary file endpoint,
                // stores type 1 and shows a chip in linearBtnZip instead of a grid tile.
                docPaths.addAll(data.getParcelableArrayListExtra("SELECTED_DOCS"));

                File file = new File(Utils.getPathUri(AddPostActivityViewController.this, docPaths.get(0)));

                int file_size = Integer.parseInt(String.valueOf(file.length() / 1024));
                // Same 5120 KiB limit as photos, with its own message.
                if (file_size > 5120) {
                    App.Toast("يجب أن يكون حجم الملف اقل من 5MB");
                    return;
                }


                imageName = file.getName();

                String pathOutMainFolder = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
                String pathInMainFolder = file.getParent() + "/";

                Utils.ShowProgressDialog(progressDialog, AddPostActivityViewController.this);
                try {
                    final UploadNotificationConfig uploadNotificationConfig = new UploadNotificationConfig();
                    uploadNotificationConfig.getCompleted().autoClear = true; // autoClear the notification

                    MultipartUploadRequest request = new MultipartUploadRequest(activity, Constants.SERVER + "/api/Social/UploadFileTemp")
                            .addHeader("Authorization", Common.getHeadersMap(activity).get("Authorization"))
                            .setUtf8Charset()
                            .setNotificationConfig(uploadNotificationConfig);

                    request.setDelegate(new UploadStatusDelegate() {
                        @Override
                        public void onProgress(Context context, UploadInfo uploadInfo) {

                        }

                        @Override
                        public void onError(Context context, UploadInfo uploadInfo, ServerResponse serverResponse, Exception exception) {
                            if (serverResponse != null)
                                CheckRequestCode(serverResponse.getHttpCode());
                            Utils.HideProgressDialog(progressDialog, AddPostActivityViewController.this);
                        }

                        @Override
                        public void onCompleted(Context context, UploadInfo uploadInfo, ServerResponse serverResponse) {
                            Gson gson = new Gson();
                            // Parsed into the same response model as image uploads; the first
                            // returned path becomes the document entry's path.
                            UploadImageResponseModel uploadResponse = gson.fromJson(serverResponse.getBodyAsString().toString(), UploadImageResponseModel.class);
                            if (uploadResponse.getStatus().getSuccess()) {
                                AddCommentFile fileAc = new AddCommentFile();
                                fileAc.setFileType(1);
                                fileAc.setItemTypeCode(1);
                                fileAc.setName(imageName);
                                fileAc.setPathOrUrl(uploadResponse.getStatus().getFiles().get(0));

                                filesDocument.add(fileAc);

                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                Button button = new Button(AddPostActivityViewController.this);
                                layoutParams.setMargins(8, 0, 8, 0);
                                button.setText(imageName);
                                // The archive icon marks document chips, just as the link icon
                                // marks URL chips.
                                button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rar, 0);

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    button.setTextColor(getResources().getColor(R.color.feed_msg, null));
                                } else {
                                    button.setTextColor(getResources().getColor(R.color.feed_msg));
                                }
                                button.setBackgroundColor(Color.rgb(245, 249, 253));
                                linearBtnZip.addView(button, layoutParams);


                            }
                            // Hidden on both success and failure status, as in the photo branch.
                            Utils.HideProgressDialog(progressDialog, AddPostActivityViewController.this);
                        }

                        @Override
                        public void onCancelled(Context context, UploadInfo uploadInfo) {
                            Utils.HideProgressDialog(progressDialog, AddPostActivityViewController.this);
                        }
                    });


                    request.addFileToUpload(Utils.getPathUri(AddPostActivityViewController.this, docPaths.get(0)), "fileName");


                    // Upload runs asynchronously; only the catch below handles errors thrown
                    // during setup.
                    request.startUpload();
                } catch (Exception e) {
                    Utils.HideProgressDialog(progressDialog, AddPostActivityViewController.this);
                    Toast.makeText(AddPostActivityViewController.this, e.toString(), Toast.LENGTH_LONG).show();
                }
            }
        }
    }


    @Override
    public void update(WebServices webService) {
        // Reads AddUrlModel's status and, on success, adds the last entered URL as a type 2 entry
        // with a chip, the same way the URL screen result does.
        if (webService.equals(WebServices.LikeOrDisLike)) {
            Utils.HideProgressDialog(progressDialog, AddPostActivityViewController.this);

            if (AddUrlModel.getInstance().getStatus().getSuccess()) {
                AddCommentFile fileAc = new AddCommentFile();
                fileAc.setFileType(2);
                fileAc.setItemTypeCode(1);
                fileAc.setName(etNameUrl);
                fileAc.setPathOrUrl(etUrl);

                filesUrl.add(fileAc);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                Button button = new Button(AddPostActivityViewController.this);
                layoutParams.setMargins(8, 0, 8, 0);
                button.setText(etNameUrl);
                button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.link, 0);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    button.setTextColor(getResources().getColor(R.color.feed_msg, null));
                } else {
                    button.setTextColor(getResources().getColor(R.color.feed_msg));
                }
                button.setBackgroundColor(Color.rgb(245, 249, 253));
                linearBtnUrl.addView(button, layoutParams);


            }

        } else if (webService.equals(WebServices.AddPost)) {
            // Hidden first so that the dialog is gone on both success and failure.
            Utils.HideProgressDialog(progressDialog, AddPostActivityViewController.this);

            addPostModel = AddPostResponseModel.getInstance().getStatus().getAddPostResponseResult();
            if (AddPostResponseModel.getInstance().getStatus().getSuccess()) {

                // Builds a feed item for the new post: an empty comment list, and the post, files
                // and like or role flags copied from the server result.
                ArrayList<Comment> comments = new ArrayList<>();
                Datum data = new Datum();
                data.setIsUserDisLiked(addPostModel.getIsUserDisLiked());
                data.setIsUserLiked(addPostModel.getIsUserLiked());
                data.setIsClassRoomAdmin(addPostModel.getIsClassRoomAdmin());
                data.setIsOwner(addPostModel.getIsOwner());
                data.setIsClassTeacher(addPostModel.getIsClassTeacher());
                data.setComments(comments);
                data.setPost(addPostModel.getPost());
                data.setFiles(addPostModel.getFiles());
                // Insertion at index 0 of the shared page list puts the new post first for
                // whatever reads that list next; finish() then closes this screen.
                PostsOfPublicPageModel.getInstance().getStatus().getData().add(0, data);
                finish();

            } else {

                // On failure the server's message is shown in an OK dialog, and the screen stays
                // open with text and attachments kept, so Send can be pressed again.
                Common.showOkDialog(AddPostActivityViewController.this, "", AddPostResponseModel.getInstance().getStatus().getMessage(), 1);

            }
        }

    }

    @Override
    public void error(WebServices webService) {
        Utils.HideProgressDialog(progressDialog, AddPostActivityViewController.this);
    }

}
