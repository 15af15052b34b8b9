/*
 * Declares the Retrofit calls for creating, updating and deleting school ads, and for uploading
 * and deleting ad attachments. Each method returns a Call that the caller must enqueue or execute,
 * and each endpoint's reply is read as an AddAdsResponse.
 */
package com.norvaro.lms.principle.schoolAds.controller;

import com.norvaro.lms.principle.schoolAds.model.AddAdsResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface AddAdsInterface {

    /**
     * The caller builds the JSON body as a RequestBody. The fixed headers declare JSON for both
     * the request and the reply.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/Ads/AddAd")
    Call<AddAdsResponse> AddAd(@Body RequestBody body);

    // upload photo file
    @Multipart
    @POST("api/Ads/UploadAdImage")
    Call<AddAdsResponse> uploadImage(
            @Part MultipartBody.Part file);

    //Delete photo file
    @DELETE("api/Ads/DeleteAttach/{schoolId}/{id}")
    Call<AddAdsResponse> deleteImage(
            @Path("schoolId") String schoolId, @Path("id") long id);

    /**
     * Takes the same JSON RequestBody as AddAd, but sends it with PUT to the update path instead
     * of POST.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @PUT("api/Ads/UpdateAd")
    Call<AddAdsResponse> UpdateAd(@Body RequestBody body);


    // Delete ad
    @DELETE("api/Ads/{schoolId}/{id}")
    Call<AddAdsResponse> deleteAds(
            @Path("schoolId") String schoolId, @Path("id") String id);


}
