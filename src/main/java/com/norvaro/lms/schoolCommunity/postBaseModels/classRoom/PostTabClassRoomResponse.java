package com.norvaro.lms.schoolCommunity.postBaseModels.classRoom;

import java.util.List;

/**
 * Reply of TeacherClassRoom / AllSchoolClassRoom as the community reads it (Gson): the classrooms
 * under "results"."list", one feed tab each.
 */
public class PostTabClassRoomResponse {

    public Results results;

    public Results getResults() {
        return results;
    }

    public static class Results {

        public List<PostTabClassRoomModel> list;

        public List<PostTabClassRoomModel> getList() {
            return list;
        }
    }
}
