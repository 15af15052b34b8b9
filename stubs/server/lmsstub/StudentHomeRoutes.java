/* Stand-in server (see LmsServer): student home: badge, ads, channel, calendar and events, awards, report, enrichments (issue 16). Seed data: seed-studenthome.json. */
package lmsstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class StudentHomeRoutes {

    /** Classroom id of an ad addressed to the whole school. */
    static final long ALL_CLASSES = -1;
    /** itemType of an ad in the "likes" table (as the ad details screen sends it). */
    static final String AD_ITEM_TYPE = "5";

    static void register(LmsServer s) {
        // The badge code of a student (query SchoolId, StudentId), read with Gson into
        // StudentBadgeModel; asked by the student, the student's parent or the school's staff.
        s.route("POST", "api/StudentsReports/StudentBadge", req -> {
            String schoolId = req.param("SchoolId");
            JsonObject student = s.find("users", "id", req.num("StudentId", -1));
            if (student == null || !LearningRoutes.hasRole(student, LearningRoutes.STUDENT, schoolId)) {
                return LmsServer.obj("status", LmsServer.status(false, "الطالب غير موجود"), "results", null);
            }
            long id = student.get("id").getAsLong();
            boolean allowed = req.userId() == id || LearningRoutes.contains(req.user.getAsJsonArray("children"), id)
                    || LearningRoutes.hasRole(req.user, LearningRoutes.TEACHER, schoolId)
                    || LearningRoutes.hasRole(req.user, LearningRoutes.PRINCIPAL, schoolId);
            if (!allowed) {
                return LmsServer.obj("status", LmsServer.status(false, "لا تملك صلاحية عرض وسام هذا الطالب"), "results", null);
            }
            return LmsServer.obj("status", LmsServer.status(true, ""), "results", student.get("studentBadgeCode"));
        });

        // The live IEN broadcast of one of the user's stages, if any (Jackson, LinkResponse.link).
        s.route("GET", "api/Student/IenChannelLink", req -> {
            Set<Long> stages = new HashSet<>();
            for (JsonElement r : req.user.getAsJsonArray("roles")) {
                JsonArray list = r.getAsJsonObject().getAsJsonArray("schoolStages");
                if (list != null) for (JsonElement st : list) stages.add(st.getAsJsonObject().get("id").getAsLong());
            }
            for (JsonElement e : s.table("ienLiveLinks")) {
                JsonObject live = e.getAsJsonObject();
                if (stages.contains(live.get("stageId").getAsLong())) {
                    return LmsServer.obj("status", LmsServer.status(true, ""), "link", live.get("link"));
                }
            }
            return LmsServer.obj("status", LmsServer.status(true, "لا يوجد بث مباشر الآن"), "link", null);
        });

        // The ads in force at the school (body SchoolId; a parent adds the child's UId) that the
        // viewer may see: the school-wide ones and those of the viewer's classrooms (Gson, AdsModel).
        s.route("POST", "api/Ads", req -> {
            String schoolId = req.param("SchoolId");
            Set<Long> rooms = new HashSet<>();
            boolean member;
            if (req.param("UId") != null) {
                JsonObject child = ParentRoutes.child(s, req.user, req.param("UId"));
                member = child != null && LearningRoutes.hasRole(child, LearningRoutes.STUDENT, schoolId);
                if (member) addIds(rooms, LearningRoutes.classroomsOf(s, child.get("id").getAsLong()));
            } else {
                member = false;
                if (LearningRoutes.hasRole(req.user, LearningRoutes.STUDENT, schoolId)) {
                    member = true;
                    addIds(rooms, LearningRoutes.classroomsOf(s, req.userId()));
                }
                if (LearningRoutes.hasRole(req.user, LearningRoutes.TEACHER, schoolId)) {
                    member = true;
                    for (JsonElement c : s.where("courses", "teacherId", req.userId())) {
                        rooms.add(c.getAsJsonObject().get("classroomId").getAsLong());
                    }
                }
                if (LearningRoutes.hasRole(req.user, LearningRoutes.PRINCIPAL, schoolId)) {
                    member = true;
                    addIds(rooms, s.where("classrooms", "schoolId", schoolId));
                }
            }
            if (!member || schoolId == null) {
                return LmsServer.obj("status", LmsServer.status(false, "لا تملك صلاحية عرض إعلانات هذه المدرسة"), "results", null);
            }
            rooms.add(ALL_CLASSES);
            return adsReply(s, schoolId, rooms, req.userId());
        });
    }

    /** {"status", "results": {"list": [...]}}: the school's ads in force for those classrooms, newest first. */
    static JsonObject adsReply(LmsServer s, String schoolId, Set<Long> rooms, long viewerId) {
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
        List<JsonObject> ads = new ArrayList<>();
        for (JsonElement e : s.where("ads", "schoolId", schoolId)) {
            JsonObject ad = e.getAsJsonObject();
            String end = LearningRoutes.text(ad, "publishEndDate");
            if (rooms.contains(ad.get("classroomId").getAsLong()) && LearningRoutes.text(ad, "publishStartDate").compareTo(now) <= 0
                    && (end == null || end.compareTo(now) >= 0)) {
                ads.add(ad);
            }
        }
        ads.sort((a, b) -> LearningRoutes.text(b, "publishStartDate").compareTo(LearningRoutes.text(a, "publishStartDate")));
        JsonArray list = new JsonArray();
        for (JsonObject ad : ads) list.add(adJson(s, ad, viewerId));
        return LmsServer.obj("status", LmsServer.status(true, ""), "results", LmsServer.obj("list", list));
    }

    /** An ad in the keys of Adevertisment: counts and the viewer's like from the "likes" table. */
    static JsonObject adJson(LmsServer s, JsonObject ad, long viewerId) {
        long id = ad.get("id").getAsLong();
        long roomId = ad.get("classroomId").getAsLong();
        JsonObject room = roomId == ALL_CLASSES ? null : s.find("classrooms", "id", roomId);
        JsonObject publisher = s.find("users", "id", ad.get("publisherId").getAsLong());
        int likes = 0, dislikes = 0;
        boolean liked = false, disliked = false;
        for (JsonElement e : s.where("likes", "itemId", id)) {
            JsonObject l = e.getAsJsonObject();
            if (!AD_ITEM_TYPE.equals(LearningRoutes.text(l, "itemType"))) continue;
            boolean like = l.get("like").getAsBoolean();
            boolean mine = l.get("userId").getAsLong() == viewerId;
            if (like) likes++;
            else dislikes++;
            liked |= mine && like;
            disliked |= mine && !like;
        }
        return LmsServer.obj("id", String.valueOf(id),
                "idEnc", Base64.getUrlEncoder().withoutPadding().encodeToString(("ad-" + id).getBytes(StandardCharsets.UTF_8)),
                "title", ad.get("title"), "description", ad.get("description"),
                "classRoomId", roomId, "classroomName", room == null ? "جميع الفصول" : room.get("name").getAsString(),
                "fullName", publisher == null ? null : publisher.get("fullName"),
                "publishStartDate", ad.get("publishStartDate"), "publishEndDate", ad.get("publishEndDate"),
                "likeCount", String.valueOf(likes), "disLikeCount", String.valueOf(dislikes),
                "isUserLiked", String.valueOf(liked), "isUserDisLiked", String.valueOf(disliked),
                "adsAttachments", ad.has("attachments") ? ad.get("attachments") : new JsonArray());
    }

    private static void addIds(Set<Long> into, JsonArray rows) {
        for (JsonElement e : rows) into.add(e.getAsJsonObject().get("id").getAsLong());
    }
}
