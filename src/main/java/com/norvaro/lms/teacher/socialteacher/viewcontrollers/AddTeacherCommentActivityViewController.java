/*
 * Lets a teacher write a comment on a post, optionally with link, photo and document attachments,
 * and sends it to the server. The attach button opens a popup whose three buttons route back into
 * onClick. Links come back from a separate activity. Photos and documents are picked, size-checked
 * and uploaded at once, and each successful upload appends an AddCommentFile to filesUrl, which
 * the grid adapter displays and which its delete callback trims. Pressing send turns filesUrl into
 * Attachement objects and posts them with the text; the reply arrives in update, which appends the
 * comment to the post at the intent's position in the shared PostsOfPublicPageTeacherModel and
 * closes the screen.
 */
package com.norvaro.lms.teacher.socialteacher.viewcontrollers;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.norvaro.lms.student.social.model.AddCommentFile;
import com.norvaro.lms.student.social.model.AddCommentReq;
import com.norvaro.lms.student.social.model.AddCommentResponseStatus;
import com.norvaro.lms.student.social.model.Attachement;
import com.norvaro.lms.student.social.model.Comment;
import com.norvaro.lms.student.social.model.File_;
import com.norvaro.lms.student.social.model.basemodel.AddCommentResponseModel;
import com.norvaro.lms.student.social.model.basemodel.AddUrlModel;
import com.norvaro.lms.student.social.model.basemodel.UploadImageResponseModel;
import com.norvaro.lms.teacher.socialteacher.DeleteFromAdapter;
import com.norvaro.lms.teacher.socialteacher.adapters.PhotoAddPostTeacherAdapterDetails;
import com.norvaro.lms.teacher.socialteacher.models.PostsOfPublicPageTeacherModel;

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
 * Acts as its own click listener for every button, as the Updatable receiver for web-service
 * replies and as the delete target for the attachment adapter.
 */
public class AddTeacherCommentActivityViewController extends BaseActivity implements View.OnClickListener, Updatable, DeleteFromAdapter {

    public LinearLayout btnSend;
    public EditText etComment;
    public RecyclerView recyclerView;
    public ImageButton attachMenu;
    public Activity activity;
    public ImageButton btnAttachPhoto, btnAttachFile, btnAttachUrl;
    private LayoutInflater mInflater;
    /**
     * Buttons of the attach popup, rebound each time it opens; addFile and addPhoto are kept so
     * that a granted permission request can click them again.
     */
    ImageButton addFile, addPhoto, addUrl;
    private PopupWindow mDropdown;
    private ArrayList<Uri> photoPaths, docPaths;
    /**
     * Attachments waiting to be sent, in the order they were added; the same list is handed to the
     * adapter in onCreate, so changes show in the grid once the adapter is notified.
     */
    ArrayList<AddCommentFile> filesUrl;
    /**
     * Read from the launching intent; postOrCommentId becomes the post id of the request and
     * position indexes the post inside PostsOfPublicPageTeacherModel.
     */
    public int itemType, postOrCommentId, position;
    ProgressDialog progressDialog;
    /**
     * Name and address of the most recent link returned by the link screen, also read by update.
     */
    String etUrl, etNameUrl;
    /**
     * File name of the latest picked photo or document, read back when its upload completes.
     */
    String imageName;
    private PhotoAddPostTeacherAdapterDetails photoAdapterDetails;
    private List<Comment> comments;
    /**
     * Which picker is waiting for permission: -1 none, 1 document, 2 photo; it is set before the
     * permission check so onRequestPermissionsResult knows which click to replay.
     */
    int selectType = -1;

    /**
     * Status part of the add-comment reply, kept so update can read its result files and text.
     */
    private AddCommentResponseStatus addCommentModel;

    public AddTeacherCommentActivityViewController() {
    }

    private AddTeacherCommentActivityViewController(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.add_teacher_comment);
        progressDialog = ProgressDialog.getInstance(this);

        // getExtras() must be non-null here; a missing key yields 0 from getInt.
        postOrCommentId = getIntent().getExtras().getInt("postOrCommentID");
        itemType = getIntent().getExtras().getInt("ItemType");
        position = getIntent().getExtras().getInt("Position");
        // Clears the window background so any area the layout does not cover is transparent.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Must exist before the adapter is built with it a few lines below.
        filesUrl = new ArrayList<>();
        activity = this;
        btnSend = (LinearLayout) findViewById(R.id.btnSend);
        etComment = (EditText) findViewById(R.id.etComment);
        recyclerView = (RecyclerView) findViewById(R.id.ivPictures);
        attachMenu = (ImageButton) findViewById(R.id.attachMenu);
        photoAdapterDetails = new PhotoAddPostTeacherAdapterDetails(this, filesUrl, this);
        // Attachments are shown three per row in a vertical staggered grid.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(photoAdapterDetails);
        btnSend.setOnClickListener(this);
        attachMenu.setOnClickListener(this);
    }

    /**
     * Request code shared by requestPermissions and onRequestPermissionsResult; only this value is
     * handled there.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;


    /**
     * Returns true only when write storage, read storage and camera are all granted. Otherwise it
     * asks for all three at once on Android 6.0 or later and returns false, so the caller stops;
     * the answer arrives later in onRequestPermissionsResult. Below 6.0 it returns false without
     * asking.
     */
    private boolean checkFileAccessPermission() {
        int permWriteStorage = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permReadStorage = ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        int permCamera = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA);
        if (permWriteStorage != PackageManager.PERMISSION_GRANTED ||
                permReadStorage != PackageManager.PERMISSION_GRANTED ||
                permCamera != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                        MY_PERMISSIONS_REQUEST_LOCATION);
            }

            return false;
        }

        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_LOCATION:
                // Every result must be granted before the click is replayed.
                boolean allGranted = grantResults.length > 0;
                for (int result : grantResults)
                    allGranted &= result == PackageManager.PERMISSION_GRANTED;
                if (allGranted) {

                    if (selectType == 1) {
                        // The popup buttons exist only after the popup has been opened once, hence
                        // the null checks.
                        if (addFile != null)
                            addFile.performClick();
                    } else if (selectType == 2) {
                        if (addPhoto != null)
                            addPhoto.performClick();
                    }
                } else {
                    Toast.makeText(this, R.string.permission_denied, Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addUrl:
                // Request code 1 is matched in onActivityResult to read the link's name and
                // address.
                Intent intent = new Intent(this, AddTeacherUrlActivityViewController.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.addFile:
                // Set before the check so a later grant can replay this click.
                selectType = 1;
                if (!checkFileAccessPermission()) {
                    return;
                }
                docPaths = new ArrayList<>();
                // Opens the library's picker for a single file of the types in
                // Constants.FILE_SUPPORT; the result returns under
                // FilePickerConst.REQUEST_CODE_DOC.
                FilePickerBuilder.getInstance().setMaxCount(1)
                        .setActivityTheme(R.style.AppTheme)
                        .addFileSupport("ZIP , PDF", Constants.FILE_SUPPORT)
                        .enableDocSupport(false)
                        .pickFile(this);
                break;
            case R.id.addPhoto:
                selectType = 2;
                if (!checkFileAccessPermission()) {
                    return;
                }
                photoPaths = new ArrayList<>();
                // Single-photo pick; the result returns under FilePickerConst.REQUEST_CODE_PHOTO.
                FilePickerBuilder.getInstance().setMaxCount(1)
                        .setActivityTheme(R.style.AppTheme)
                        .pickPhoto(this);
                break;

            case R.id.attachMenu:
                initiatePopupWindow();
                break;
            case R.id.btnSend:
                // A comment may be text only, attachments only or both; it is refused only when
                // the trimmed text is empty and nothing is attached, so three spaces with no files
                // shows the field error.
                if (etComment.getText().toString().trim().isEmpty() && filesUrl.size() == 0) {
                    etComment.setError("ادخل تعليق");
                    break;
                }
                // Each pending AddCommentFile is copied field by field into an Attachement, the
                // request form of a file, with its address sent as a string.
                ArrayList<AddCommentFile> addCommentFiles = new ArrayList<>(filesUrl);
                AddCommentReq addCommentReq = new AddCommentReq();
                List<Attachement> attachements = new ArrayList<>();
                for (int i = 0; i < addCommentFiles.size(); i++) {
                    Attachement attachement = new Attachement();
                    attachement.setName(addCommentFiles.get(i).getName());
                    attachement.setPathOrUrl(addCommentFiles.get(i).getPathOrUrl().toString());
                    attachement.setItemTypeCode(addCommentFiles.get(i).getItemTypeCode());
                    attachement.setFileType(addCommentFiles.get(i).getFileType());
                    attachements.add(attachement);
                }
                addCommentReq.setFiles(attachements);
                // The untrimmed text is sent, so surrounding spaces reach the server.
                addCommentReq.setContentText(etComment.getText().toString());
                addCommentReq.setPostId(postOrCommentId);
                // The dialog stays up until update or error hides it; the reply comes back to this
                // activity as the Updatable listener.
                Utils.ShowProgressDialog(progressDialog, this);
                AddCommentResponseModel.getInstance().setComment(this, WebServices.AddComment, addCommentReq, this);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new popup each time the attach button is pressed, rebinds its three buttons to
     * onClick and shows it 5 pixels right of and below the attach button. Being focusable, it
     * takes key input while open. Any exception is printed, and the last created popup, or null if
     * none, is returned; callers here ignore the value.
     */
    private PopupWindow initiatePopupWindow() {
        try {
            mInflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = mInflater.inflate(R.layout.pop_up_window, null);
            addUrl = (ImageButton) layout.findViewById(R.id.addUrl);
            addFile = (ImageButton) layout.findViewById(R.id.addFile);
            addPhoto = (ImageButton) layout.findViewById(R.id.addPhoto);
            addUrl.setOnClickListener(this);
            addFile.setOnClickListener(this);
            addPhoto.setOnClickListener(this);
            // Measures the layout at its natural size before the WRAP_CONTENT popup is created.
            layout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            mDropdown = new PopupWindow(layout, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
            mDropdown.showAsDropDown(attachMenu, 5, 5);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mDropdown;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    // Kept in fields as well as in the new attachment, since update reads the same
                    // fields.
                    etNameUrl = data.getStringExtra("etNameUrl");
                    etUrl = data.getStringExtra("etUrl");
                    AddCommentFile addCommentFile = new AddCommentFile();
                    addCommentFile.setFileType(2);
                    addCommentFile.setItemTypeCode(2);
                    addCommentFile.setName(etNameUrl);
                    addCommentFile.setPathOrUrl(etUrl);
                    filesUrl.add(addCommentFile);
                    photoAdapterDetails.notifyDataSetChanged();
                }
                break;
            // photo picker result
            case FilePickerConst.REQUEST_CODE_PHOTO:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    photoPaths = new ArrayList<>();
                    // Only the first selected photo is used, matching the picker's limit of one.
                    photoPaths.addAll(data.getParcelableArrayListExtra("SELECTED_PHOTOS"));
                    File imageFile = new File(Utils.getPathUri(this, photoPaths.get(0)));
                    long fileSizeInKB = 0;
                    // fileSizeInMB holds kilobytes after the division by 1024, so the 5120 limit
                    // is 5 MB: a 6,000,000-byte photo gives 5859 and is refused, while a
                    // 4,000,000-byte one gives 3906 and is uploaded.
                    fileSizeInKB = imageFile.length() / 1024;
                    int fileSizeInMB = Integer.parseInt(String.valueOf(fileSizeInKB));
                    if (fileSizeInMB > 5120) {
                        App.Toast("يجب أن يكون حجم الصورة اقل من 5MB");
                        break;
                    }
                    // Stored in a field because the upload callback runs later and needs the name.
                    imageName = imageFile.getName();
                    String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
                    String uploadId = imageFile.getParent() + "/";
                    Utils.ShowProgressDialog(progressDialog, this);
                    try {
                        final UploadNotificationConfig uploadNotificationConfig = new UploadNotificationConfig();
                        // The completion notification clears itself.
                        uploadNotificationConfig.getCompleted().autoClear = true;
                        MultipartUploadRequest multipartUploadRequest;
                        // Multipart upload to the temporary image endpoint, carrying the
                        // Authorization value from Common.getHeadersMap.
                        multipartUploadRequest = new MultipartUploadRequest(activity, Constants.SERVER + "/api/Social/UploadImageTemp")
                                .addHeader("Authorization", Common.getHeadersMap(activity).get("Authorization"))
                                .setUtf8Charset()
                                .setNotificationConfig(uploadNotificationConfig);
                        multipartUploadRequest.setDelegate(new UploadStatusDelegate() {
                            @Override
                            public void onProgress(Context context, UploadInfo uploadInfo) {
                            }

                            @Override
                            public void onError(Context context, UploadInfo uploadInfo, ServerResponse serverResponse, Exception exception) {
                                // Only a non-null response has an HTTP code to pass to
                                // CheckRequestCode; the dialog is hidden in both cases.
                                if (serverResponse != null) {
                                    CheckRequestCode(serverResponse.getHttpCode());
                                }
                                Utils.HideProgressDialog(progressDialog, AddTeacherCommentActivityViewController.this);
                            }

                            @Override
                            public void onCompleted(Context context, UploadInfo uploadInfo, ServerResponse serverResponse) {
                                // Parses the reply body as UploadImageResponseModel; on success
                                // the first returned path becomes the attachment's address, so the
                                // comment refers to the server copy rather than the local file.
                                UploadImageResponseModel resultList = new Gson().fromJson(serverResponse.getBodyAsString().toString(), UploadImageResponseModel.class);
                                if (resultList.getStatus().getSuccess()) {
                                    AddCommentFile addCommentFile = new AddCommentFile();
                                    addCommentFile.setFileType(0);
                                    addCommentFile.setItemTypeCode(2);
                                    addCommentFile.setName(imageName);
                                    addCommentFile.setPathOrUrl((resultList.getStatus().getFiles().get(0)));
                                    filesUrl.add(addCommentFile);
                                    photoAdapterDetails.notifyDataSetChanged();
                                }
                                Utils.HideProgressDialog(progressDialog, AddTeacherCommentActivityViewController.this);
                            }

                            @Override
                            public void onCancelled(Context context, UploadInfo uploadInfo) {
                            }
                        });
                        // The multipart field is named fileName; startUpload begins the transfer,
                        // which reports back through the delegate above.
                        multipartUploadRequest.addFileToUpload(Utils.getPathUri(this, photoPaths.get(0)), "fileName");
                        multipartUploadRequest.startUpload();


                    } catch (Exception ex) {
                        // If building or starting the request throws, the dialog is hidden, a
                        // toast is shown and no attachment is added.
                        Utils.HideProgressDialog(progressDialog, AddTeacherCommentActivityViewController.this);
                        App.Toast("تعذر رفع الصورة");
                    }
                }
                break;
            // document picker result
            case FilePickerConst.REQUEST_CODE_DOC:
                // Same flow as the photo branch, but it uploads to the temporary file endpoint and
                // adds the result with fileType 1.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    docPaths = new ArrayList<>();
                    docPaths.addAll(data.getParcelableArrayListExtra("SELECTED_DOCS"));
                    File imageFile = new File(Utils.getPathUri(this, docPaths.get(0)));
                    long fileSizeInKB = 0;
                    fileSizeInKB = imageFile.length() / 1024;
                    // Same kilobyte check: documents over 5120 KB are refused.
                    int fileSizeInMB = Integer.parseInt(String.valueOf(fileSizeInKB));
                    if (fileSizeInMB > 5120) {
                        App.Toast("يجب أن يكون حجم الملف اقل من 5MB");
                        break;
                    }
                    imageName = imageFile.getName();
                    String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
                    String uploadId = imageFile.getParent() + "/";
                    Utils.ShowProgressDialog(progressDialog, this);
                    try {
                        final UploadNotificationConfig uploadNotificationConfig = new UploadNotificationConfig();
                        uploadNotificationConfig.getCompleted().autoClear = true;
                        MultipartUploadRequest multipartUploadRequest;
                        multipartUploadRequest = new MultipartUploadRequest(activity, Constants.SERVER + "/api/Social/UploadFileTemp")
                                .addHeader("Authorization", Common.getHeadersMap(activity).get("Authorization"))
                                .setUtf8Charset()
                                .setNotificationConfig(uploadNotificationConfig);
                        multipartUploadRequest.setDelegate(new UploadStatusDelegate() {
                            @Override
                            public void onProgress(Context context, UploadInfo uploadInfo) {
                            }

                            @Override
                            public void onError(Context context, UploadInfo uploadInfo, ServerResponse serverResponse, Exception exception) {
                                if (serverResponse != null) {
                                    CheckRequestCode(serverResponse.getHttpCode());
                                }
                                Utils.HideProgressDialog(progressDialog, AddTeacherCommentActivityViewController.this);
                            }

                            @Override
                            public void onCompleted(Context context, UploadInfo uploadInfo, ServerResponse serverResponse) {
                                // On success the first returned path is stored as the document's
                                // address.
                                UploadImageResponseModel resultList = new Gson().fromJson(serverResponse.getBodyAsString().toString(), UploadImageResponseModel.class);
                                if (resultList.getStatus().getSuccess()) {
                                    AddCommentFile addCommentFile = new AddCommentFile();
                                    addCommentFile.setFileType(1);
                                    addCommentFile.setItemTypeCode(2);
                                    addCommentFile.setName(imageName);
                                    addCommentFile.setPathOrUrl((resultList.getStatus().getFiles().get(0)));
                                    filesUrl.add(addCommentFile);
                                    photoAdapterDetails.notifyDataSetChanged();
                                }
                                Utils.HideProgressDialog(progressDialog, AddTeacherCommentActivityViewController.this);
                            }

                            @Override
                            public void onCancelled(Context context, UploadInfo uploadInfo) {
                            }
                        });
                        multipartUploadRequest.addFileToUpload(Utils.getPathUri(this, docPaths.get(0)), "fileName");
                        multipartUploadRequest.startUpload();


                    } catch (Exception ex) {
                        Utils.HideProgressDialog(progressDialog, AddTeacherCommentActivityViewController.this);
                        App.Toast("تعذر رفع الملف");
                    }
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void update(WebServices webServices) {
        Utils.HideProgressDialog(progressDialog, this);

        if (webServices.equals(WebServices.LikeOrDisLike)) {
            // A successful LikeOrDisLike reply, read through AddUrlModel, appends a link
            // attachment built from the stored etNameUrl and etUrl.
            if (AddUrlModel.getInstance().getStatus().getSuccess()) {

                AddCommentFile addCommentFile = new AddCommentFile();
                addCommentFile.setFileType(2);
                addCommentFile.setItemTypeCode(2);
                addCommentFile.setName(etNameUrl);
                addCommentFile.setPathOrUrl(etUrl);
                filesUrl.add(addCommentFile);
            }
        } else if (webServices.equals(WebServices.AddComment)) {
             addCommentModel = AddCommentResponseModel.getInstance().getStatus();
            if (AddCommentResponseModel.getInstance().getStatus().getSuccess()) {

                // Changes reach the post list through the shared PostsOfPublicPageTeacherModel
                // singleton. The new comment is appended to the post at position, which must be a
                // valid index there with a non-null comments list.
                comments = PostsOfPublicPageTeacherModel.getInstance().getStatus().getData().get(position).getComments();
                List<com.norvaro.lms.student.social.model.File> fileList = new ArrayList<>();
                // Each returned File_ is copied field by field into the File type that Comment
                // holds, so the appended comment carries the server's stored ids and paths.
                for (File_ filee : addCommentModel.getResult().getFiles())
                {
                    com.norvaro.lms.student.social.model.File commentFile = new com.norvaro.lms.student.social.model.File();
                    commentFile.setCreatedDate(filee.getCreatedDate());
                    commentFile.setFileType(filee.getFileType());
                    commentFile.setId(filee.getId());
                    commentFile.setItemId(filee.getItemId());
                    commentFile.setItemTypeCode(filee.getItemTypeCode());
                    commentFile.setName(filee.getName());
                    commentFile.setPathOrUrl(filee.getPathOrUrl());
                    fileList.add(commentFile);
                }
                Comment comment = new Comment();
                // The current user wrote this comment; the like, dislike, teacher and admin flags
                // all start false.
                comment.setIsOwner(true);
                comment.setFiles(fileList);
                comment.setIsUserDisLiked(false);
                comment.setIsUserLiked(false);
                comment.setIsClassTeacher(false);
                comment.setIsClassRoomAdmin(false);
                comment.setComment(addCommentModel.getResult().getComment());
                comments.add(comment);
                // Increments the post's comment count by one to match the appended comment, so 4
                // becomes 5; finish then returns to the caller.
                PostsOfPublicPageTeacherModel.getInstance().getStatus().getData().get(position).getPost().setCommentCount(PostsOfPublicPageTeacherModel.getInstance().getStatus().getData().get(position).getPost().getCommentCount() + 1);
                finish();
            } else {
                // On failure the server's message is shown and the screen stays open with the
                // draft intact.
                Common.showOkDialog(this, "", AddCommentResponseModel.getInstance().getStatus().getMessage(), 1);
            }
        }
    }

    @Override
    public void error(WebServices webServices) {
        Utils.HideProgressDialog(progressDialog, this);
    }

    @Override
    public void delete(int index) {
        filesUrl.remove(index);
        photoAdapterDetails.notifyDataSetChanged();
    }

}
