/*
 * Declares the Retrofit endpoint that posts a form-encoded page request for reading clubs and
 * returns the shared BaseResponse envelope.
 */
package com.norvaro.lms.student.readingClub.controller;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.Call;

import com.norvaro.lms.common.api.Response.BaseResponse;

import java.util.Map;

public interface ReadingClubInterface {

    @POST("api/ReadingClub/GetAll")
    @FormUrlEncoded
    Call<BaseResponse> getReadingClub(@FieldMap Map<String, String> map);

}
