/* Stand-in server (see LmsServer): principal jobs (issue 21). Seed data: seed-principal.json. */
package lmsstub;

import com.google.gson.JsonObject;

import java.util.Collections;

class PrincipalRoutes {

    static void register(LmsServer s) {
        // The school's ads in force addressed to one classroom (body SchoolId, classRoomId; -1 is
        // the whole school), for a principal of that school (Gson, AdsModel).
        s.route("POST", "api/PrincipleAds", req -> {
            String schoolId = req.param("SchoolId");
            if (schoolId == null || !LearningRoutes.hasRole(req.user, LearningRoutes.PRINCIPAL, schoolId)) {
                return LmsServer.obj("status", LmsServer.status(false, "المستخدم ليس قائد هذه المدرسة"), "results", null);
            }
            long room = req.num("classRoomId", StudentHomeRoutes.ALL_CLASSES);
            JsonObject classroom = s.find("classrooms", "id", room);
            if (room != StudentHomeRoutes.ALL_CLASSES && (classroom == null || !classroom.get("schoolId").getAsString().equals(schoolId))) {
                return LmsServer.obj("status", LmsServer.status(false, "الفصل غير موجود"), "results", null);
            }
            return StudentHomeRoutes.adsReply(s, schoolId, Collections.singleton(room), req.userId());
        });
    }
}
