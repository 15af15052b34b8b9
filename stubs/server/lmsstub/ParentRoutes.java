/* Stand-in server (see LmsServer): parent: children. Seed data: seed-parent.json. */
package lmsstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class ParentRoutes {

    static void register(LmsServer s) {
        // The signed-in parent's children (the user's "children" ids), of one school or of all
        // (schoolid=-1), in the keys of ChildModel (read with Gson).
        s.route("GET", "api/MyChildren", req -> {
            String schoolId = req.param("schoolid");
            boolean all = schoolId == null || schoolId.equals("-1");
            JsonArray children = new JsonArray();
            JsonArray ids = req.user.getAsJsonArray("children");
            if (ids != null) {
                for (JsonElement id : ids) {
                    JsonObject child = s.find("users", "id", id.getAsLong());
                    if (child == null) continue;
                    String childSchool = LearningRoutes.roleSchool(child, LearningRoutes.STUDENT);
                    if (childSchool == null || (!all && !childSchool.equals(schoolId))) continue;
                    children.add(childJson(s, child, childSchool));
                }
            }
            boolean parent = LearningRoutes.hasRole(req.user, LearningRoutes.PARENT, null);
            return LmsServer.obj("status", LmsServer.status(parent, parent ? "" : "المستخدم ليس ولي أمر"), "children", children);
        });
    }

    private static JsonObject childJson(LmsServer s, JsonObject child, String schoolId) {
        long id = child.get("id").getAsLong();
        JsonObject school = s.find("schools", "id", schoolId);
        JsonArray rooms = LearningRoutes.classroomsOf(s, id);
        String code = LearningRoutes.text(child, "studentBadgeCode");
        JsonObject badge = code == null ? null : s.find("badges", "code", code);
        return LmsServer.obj("id", id, "fullName", child.get("fullName"), "nationalId", child.get("nationalId"),
                "genderId", child.get("genderID"), "imagePath", child.get("imagePath"),
                "schoolId", Long.parseLong(schoolId), "schoolName", school == null ? null : school.get("name"),
                "classroomName", rooms.size() == 0 ? null : rooms.get(0).getAsJsonObject().get("name"),
                "userAlertsCount", s.where("userAlerts", "userId", id).size(),
                "studentBadgeCode", code, "studentBadgeCssClass", badge == null ? null : badge.get("cssClass"),
                "educationalLevelEvalution", child.has("educationalLevel") ? child.get("educationalLevel").getAsInt() : 0);
    }

    /** The parent's child of that user id (the parent's "children" hold it); null otherwise. */
    static JsonObject child(LmsServer s, JsonObject parent, String uid) {
        try {
            long id = Long.parseLong(uid.trim());
            return LearningRoutes.contains(parent.getAsJsonArray("children"), id) ? s.find("users", "id", id) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
