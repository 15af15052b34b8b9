/*
 * Shows one advertisement: title, description, a date, like and dislike counts, a slider of image
 * attachments and a horizontal list of the other attachments. after_view sizes the image frame,
 * shows the ll_pr layout for principals, splits the attachments, fills the text views and picks
 * the slider or the single image view. Like and dislike buttons go through postLikeDisLike, whose
 * callback updates the counts, the button states and the advertisement model. The is_like field
 * connects a button press to its callback. Share, edit, delete and slider taps each start a
 * dialog, activity or request of their own.
 */
package com.norvaro.lms.student.ads;

import retrofit2.Call;
import retrofit2.Callback;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.Common;
import com.norvaro.lms.common.FullScreenImage;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.common.base.ShareDialog;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.controller.serviesInterface;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.login.MyInfoModel;
import com.norvaro.lms.principle.schoolAds.controller.AddAdsInterface;
import com.norvaro.lms.principle.schoolAds.model.AddAdsResponse;
import com.norvaro.lms.principle.schoolAds.viewControllers.AddAdsActivity_;
import com.norvaro.lms.schoolCommunity.postBaseModels.likeDislike.LikeAndDisLikeModel;
import com.norvaro.lms.student.ads.model.Adevertisment;
import com.norvaro.lms.student.ads.model.AdsAttachment;
import com.norvaro.lms.student.recyclerview.DataAdapter;
import com.norvaro.lms.common.Constants;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AdsDetailsActivity extends BaseActivity implements BaseSliderView.OnSliderClickListener {
    public TextView tv_title, tv_date, tv_details ,tv_like , tv_dislike;
    /**
     * Must be set before after_view runs: InitRecycalView handles null, but the lines after it
     * call methods on this object directly.
     */
    public Adevertisment adevertisment;

    public SimpleDraweeView sdv_image;
    public LinearLayout ll_pr;
    public SliderLayout mSlider;

    public TextView btnDisLike, btnLike;

    public FrameLayout fl_image;

    public RecyclerView superRecyclerView;
    public DataAdapter madapter=null;
    /**
     * Only non-image attachments; after_view compares its size with the full attachment list to
     * tell whether any image exists.
     */
    public List<AdsAttachment> adsAttachments;

    public ProgressDialog progressDialog;
    public UserData userData;
    public Uri imageUri = null;
    /**
     * Set by btnLike or btnDisLike before the request and read in the response callback instead of
     * the method parameter; the callback resets it to false.
     */
    public boolean is_like = false;

    /**
     * The list is recreated and the RecyclerView hidden first, so an early return still leaves an
     * empty list for after_view's size check. Example: attachments of types 0, 1 and 2 leave two
     * items and a visible list; if all are type 0 the list stays empty and hidden.
     */
    private void InitRecycalView() {
        adsAttachments = new ArrayList<>();
        superRecyclerView.setVisibility(View.GONE);
        if (adevertisment == null) {
            return;
        }
        if (adevertisment.getAdsAttachments() == null || adevertisment.getAdsAttachments().isEmpty()) {
            return;
        }


        for (AdsAttachment attachment : adevertisment.getAdsAttachments()
                ) {
            // only non-image attachments go to the file list; images go to the slider
            if (attachment.getAttachType() != 0) {
                adsAttachments.add(attachment);
            }
        }

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        superRecyclerView.setLayoutManager(mLayoutManager);
        madapter =new DataAdapter(R.layout.row_files_select_list_tag, adsAttachments, superRecyclerView);
        superRecyclerView.setAdapter(madapter);
        superRecyclerView.getAdapter().notifyDataSetChanged();
        // The view is shown only when the adapter reports items, so an ad with only images never
        // shows an empty strip.
        if (!madapter.getItem().isEmpty()) {
            superRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    //******************** chang layout with listiner LIKE AND DISLIKE
    private void changeLayout(boolean isLike) {
        // The button matching the current vote is disabled so the same vote cannot be sent twice,
        // while the other stays usable to switch. The two backgrounds are swapped to mark which
        // vote is active.
        if (isLike) {
            btnLike.setEnabled(false);
            btnLike.setClickable(false);
            btnDisLike.setEnabled(true);
            btnDisLike.setClickable(true);
            btnLike.setBackground(getResources().getDrawable(R.drawable.bg_social_like_dislike_rounded_corner));
            btnDisLike.setBackground(getResources().getDrawable(R.drawable.bg_parent_rounded_corner));
        } else {
            btnLike.setEnabled(true);
            btnLike.setClickable(true);
            btnDisLike.setEnabled(false);
            btnDisLike.setClickable(false);
            btnLike.setBackground(getResources().getDrawable(R.drawable.bg_parent_rounded_corner));
            btnDisLike.setBackground(getResources().getDrawable(R.drawable.bg_social_like_dislike_rounded_corner));
        }
    }

    /**
     * Reads adevertisment throughout, so it must be set before this runs. InitRecycalView has to
     * run before the slider check, because that check depends on adsAttachments.
     */
    public void after_view() {
        progressDialog = ProgressDialog.getInstance(this);
        userData = new UserData(App.scontext);

        DisplayMetrics displaymetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int width = displaymetrics.widthPixels;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) fl_image.getLayoutParams();
        // The frame height is 60% of the screen width, e.g. 1080 px wide gives 648 px.
        layoutParams.height = (int) (width * 0.6);
        fl_image.setLayoutParams(layoutParams);

        if (App.i_role_id == MyInfoModel.eRoles.Principal.getValue()) {
            ll_pr.setVisibility(View.VISIBLE);
        }

        InitRecycalView();

        tv_like.setText(adevertisment.getLikeCount());
        tv_dislike.setText(adevertisment.getDisLikeCount());
        // Button states change only if the user has already voted; otherwise both buttons keep
        // their layout defaults.
        if (adevertisment.getIsUserLiked()||adevertisment.getIsUserDisLiked()){
            changeLayout(adevertisment.getIsUserLiked());
        }
        tv_title.setText(adevertisment.getTitle());
        tv_details.setText(adevertisment.getDescription());
        // If the publish end date does not parse, the trace is printed and tv_date keeps its
        // layout text.
        try {
            tv_date.setText(Common.GetDateString(App.sSimpleDateFormat_Date.parse(adevertisment.getPublishEndDate()), "YYYY-MM-DD", true));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // This check counts only image attachments, since only type 0 attachments become slides.
        if (adevertisment.getAdsAttachments() != null && adevertisment.getAdsAttachments().size() > adsAttachments.size()){
            sdv_image.setVisibility(View.GONE);
            mSlider.setVisibility(View.VISIBLE);
            // Example: three attachments with one non-image gives 3 > 1, so the slider is shown
            // and filled.
            createSldeImage(adevertisment.getAdsAttachments());
        }else {
            sdv_image.setVisibility(View.VISIBLE);
            mSlider.setVisibility(View.GONE);
        }
    }

    /**
     * Only type 0 attachments become slides, each loading Constants.SERVER plus the file path. The
     * date is parsed last inside the try, so a parse failure keeps the empty description while the
     * image, scale type and click listener are already set. The swallowed exception means a bad
     * date never stops the loop.
     */
    private void createSldeImage(List<AdsAttachment> attachments){
        BaseSliderView baseSliderView;
        for(int i = 0 ; i<attachments.size() ; i++) {
            AdsAttachment att = attachments.get(i);
            if (att.getAttachType() == 0){
                baseSliderView = new DefaultSliderView(this);
                try {
                    baseSliderView.description("");
                    baseSliderView.image(Constants.SERVER+att.getFilePath());
                    baseSliderView.setScaleType(BaseSliderView.ScaleType.Fit);
                    baseSliderView.setOnSliderClickListener(this);
                    baseSliderView.description(App.sSimpleDateFormat_exam.format(App.sSimpleDateFormat_Date.parse(att.getCreatedDate())));
                }catch (Exception e){}
                //add your extra information
                baseSliderView.bundle(new Bundle());
                // onSliderClick reads this key to open the full-size image.
                baseSliderView.getBundle()
                        .putString("extraImage", Constants.SERVER+att.getFilePath());
                mSlider.addSlider(baseSliderView);
            }
        }

        mSlider.setPresetTransformer(SliderLayout.Transformer.DepthPage);
        mSlider.setPresetIndicator(SliderLayout.PresetIndicators.Left_Bottom);
        mSlider.setCustomAnimation(new DescriptionAnimation());
        // Auto-cycling waits 6000 milliseconds between slides.
        mSlider.setDuration(6000);
    }

    public void back() {
        finish();
    }

    /**
     * is_like is set before the request because the callback reads the field, not the argument.
     */
    public void btnLike() {
        is_like = true;
        Utils.ShowProgressDialog(progressDialog,this);
        postLikeDisLike(true);
    }

    public void btnDisLike() {
        is_like = false;
        Utils.ShowProgressDialog(progressDialog,this);
        postLikeDisLike(false);
    }

    public void btnShare() {
        // The link is built from the ad's getIdEnc value; because Constants.SERVER is part of the
        // format pattern, the %1$s placeholder is filled with that value.
        String href = String.format(Constants.SERVER + "/Ads/Ads/Details/%1$s?icp=False", adevertisment.getIdEnc());
        ShareDialog dialog = new ShareDialog(this,href);
    }

    /**
     * The JSON body carries only schoolId; the ad id, the fixed "5" argument and the vote as
     * "true" or "false" go as separate call arguments.
     */
    private void postLikeDisLike(boolean is_like) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("schoolId", userData.getSchoolId());

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                (new JSONObject(params)).toString());


        RetrofitHelper.getRetrofitGson().create(serviesInterface.class).postLikeDisLike(body, adevertisment.getId(), "5", is_like ? "true" : "false").enqueue(new Callback<LikeAndDisLikeModel>() {

            @Override
            public void onFailure(Call<LikeAndDisLikeModel> call, Throwable t) {

                // On failure only the progress dialog is hidden; counts and button states stay as
                // they were.
                Utils.HideProgressDialog(progressDialog,AdsDetailsActivity.this);

            }

            @Override
            public void onResponse(Call<LikeAndDisLikeModel> call, retrofit2.Response<LikeAndDisLikeModel> response) {
                Utils.HideProgressDialog(progressDialog,AdsDetailsActivity.this);
                // A missing body, status or results ends quietly, with no toast and no change to
                // the counts.
                if (response.body() == null
                        || response.body().getStatus() == null
                        || response.body().getResults() == null) {
                    return;
                }
                if (!response.body().getStatus().getSuccess()) {
                    App.Toast("حدث خطأ");
                    return;
                }

                Integer likeCount = response.body().getResults().getLikeCount();
                Integer dislikeCount = response.body().getResults().getDislikeCount();

                // A null count becomes the text "null", since the Integer is joined to an empty
                // string.
                tv_like.setText("" + likeCount);
                tv_dislike.setText("" + dislikeCount);

                //**************************************
                adevertisment.setLikeCount(tv_like.getText().toString());
                adevertisment.setDisLikeCount(tv_dislike.getText().toString());

                //**************************************
                if (AdsDetailsActivity.this.is_like){
                    changeLayout(true);
                    adevertisment.setIsUserLiked("true");
                    adevertisment.setIsUserDisLiked("false");
                }else {
                    changeLayout(false);
                    adevertisment.setIsUserLiked("false");
                    adevertisment.setIsUserDisLiked("true");
                }
                // Reset after use, so a later response with no new button press is treated as a
                // dislike.
                AdsDetailsActivity.this.is_like = false;

            }
        });


    }

    /**
     * Opens the edit screen with the ad's room id, room name and the ad itself, then finishes this
     * screen so that going back does not show the old details.
     */
    public void Edit() {
        AddAdsActivity_.intent(this)
                .i_room_id(adevertisment.getClassRoomId())
                .roomName(adevertisment.getClassroomName())
                .adevertisment(adevertisment)
                .start();
        finish();

    }

    /**
     * Deletes the ad by school id and ad id. A failed call or an unsuccessful reply shows a toast
     * and keeps the screen open. Only success shows the toast whose Runnable then finishes the
     * activity.
     */
    public void btn_delete() {
        Utils.ShowProgressDialog(progressDialog,AdsDetailsActivity.this);
        RetrofitHelper.getRetrofit().create(AddAdsInterface.class).deleteAds(userData.getSchoolId(),adevertisment.getId()).enqueue(new CallbackRetrofit2<AddAdsResponse>() {

            @Override
            public void onFailure(Call<AddAdsResponse> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("TAG", "onFailure : " + t.getMessage());
                App.Toast("حدث خطأ");
                Utils.HideProgressDialog(progressDialog,AdsDetailsActivity.this);
            }

            @Override
            public void onResponse(Call<AddAdsResponse> call, retrofit2.Response<AddAdsResponse> response) {
                super.onResponse(call, response);
                Utils.HideProgressDialog(progressDialog,AdsDetailsActivity.this);

                if (response.body() == null || !response.body().isSuccess()) {
                    // The server message is added only when a body exists; otherwise the toast
                    // shows just the prefix.
                    App.Toast("Error :" + (response.body() != null ? response.body().getMessage() : ""));
                    return;
                }

                App.Toast("تم حذف الإعلان بنجاح", new Runnable() {
                    public void run() {
                        finish();
                    }
                }, 2);
            }
        });
    }

    @Override
    public void onSliderClick(BaseSliderView slider) {

        // The path comes from the bundle filled in createSldeImage and is sent to FullScreenImage
        // under the "Imagepath" extra.
        String Imagepath = slider.getBundle().getString("extraImage");
        Intent is = new Intent(this, FullScreenImage.class);
        is.putExtra("Imagepath",Imagepath);
        startActivity(is);
    }
}
