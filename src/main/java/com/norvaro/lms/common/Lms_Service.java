/*
 * A Retrofit interface that declares the app's HTTP endpoints: two form posts to the token
 * endpoint, a profile lookup, a paged ads listing, and two link lookups. The first four use the
 * retrofit package's annotations and Call type, while the last two are declared with retrofit2's
 * annotations and Call type instead.
 */
package com.norvaro.lms.common;

import com.norvaro.lms.common.api.Response.LinkResponse;
import com.norvaro.lms.login.LoginModel;
import com.norvaro.lms.login.MyInfoModel;
import com.norvaro.lms.student.ads.model.AdsModel;

import retrofit.Call;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;

public interface Lms_Service {

    @FormUrlEncoded
    @POST("token")
    Call<LoginModel> Login
            ( @Header ("Version")String version,
              @Field("UserName") String UserName,
              @Field("Password") String Password,
              @Field("grant_type") String grant_type);



    /**
     * This posts to the same token endpoint as Login but sends no Password field.
     */
    @FormUrlEncoded
    @POST("token")
    Call<LoginModel> forget
            ( @Header ("Version")String version,
              @Field("UserName") String UserName,
              @Field("grant_type") String grant_type);


    /**
     * The Authorization value is sent as given, so the caller must include any scheme prefix in
     * the string.
     */
    @GET("api/MyInfo")
    Call<MyInfoModel> MyInfo
        (@Header("Version") String Version,
         @Header("Authorization") String Authorization );


    /**
     * Unlike the token and profile calls, this sends no Version header. The page number travels as
     * a form string, for example "1".
     */
    @FormUrlEncoded
    @POST("api/Ads")
    Call<AdsModel> Ads
            ( @Header("Authorization") String authHeader,
              @Field("schoolId") String schoolId,
              @Field("roleId") String roleId,
              @Field("pageNumber") String pageNumber
    );

    /**
     * Neither of the last two GET calls declares any header or parameter, so any authorization has
     * to come from the client they are run on.
     */
    @retrofit2.http.GET("api/Student/IenChannelLink")
    retrofit2.Call<LinkResponse> getYoutubeUrl();

    @retrofit2.http.GET("api/IenChannels")
    retrofit2.Call<LinkResponse> getIenChannels();

}
