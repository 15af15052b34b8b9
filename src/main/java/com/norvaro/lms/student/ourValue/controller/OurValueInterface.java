/*
 * Retrofit API with a single form-encoded POST to api/OurValue/GetAll. It sends every map entry as
 * a form field and returns a BaseResponse call.
 */
package com.norvaro.lms.student.ourValue.controller;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import com.norvaro.lms.common.api.Response.BaseResponse;

import java.util.Map;

import retrofit2.Call;

public interface OurValueInterface {

    @FormUrlEncoded
    @POST("api/OurValue/GetAll")
    Call < BaseResponse > getOurValue(@FieldMap Map<String, String> SearchInput);

}
