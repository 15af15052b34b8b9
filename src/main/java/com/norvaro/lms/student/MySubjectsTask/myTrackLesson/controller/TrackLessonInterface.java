package com.norvaro.lms.student.MySubjectsTask.myTrackLesson.controller;

import C.b.n_2;
import C.b.s_2;
import C.Call;

import com.norvaro.lms.student.MySubjectsTask.myTrackLesson.model.TrackLessonBaseResponse;

/**
 * Each argument is sent under the name in its annotation. All four are Strings, so callers turn
 * ids and the page number into text themselves.
 */
public interface TrackLessonInterface {
    @n_2("api/Tracks/GetTrackLessonContent")
    Call<TrackLessonBaseResponse> GetTrackLesson(@s_2("schoolId") String schoolId,
                                                 @s_2("trackId") String trackId,
                                                 @s_2("userId") String userId,
                                                 @s_2("pageNumber") String pageNumber);
}
