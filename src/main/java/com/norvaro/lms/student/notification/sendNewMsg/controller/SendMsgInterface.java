package com.norvaro.lms.student.notification.sendNewMsg.controller;

import com.norvaro.lms.common.api.Response.BaseResponse;
import com.norvaro.lms.student.notification.sendNewMsg.model.MsgResponse;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The compose screens' calls, made through RetrofitHelper.getRetrofit() (Jackson): send a new
 * message, and search the users of a school to send it to.
 */
public interface SendMsgInterface {

    /**
     * Sends one message. The body is the JSON SendMsgActivity builds: SchoolId, Subject, Body,
     * ByEmail, BySMS, BySystemNotification and ToUsers (the recipients' ids).
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/Communication/SendMessage")
    Call<BaseResponse> PostSendMsg(@Body RequestBody body);

    /**
     * The users of a school whose name holds SearchName, sent as form fields: UserId, SchoolId,
     * roleCodeType, currentpage, take, SearchName and selectUsers.
     */
    @FormUrlEncoded
    @POST("api/Communication/GetAllUsers")
    Call<MsgResponse> GetAll(@FieldMap Map<String, Object> parameters);
}
