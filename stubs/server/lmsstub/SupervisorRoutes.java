/* Stand-in server (see LmsServer): supervisor jobs (issue 22). Seed data: seed-supervisor.json. */
package lmsstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class SupervisorRoutes {

    static void register(LmsServer s) {
        // The schools the signed-in supervisor supervises ("supervisedSchools" of the user), with
        // their stages, principals and head counts (Gson, GetSupervisorSchools).
        s.route("GET", "api/Supervisor/GetSchools", req -> {
            JsonArray ids = req.user.getAsJsonArray("supervisedSchools");
            JsonArray list = new JsonArray();
            if (ids != null) {
                for (JsonElement id : ids) {
                    JsonObject school = s.find("schools", "id", id.getAsLong());
                    if (school != null) list.add(schoolJson(s, school, req.user));
                }
            }
            JsonObject schools = LmsServer.obj("pagingInfo", LmsServer.obj("totalPages", list.size() == 0 ? 0 : 1),
                    "sons", null, "schoolList", list);
            return LmsServer.obj("status", LmsServer.status(ids != null, ids != null ? "" : "المستخدم ليس مشرفاً"), "schools", schools);
        });
    }

    private static JsonObject schoolJson(LmsServer s, JsonObject school, JsonObject supervisor) {
        String id = school.get("id").getAsString();
        StringBuilder stages = new StringBuilder();
        for (JsonElement e : s.where("stages", "schoolId", id)) {
            if (stages.length() > 0) stages.append("، ");
            stages.append(e.getAsJsonObject().get("title").getAsString());
        }
        StringBuilder principals = new StringBuilder();
        int students = 0, teachers = 0, mine = 0;
        for (JsonElement e : s.table("users")) {
            JsonObject u = e.getAsJsonObject();
            if (LearningRoutes.hasRole(u, LearningRoutes.PRINCIPAL, id)) {
                if (principals.length() > 0) principals.append("، ");
                principals.append(u.get("fullName").getAsString());
            }
            if (LearningRoutes.hasRole(u, LearningRoutes.STUDENT, id)) students++;
            if (LearningRoutes.hasRole(u, LearningRoutes.TEACHER, id)) {
                teachers++;
                if (LearningRoutes.contains(supervisor.getAsJsonArray("supervisedTeachers"), u.get("id").getAsLong())) mine++;
            }
        }
        return LmsServer.obj("id", school.get("id").getAsInt(), "schoolName", school.get("name"), "isNoor", school.get("isNoor"),
                "schoolGenderTypeId", school.get("genderTypeId"), "isActive", school.get("isActive"),
                "createdDate", school.get("createdDate"), "stages", stages.toString(), "prinspals", principals.toString(),
                "counts", s.where("classrooms", "schoolId", id).size(), "studentsCount", students,
                "teacherCount", teachers, "myTeacherCount", mine, "schoolimgPath", school.get("imagePath"));
    }
}
