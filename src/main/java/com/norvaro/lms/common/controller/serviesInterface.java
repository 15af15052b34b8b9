/*
 * Declares the Retrofit HTTP endpoints the app calls, one method per request, with paths resolved
 * against the base URL of the Retrofit instance that creates the proxy. A method only builds a
 * Call. Nothing is sent until the caller runs execute or enqueue, and a Call runs once, so it must
 * be cloned to retry. Request data is passed as a prebuilt RequestBody, a Map serialized by the
 * configured converter, a query map, form fields or named path segments. Replies are converted
 * into the type named in each return value.
 */
package com.norvaro.lms.common.controller;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import com.norvaro.lms.common.api.Response.BaseResponse;
import com.norvaro.lms.common.api.Response.LinkResponse;
import com.norvaro.lms.login.LoginModel;
import com.norvaro.lms.login.MyInfoModel;
import com.norvaro.lms.parent.models.GetChildrenModel;
import com.norvaro.lms.schoolCommunity.addComment.model.AddCommentResponse;
import com.norvaro.lms.schoolCommunity.addPost.model.AddPostResponseModel;
import com.norvaro.lms.schoolCommunity.addReport.model.AddFlagModel;
import com.norvaro.lms.schoolCommunity.addReport.model.FlagReasonsModel;
import com.norvaro.lms.schoolCommunity.addReport.model.UserCanFlagModel;
import com.norvaro.lms.schoolCommunity.postBaseModels.classRoom.PostTabClassRoomResponse;
import com.norvaro.lms.schoolCommunity.postBaseModels.likeDislike.LikeAndDisLikeModel;
import com.norvaro.lms.schoolCommunity.postBaseModels.posts.PostsResponse;
import com.norvaro.lms.student.ads.model.AdsModel;
import com.norvaro.lms.student.calendar.model.AddEventRes;
import com.norvaro.lms.student.calendar.model.GetUserCalendarForDayRes;
import com.norvaro.lms.student.calendar.model.OpenEventRes;
import com.norvaro.lms.student.enrichments.model.GetLearningResourcesRes;
import com.norvaro.lms.student.exam_assignment.model.Assignment;
import com.norvaro.lms.student.exam_assignment.model.ExamsRes;
import com.norvaro.lms.student.exam_assignment.model.GetAssignmentQuestionsRes;
import com.norvaro.lms.student.exam_assignment.model.GetAssignmentsRes;
import com.norvaro.lms.student.exam_assignment.model.SolveQuestionResponse;
import com.norvaro.lms.student.exam_assignment.model.VerifyAssignmentResponse;
import com.norvaro.lms.student.friends.models.basemodel.FriendsModel;
import com.norvaro.lms.student.friends.models.basemodel.SchoolUsersInSchoolModel;
import com.norvaro.lms.student.friends.models.basemodel.UpdateFriendRequestModel;
import com.norvaro.lms.student.friends.models.basemodel.UsersInSchoolModel;
import com.norvaro.lms.student.homeStudent.models.StudentBadgeModel;
import com.norvaro.lms.student.notification.model.basemodel.InboxMessageDeatilsModel;
import com.norvaro.lms.student.notification.model.basemodel.MessageInboxModel;
import com.norvaro.lms.student.notification.model.basemodel.NotificationRessponseModel;
import com.norvaro.lms.student.notification.model.basemodel.OutboxMessageDeatilsModel;
import com.norvaro.lms.student.notification.model.basemodel.SendReplyModel;
import com.norvaro.lms.student.playroom.model.basemodel.PlayRoomModel;
import com.norvaro.lms.student.selfassement.model.EvalutionLessonModel;
import com.norvaro.lms.student.selfassement.model.GetTreeByParentResponse;
import com.norvaro.lms.student.selfassement.model.QuestionsAnswerModel;
import com.norvaro.lms.student.selfassement.model.VerifyAnswerModel;
import com.norvaro.lms.student.selfassement.model.VerifyExamResponse;
import com.norvaro.lms.student.selfdevelopment.model.SelfDevelopmentModel;
import com.norvaro.lms.student.studentsmeeting.model.basemodel.RegisteredMeetingsModel;
import com.norvaro.lms.supervisor.homeSupervisor.model.GetSupervisorSchools;
import com.norvaro.lms.supervisor.statictics.model.GetTeacherStatistics;
import com.norvaro.lms.supervisor.teacherEvaluation.model.EvaluateTeacherModel;
import com.norvaro.lms.supervisor.teacherEvaluation.model.GetTeacherEvaluationModel;
import com.norvaro.lms.supervisor.teacherEvaluation.model.GetTeacherServey;
import com.norvaro.lms.supervisor.teacherProfile.model.TeacherProfileModel;
import com.norvaro.lms.supervisor.teachers.model.GetMyTeachersModel;
import com.norvaro.lms.supervisor.teachers.model.RecomendTeacherModel;

import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Retrofit.create turns this interface into a proxy and checks each method's annotations on its
 * first call, so a malformed annotation fails when that endpoint is first used, not at startup.
 */
public interface serviesInterface {

    /**
     * RequestBody bodies go through the converter the Retrofit instance was built with. No Content-Type
     * header is fixed here, so the converter's media type applies.
     */
    @POST("api/Social/GetPostsOfPublicPage")
    Call<PostsResponse> getPostsOfPublicPage(@Body RequestBody requestParams);

    @POST("api/Social/AddComment")
    Call<AddCommentResponse> postAddComment(@Body RequestBody requestParams);

    /**
     * Adding and updating an event both parse into AddEventRes, as does postDeleteEvent further
     * down.
     */
    @POST("api/Events/AddEvent")
    Call<AddEventRes> postAddEvent(
            @Body RequestBody requestParams
    );
    @POST("api/Events/UpdateEvent")
    Call<AddEventRes> postEditEvent(
            @Body RequestBody requestParams
    );


    @POST("api/Social/AddPost")
    Call<AddPostResponseModel> postAddPost(
            @Body RequestBody requestParams
    );

    @POST("api/Ads")
    Call<AdsModel> getAds(
            @Body RequestBody requestParams
    );
    @POST("api/TeacherAds")
    Call<AdsModel> getTeacherAds(
            @Body RequestBody requestParams
    );

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/PlayRoom/GetAll")
    Call<PlayRoomModel> getPlayRoom(
            @Body Map<String, Object> params

    );
    /**
     * This POST sends its parameters only in the query string: an entry with key k and value 7
     * becomes ?k=7. A null key or value in the map makes Retrofit throw when the request is built.
     */
    @POST("api/Tree/GetLessons")
    Call<EvalutionLessonModel> getLessonsByTreeId(
            @QueryMap Map<String, Object> params
    );

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/Communication/SendReplyMessage")
    Call<SendReplyModel> SendReplyMessage(
            @Body Map<String, Object> params

    );

    /**
     * This is the same path as getOutMessageDetails further down, but here the reply is parsed
     * into InboxMessageDeatilsModel. The Id is percent-encoded as one segment, so a "/" inside it
     * is sent as %2F.
     */
    @GET("api/Communication/GetOutboxMessageDeatils/{Id}")
    Call<InboxMessageDeatilsModel> getOutboxMessageDetails(
            @Path("Id") String id
    );


    /**
     * The fully qualified retrofit2.http.Body is the same annotation as the imported Body, so this
     * behaves like the other RequestBody endpoints.
     */
    @POST("api/Social/GetPosts")
    Call<PostsResponse> getPostsOFPage(

            @retrofit2.http.Body RequestBody requestParams
    );

    /**
     * Solving an exam here and solving an assignment in getSolveAssignment both parse into
     * VerifyAssignmentResponse.
     */
    @POST("api/Exam/SolveExam")
    Call<VerifyAssignmentResponse> getSolveExam(
            @Body RequestBody requestParams
    );


    @POST("api/Assignment/SolveElectronicAssignemnt")
    Call<VerifyAssignmentResponse> getSolveAssignment(
            @Body RequestBody requestParams
    );

    @GET("api/Supervisor/GetSchools")
    Call<GetSupervisorSchools> GetSchools();

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/Supervisor/GetUserEvaluation")
    Call<GetTeacherEvaluationModel> getTeacherEvaluation(
            @Body Map<String, Object> params

    );
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/Supervisor/TeacherStatistics")
    Call<GetTeacherStatistics> getTeacherStatistics(
            @Body Map<String, Object> params

    );
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/Supervisor/TeacherProfile")
    Call<TeacherProfileModel> getTeacherProfile(
            @Body Map<String, Object> params

    );
    /**
     * The student profile reply is parsed into TeacherProfileModel, the same type as
     * getTeacherProfile above.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/Teacher/StudentProfile")
    Call<TeacherProfileModel> getStudentProfile(
            @Body Map<String, Object> params

    );


    /**
     * The reply is kept as a generic JSON tree instead of a model class, so callers read fields by
     * name and must handle fields that are missing.
     */
    @GET("api/Exam/{exam_id}")
    Call<JsonObject> getExamInfo(
            @Path("exam_id") int examId
    );

    /**
     * Path values are filled by name and rendered with toString. For example, examId 12, id 345L
     * and type 1 give api/Exam/12/345/1. A null would throw, but these primitive parameters cannot
     * be null.
     */
    @GET("api/Exam/{exam_id}/{id}/{student_exam_types}")
    Call<ExamsRes> getExamQuestionsByExamId(
            @Path("exam_id") int examId, @Path("id") long id, @Path("student_exam_types") int studentExamAssignmentType
    );

    @GET("api/Assignment/{assignment_id}")
    Call<Assignment> getAssigmentInfo(
            @Path("assignment_id") long assignmentId
    );

    /**
     * Each argument fills one segment in order of the template names. With assignmentId 10,
     * schoolId "3" and userId 55 the path begins api/Assignment/GetElectronicAssignemnt/10/3/55/
     * and ends with the published string as given.
     */
    @GET("api/Assignment/GetElectronicAssignemnt/{assignment_id}/{school_id}/{user_id}/{published}")
    Call<GetAssignmentQuestionsRes> getAssignmentQuestionsById(
            @Path("assignment_id") long assignmentId,
            @Path("school_id") String schoolId,
            @Path("user_id") long userId,
            @Path("published") String published
    );

    /**
     * Filters become query parameters on a GET, and the reply is read as the general BaseResponse
     * type.
     */
    @GET("api/MySubjects")
    Call<BaseResponse> getMySubject(
            @QueryMap Map<String, Object> filters
    );

    @GET("api/Supervisor/MyTeachers")
    Call<GetMyTeachersModel> getMyTeachers(
            @QueryMap Map<String, Object> filters
    );

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/Supervisor/RecommendTeacher")
    Call<RecomendTeacherModel> PostRecomendTeacher(
            @Body Map<String, Object> params
    );

    /**
     * The empty parameter list means a plain GET on a fixed path.
     */
    @GET("api/Supervisor/GetSurvey")
    Call<GetTeacherServey> getTeacherSurvey(

    );

    /**
     * Unlike the Map-body Supervisor endpoints, this sends a caller-built RequestBody with no
     * fixed headers.
     */
    @POST("api/Supervisor/EvaluateTeacher")
    Call<EvaluateTeacherModel> postEvaluate(
            @Body RequestBody requestParams
    );

    /**
     * This and getIenChannels both parse into LinkResponse.
     */
    @GET("api/Student/IenChannelLink")
    Call<LinkResponse> getYoutubeUrl();

    @GET("api/IenChannels")
    Call<LinkResponse> getIenChannels();

    @GET("api/Events/Details")
    Call<OpenEventRes> getOpenEvent(
            @QueryMap Map<String, Object> filters
    );

    /**
     * Like getLessonsByTreeId, this POST carries only query parameters.
     */
    @POST("api/Calendar/GetUserCalendarForDay")
    Call<GetUserCalendarForDayRes> postEventsByDay(
            @QueryMap Map<String, Object> filters
    );

    /**
     * The page number is a path segment: page 2 gives api/Notification/UserAlerts/List/2.
     */
    @GET("api/Notification/UserAlerts/List/{page_number}")
    Call<NotificationRessponseModel> getNotifications(
            @Path("page_number") int pageNumber
    );

    /**
     * Three path segments in order. For example, page 1, size 20 and schoolId "5" give
     * api/Communication/GetUserMessageInbox/1/20/5. The outbox method below takes the same
     * arguments and returns the same model.
     */
    @GET("api/Communication/GetUserMessageInbox/{page_number}/{page_size}/{schoolId}")
    Call<MessageInboxModel> getUserMessageInbox(
            @Path("page_number") int pageNumber,
            @Path("page_size") int pageSize,
            @Path("schoolId") String schoolId
    );

    @GET("api/Communication/GetUserMessageOutbox/{page_number}/{page_size}/{schoolId}")
    Call<MessageInboxModel> getUserMessageOutbox(
            @Path("page_number") int pageNumber,
            @Path("page_size") int pageSize,
            @Path("schoolId") String schoolId
    );

    /**
     * This path is the same as getOutboxMessageDetails above, but the reply is parsed into
     * OutboxMessageDeatilsModel.
     */
    @GET("api/Communication/GetOutboxMessageDeatils/{Id}")
    Call<OutboxMessageDeatilsModel> getOutMessageDetails(
            @Path("Id") String id
    );

    @GET("api/Communication/GetInboxMessageDeatils/{Id}")
    Call<InboxMessageDeatilsModel> getInMessageDetails(
            @Path("Id") String id
    );


    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/Social/Friends")
    Call<FriendsModel> getFriends(
            @Body Map<String, Object> params
    );

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/Social/School/GetAllUsersToSendRequest")
    Call<SchoolUsersInSchoolModel> GetUsersToSendRequest(
            @Body Map<String, Object> params
    );

    @POST("api/Social/GetFriendRequests")
    Call<UsersInSchoolModel> getUsersInSchool(
            @QueryMap Map<String, Object> filters, @Body Map<String, Object> params
    );

    /**
     * This POST carries only query parameters, like getLessonsByTreeId.
     */
    @POST("api/Social/UpdateFriendRequest")
    Call<UpdateFriendRequestModel> updateFriendRequest(
            @QueryMap Map<String, Object> filters
    );




    /**
     * Recommending a student parses into RecomendTeacherModel, the same type as
     * PostRecomendTeacher.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/Teacher/RecommendStudent")
    Call<RecomendTeacherModel> PostRecommendStudent(
            @Body Map<String, Object> params
    );
    /**
     * The registered list and the user's own meeting list below both parse into
     * RegisteredMeetingsModel.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/Meeting/RegisteredList")
    Call<RegisteredMeetingsModel> getRegisteredMeetingsList(
            @Body Map<String, Object> params
    );
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/Meeting/MyMeetingList")
    Call<RegisteredMeetingsModel> getMyMeetingsList(
            @Body Map<String, Object> params
    );

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/SelfDevelopment/GetByUser")
    Call<SelfDevelopmentModel> getSelfDevelopment(
            @Body Map<String, Object> params
    );

    /**
     * A DELETE with no body. For example, schoolId "4" and eventId "88" give api/Events/4/88.
     */
    @DELETE("api/Events/{school_id}/{event_id}")
    Call<AddEventRes> postDeleteEvent(
            @Path("school_id") String schoolId,
            @Path("event_id") String eventId
    );

    @DELETE("api/Events/DeleteAttach/{school_id}/{event_id}")
    Call<JsonObject> postDeleteImageEvent(
            @Path("school_id") String schoolId,
            @Path("event_id") String eventId
    );


    @POST("api/Student/Exams")
    Call<ExamsRes> getStudentExams(
            @Body RequestBody requestParams
    );

    @POST("api/Assignment/StudentList")
    Call<GetAssignmentsRes> getStudentAssignments(
            @Body RequestBody requestParams
    );

    /**
     * This POST also sends only query parameters.
     */
    @POST("api/StudentsReports/StudentBadge")
    Call<StudentBadgeModel> getStudentBadge(
            @QueryMap Map<String, Object> filters
    );

    /**
     * Both segments are Strings, so any text, including characters that need escaping, is
     * percent-encoded into the path.
     */
    @GET("api/Social/CheckUserCanFlagItem/{itemID}/{itemType}")
    Call<UserCanFlagModel> getUserCanFlag(
            @Path("itemID") String itemId,
            @Path("itemType") String itemType
    );

    @GET("api/Social/GetFlagReasons/{itemType}")
    Call<FlagReasonsModel> getFlagReasons(
            @Path("itemType") String itemType
    );

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/Social/AddFlag")
    Call<AddFlagModel> AddFlag(
            @Body Map<String, Object> params
    );

    /**
     * A plain GET with no arguments, parsed into MyInfoModel.
     */
    @GET("api/MyInfo")
    Call<MyInfoModel> MyInfo();

    /**
     * The query string is part of the fixed relative URL, so every call sends schoolid=-1 and no
     * caller can change it.
     */
    @GET("api/MyChildren?schoolid=-1")
    Call<GetChildrenModel> getChildren();

    @POST("api/Tree/GetTreeByParentId")
    Call<GetTreeByParentResponse> getTreeByParentId(
            @Body RequestBody requestParams
    );

    /**
     * The id and type are both String path segments. For example, "9" and "2" give
     * api/SelfAssessment/GetAllQuestions/9/2.
     */
    @GET("api/SelfAssessment/GetAllQuestions/{id}/{type}")
    Call<QuestionsAnswerModel> getQuestionsByLessonId(
            @Path("id") String id,
            @Path("type") String type
    );


    @POST("api/SelfAssessment/VerifyAnswers")
    Call<VerifyAnswerModel> postVerifyAssignment(
            @Body RequestBody requestParams
    );


    @POST("api/SelfAssessment/verifyExam")
    Call<VerifyExamResponse> postVerifyExam(
            @Body RequestBody requestParams
    );

    /**
     * Because of the leading slash, this path resolves from the host root and drops any path
     * segments in the base URL, unlike the relative paths elsewhere.
     */
    @POST("/api/Player/QuizResult")
    Call<SolveQuestionResponse> getSolveQuiz(
            @Body RequestBody requestParams
    );



    @FormUrlEncoded
    @POST("token")
    Call<LoginModel> Login(
            @FieldMap Map<String, String> params
    );

    /**
     * Path values are matched to the template by name, not by parameter order, so the body can
     * come first. For example, itemId "5", itemType "1" and likeOrDisLike "0" give
     * api/Social/LikeDisLikeItem/5/1/0.
     */
    @POST("api/Social/LikeDisLikeItem/{itemId}/{itemType}/{likeOrDisLike}")
    Call<LikeAndDisLikeModel> postLikeDisLike(
            @Body RequestBody requestParams,
            @Path("itemId") final String itemId,
            @Path("itemType") String itemType,
            @Path("likeOrDisLike") String likeOrDisLike
    );


    /**
     * The id fills the path and the body carries the rest. The teacher variant below uses the same
     * shape and response type.
     */
    @POST("api/AllSchoolClassRoom/{id}")
    Call<PostTabClassRoomResponse> getAllSchoolClassRoom(
            @Body RequestBody requestParams,
            @Path("id") String id
    );

    @POST("api/PrincipleAds")
    Call<AdsModel> getPrincipleAds(
            @Body RequestBody requestParams
    );

    @POST("api/TeacherClassRoom/{id}")
    Call<PostTabClassRoomResponse> getTeacherClassRoom(
            @Body RequestBody requestParams,
            @Path("id") String id
    );

    /**
     * It takes a caller-built RequestBody, like the other list requests that send a prebuilt body.
     */
    @POST("api/LearningResources/EducationalResources")
    Call<GetLearningResourcesRes> getLearningResources(
            @Body RequestBody requestParams
    );



}
