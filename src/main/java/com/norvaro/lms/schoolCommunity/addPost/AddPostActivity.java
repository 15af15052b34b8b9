/*
 * Screen for writing a community post: the user types text and gathers attachments, and the post
 * is then sent as a JSON request. Attachments build up in filesUrl from three sources: a link
 * returned by AddUrlActivity_, a photo, or a document. Photos and documents are first uploaded as
 * multipart requests, and only the path the server returns is kept. The same list backs the
 * three-column grid adapter, is trimmed by delete, and is read by btnSend, which on success
 * returns the created post to the caller as a Datum and finishes. AfterView must run before any
 * picker result or deletion arrives, because those use the adapter and the progress dialog it
 * creates.
 */
package com.norvaro.lms.schoolCommunity.addPost;

import retrofit2.Callback;
import retrofit2.Response;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.core.content.ContextCompat;

import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.Common;
import com.norvaro.lms.common.Constants;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.controller.DeleteFromAdapter;
import com.norvaro.lms.common.controller.serviesInterface;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.schoolCommunity.addPost.model.AddPostResponseModel;
import com.norvaro.lms.schoolCommunity.addPost.model.AddPostResult;
import com.norvaro.lms.schoolCommunity.addURL.AddUrlActivity_;
import com.norvaro.lms.schoolCommunity.postBaseModels.UploadFile.UploadImageResponseModel;
import com.norvaro.lms.schoolCommunity.postBaseModels.posts.Comment;
import com.norvaro.lms.schoolCommunity.postBaseModels.posts.Datum;
import com.norvaro.lms.schoolCommunity.postBaseModels.posts.File;
import com.norvaro.lms.student.recyclerview.DataAdapter;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import net.gotev.uploadservice.UploadStatusDelegate;
import net.gotev.uploadservice.MultipartUploadRequest;
import net.gotev.uploadservice.UploadNotificationConfig;
import net.gotev.uploadservice.ServerResponse;
import net.gotev.uploadservice.UploadInfo;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import droidninja.filepicker.FilePickerConst;

public class AddPostActivity extends BaseActivity implements DeleteFromAdapter {

    /**
     * Request code passed with the storage and camera permission request;
     * onRequestPermissionsResult acts only on this code.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    /**
     * attachMenu anchors the drop-down; addUrl, addFile and addPhoto are looked up again from the
     * popup layout each time the popup is inflated.
     */
    public ImageButton attachMenu, addUrl, addFile, addPhoto;
    public LinearLayout btnSend;
    public EditText etComment;

    public RecyclerView recyclerView;
    /** The upload service keeps an upload's delegate only weakly: the screen holds the newest one. */
    private UploadStatusDelegate uploadDelegate;
    public PopupWindow mDropdown;
    /**
     * Both pickers are limited to one item, so only element 0 of these lists is ever read.
     */
    public ArrayList<Uri> docPaths;
    public ArrayList<Uri> photoPaths;
    public DataAdapter madapter;

    /**
     * Set to 1 before the document picker and to 2 before the photo picker; -1 until either is
     * chosen.
     */
    public int selectType = -1;

    /**
     * Name and address of the last link returned by AddUrlActivity_; they are copied into a new
     * attachment right away.
     */
    public String etNameUrl, etUrl;
    /**
     * Name of the file being uploaded; the upload completion callbacks read it after
     * onActivityResult has returned.
     */
    public String imageName;

    /**
     * Sent unchanged as PostType in the request body.
     */
    public int postType;
    /**
     * Attachments ready to post, in the order they were added; the grid adapter, delete and
     * btnSend all work on this one list.
     */
    public ArrayList<File> filesUrl = new ArrayList<>();
    /**
     * Sent as ClassroomId only when it is not -1.
     */
    public int classroomId;
    /**
     * Sent unchanged as schoolId in the request body.
     */
    public String schoolId;
    public ProgressDialog progressDialog;


    /**
     * Inflates the attachment menu, wires its three buttons, and shows it as a focusable drop-down
     * offset 5 px right of and below attachMenu. A new window is built on every call and stored in
     * mDropdown, which addUrl, addFile and addPhoto dismiss as their first step. If anything
     * throws, the stack trace is printed and the previous mDropdown, possibly null, is returned.
     */
    private PopupWindow initiatePopupWindow() {
        try {
            LayoutInflater inflater = (LayoutInflater)
                    getApplicationContext().getSystemService(LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.pop_up_window,
                    null);
            addUrl = (ImageButton) layout.findViewById(R.id.addUrl);
            addFile = (ImageButton) layout.findViewById(R.id.addFile);
            addPhoto = (ImageButton) layout.findViewById(R.id.addPhoto);

            addUrl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addUrl();
                }
            });
            addFile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addFile();

                }
            });
            addPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addPhoto();

                }
            });


            // Measures the layout with unbounded specs before the wrap-content window is created
            // from it.
            layout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            mDropdown = new PopupWindow(
                    layout,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    true);

            mDropdown.showAsDropDown(attachMenu, 5, 5);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return mDropdown;
    }

    /**
     * Shows filesUrl in a vertical staggered grid of three columns, and routes each row's delete
     * action back to delete(int) through the DeleteFromAdapter hook.
     */
    private void initrecyclerView() {

        madapter = new DataAdapter(R.layout.row_add_image_list, filesUrl, recyclerView);
        madapter.setDeleteFromAdapter(this);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(madapter);
    }

    /**
     * Creates the progress dialog and the grid adapter; onActivityResult, delete and btnSend use
     * both, so this must run first.
     */
    public void AfterView() {
        progressDialog = ProgressDialog.getInstance(this);
        initrecyclerView();
    }

    /**
     * Closes the menu and, when storage access is granted, opens a one-file picker restricted to
     * the types in Constants.FILE_SUPPORT, with the picker's document support turned off. The pick
     * returns to onActivityResult under FilePickerConst.REQUEST_CODE_DOC. Without access it only
     * asks for permissions and returns.
     */
    public void addFile() {
        mDropdown.dismiss();
        selectType = 1;
        if (!checkFileAccessPermission()) {
            return;
        }
        docPaths = new ArrayList<>();

        droidninja.filepicker.FilePickerBuilder picker = droidninja.filepicker.FilePickerBuilder.getInstance();
        picker.setMaxCount(1);
        picker.setActivityTheme(R.style.AppTheme);
        picker.addFileSupport("ZIP , PDF", Constants.FILE_SUPPORT);
        picker.enableDocSupport(false);
        picker.pickFile(AddPostActivity.this);

    }

    /**
     * Closes the menu and, when storage access is granted, opens a one-photo picker whose result
     * returns to onActivityResult under FilePickerConst.REQUEST_CODE_PHOTO; without access it only
     * asks for permissions.
     */
    public void addPhoto() {
        mDropdown.dismiss();
        selectType = 2;
        if (!checkFileAccessPermission()) {
            return;
        }
        photoPaths = new ArrayList<>();

        droidninja.filepicker.FilePickerBuilder picker = droidninja.filepicker.FilePickerBuilder.getInstance();
        picker.setMaxCount(1);
        picker.setActivityTheme(R.style.AppTheme);
        picker.pickPhoto(AddPostActivity.this);
    }

    /**
     * Opens AddUrlActivity_ with request code 1; the link name and address come back in
     * onActivityResult.
     */
    public void addUrl() {
        mDropdown.dismiss();
        AddUrlActivity_.intent(this).startForResult(1);

    }

    public void attachMenu() {
        initiatePopupWindow();
    }

    /**
     * Refuses to send only when the text is blank after trimming and no attachment is held; in
     * that case it marks the text field with an error. Otherwise it builds a JSON body from
     * schoolId, postType, the untrimmed text, the attachments and, if set, the classroom. It then
     * posts the body with Retrofit and keeps the progress dialog up until a response or failure
     * arrives.
     */
    public void btnSend() {

        if (etComment.getText().toString().trim().isEmpty() && filesUrl.size() == 0) {
            etComment.setError("ادخل نص المشاركة");

        } else {

            // Loops over a copy of filesUrl, so the request is built from the attachments as they
            // were when Send was pressed.
            ArrayList<File> list = new ArrayList<>(filesUrl);
            List<File> files = new ArrayList<>();

            // Each attachment is rebuilt with only name, path, file type and item type.
            for (int i = 0; i < list.size(); i++) {
                File att = new File();
                att.setName(list.get(i).getName());
                att.setPathOrUrl(list.get(i).getPathOrUrl().toString());
                att.setFileType(list.get(i).getFileType());
                att.setItemTypeCode(list.get(i).getItemTypeCode());
                files.add(att);
            }

            JSONObject jsonObject = new JSONObject();
            try {

                jsonObject.put("schoolId", schoolId);
                jsonObject.put("PostType", postType);
                jsonObject.put("ContentText", etComment.getText().toString());
                // Gson writes the list as JSON text, and it is parsed back into a JSONArray so the
                // field nests as an array instead of a quoted string.
                jsonObject.put("AttachedFilesAndUrls", new JSONArray(new Gson().toJson(files)));
                // -1 means no classroom, so the key is left out of the body entirely rather than
                // sent as -1.
                if (classroomId != -1)
                    jsonObject.put("ClassroomId", classroomId);

            } catch (Exception ex) {

            }
            Utils.ShowProgressDialog(progressDialog, this);
            RequestBody body = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"), (jsonObject).toString());
            // postAddPost receives the raw JSON body, and the reply is parsed into
            // AddPostResponseModel by the Gson-backed Retrofit instance.
            retrofit2.Call<AddPostResponseModel> call = RetrofitHelper.getRetrofitGson().create(serviesInterface.class).postAddPost(body);

            call.enqueue(new Callback<AddPostResponseModel>() {
                @Override
                public void onResponse(retrofit2.Call<AddPostResponseModel> call, Response<AddPostResponseModel> response) {
                    Utils.HideProgressDialog(progressDialog, AddPostActivity.this);
                    // If the body or its status is missing, only the dialog is hidden and the
                    // screen stays open with the draft.
                    if (response.body() != null && response.body().getStatus() != null) {
                        if (response.body().getStatus().getSuccess()) {
                            AddPostResult data = response.body().getStatus().getAddPostResponseResult();
                            // A newly created post has no comments, so an empty list is attached.
                            ArrayList<Comment> coms = new ArrayList<>();
                            // Copies the result's like and dislike flags, its classroom-admin,
                            // owner and teacher flags, the post and its files into the Datum
                            // returned to the caller.
                            Datum datum = new Datum();
                            datum.setIsUserDisLiked(data.getIsUserDisLiked());
                            datum.setIsUserLiked(data.getIsUserLiked());
                            datum.setIsClassRoomAdmin(data.getIsClassRoomAdmin());
                            datum.setIsOwner(data.getIsOwner());
                            datum.setIsClassTeacher(data.getIsClassTeacher());
                            datum.setComments(coms);
                            datum.setPost(data.getPost());
                            datum.setFiles(data.getFiles());

                            Intent intent = new Intent();
                            // The caller reads the new post from the "Po" extra of the RESULT_OK
                            // intent.
                            intent.putExtra("Po", datum);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            // A status that does not report success shows the server's message in
                            // an OK dialog and keeps the draft on screen.
                            Common.showOkDialog(AddPostActivity.this, "", response.body().getStatus().getMessage(), 1);
                        }
                    }


                }

                @Override
                public void onFailure(retrofit2.Call<AddPostResponseModel> call, Throwable t) {
                    // Failure hides the dialog and shows an error; the draft stays for a retry.
                    Utils.HideProgressDialog(progressDialog, AddPostActivity.this);
                    App.Toast("تعذر إرسال المنشور");

                }
            });

        }

    }


    /**
     * Called by the grid adapter with a row position; removes that attachment from filesUrl and
     * then redraws the whole grid.
     */
    @Override
    public void delete(int i) {

        filesUrl.remove(i);
        madapter.notifyDataSetChanged();
    }


    /**
     * Each branch adds at most one attachment to filesUrl and refreshes the grid; a result that is
     * not RESULT_OK adds nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1: link from AddUrlActivity, 233: picked photo, 234: picked document
        if (requestCode == 1) {


            if (resultCode == RESULT_OK) {
                etNameUrl = data.getStringExtra("etNameUrl");
                etUrl = data.getStringExtra("etUrl");

                // A link gets FileType 2 and ItemTypeCode 1 and is stored as entered, with no
                // upload.
                File attUrl = new File();
                attUrl.setFileType(2);
                attUrl.setItemTypeCode(1);
                attUrl.setName(etNameUrl);
                attUrl.setPathOrUrl(etUrl);
                filesUrl.add(attUrl);
                madapter.notifyDataSetChanged();
            }

        } else if (requestCode == FilePickerConst.REQUEST_CODE_PHOTO) {
            if (resultCode == RESULT_OK && data != null) {
                photoPaths = new ArrayList<>();
                // The picker returns a list of Uris under "SELECTED_PHOTOS"; with the count
                // limited to one, only index 0 is used.
                photoPaths.addAll(data.getParcelableArrayListExtra("SELECTED_PHOTOS"));

                java.io.File file = new java.io.File(Utils.getPathUri(this, photoPaths.get(0)));
                // Size in whole KiB, truncated. A 6,000,000-byte file gives 5859, which exceeds
                // 5120 and is rejected; 5,242,880 bytes gives exactly 5120 and passes.
                int file_size = Integer.parseInt(String.valueOf(file.length() / 1024));
                // size limit is 5 MB
                if (file_size > 5120) {
                    App.Toast("يجب أن يكون حجم الصورة اقل من 5MB");
                } else {
                    // Stored for the completion callback, which adds the attachment later under
                    // this name.
                    imageName = file.getName();
                    String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
                    String mPath = file.getParent() + "/";


                    Utils.ShowProgressDialog(progressDialog, this);
                    try {
                        // The upload notification clears itself once the upload completes.
                        UploadNotificationConfig options = new UploadNotificationConfig();
                        options.getCompleted().autoClear = true;
                        MultipartUploadRequest req = new MultipartUploadRequest(this, Constants.SERVER + "/api/Social/UploadImageTemp");
                        // The Authorization value is taken from Common.getHeadersMap and sent as a
                        // header of the multipart request.
                        req = req.addHeader("Authorization", Common.getHeadersMap(this).get("Authorization"));

                        req.setUtf8Charset();
                        req.setNotificationConfig(options);

                        req.setDelegate(uploadDelegate = new UploadStatusDelegate() {
                            @Override
                            public void onProgress(Context context, UploadInfo uploadInfo) {

                            }

                            @Override
                            public void onCancelled(Context context, UploadInfo uploadInfo) {

                            }


                            // Parses the server body as UploadImageResponseModel. On success, the
                            // first returned path becomes the attachment's PathOrUrl, with the
                            // name from imageName, FileType 0 and ItemTypeCode 1. The dialog is
                            // hidden whether or not the status reports success.
                            @Override
                            public void onCompleted(Context context, UploadInfo uploadInfo, ServerResponse response) {

                                String responseFromCorServer = response.getBodyAsString().toString();

                                Gson jsonHelper = new Gson();
                                UploadImageResponseModel data = jsonHelper.fromJson(responseFromCorServer, UploadImageResponseModel.class);

                                if (data.getStatus().getSuccess()) {


                                    File file = new File();
                                    file.setFileType(0);
                                    file.setItemTypeCode(1);
                                    file.setName(imageName);
                                    file.setPathOrUrl(data.getStatus().getFiles().get(0));
                                    filesUrl.add(file);


                                    madapter.notifyDataSetChanged();


                                }

                                Utils.HideProgressDialog(progressDialog, AddPostActivity.this);
                            }

                            // When the server answered, its HTTP code goes to CheckRequestCode;
                            // when there is no server response, the handler only hides the dialog.
                            @Override
                            public void onError(Context context, UploadInfo uploadInfo, ServerResponse serverResponse, Exception exception) {
                                if (serverResponse != null) {
                                    CheckRequestCode(serverResponse.getHttpCode());
                                }
                                Utils.HideProgressDialog(progressDialog, AddPostActivity.this);
                            }


                        });

                        // The file is sent in the multipart part named "fileName", with its path
                        // resolved again from the picked Uri.
                        req.addFileToUpload(Utils.getPathUri(this, photoPaths.get(0)), "fileName");

                        MultipartUploadRequest finalReq = req;
                        // startUpload hands the request to the upload service and returns; the
                        // outcome arrives through the delegate callbacks.
                        finalReq.startUpload();

                    } catch (Exception ex) {
                        // Any exception while building or starting the request hides the dialog
                        // and shows a toast; nothing is added to filesUrl.
                        Utils.HideProgressDialog(progressDialog, AddPostActivity.this);
                        App.Toast("تعذر رفع المرفق");
                    }
                }

            }

        } else if (requestCode == FilePickerConst.REQUEST_CODE_DOC) {

            // Same flow as the photo branch, but it reads "SELECTED_DOCS", posts to
            // UploadFileTemp, and records the result with FileType 1.
            if (resultCode == RESULT_OK && data != null) {
                docPaths = new ArrayList<>();
                docPaths.addAll(data.getParcelableArrayListExtra("SELECTED_DOCS"));
                java.io.File file = new java.io.File(Utils.getPathUri(this, docPaths.get(0)));


                int file_size = Integer.parseInt(String.valueOf(file.length() / 1024));
                // size limit is 5 MB
                if (file_size > 5120) {
                    App.Toast("يجب أن يكون حجم الملف اقل من 5MB");
                } else {
                    imageName = file.getName();
                    String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
                    String mPath = file.getParent() + "/";


                    Utils.ShowProgressDialog(progressDialog, this);

                    MultipartUploadRequest req = null;
                    try {
                        UploadNotificationConfig options = new UploadNotificationConfig();
                        options.getCompleted().autoClear = true;
                        req = new MultipartUploadRequest(this, Constants.SERVER + "/api/Social/UploadFileTemp");

                        req = req.addHeader("Authorization", Common.getHeadersMap(this).get("Authorization"));

                        req.setUtf8Charset();

                        req.setNotificationConfig(options);

                        req.setDelegate(uploadDelegate = new UploadStatusDelegate() {
                            @Override
                            public void onProgress(Context context, UploadInfo uploadInfo) {

                            }

                            @Override
                            public void onCancelled(Context context, UploadInfo uploadInfo) {

                            }


                            // On success, the first returned path is stored as a document
                            // attachment named from imageName; the dialog is hidden in either
                            // case.
                            @Override
                            public void onCompleted(Context context, UploadInfo uploadInfo, ServerResponse response) {

                                String responseFromCorServer = response.getBodyAsString().toString();

                                Gson jsonHelper = new Gson();
                                UploadImageResponseModel data = jsonHelper.fromJson(responseFromCorServer, UploadImageResponseModel.class);

                                if (data.getStatus().getSuccess()) {


                                    File file = new File();
                                    file.setFileType(1);
                                    file.setItemTypeCode(1);
                                    file.setName(imageName);
                                    file.setPathOrUrl(data.getStatus().getFiles().get(0));
                                    filesUrl.add(file);


                                    madapter.notifyDataSetChanged();

                                }
                                Utils.HideProgressDialog(progressDialog, AddPostActivity.this);
                            }

                            // Same handling as the photo upload: pass the HTTP code to
                            // CheckRequestCode when there is one, then hide the dialog.
                            @Override
                            public void onError(Context context, UploadInfo uploadInfo, ServerResponse serverResponse, Exception exception) {
                                if (serverResponse != null) {
                                    CheckRequestCode(serverResponse.getHttpCode());
                                }
                                Utils.HideProgressDialog(progressDialog, AddPostActivity.this);
                            }


                        });

                        req.addFileToUpload(Utils.getPathUri(this, docPaths.get(0)), "fileName");

                        MultipartUploadRequest finalReq = req;
                        finalReq.startUpload();

                    } catch (Exception ex) {
                        Utils.HideProgressDialog(progressDialog, AddPostActivity.this);
                        App.Toast("تعذر رفع المرفق");
                    }
                }


            }

        }

    }

    /**
     * Returns false only when write and read storage permissions are both denied; in that case, on
     * API 23 and later, it also requests write, read and camera permissions. If either storage
     * permission is held, it returns true. The answer to a request arrives in
     * onRequestPermissionsResult; this call never opens a picker itself.
     */
    private boolean checkFileAccessPermission() {
        int writePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

        // 0 is the value of PackageManager.PERMISSION_GRANTED.
        int PERMISSION_GRANTED = 0;
        if (writePermission != PERMISSION_GRANTED && readPermission != PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_LOCATION);
            }
            return false;
        }
        return true;
    }

    /**
     * Only the first result, for WRITE_EXTERNAL_STORAGE, is checked. When it is granted, the
     * attachment menu is shown again so the user can repeat the choice; a denial does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == MY_PERMISSIONS_REQUEST_LOCATION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            initiatePopupWindow();

        }

    }


}
