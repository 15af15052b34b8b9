/*
 * Sends the app's server requests through Retrofit and hands each outcome to a listener interface.
 * Each method builds a request from its arguments, often adding the signed-in user's school, role
 * or child ids read through UserData, then creates a serviesInterface from
 * RetrofitHelper.getRetrofitGson() and enqueues the call. The callback later turns a transport
 * failure into the listener's failed method and a response into a success method, replacing a
 * missing body or nested part with an empty list, null, false or -1. Many methods cast the
 * listener to Fragment to reach an Activity or Context, so such listeners must be fragments. In
 * most methods, exceptions raised while building the request are caught and only printed, so the
 * listener then gets no callback.
 */
package com.norvaro.lms.common;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.norvaro.lms.common.api.Response.BaseResponse;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.controller.serviesInterface;
import com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.SolveQuizResultReq;
import com.norvaro.lms.student.ads.GetAdsListener;
import com.norvaro.lms.student.ads.model.Adevertisment;
import com.norvaro.lms.student.ads.model.AdsModel;
import com.norvaro.lms.student.calendar.listeners.AddEventListener;
import com.norvaro.lms.student.calendar.listeners.GetEventsByDayListener;
import com.norvaro.lms.student.calendar.model.AddEventReq;
import com.norvaro.lms.student.calendar.model.AddEventRes;
import com.norvaro.lms.student.calendar.model.GetUserCalendarForDayRes;
import com.norvaro.lms.student.calendar.model.OpenEventRes;
import com.norvaro.lms.student.enrichments.listeners.GetEnrichmentsListener;
import com.norvaro.lms.student.enrichments.model.GetLearningResourcesRes;
import com.norvaro.lms.student.enrichments.model.LearningResource;
import com.norvaro.lms.student.exam_assignment.listeners.GetAssignmentsListener;
import com.norvaro.lms.student.exam_assignment.listeners.GetExamsListener;
import com.norvaro.lms.student.exam_assignment.listeners.SolveAssignmentListener;
import com.norvaro.lms.student.exam_assignment.listeners.SolveExamListener;
import com.norvaro.lms.student.exam_assignment.model.Assignment;
import com.norvaro.lms.student.exam_assignment.model.Exam;
import com.norvaro.lms.student.exam_assignment.model.ExamsReq;
import com.norvaro.lms.student.exam_assignment.model.ExamsRes;
import com.norvaro.lms.student.exam_assignment.model.GetAssignmentQuestionsRes;
import com.norvaro.lms.student.exam_assignment.model.GetAssignmentsRes;
import com.norvaro.lms.student.exam_assignment.model.SolveAssignmentReq;
import com.norvaro.lms.student.exam_assignment.model.SolveExamReq;
import com.norvaro.lms.student.exam_assignment.model.SolveQuestionResponse;
import com.norvaro.lms.student.exam_assignment.model.VerifyAssignmentResponse;
import com.norvaro.lms.student.selfassement.listeners.GetAssignmentByIdListener;
import com.norvaro.lms.student.selfassement.listeners.GetExamByIdListener;
import com.norvaro.lms.student.selfassement.listeners.GetLessonsListener;
import com.norvaro.lms.student.selfassement.listeners.GetQuestionsListener;
import com.norvaro.lms.student.selfassement.listeners.GetSubTreeByParentIdListener;
import com.norvaro.lms.student.selfassement.listeners.GetSubjectsListener;
import com.norvaro.lms.student.selfassement.listeners.GetTreeByParentIdListener;
import com.norvaro.lms.student.selfassement.listeners.SolveQuizListener;
import com.norvaro.lms.student.selfassement.listeners.VerifyAnswerListener;
import com.norvaro.lms.student.selfassement.listeners.VerifyExamListener;
import com.norvaro.lms.student.selfassement.model.EvalutionLessonModel;
import com.norvaro.lms.student.selfassement.model.GetTreeByParentResponse;
import com.norvaro.lms.student.selfassement.model.QuestionsAnswerModel;
import com.norvaro.lms.student.selfassement.model.SelfAssesmentAnswer;
import com.norvaro.lms.student.selfassement.model.VerifyAnswerModel;
import com.norvaro.lms.student.selfassement.model.VerifyExamResponse;
import com.norvaro.lms.teacher.teacherassignment.model.TeacherAssignment;
import com.norvaro.lms.teacher.teacherexam.model.TeacherExam;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Entry point for the app's server calls: each method sends one request
 * and reports the result to the given listener.
 */
public class Services {

    /**
     * The one shared instance, created on the first getInstance call; it is public and non-final,
     * so any code can read or reassign it, and the class keeps no other state.
     */
    public static Services sServicesInstance;

    /**
     * Lazy creation: the first call finds the field null and stores a new Services, and every
     * later call returns that same object until something reassigns the field.
     */
    public static Services getInstance() {
        if (sServicesInstance == null) {
            sServicesInstance = new Services();
        }

        return sServicesInstance;
    }

    public void DeleteEvent(AddEventListener addEventListener, String id) {
        // The cast comes before the try, so a listener that is not a Fragment throws
        // ClassCastException straight to the caller instead of being printed below.
        Fragment fragment = (Fragment) addEventListener;
        try {
            // getActivity() returns null once the fragment is detached, so the Context given to
            // UserData depends on when this is called.
            UserData userData = new UserData(fragment.getActivity());
            serviesInterface service = RetrofitHelper.getRetrofitGson().create(serviesInterface.class);
            // The user's school id and the event id go to postDeleteEvent as two separate
            // arguments rather than in a JSON body.
            Call<AddEventRes> deleteEventCall = service.postDeleteEvent(userData.getSchoolId(), id);
            deleteEventCall.enqueue(new Callback<AddEventRes>() {
                @Override
                public void onFailure(Call<AddEventRes> call, Throwable t) {
                    addEventListener.failed(t);
                }

                @Override
                public void onResponse(Call<AddEventRes> call, Response<AddEventRes> response) {
                    // Success needs three things in turn: a body, a status object and a true
                    // success flag; each missing step ends in failed with a bare Throwable.
                    if (response.body() != null) {
                        AddEventRes res = response.body();
                        if (res.getStatus() != null) {
                            if (res.getStatus().getSuccess()) {
                                // The first argument is always null on delete, because no request
                                // object belongs to this call; only the server's results value is
                                // passed on.
                                addEventListener.deleteEventSuccess(null, res.getResults());
                            } else {
                                // The server's message is shown as a toast only when it is
                                // non-empty, and failed is still called afterwards, so the
                                // listener should not show its own error on top without checking.
                                if (!TextUtils.isEmpty(res.getStatus().getMessage())) {
                                    App.Toast(res.getStatus().getMessage());
                                }
                                // A new Throwable carries no message or cause, so a listener
                                // cannot tell this server-side refusal from the missing-body cases
                                // below by looking at the exception.
                                addEventListener.failed(new Throwable());
                            }
                        } else {
                            addEventListener.failed(new Throwable());
                        }
                    } else {
                        addEventListener.failed(new Throwable());
                    }
                }
            });

        } catch (Exception e) {
            // Only exceptions thrown while building and enqueuing the call land here; exceptions
            // inside the callback run later, on their own, and are not caught by this block.
            e.printStackTrace();
        }
    }

    public void DeleteImageEvent(AddEventListener addEventListener, String id) {
        // As in DeleteEvent, a listener that is not a Fragment fails at this cast, before the try.
        Fragment fragment = (Fragment) addEventListener;
        try {

            UserData userData = new UserData(fragment.getActivity());
            serviesInterface service = RetrofitHelper.getRetrofitGson().create(serviesInterface.class);
            // The reply is read as a raw JsonObject, not a typed model, so the key names in the
            // callback below are the whole contract with the server.
            Call<JsonObject> deleteEventCall = service.postDeleteImageEvent(userData.getSchoolId(), id);
            deleteEventCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    addEventListener.failed(t);
                }

                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // Any gap in the reply ends in the catch: a null body, a missing "success" or
                    // "message" key, or a value of the wrong kind all throw, and the listener gets
                    // failed instead of DeleteImageEventSuccess.
                    try {
                        // Both keys must be present. For example, a body of {"success":true} with
                        // no "message" gives get("message") == null, the getAsString call throws
                        // NullPointerException, and the catch reports failure even though the
                        // server reported success.
                        addEventListener.DeleteImageEventSuccess(response.body().getAsJsonObject().get("success").getAsBoolean(),
                                response.body().getAsJsonObject().get("message").getAsString());


                    } catch (Exception e) {
                        addEventListener.failed(new Throwable());
                    }

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Edits an event by filling the caller's request with the user's ids, trimming its attachment
     * list, and posting it as JSON; the caller's AddEventReq object is changed in place and is the
     * same object handed back on success.
     */
    public void EditEvent(AddEventListener addEventListener, AddEventReq addEventReq) {
        Fragment fragment = (Fragment) addEventListener;
        try {

            UserData userData = new UserData(fragment.getActivity());
            // Integer.parseInt throws NumberFormatException when the stored school or role id is
            // not a whole number; the catch at the end only prints it, so no callback follows.
            addEventReq.setSchoolId(Integer.parseInt(userData.getSchoolId()));
            addEventReq.setRoleId(Integer.parseInt(userData.getRoleId()));
            // For a parent account the event is written for the child, so the child's user id goes
            // into UId as a string; other roles leave UId as the request already had it.
            if (userData.getIsParent()) {
                addEventReq.setUId(String.valueOf(userData.getChildUserId()));
            }
            // Only attachments whose file path contains the exact, case-sensitive text "Temp" are
            // kept. For example, paths "a/Temp/x.jpg" and "b/y.jpg" leave only the first in the
            // request. A null file list or a null path throws here and is caught below.
            List<AddEventReq.File> files = new ArrayList<>();
            for (AddEventReq.File file : addEventReq.getFiles()) {
                if (file.getFilePath().contains("Temp")) {
                    files.add(file);
                }
            }
            // The filtered list replaces the original inside the caller's request, so the caller
            // sees the trimmed list afterwards.
            addEventReq.setFiles(files);

            // Gson writes the request to JSON, and JSONObject parses it again before toString; the
            // re-parse throws JSONException if Gson's output is not a JSON object, which the catch
            // absorbs.
            RequestBody basicReqBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(new Gson().toJson(addEventReq)).toString());
            serviesInterface service = RetrofitHelper.getRetrofitGson().create(serviesInterface.class);
            Call<AddEventRes> call = service.postEditEvent(basicReqBody);
            call.enqueue(new Callback<AddEventRes>() {
                @Override
                public void onFailure(Call<AddEventRes> call, Throwable t) {
                    addEventListener.failed(t);
                }

                @Override
                public void onResponse(Call<AddEventRes> call, Response<AddEventRes> response) {

                    // Unlike DeleteEvent, no status flag is checked: any body counts as success
                    // and its results are passed on.
                    if (response.body() == null) {
                        // A missing body is reported as success with a null request and -1L as the
                        // result, so listeners have to check for these values rather than wait for
                        // failed.
                        addEventListener.addEventSuccess(null, -1L);

                    } else {
                        AddEventRes eventRes = response.body();
                        // The listener gets back the same request object that was sent, now
                        // holding the user ids and the trimmed file list, together with the
                        // server's results.
                        addEventListener.addEventSuccess(addEventReq, eventRes.getResults());

                    }

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the lessons under one tree node; the id is sent as a map value, and no user data or
     * Fragment cast is used, so any listener type works.
     */
    public void GetLessonsByTreeId(GetLessonsListener getLessonsListener, String treeId) {
        Map<String, Object> jsonParams = new HashMap<>();
        jsonParams.put("treeId", treeId);
        serviesInterface service = RetrofitHelper.getRetrofitGson().create(serviesInterface.class);
        Call<EvalutionLessonModel> call = service.getLessonsByTreeId(jsonParams);
        call.enqueue(new Callback<EvalutionLessonModel>() {
            @Override
            public void onFailure(Call<EvalutionLessonModel> call, Throwable t) {
                getLessonsListener.failed(t);
            }

            @Override
            public void onResponse(Call<EvalutionLessonModel> call, Response<EvalutionLessonModel> response) {
                // A missing body gives an empty list; a body whose getResults() is null still
                // passes that null to the listener.
                if (response.body() == null) {
                    getLessonsListener.getLessonsListSuccess(new ArrayList<>());
                } else {
                    getLessonsListener.getLessonsListSuccess(response.body().getResults());
                }
            }
        });
    }

    public void GetQuestionsByLessonId(GetQuestionsListener getQuestionsListener, String id, boolean isLesson) {
        serviesInterface service = RetrofitHelper.getRetrofitGson().create(serviesInterface.class);
        // The flag only chooses the text of the second argument: "lessonId" when true, "unit" when
        // false; the same id goes first either way.
        Call<QuestionsAnswerModel> call = service.getQuestionsByLessonId(id, isLesson ? "lessonId" : "unit");
        call.enqueue(new Callback<QuestionsAnswerModel>() {
            @Override
            public void onFailure(Call<QuestionsAnswerModel> call, Throwable t) {
                getQuestionsListener.failed(t);
            }

            @Override
            public void onResponse(Call<QuestionsAnswerModel> call, Response<QuestionsAnswerModel> response) {
                if (response.body() == null) {
                    getQuestionsListener.getQuestionsListSuccess(new ArrayList<>());
                } else {
                    QuestionsAnswerModel model = response.body();
                    // Both a missing body and a body without results become an empty list, so the
                    // listener never gets null from this method.
                    if (model.getResults() == null) {
                        getQuestionsListener.getQuestionsListSuccess(new ArrayList<>());
                    } else {
                        getQuestionsListener.getQuestionsListSuccess(model.getResults().getList());
                    }
                }
            }
        });
    }

    /**
     * Loads the student's subjects; for a parent account the child's user id is sent as "uid", and
     * for other roles the map is empty.
     */
    public void GetSubjects(Context context, GetSubjectsListener getSubjectsListener) {
        try {
            Map<String, Object> map = new HashMap<>();
            // Two separate UserData objects are made from the same context, one for the parent
            // check and one for the child id.
            if (new UserData(context).getIsParent()) {
                map.put("uid", new UserData(context).getChildUserId());
            }
            serviesInterface service = RetrofitHelper.getRetrofitGson().create(serviesInterface.class);
            Call<BaseResponse> mySubjectTaskCall = service.getMySubject(map);
            mySubjectTaskCall.enqueue(new Callback<BaseResponse>() {
                @Override
                public void onFailure(Call<BaseResponse> call, Throwable t) {
                    // The boolean passed to failed is true here and in both failure branches
                    // below.
                    getSubjectsListener.failed(true);
                }

                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    // An empty subject list counts as failure here, unlike most other list
                    // methods, which pass empty lists to their success callback. For example, a
                    // reply with studentSubjects = [] calls failed(true), not getSubjectsSuccess.
                    if (response != null && response.body() != null && response.body().studentSubjects != null && !response.body().studentSubjects.isEmpty()) {
                        getSubjectsListener.getSubjectsSuccess(response.body().studentSubjects);
                    } else getSubjectsListener.failed(true);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls the Context overload only when the listener is a Fragment, using its activity; for any
     * other listener nothing is sent and no callback ever fires.
     */
    public void GetSubjects(GetSubjectsListener context) {
        if (context instanceof Fragment) {
            GetSubjects(((Fragment) context).getActivity(), context);
        }
    }

    public void GetTreeByParentId(GetSubTreeByParentIdListener getSubTreeByParentIdListener, int treeId) {
        // A Fragment listener supplies its activity; any other listener falls back to the app-wide
        // App.scontext.
        Context context = getSubTreeByParentIdListener instanceof Fragment ? ((Fragment) getSubTreeByParentIdListener).getActivity() : App.scontext;
        try {

            UserData userData = new UserData(context);
            JSONObject basicReq = new JSONObject();
            // The body holds the numeric tree id and the user's school id as JSON fields;
            // JSONObject.put can throw JSONException, which the catch below absorbs.
            basicReq.put("treeId", treeId);
            basicReq.put("schoolId", userData.getSchoolId());

            RequestBody basicReqBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), basicReq.toString());
            serviesInterface service = RetrofitHelper.getRetrofitGson().create(serviesInterface.class);
            Call<GetTreeByParentResponse> call = service.getTreeByParentId(basicReqBody);
            call.enqueue(new Callback<GetTreeByParentResponse>() {
                @Override
                public void onFailure(Call<GetTreeByParentResponse> call, Throwable t) {
                    getSubTreeByParentIdListener.failed(t);
                }

                @Override
                public void onResponse(Call<GetTreeByParentResponse> call, Response<GetTreeByParentResponse> response) {
                    // A missing body gives an empty list; otherwise getResults() is passed on as
                    // it is, which may be null.
                    if (response.body() == null)
                        getSubTreeByParentIdListener.getSubTreeByParentSuccess(new ArrayList<>());
                    else
                        getSubTreeByParentIdListener.getSubTreeByParentSuccess(response.body().getResults());

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends the same request to the same endpoint as the overload above; only the listener
     * interface and its success method differ, so changes to the request belong in both.
     */
    public void GetTreeByParentId(GetTreeByParentIdListener getTreesListener, int treeId) {
        Context context = getTreesListener instanceof Fragment ? ((Fragment) getTreesListener).getActivity() : App.scontext;
        try {

            UserData userData = new UserData(context);
            JSONObject basicReq = new JSONObject();
            basicReq.put("treeId", treeId);
            basicReq.put("schoolId", userData.getSchoolId());

            RequestBody basicReqBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), basicReq.toString());
            serviesInterface service = RetrofitHelper.getRetrofitGson().create(serviesInterface.class);
            Call<GetTreeByParentResponse> call = service.getTreeByParentId(basicReqBody);
            call.enqueue(new Callback<GetTreeByParentResponse>() {
                @Override
                public void onFailure(Call<GetTreeByParentResponse> call, Throwable t) {
                    getTreesListener.failed(t);
                }

                @Override
                public void onResponse(Call<GetTreeByParentResponse> call, Response<GetTreeByParentResponse> response) {
                    if (response.body() == null)
                        getTreesListener.getTreeByParentSuccess(new ArrayList<>());
                    else
                        getTreesListener.getTreeByParentSuccess(response.body().getResults());

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fetches a single event by id; neither UserData nor a Fragment cast is used, so any
     * AddEventListener works here.
     */
    public void OpenEvent(AddEventListener addEventListener, String id) {

        try {
            serviesInterface service = RetrofitHelper.getRetrofitGson().create(serviesInterface.class);
            Map<String, Object> map = new HashMap<>();
            // The event id is sent as the map value "eventId" exactly as given, with no check for
            // null or empty.
            map.put("eventId", id);
            Call<OpenEventRes> openEventResCall = service.getOpenEvent(map);
            openEventResCall.enqueue(new Callback<OpenEventRes>() {
                @Override
                public void onFailure(Call<OpenEventRes> call, Throwable t) {
                    addEventListener.failed(t);
                }

                @Override
                public void onResponse(Call<OpenEventRes> call, Response<OpenEventRes> response) {

                    // A missing body becomes OpenEventSuccess(null), so a null result has to be
                    // handled by the listener rather than arriving through failed.
                    if (response.body() == null) {
                        addEventListener.OpenEventSuccess(null);

                    } else {
                        OpenEventRes openEventRes = response.body();
                        addEventListener.OpenEventSuccess(openEventRes.getResults());

                    }

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends one self-assessment answer for checking and reports a boolean verdict.
     */
    public void VerifyAnswer(VerifyAnswerListener verifyAnswerListener, SelfAssesmentAnswer answer) {
        RequestBody body = null;
        try {
            // The answer goes through Gson and then JSONObject before becoming the request body;
            // only a JSONException is caught at this step.
            body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(new Gson().toJson(answer)).toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        serviesInterface service = RetrofitHelper.getRetrofitGson().create(serviesInterface.class);
        // The answer check is sent through postVerifyAssignment, the endpoint that returns a
        // VerifyAnswerModel.
        Call<VerifyAnswerModel> call = service.postVerifyAssignment(body);
        call.enqueue(new Callback<VerifyAnswerModel>() {
            @Override
            public void onFailure(Call<VerifyAnswerModel> call, Throwable t) {
                verifyAnswerListener.failed(t);
            }

            @Override
            public void onResponse(Call<VerifyAnswerModel> call, Response<VerifyAnswerModel> response) {
                // A missing body is reported as false, the same value as a wrong answer, so the
                // listener cannot tell the two apart.
                if (response.body() == null) verifyAnswerListener.verifyAnswerSuccess(false);
                else
                    verifyAnswerListener.verifyAnswerSuccess(response.body().getResults());
            }
        });
    }

    /**
     * Creates an event the same way EditEvent updates one, but keeps every attachment and posts to
     * postAddEvent; the caller's request object is filled in place.
     */
    public void addEvent(AddEventListener addEventListener, AddEventReq addEventReq) {
        Fragment fragment = (Fragment) addEventListener;
        try {

            UserData userData = new UserData(fragment.getActivity());
            // Non-numeric stored ids throw NumberFormatException here, which is only printed, and
            // the listener hears nothing.
            addEventReq.setSchoolId(Integer.parseInt(userData.getSchoolId()));
            addEventReq.setRoleId(Integer.parseInt(userData.getRoleId()));
            // For a parent account the event is created for the child, whose id goes into UId as a
            // string.
            if (userData.getIsParent()) {
                addEventReq.setUId(String.valueOf(userData.getChildUserId()));
            }

            // Same Gson-then-JSONObject step as in EditEvent; a JSONException here ends in the
            // catch with no callback.
            RequestBody basicReqBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(new Gson().toJson(addEventReq)).toString());
            serviesInterface service = RetrofitHelper.getRetrofitGson().create(serviesInterface.class);
            Call<AddEventRes> call = service.postAddEvent(basicReqBody);
            call.enqueue(new Callback<AddEventRes>() {
                @Override
                public void onFailure(Call<AddEventRes> call, Throwable t) {
                    addEventListener.failed(t);
                }

                @Override
                public void onResponse(Call<AddEventRes> call, Response<AddEventRes> response) {

                    // As in EditEvent, a missing body is reported as success with null and -1L,
                    // and any body is accepted without a status check.
                    if (response.body() == null) {
                        addEventListener.addEventSuccess(null, -1L);

                    } else {
                        AddEventRes eventRes = response.body();
                        addEventListener.addEventSuccess(addEventReq, eventRes.getResults());

                    }

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads announcements for the user's school, or for the child's school and child user when the
     * account is a parent.
     */
    public void getAdsList(GetAdsListener getAdsListener) {
        Fragment fragment = (Fragment) getAdsListener;
        try {

            UserData userData = new UserData(fragment.getActivity());
            JSONObject basicReq = new JSONObject();
            // The JSON keys here are "SchoolId" and "UId" with capitals, unlike the lower-case
            // "schoolId" used by the tree requests, so each endpoint's spelling has to be kept.
            basicReq.put("SchoolId", userData.getIsParent() ? userData.getChildSchoolId() : userData.getSchoolId());
            // UId is added only for parents, as a raw value rather than the string form used in
            // getEnrichmentList.
            if (userData.getIsParent())
                basicReq.put("UId", userData.getChildUserId());
            RequestBody basicReqBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), basicReq.toString());
            serviesInterface service = RetrofitHelper.getRetrofitGson().create(serviesInterface.class);
            Call<AdsModel> call = service.getAds(basicReqBody);
            call.enqueue(new Callback<AdsModel>() {
                @Override
                public void onFailure(Call<AdsModel> call, Throwable t) {
                    getAdsListener.failed(t);
                }

                @Override
                public void onResponse(Call<AdsModel> call, Response<AdsModel> response) {
                    // Every level of the reply must be present and the list non-empty before it is
                    // passed on; anything short of that becomes an empty list.
                    if (response.body() != null
                            && response.body().getResults() != null
                            && response.body().getResults().getList() != null
                            && !response.body().getResults().getList().isEmpty()) {

                        getAdsListener.getAdsListByDaySuccess(response.body().getResults().getList());
                    } else {
                        // An empty list is sent to the success callback, so "no ads" and "bad
                        // reply" look the same to the listener.
                        getAdsListener.getAdsListByDaySuccess(new ArrayList<>());
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills details into an existing Assignment: the server's copy is fetched by assignment id,
     * and three of its fields are written onto the caller's object, which is then returned.
     */
    public void getAssigmentInfo(GetAssignmentsListener getAssignmentsListener, Assignment assignment) {
        serviesInterface service = RetrofitHelper.getRetrofitGson().create(serviesInterface.class);
        // The lookup key is getAssignmentId(), while the TeacherAssignment overload uses getId().
        Call<Assignment> assignmentCall = service.getAssigmentInfo(assignment.getAssignmentId());
        assignmentCall.enqueue(new Callback<Assignment>() {
            @Override
            public void onFailure(Call<Assignment> call, Throwable t) {
                getAssignmentsListener.failed(t);
            }

            @Override
            public void onResponse(Call<Assignment> call, Response<Assignment> response) {
                // The cast chooses which getAssigmentInfoSuccess overload gets the null, so a
                // missing body always arrives through the Assignment variant.
                if (response.body() == null) getAssignmentsListener.getAssigmentInfoSuccess((Assignment) null);
                else {
                    try {
                        Assignment assignmentInfo = response.body();
                        // Only the question count, page number and description are copied; every
                        // other field of the caller's object keeps its old value.
                        assignment.setQuestionsNumber(assignmentInfo.getQuestionsNumber());
                        assignment.setPageNumber(assignmentInfo.getPageNumber());
                        assignment.setDescription(assignmentInfo.getDescription());
                        // The listener receives the caller's own object, now changed, not the
                        // object parsed from the reply.
                        getAssignmentsListener.getAssigmentInfoSuccess(assignment);
                    } catch (Exception e) {
                        // An exception while copying is only printed, and in that case the
                        // listener gets neither a success nor a failure call.
                        e.printStackTrace();
                    }

                }
            }
        });

    }

    /**
     * Same flow as the Assignment overload, but the details are written into a TeacherAssignment
     * found by getId().
     */
    public void getAssigmentInfo(GetAssignmentsListener getAssignmentsListener, TeacherAssignment assignment) {
        serviesInterface service = RetrofitHelper.getRetrofitGson().create(serviesInterface.class);
        // The reply is still parsed as an Assignment; only its three copied fields reach the
        // TeacherAssignment.
        Call<Assignment> assignmentCall = service.getAssigmentInfo(assignment.getId());
        assignmentCall.enqueue(new Callback<Assignment>() {
            @Override
            public void onFailure(Call<Assignment> call, Throwable t) {
                getAssignmentsListener.failed(t);
            }

            @Override
            public void onResponse(Call<Assignment> call, Response<Assignment> response) {
                // Even in this overload a missing body is passed as a null Assignment, while a
                // good reply passes the TeacherAssignment, so the listener receives the two cases
                // through different parameter types.
                if (response.body() == null) getAssignmentsListener.getAssigmentInfoSuccess((Assignment) null);
                else {
                    try {
                        Assignment assignmentInfo = response.body();
                        assignment.setQuestionsNumber(assignmentInfo.getQuestionsNumber());
                        assignment.setPageNumber(assignmentInfo.getPageNumber());
                        assignment.setDescription(assignmentInfo.getDescription());
                        // The updated TeacherAssignment itself is passed on, not the parsed
                        // Assignment.
                        getAssignmentsListener.getAssigmentInfoSuccess(assignment);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });

    }

    /**
     * Lists the student's assignments; the request type ExamsReq is shared with getExamsList, and
     * it is serialized as given, with no user data added.
     */
    public void getAssigmentsList(GetAssignmentsListener getAssignmentsListener, ExamsReq getAssignmentsReq) {
        try {

            // The Gson-then-JSONObject round trip throws JSONException if the request does not
            // serialize to a JSON object; the catch below only prints it.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(new Gson().toJson(getAssignmentsReq)).toString());

            serviesInterface service = RetrofitHelper.getRetrofitGson().create(serviesInterface.class);
            Call<GetAssignmentsRes> assignmentResCall = service.getStudentAssignments(body);
            assignmentResCall.enqueue(new Callback<GetAssignmentsRes>() {
                @Override
                public void onFailure(Call<GetAssignmentsRes> call, Throwable t) {
                    getAssignmentsListener.failed(t);
                }

                @Override
                public void onResponse(Call<GetAssignmentsRes> call, Response<GetAssignmentsRes> response) {
                    // A missing body, a null list or an empty list all result in a fresh empty
                    // list, so the listener never receives null.
                    if (response.body() != null && response.body().getList() != null && !response.body().getList().isEmpty())
                        getAssignmentsListener.getAssignmentsListSuccess(response.body().getList());
                    else getAssignmentsListener.getAssignmentsListSuccess(new ArrayList<>());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Loads the questions of one assignment for the current user, passing the assignment back
     * alongside the reply.
     */
    public void getAssignmentQuestionsById(GetAssignmentByIdListener getAssignmentByIdListener, Assignment assignment) {
        // The context is the fragment's activity, then replaced by the listener itself if it is an
        // Activity; a listener that is neither leaves it null.
        Activity activity = getAssignmentByIdListener instanceof Fragment ? ((Fragment) getAssignmentByIdListener).getActivity() : null;
        // If the listener is both a Fragment and an Activity the Activity wins, since this line
        // runs second.
        activity = getAssignmentByIdListener instanceof Activity ? (Activity) getAssignmentByIdListener : activity;

        try {
            UserData userData = new UserData(activity);

            serviesInterface service = RetrofitHelper.getRetrofitGson().create(serviesInterface.class);

            // The school id is the child's for a parent account, but the user id is always the
            // signed-in user's own, together with the assignment id and its published flag.
            Call<GetAssignmentQuestionsRes> examTypeQuestionsModelCall = service.getAssignmentQuestionsById(
                    assignment.getId(),
                    userData.getIsParent() ? userData.getChildSchoolId() : userData.getSchoolId(),
                    userData.getUserId(),
                    assignment.getPublished()
            );

            examTypeQuestionsModelCall.enqueue(new Callback<GetAssignmentQuestionsRes>() {
                @Override
                public void onFailure(Call<GetAssignmentQuestionsRes> call, Throwable t) {
                    getAssignmentByIdListener.failed(t);
                }

                @Override
                public void onResponse(Call<GetAssignmentQuestionsRes> call, Response<GetAssignmentQuestionsRes> response) {
                    // The body is passed through as it is, null included, so the listener handles
                    // a missing reply itself; the assignment goes with it in every case.
                    getAssignmentByIdListener.geAssignmentQuestionsSuccess(response.body() == null ? null : response.body(), assignment);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fetches one page of learning resources for a subject, filtered by search text; it needs no
     * listener cast because the app-wide context supplies the user data.
     */
    public void getEnrichmentList(int pageNumber, int subjectId, String searchInput, GetEnrichmentsListener getEnrichmentsListener) {
        try {

            // App.scontext is used instead of a fragment's activity, so this works from any
            // caller.
            UserData userData = new UserData(App.scontext);

            JSONObject basicReq = new JSONObject();
            // For a parent account the child's school is queried; otherwise the user's own school.
            basicReq.put("SchoolId", userData.getIsParent() ? userData.getChildSchoolId() : userData.getSchoolId());

            basicReq.put("pageNumber", pageNumber);
            // With org.json, putting a null value removes the key, so a null searchInput leaves
            // "searchInput" out of the body rather than sending it as null.
            basicReq.put("searchInput", searchInput);
            basicReq.put("SubjectId", subjectId);

            if (userData.getIsParent()) {
                // The child id is sent as a string here, unlike getAdsList, which puts the raw
                // value.
                basicReq.put("UId", String.valueOf(userData.getChildUserId()));
            }

            RequestBody basicReqBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), basicReq.toString());

            serviesInterface service = RetrofitHelper.getRetrofitGson().create(serviesInterface.class);
            Call<GetLearningResourcesRes> call = service.getLearningResources(basicReqBody);
            call.enqueue(new Callback<GetLearningResourcesRes>() {
                @Override
                public void onFailure(Call<GetLearningResourcesRes> call, Throwable t) {
                    getEnrichmentsListener.failed(t);
                }

                @Override
                public void onResponse(Call<GetLearningResourcesRes> call, Response<GetLearningResourcesRes> response) {
                    // A missing body, null list or empty list all give an empty list to the
                    // success callback.
                    if (response.body() != null && response.body().getResourceList() != null && !response.body().getResourceList().isEmpty())
                        getEnrichmentsListener.getEnrichmentsListSuccess(response.body().getResourceList());
                    else getEnrichmentsListener.getEnrichmentsListSuccess(new ArrayList<>());
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fetches one day's events; the school id and the child id come from the caller, and UserData
     * is used only to decide whether UId is sent.
     */
    public void getEventListByDay(GetEventsByDayListener getEventsByDayListener, String day, String schoolId, long UId) {
        try {

            // getContext() is used here where most other methods use getActivity(); a listener
            // that is not a Fragment throws ClassCastException, which the catch below absorbs.
            UserData userData = new UserData(((Fragment) getEventsByDayListener).getContext());
            Map<String, Object> jsonParams = new HashMap<>();
            jsonParams.put("schoolId", schoolId);
            jsonParams.put("day", day);

            // UId is sent only for a parent and only when it is zero or more, so -1 means "no
            // child". Example: a parent with UId 7 sends it, a parent with UId -1 does not, and
            // other roles never do.
            if (userData.getIsParent() && UId > -1) {
                jsonParams.put("UId", UId);
            }


            serviesInterface service = RetrofitHelper.getRetrofitGson().create(serviesInterface.class);
            Call<GetUserCalendarForDayRes> call = service.postEventsByDay(jsonParams);
            call.enqueue(new Callback<GetUserCalendarForDayRes>() {
                @Override
                public void onFailure(Call<GetUserCalendarForDayRes> call, Throwable t) {
                    getEventsByDayListener.failed(t);
                }

                @Override
                public void onResponse(Call<GetUserCalendarForDayRes> call, Response<GetUserCalendarForDayRes> response) {
                    if (response.body() == null)
                        getEventsByDayListener.getEventsListByDaySuccess(new ArrayList<>());
                    else
                        getEventsByDayListener.getEventsListByDaySuccess(response.body().getResults());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Adds server details to an existing Exam: the raw reply is walked down to "results" then
     * "examData", parsed into a new Exam, and four of its fields are copied onto the caller's
     * object.
     */
    public void getExamInfo(GetExamsListener getExamsListener, Exam exam) {


        serviesInterface service = RetrofitHelper.getRetrofitGson().create(serviesInterface.class);
        // The exam is looked up by getExamId(), while the TeacherExam overload uses getId().
        Call<JsonObject> examCall = service.getExamInfo(exam.getExamId());
        examCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                getExamsListener.failed(t);
            }

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // The cast chooses the Exam overload of getExamInfoSuccess for the null case.
                if (response.body() == null) getExamsListener.getExamInfoSuccess((Exam) null);
                else {
                    try {
                        // For a plain class like Exam, this TypeToken gives the same Type as
                        // Exam.class.
                        Type listType = new TypeToken<Exam>() {
                        }.getType();
                        // If "results" or "examData" is missing, getAsJsonObject returns null and
                        // the next call throws; if either is not an object the cast throws; both
                        // are caught and reported as a null Exam.
                        Exam examInfo = (new Gson().fromJson(response.body().getAsJsonObject().getAsJsonObject("results").getAsJsonObject("examData").toString(), listType));
                        // Only teacher name, question source, question count and total grade are
                        // copied; the caller's other fields stay as they were.
                        exam.setTeacherFullName(examInfo.getTeacherFullName());
                        exam.setExamQuestionSource(examInfo.getExamQuestionSource());
                        exam.setQuestionsCount(examInfo.getQuestionsCount());
                        exam.setTotalGrade(examInfo.getTotalGrade());

                        getExamsListener.getExamInfoSuccess(exam);
                    } catch (Exception e) {
                        // Any parse or copy failure is reported as success with null, never
                        // through failed, and nothing is printed in this overload.
                        getExamsListener.getExamInfoSuccess((Exam) null);
                    }

                }
            }
        });

    }

    /**
     * Same flow as the Exam overload, with details copied onto a TeacherExam found by getId().
     */
    public void getExamInfo(GetExamsListener getExamsListener, TeacherExam exam) {


        serviesInterface service = RetrofitHelper.getRetrofitGson().create(serviesInterface.class);
        // The reply shape is the same as for students: details are read from results.examData.
        Call<JsonObject> examCall = service.getExamInfo(exam.getId());
        examCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                getExamsListener.failed(t);
            }

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // A missing body still goes to the listener as a null Exam, while a good reply
                // passes the TeacherExam.
                if (response.body() == null) getExamsListener.getExamInfoSuccess((Exam) null);
                else {
                    try {
                        Type listType = new TypeToken<Exam>() {
                        }.getType();
                        // Missing or wrong-typed "results" or "examData" throws here and is caught
                        // below.
                        Exam examInfo = (new Gson().fromJson(response.body().getAsJsonObject().getAsJsonObject("results").getAsJsonObject("examData").toString(), listType));
                        exam.setTeacherFullName(examInfo.getTeacherFullName());
                        exam.setExamQuestionSource(examInfo.getExamQuestionSource());
                        exam.setQuestionsCount(examInfo.getQuestionsCount());
                        exam.setTotalGrade(examInfo.getTotalGrade());

                        getExamsListener.getExamInfoSuccess(exam);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Unlike the Exam overload, the exception is printed before reporting a
                        // null result.
                        getExamsListener.getExamInfoSuccess((Exam) null);
                    }

                }
            }
        });

    }

    /**
     * Loads the questions of one exam attempt and passes the exam back with them.
     */
    public void getExamQuestionsByExamId(GetExamByIdListener examByIdListener, Exam exam) {
        try {
            serviesInterface service = RetrofitHelper.getRetrofitGson().create(serviesInterface.class);
            // Three values go to the server: getExamId(), getId() and getStudentExamTypes(), so
            // all three must be set on the exam first.
            Call<ExamsRes> examTypeQuestionsModelCall =
                    service.getExamQuestionsByExamId(exam.getExamId(), exam.getId(), exam.getStudentExamTypes());

            examTypeQuestionsModelCall.enqueue(new Callback<ExamsRes>() {
                @Override
                public void onFailure(Call<ExamsRes> call, Throwable t) {
                    examByIdListener.failed(t);
                }

                @Override
                public void onResponse(Call<ExamsRes> call, Response<ExamsRes> response) {
                    // Only a missing body or missing results become an empty list; a null
                    // getExamQuestions() is still passed through as null.
                    if (response.body() != null && response.body().getResults() != null)
                        examByIdListener.getExamQuestionsSuccess(response.body().getResults().getExamQuestions(), exam);
                    else
                        examByIdListener.getExamQuestionsSuccess(new ArrayList<>(), exam);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lists the student's exams, sending the ExamsReq as given, with no user data added.
     */
    public void getExamsList(GetExamsListener getExamsListener, ExamsReq getExamsReq) {
        try {

            // A JSONException from the round trip ends in the catch, and the listener is not
            // called.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(new Gson().toJson(getExamsReq)).toString());

            serviesInterface service = RetrofitHelper.getRetrofitGson().create(serviesInterface.class);
            Call<ExamsRes> examsResCall = service.getStudentExams(body);
            examsResCall.enqueue(new Callback<ExamsRes>() {
                @Override
                public void onFailure(Call<ExamsRes> call, Throwable t) {
                    getExamsListener.failed(t);
                }

                @Override
                public void onResponse(Call<ExamsRes> call, Response<ExamsRes> response) {
                    // Each level from response down to the list is checked in turn, and any null
                    // gives an empty list; an empty list from the server is passed on as it is.
                    if (response == null || response.body() == null || response.body().getResults() == null || response.body().getResults().getList() == null)
                        getExamsListener.getExamsListSuccess(new ArrayList<>());
                    else
                        getExamsListener.getExamsListSuccess(response.body().getResults().getList());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Loads announcements for one classroom in the user's school and reports them through the same
     * callback as getAdsList.
     */
    public void getPrincipalClassAdsList(int page, int classRoomId, GetAdsListener listener) {
        Fragment fragment = (Fragment) listener;
        try {

            UserData userData = new UserData(fragment.getActivity());
            JSONObject basicReq = new JSONObject();
            // The body holds only "SchoolId" and "classRoomId"; the user's own school is used with
            // no parent check.
            basicReq.put("SchoolId", userData.getSchoolId());
            basicReq.put("classRoomId", classRoomId);
            RequestBody basicReqBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), basicReq.toString());
            serviesInterface service = RetrofitHelper.getRetrofitGson().create(serviesInterface.class);
            Call<AdsModel> call = service.getPrincipleAds(basicReqBody);
            call.enqueue(new Callback<AdsModel>() {
                @Override
                public void onFailure(Call<AdsModel> call, Throwable t) {
                    listener.failed(t);

                }

                @Override
                public void onResponse(Call<AdsModel> call, Response<AdsModel> response) {
                    // Same checks as getAdsList: the list must exist and be non-empty, otherwise
                    // an empty list is reported as success.
                    if ((response.body() != null)&&
                            (response.body().getResults() != null)&&
                            (response.body().getResults().getList() != null) &&
                            (!response.body().getResults().getList().isEmpty()))
                        listener.getAdsListByDaySuccess(response.body().getResults().getList());
                    else listener.getAdsListByDaySuccess(new ArrayList<>());
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Loads one page of a teacher's announcements for a classroom.
     */
    public void getTeacherClassAdsList(int page, int classRoomId, GetAdsListener listener) {
        Fragment fragment = (Fragment) listener;
        try {

            UserData userData = new UserData(fragment.getActivity());
            JSONObject basicReq = new JSONObject();
            basicReq.put("SchoolId", userData.getSchoolId());
            // The signed-in user's id is sent as TeacherId, so this is meant for a teacher
            // account.
            basicReq.put("TeacherId", userData.getUserId());

            // The page number goes into the body as "pageNumber", so callers choose the page.
            basicReq.put("pageNumber", page);
            basicReq.put("classRoomId", classRoomId);
            RequestBody basicReqBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), basicReq.toString());
            serviesInterface service = RetrofitHelper.getRetrofitGson().create(serviesInterface.class);
            Call<AdsModel> call = service.getTeacherAds(basicReqBody);
            call.enqueue(new Callback<AdsModel>() {
                @Override
                public void onFailure(Call<AdsModel> call, Throwable t) {
                    listener.failed(t);

                }

                @Override
                public void onResponse(Call<AdsModel> call, Response<AdsModel> response) {
                    if ((response.body() != null)&&
                            (response.body().getResults() != null)&&
                            (response.body().getResults().getList() != null) &&
                            (!response.body().getResults().getList().isEmpty()))
                        listener.getAdsListByDaySuccess(response.body().getResults().getList());
                    else listener.getAdsListByDaySuccess(new ArrayList<>());

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Submits a student's assignment answers after adding the school id and, for parents, the
     * child's id to the caller's request.
     */
    public void solveAssignment(SolveAssignmentListener solveAssignmentListener, SolveAssignmentReq solveAssignmentReq) {
        Fragment fragment = (Fragment) solveAssignmentListener;
        try {
            // Long.parseLong throws NumberFormatException if the stored school id is not numeric;
            // the catch only prints it and no callback follows.
            solveAssignmentReq.setSchoolId(Long.parseLong(new UserData(fragment.getActivity()).getSchoolId()));
            // Three UserData objects are made from the same activity for the id, the parent check
            // and the child id.
            if (new UserData(fragment.getActivity()).getIsParent()) {
                solveAssignmentReq.setUId(String.valueOf(new UserData(fragment.getActivity()).getChildUserId()));
            }
            // The filled request goes through Gson and JSONObject; a JSONException ends in the
            // catch.
            JSONObject basicReq = new JSONObject(new Gson().toJson(solveAssignmentReq));

            RequestBody basicReqBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), basicReq.toString());
            serviesInterface service = RetrofitHelper.getRetrofitGson().create(serviesInterface.class);
            Call<VerifyAssignmentResponse> call = service.getSolveAssignment(basicReqBody);
            call.enqueue(new Callback<VerifyAssignmentResponse>() {
                @Override
                public void onFailure(Call<VerifyAssignmentResponse> call, Throwable t) {
                    solveAssignmentListener.failed(t);
                }

                @Override
                public void onResponse(Call<VerifyAssignmentResponse> call, Response<VerifyAssignmentResponse> response) {
                    // The whole body is passed only when its results are present; otherwise the
                    // listener gets null through the success callback.
                    if (response.body() != null && response.body().getResults() != null)
                        solveAssignmentListener.solveAssignmentSuccess(response.body());
                    else solveAssignmentListener.solveAssignmentSuccess(null);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Submits exam answers with the same id filling as solveAssignment, but to the exam endpoint.
     */
    public void solveExam(SolveExamListener solveExamListener, SolveExamReq solveExamReq) {
        Fragment fragment = (Fragment) solveExamListener;
        try {

            // As in solveAssignment, a non-numeric school id throws here, is printed, and no
            // callback follows.
            solveExamReq.setSchoolId(Long.parseLong(new UserData(fragment.getActivity()).getSchoolId()));
            if (new UserData(fragment.getActivity()).getIsParent()) {
                solveExamReq.setUId(String.valueOf(new UserData(fragment.getActivity()).getChildUserId()));
            }
            RequestBody basicReqBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(new Gson().toJson(solveExamReq)).toString());
            serviesInterface service = RetrofitHelper.getRetrofitGson().create(serviesInterface.class);
            Call<VerifyAssignmentResponse> call = service.getSolveExam(basicReqBody);
            call.enqueue(new Callback<VerifyAssignmentResponse>() {
                @Override
                public void onFailure(Call<VerifyAssignmentResponse> call, Throwable t) {
                    solveExamListener.failed(t);
                }

                @Override
                public void onResponse(Call<VerifyAssignmentResponse> call, Response<VerifyAssignmentResponse> response) {
                    // Unlike solveAssignment, any body is passed on even when its results are
                    // missing; only a missing body becomes null.
                    if (response.body() == null) solveExamListener.solveExamSuccess(null);
                    else solveExamListener.solveExamSuccess(response.body());
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Submits one quiz answer and hands back the server's reply tagged with ids taken from the
     * request.
     */
    public void solveQuiz(SolveQuizListener solveQuizListener, SolveQuizResultReq solveQuizResultReq) {
        try {

            // No user data is added; the request is sent exactly as the caller built it.
            RequestBody basicReqBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(new Gson().toJson(solveQuizResultReq)).toString());

            serviesInterface service = RetrofitHelper.getRetrofitGson().create(serviesInterface.class);
            Call<SolveQuestionResponse> call = service.getSolveQuiz(basicReqBody);
            call.enqueue(new Callback<SolveQuestionResponse>() {
                @Override
                public void onFailure(Call<SolveQuestionResponse> call, Throwable t) {
                    solveQuizListener.failed(t);

                }

                @Override
                public void onResponse(Call<SolveQuestionResponse> call, Response<SolveQuestionResponse> response) {
                    if(response.body()==null)
                        solveQuizListener.solveQuizSuccess(null);
                    else
                    {
                        SolveQuestionResponse solveQuestionResponse = response.body();
                        // The content item id, content id and track id are copied from the request
                        // onto the reply, so the listener gets them with the result without
                        // keeping the request itself.
                        solveQuestionResponse.setLessonItemContentId(solveQuizResultReq.getLessonContentItemId());
                        solveQuestionResponse.setLessonContentId(solveQuizResultReq.getLessonContentId());
                        solveQuestionResponse.setTrackId(solveQuizResultReq.getTrackId());
                        solveQuizListener.solveQuizSuccess(solveQuestionResponse);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a list of self-assessment answers for checking as one JSON array and reports the
     * checked results.
     */
    public void verifyExam(VerifyExamListener verifyExamListener, List<SelfAssesmentAnswer> answersList) {
        RequestBody body = null;
        try {
            // The list is serialized by Gson and re-parsed as a JSONArray; only JSONException is
            // caught at this step.
            body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONArray(new Gson().toJson(answersList)).toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        serviesInterface service = RetrofitHelper.getRetrofitGson().create(serviesInterface.class);
        Call<VerifyExamResponse> call = service.postVerifyExam(body);
        call.enqueue(new Callback<VerifyExamResponse>() {
            @Override
            public void onFailure(Call<VerifyExamResponse> call, Throwable t) {
                verifyExamListener.failed(t);
            }

            @Override
            public void onResponse(Call<VerifyExamResponse> call, Response<VerifyExamResponse> response) {
                // A missing body or missing results give null through the success callback, not
                // through failed.
                if (response.body() != null && response.body().getResults() != null)
                    verifyExamListener.verifyExamSuccess(response.body()
                            .getResults());
                else
                    verifyExamListener.verifyExamSuccess(null);
            }
        });
    }
}
