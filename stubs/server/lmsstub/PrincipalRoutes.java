/* Stand-in server (see LmsServer): principal jobs: the school's and the classrooms' ads
   (list, add, edit, delete, attachments and their uploads), the school grade book by stage, the
   leader report (students' badges and ranking), and the stage picker's tree. Seed data:
   seed-principal.json. Tables: "ads" (joined with seed-studenthome.json; classroomId -1 is a school
   ad; targetGroup holds Constants.TargetGroup values, 1 = all), "adFiles" (uploaded bytes, served at
   their path; a "Temp" path is not yet attached), "semesters" (the level under a stage). The grade
   book rows ("gradeBook", "degreeSettings", "gradeBookApprovals") are the student home's tables. */
package lmsstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

class PrincipalRoutes {

    static final int PAGE = 10;
    /** Attachment kinds (AdsAttachment.attachType). */
    static final int IMAGE = 0, FILE = 1, LINK = 2;
    /** Constants.TargetGroup values: All, Teachers, Parents, Students, Other. */
    static final List<Integer> TARGET_GROUPS = Arrays.asList(1, 2, 3, 4, 5);
    /** The groups of an ad stored without any: everyone. */
    static final JsonArray ALL_GROUPS = LmsServer.GSON.toJsonTree(new int[]{1}).getAsJsonArray();
    static final int MAX_ATTACHMENTS = 5;
    static final long FIRST_ID = 9000, LAST_ID = 9999;

    static void register(LmsServer s) {
        registerAds(s);
        registerGradeBook(s);
        registerLeaderReport(s);
        registerStageTree(s);
    }

    // ---- ads ----

    private static void registerAds(LmsServer s) {
        // The ads of one classroom of the school (body SchoolId, classRoomId; -1 is the whole
        // school) that have not ended, the scheduled ones too, newest first, for a principal of
        // that school (Gson, AdsModel.results.list of Adevertisment, with its targetGroup; an ad
        // stored without one is for all).
        s.route("POST", "api/PrincipleAds", req -> {
            String schoolId = req.param("SchoolId");
            if (schoolId == null || !isPrincipal(req.user, schoolId)) {
                return LmsServer.obj("status", LmsServer.status(false, "المستخدم ليس قائد هذه المدرسة"), "results", null);
            }
            long room = req.num("classRoomId", StudentHomeRoutes.ALL_CLASSES);
            if (room != StudentHomeRoutes.ALL_CLASSES && !classroomOf(s, room, schoolId)) {
                return LmsServer.obj("status", LmsServer.status(false, "الفصل غير موجود"), "results", null);
            }
            String now = LocalDateTime.now().format(StudentHomeRoutes.STAMP);
            List<JsonObject> ads = new ArrayList<>();
            for (JsonElement e : s.where("ads", "schoolId", schoolId)) {
                JsonObject ad = e.getAsJsonObject();
                String end = LearningRoutes.text(ad, "publishEndDate");
                if (ad.get("classroomId").getAsLong() == room && (end == null || end.compareTo(now) >= 0)) ads.add(ad);
            }
            ads.sort((a, b) -> LearningRoutes.text(b, "publishStartDate").compareTo(LearningRoutes.text(a, "publishStartDate")));
            JsonArray list = new JsonArray();
            for (JsonObject ad : ads) {
                JsonObject json = StudentHomeRoutes.adJson(s, ad, req.userId());
                json.add("targetGroup", ad.has("targetGroup") ? ad.get("targetGroup") : ALL_GROUPS);
                list.add(json);
            }
            return LmsServer.obj("status", LmsServer.status(true, ""), "results", LmsServer.obj("list", list));
        });

        // Adds a school or classroom ad (Jackson AddAdsResponse; JSON body Title, Description,
        // PublishStartDate/PublishEndDate yyyy-MM-dd, StartTime/EndTime "hh:mm a", ClassRoomId,
        // SchoolId, TargetGroup[], files[] uploaded before, Links[]). Wrong dates answer 400 with
        // modelState, other refusals status.success false.
        s.route("POST", "api/Ads/AddAd", req -> saveAd(s, req, null));

        // Changes an ad (same body plus Id); new files and links are attached, the old ones stay.
        s.route("PUT", "api/Ads/UpdateAd", req -> {
            JsonObject ad = s.find("ads", "id", req.num("Id", -1));
            if (ad == null) return adReply(false, "الإعلان غير موجود", 0);
            if (!mayChange(req.user, ad)) return adReply(false, "لا تملك صلاحية تعديل هذا الإعلان", 0);
            return saveAd(s, req, ad);
        });

        // Deletes an ad with its files (path: the ad's school, its id); answered at the top level
        // {success, message}, as AdsDetailsActivity reads it.
        s.route("DELETE", "api/Ads/{schoolId}/{id}", req -> {
            JsonObject ad = s.find("ads", "id", req.num("id", -1));
            if (ad == null || !ad.get("schoolId").getAsString().equals(req.param("schoolId"))) {
                return adReply(false, "الإعلان غير موجود", 0);
            }
            if (!mayChange(req.user, ad)) return adReply(false, "لا تملك صلاحية حذف هذا الإعلان", 0);
            for (JsonElement a : attachments(ad)) forgetFile(s, a.getAsJsonObject());
            s.table("ads").remove(ad);
            return adReply(true, "تم حذف الإعلان", ad.get("id").getAsLong());
        });

        // Deletes one attachment of an ad the user may change (path: school, attachment id).
        s.route("DELETE", "api/Ads/DeleteAttach/{schoolId}/{id}", req -> {
            long id = req.num("id", -1);
            for (JsonElement e : s.where("ads", "schoolId", req.param("schoolId"))) {
                JsonObject ad = e.getAsJsonObject();
                JsonArray list = attachments(ad);
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getAsJsonObject().get("id").getAsLong() != id) continue;
                    if (!mayChange(req.user, ad)) return adReply(false, "لا تملك صلاحية حذف هذا المرفق", 0);
                    forgetFile(s, list.get(i).getAsJsonObject());
                    list.remove(i);
                    return adReply(true, "تم حذف المرفق", id);
                }
            }
            return adReply(false, "المرفق غير موجود", 0);
        });

        // Uploads (multipart part "fileName") of an ad's image or file to come: kept under a Temp
        // path until an ad takes it (Gson UploadImageResponseModel: status.data.relativePath).
        s.route("POST", "api/Ads/UploadAdImage", req -> s.upload(req, StudentHomeRoutes.IMAGE_TYPES, "يجب أن يكون الملف صورة", 5, "adFiles", StudentHomeRoutes.tempDir("Ads")));
        s.route("POST", "api/Ads/UploadAdFile", req -> s.upload(req, StudentHomeRoutes.FILE_TYPES, "نوع الملف غير مدعوم", 5, "adFiles", StudentHomeRoutes.tempDir("Ads")));

        LmsServer.Handler serveFile = req -> {
            JsonObject f = s.find("adFiles", "path", "/" + req.path);
            if (f == null) return new LmsServer.Reply(404, new byte[0]);
            return f.has("text") ? f.get("text").getAsString().getBytes(StandardCharsets.UTF_8)
                    : Base64.getDecoder().decode(f.get("data").getAsString());
        };
        s.route("GET", "Uploads/Ads/{folder}/{name}", false, serveFile);
        s.route("GET", "Uploads/Temp/Ads/{folder}/{name}", false, serveFile);
    }

    private static Object saveAd(LmsServer s, LmsServer.Req req, JsonObject old) {
        String schoolId = old != null ? old.get("schoolId").getAsString() : req.param("SchoolId");
        if (schoolId == null || !isPrincipal(req.user, schoolId) && old == null) {
            return adReply(false, "لا تملك صلاحية إضافة إعلان في هذه المدرسة", 0);
        }
        String title = req.param("Title"), description = req.param("Description");
        if (title == null || title.trim().isEmpty()) return adReply(false, "الرجاء ادخال عنوان الإعلان", 0);
        String roomText = req.param("ClassRoomId");
        long room;
        try {
            room = roomText == null || roomText.isEmpty() ? StudentHomeRoutes.ALL_CLASSES : Long.parseLong(roomText);
        } catch (NumberFormatException e) {
            room = 0;
        }
        if (room != StudentHomeRoutes.ALL_CLASSES && !classroomOf(s, room, schoolId)) return adReply(false, "الفصل غير موجود", 0);

        LocalDateTime start, end;
        try {
            start = LocalDate.parse(req.param("PublishStartDate").substring(0, 10)).atTime(StudentHomeRoutes.time(req.param("StartTime")));
        } catch (Exception e) {
            return invalid("PublishStartDate", "الرجاء ادخال تاريخ ووقت بداية النشر");
        }
        try {
            end = LocalDate.parse(req.param("PublishEndDate").substring(0, 10)).atTime(StudentHomeRoutes.time(req.param("EndTime")));
        } catch (Exception e) {
            return invalid("PublishEndDate", "الرجاء ادخال تاريخ ووقت نهاية النشر");
        }
        if (old == null && start.isBefore(LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES))) {
            return invalid("PublishStartDate", "لا بد ان يكون وقت النشر اكبر من الوقت الحالي");
        }
        // As the add screen checks it: the end may not come before the start.
        if (end.isBefore(start)) return invalid("PublishEndDate", "لا بد ان يكون وقت النهاية اكبر من وقت البداية");

        JsonObject body = req.body != null && req.body.isJsonObject() ? req.body.getAsJsonObject() : new JsonObject();
        JsonArray groups = new JsonArray();
        for (JsonElement g : array(body, "TargetGroup")) {
            if (!g.isJsonPrimitive() || !TARGET_GROUPS.contains(g.getAsInt())) return adReply(false, "الفئة المستهدفة غير صحيحة", 0);
            if (!groups.contains(g)) groups.add(g.getAsInt());
        }
        if (groups.size() == 0) return adReply(false, "الرجاء اختيار الفئة المستهدفة", 0);

        // The new attachments: uploaded files of this user not yet attached, and links.
        List<JsonObject> added = new ArrayList<>();
        for (JsonElement e : array(body, "files")) {
            JsonObject f = e.getAsJsonObject();
            String path = LearningRoutes.text(f, "filePath");
            JsonObject kept = path == null ? null : s.find("adFiles", "path", path);
            if (kept == null || !path.contains("/Temp/") || kept.get("userId").getAsLong() != req.userId()) {
                return adReply(false, "المرفق غير موجود", 0);
            }
            int type = f.has("attachType") ? f.get("attachType").getAsInt() : FILE;
            added.add(LmsServer.obj("attachType", type == IMAGE ? IMAGE : FILE, "attachName", nameOf(f, kept), "filePath", path, "link", null));
        }
        for (JsonElement e : array(body, "Links")) {
            JsonObject l = e.getAsJsonObject();
            String link = LearningRoutes.text(l, "link");
            if (link == null || !link.trim().matches("(?i)https?://\\S+")) return adReply(false, "الرابط غير صحيح", 0);
            String name = LearningRoutes.text(l, "attachName");
            added.add(LmsServer.obj("attachType", LINK, "attachName", name == null || name.trim().isEmpty() ? link.trim() : name.trim(),
                    "filePath", null, "link", link.trim()));
        }
        if ((old == null ? 0 : attachments(old).size()) + added.size() > MAX_ATTACHMENTS) {
            return adReply(false, "لا يمكن اضافة اكثر من 5 مرفقات", 0);
        }

        String stamp = LocalDateTime.now().withNano(0).format(StudentHomeRoutes.STAMP);
        JsonObject ad = old;
        if (ad == null) {
            ad = LmsServer.obj("id", nextId(s.table("ads")), "schoolId", Long.parseLong(schoolId), "publisherId", req.userId(),
                    "createdDate", stamp, "attachments", new JsonArray());
            s.table("ads").add(ad);
        }
        ad.addProperty("classroomId", room);
        ad.addProperty("title", title.trim());
        ad.addProperty("description", description == null ? "" : description.trim());
        ad.addProperty("publishStartDate", start.format(StudentHomeRoutes.STAMP));
        ad.addProperty("publishEndDate", end.format(StudentHomeRoutes.STAMP));
        ad.add("targetGroup", groups);
        ad.addProperty("readOnly", !"false".equalsIgnoreCase(req.param("ReadOnly")));
        JsonArray list = attachments(ad);
        for (JsonObject a : added) {
            long id = nextAttachmentId(s);
            a.addProperty("id", id);
            a.addProperty("createdDate", stamp);
            String path = LearningRoutes.text(a, "filePath");
            if (path != null) {
                String moved = "/Uploads/Ads/" + id + path.substring(path.lastIndexOf('/'));
                s.find("adFiles", "path", path).addProperty("path", moved);
                a.addProperty("filePath", moved);
            }
            list.add(a);
        }
        long id = ad.get("id").getAsLong();
        return adReply(true, old == null ? "تم إضافة الإعلان بنجاح" : "تم تعديل الإعلان بنجاح", id);
    }

    /** The reply every reader of AddAdsResponse understands: the outcome at the top level and under status. */
    private static JsonObject adReply(boolean ok, String message, long id) {
        return LmsServer.obj("success", ok, "message", message, "status", LmsServer.status(ok, message),
                "modelState", null, "results", id);
    }

    /** A rejected field: 400 {message, modelState: {field: [message]}}, as the add screen reads the error body. */
    private static LmsServer.Reply invalid(String field, String message) {
        JsonArray messages = new JsonArray();
        messages.add(message);
        JsonObject state = new JsonObject();
        state.add(field, messages);
        return new LmsServer.Reply(400, LmsServer.obj("message", "الطلب غير صحيح", "modelState", state));
    }

    private static String nameOf(JsonObject f, JsonObject kept) {
        String name = LearningRoutes.text(f, "attachName");
        return name == null || name.trim().isEmpty() ? kept.get("name").getAsString() : name.trim();
    }

    private static void forgetFile(LmsServer s, JsonObject attachment) {
        String path = LearningRoutes.text(attachment, "filePath");
        JsonObject kept = path == null ? null : s.find("adFiles", "path", path);
        if (kept != null) s.table("adFiles").remove(kept);
    }

    private static JsonArray attachments(JsonObject ad) {
        if (!(ad.get("attachments") instanceof JsonArray)) ad.add("attachments", new JsonArray());
        return ad.getAsJsonArray("attachments");
    }

    private static JsonArray array(JsonObject body, String key) {
        for (String k : body.keySet()) {
            if (k.equalsIgnoreCase(key) && body.get(k).isJsonArray()) return body.getAsJsonArray(k);
        }
        return new JsonArray();
    }

    /** An ad is changed or deleted by the principal of its school or by its publisher. */
    private static boolean mayChange(JsonObject user, JsonObject ad) {
        return isPrincipal(user, ad.get("schoolId").getAsString()) || ad.get("publisherId").getAsLong() == user.get("id").getAsLong();
    }

    /** The next id of my range in a table. */
    private static long nextId(JsonArray table) {
        long max = FIRST_ID - 1;
        for (JsonElement e : table) {
            long id = e.getAsJsonObject().get("id").getAsLong();
            if (id >= FIRST_ID && id <= LAST_ID) max = Math.max(max, id);
        }
        return max + 1;
    }

    private static long nextAttachmentId(LmsServer s) {
        JsonArray all = new JsonArray();
        for (JsonElement ad : s.table("ads")) all.addAll(attachments(ad.getAsJsonObject()));
        return nextId(all);
    }

    // ---- grade book ----

    private static void registerGradeBook(LmsServer s) {
        // One page (10) of the school's grade book, a row per student with marks, by stage
        // (body SchoolId, PageNumber, SearchInput in the name, TreeId: a node of the stage picker,
        // absent or <= 0 for all), for its principal once the grade book is approved (Jackson
        // StudentsDegreeBaseResponse.model.grades).
        s.route("POST", "api/StudentsReports/PrincipalGradeBookReport", req -> {
            String schoolId = req.param("SchoolId");
            if (schoolId == null || !isPrincipal(req.user, schoolId)) {
                return LmsServer.obj("status", LmsServer.status(false, "المستخدم ليس قائد هذه المدرسة"), "isApproved", false, "model", null);
            }
            JsonObject approval = s.find("gradeBookApprovals", "schoolId", schoolId);
            if (approval == null || !approval.get("approved").getAsBoolean()) {
                return LmsServer.obj("status", LmsServer.status(false, "سجل درجات الطلاب غير معتمد بعد"), "isApproved", false, "model", null);
            }
            Long stage = stageOfNode(s, req.num("TreeId", 0));
            JsonArray rows = new JsonArray();
            for (JsonObject student : students(s, schoolId, stage, req.param("SearchInput"))) {
                long id = student.get("id").getAsLong();
                int[] sum = new int[7];
                int subjects = 0;
                long roomId = 0;
                for (JsonElement e : s.where("gradeBook", "studentId", id)) {
                    JsonObject g = e.getAsJsonObject();
                    if (!g.get("schoolId").getAsString().equals(schoolId)) continue;
                    int[] got = marks(g, new String[]{"assignment", "exams", "lessons", "attendance", "project"});
                    JsonObject full = s.find("degreeSettings", "subjectId", g.get("subjectId").getAsLong());
                    int[] max = full == null ? new int[5] : marks(full, new String[]{"assignments", "exams", "lessons", "attendance", "project"});
                    for (int i = 0; i < 5; i++) {
                        sum[i] += got[i];
                        sum[5] += got[i];
                        sum[6] += max[i];
                    }
                    subjects++;
                    roomId = g.get("classroomId").getAsLong();
                }
                if (subjects == 0) continue;
                int percentage = sum[6] == 0 ? 0 : (int) Math.round(sum[5] * 100.0 / sum[6]);
                JsonObject room = s.find("classrooms", "id", roomId);
                rows.add(LmsServer.obj("id", id, "studentId", id, "studentName", student.get("fullName"),
                        "classRoomId", roomId, "classroomName", room == null ? "" : room.get("name").getAsString(),
                        "assignment", sum[0], "exams", sum[1], "lessons", sum[2], "attendance", sum[3], "counts", subjects,
                        "degree", sum[5], "totalDegree", sum[6], "degreePercentage", percentage, "degreeText", degreeText(percentage)));
            }
            return LmsServer.obj("status", LmsServer.status(true, rows.size() == 0 ? "لا توجد درجات" : ""), "isApproved", true,
                    "model", LmsServer.obj("grades", LmsServer.page(rows, req.num("PageNumber", 1), PAGE),
                            "subjectGrades", null, "degreeSettings", null));
        });
    }

    private static int[] marks(JsonObject row, String[] keys) {
        int[] out = new int[keys.length];
        for (int i = 0; i < keys.length; i++) out[i] = row.has(keys[i]) ? row.get(keys[i]).getAsInt() : 0;
        return out;
    }

    private static String degreeText(int percentage) {
        return percentage >= 90 ? "ممتاز" : percentage >= 80 ? "جيد جداً" : percentage >= 70 ? "جيد" : percentage >= 60 ? "مقبول" : "ضعيف";
    }

    // ---- leader report ----

    private static void registerLeaderReport(LmsServer s) {
        // One page (10) of the school's students with their badges, best badge first, those
        // without one last (body PageNumber, SearchInput, SchoolId, TreeId: a node of the stage
        // picker, <= 0 for all); Jackson ReportResponse: status.result.list of TUsers.
        s.route("POST", "api/StudentsReports/GetStudentBadges", req -> report(s, req, false));
        // The same students that have marks at the school, ranked by the share of the full marks
        // they got in the grade book; orderInClassRoomSubject is "rank,count".
        s.route("POST", "api/StudentsReports/GetStudentOrders", req -> report(s, req, true));
    }

    private static Object report(LmsServer s, LmsServer.Req req, boolean ranking) {
        String schoolId = req.param("SchoolId");
        if (schoolId == null || !isPrincipal(req.user, schoolId)) {
            return LmsServer.obj("status", LmsServer.obj("success", false, "message", "المستخدم ليس قائد هذه المدرسة", "result", null));
        }
        JsonObject school = s.find("schools", "id", schoolId);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject student : students(s, schoolId, stageOfNode(s, req.num("TreeId", 0)), req.param("SearchInput"))) {
            long id = student.get("id").getAsLong();
            String badge = LearningRoutes.text(student, "studentBadgeCode");
            JsonObject badgeRow = badge == null ? null : s.find("badges", "code", badge);
            int got = 0, full = 0;
            for (JsonElement e : s.where("gradeBook", "studentId", id)) {
                JsonObject g = e.getAsJsonObject();
                if (!g.get("schoolId").getAsString().equals(schoolId)) continue;
                for (int m : marks(g, new String[]{"assignment", "exams", "lessons", "attendance", "project"})) got += m;
                JsonObject max = s.find("degreeSettings", "subjectId", g.get("subjectId").getAsLong());
                for (int m : max == null ? new int[0] : marks(max, new String[]{"assignments", "exams", "lessons", "attendance", "project"})) full += m;
            }
            if (ranking && full == 0) continue;
            rows.add(LmsServer.obj("userId", id, "fullName", student.get("fullName"), "nationalId", student.get("nationalId"),
                    "genderId", student.get("genderID"), "imagePath", student.get("imagePath"), "roleId", 4,
                    "schoolId", Long.parseLong(schoolId), "schoolName", school == null ? "" : school.get("name").getAsString(),
                    "classroomName", classroomName(s, student, schoolId),
                    "studentBadgeCode", badge, "studentBadgeCssClass", badgeRow == null ? null : badgeRow.get("cssClass"),
                    "total", full == 0 ? 0 : got * 1000 / full));
        }
        if (ranking) {
            rows.sort((a, b) -> b.get("total").getAsInt() - a.get("total").getAsInt());
            for (JsonObject r : rows) {
                int rank = 1;
                for (JsonObject o : rows) if (o.get("total").getAsInt() > r.get("total").getAsInt()) rank++;
                r.addProperty("orderInClassRoomSubject", rank + "," + rows.size());
            }
        } else {
            rows.sort((a, b) -> {
                String x = LearningRoutes.text(a, "studentBadgeCode"), y = LearningRoutes.text(b, "studentBadgeCode");
                if (x == null || y == null) return x == null ? (y == null ? 0 : 1) : -1;
                return x.compareTo(y);
            });
        }
        JsonArray all = new JsonArray();
        for (JsonObject r : rows) {
            r.remove("total");
            all.add(r);
        }
        JsonObject result = LmsServer.obj("list", LmsServer.page(all, req.num("PageNumber", 1), PAGE),
                "pagingInfo", LmsServer.obj("totalPages", LmsServer.totalPages(all, PAGE)));
        return LmsServer.obj("status", LmsServer.obj("success", true, "message", "", "result", result));
    }

    // ---- stage picker ----

    private static void registerStageTree(LmsServer s) {
        // The level under a node of the school's tree down to the semesters (query id): a stage's
        // semesters; a semester has none. Jackson StagesResponse {success, results}.
        s.route("GET", "api/DrawTreeToSemester", req -> {
            long id = req.num("id", -1);
            if (s.find("stages", "id", id) != null) return stagesReply(true, s.where("semesters", "stageId", id));
            if (s.find("semesters", "id", id) != null) return stagesReply(true, new JsonArray());
            return stagesReply(false, new JsonArray());
        });

        // The level under a node of the school's tree down to the lessons' units (query treeId,
        // schoolId): a stage's semesters, then the units of the stage's subjects taught at the
        // school, then their chapters.
        s.route("GET", "api/DrawTreeToClassLesson", req -> {
            long id = req.num("treeId", -1);
            String schoolId = req.param("schoolId");
            JsonObject stage = s.find("stages", "id", id);
            if (stage != null) {
                if (!stage.get("schoolId").getAsString().equals(schoolId)) return stagesReply(false, new JsonArray());
                return stagesReply(true, s.where("semesters", "stageId", id));
            }
            JsonObject semester = s.find("semesters", "id", id);
            if (semester != null) {
                JsonArray units = new JsonArray();
                for (JsonElement c : s.where("courses", "schoolId", schoolId)) {
                    JsonObject subject = s.find("subjects", "id", c.getAsJsonObject().get("subjectId").getAsLong());
                    if (subject == null || subject.get("stageId").getAsLong() != semester.get("stageId").getAsLong()) continue;
                    for (JsonElement u : s.where("tree", "subjectId", subject.get("id").getAsLong())) {
                        JsonObject unit = u.getAsJsonObject();
                        if (unit.get("parentId").getAsLong() != 0 || units.contains(node(unit, subject))) continue;
                        units.add(node(unit, subject));
                    }
                }
                return stagesReply(true, units);
            }
            if (s.find("tree", "id", id) != null) {
                JsonArray children = new JsonArray();
                for (JsonElement c : s.where("tree", "parentId", id)) children.add(node(c.getAsJsonObject(), null));
                return stagesReply(true, children);
            }
            return stagesReply(false, new JsonArray());
        });
    }

    private static JsonObject node(JsonObject unit, JsonObject subject) {
        String title = unit.get("title").getAsString();
        return LmsServer.obj("id", unit.get("id"), "title", subject == null ? title : subject.get("name").getAsString() + ": " + title,
                "codeId", "U" + unit.get("id").getAsString(), "codeType", "Unit");
    }

    private static JsonObject stagesReply(boolean ok, JsonArray nodes) {
        JsonArray results = new JsonArray();
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject();
            results.add(LmsServer.obj("id", n.get("id"), "title", n.get("title"), "codeId", n.get("codeId"), "codeType", n.get("codeType")));
        }
        return LmsServer.obj("success", ok, "results", results);
    }

    /**
     * The stage a node of the stage picker lies in: a stage, a semester's stage, a unit's subject's
     * stage; null (all stages) for 0 or less; -1 (none) for an unknown node.
     */
    static Long stageOfNode(LmsServer s, long node) {
        if (node <= 0) return null;
        if (s.find("stages", "id", node) != null) return node;
        JsonObject semester = s.find("semesters", "id", node);
        if (semester != null) return semester.get("stageId").getAsLong();
        JsonObject unit = s.find("tree", "id", node);
        JsonObject subject = unit == null ? null : s.find("subjects", "id", unit.get("subjectId").getAsLong());
        return subject == null ? -1L : subject.get("stageId").getAsLong();
    }

    // ---- who is who ----

    static boolean isPrincipal(JsonObject user, String schoolId) {
        return LearningRoutes.hasRole(user, LearningRoutes.PRINCIPAL, schoolId);
    }

    private static boolean classroomOf(LmsServer s, long roomId, String schoolId) {
        JsonObject room = s.find("classrooms", "id", roomId);
        return room != null && room.get("schoolId").getAsString().equals(schoolId);
    }

    /** The school's students (a student role there) in the stage (null: all) whose name holds the search, by name. */
    private static List<JsonObject> students(LmsServer s, String schoolId, Long stage, String search) {
        String needle = search == null ? "" : search.trim();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table("users")) {
            JsonObject u = e.getAsJsonObject();
            if (!LearningRoutes.hasRole(u, LearningRoutes.STUDENT, schoolId)) continue;
            if (stage != null && stage != stageOf(u, schoolId)) continue;
            if (!needle.isEmpty() && !u.get("fullName").getAsString().contains(needle)) continue;
            out.add(u);
        }
        out.sort((a, b) -> a.get("fullName").getAsString().compareTo(b.get("fullName").getAsString()));
        return out;
    }

    /** The stage of a student's role at the school (its first school stage); 0 if none. */
    private static long stageOf(JsonObject student, String schoolId) {
        for (JsonElement e : student.getAsJsonArray("roles")) {
            JsonObject r = e.getAsJsonObject();
            JsonArray stages = r.getAsJsonArray("schoolStages");
            if (r.get("schoolId").getAsString().equals(schoolId) && stages != null && stages.size() > 0) {
                return stages.get(0).getAsJsonObject().get("id").getAsLong();
            }
        }
        return 0;
    }

    /** A student's classroom at the school: the one that lists the student, else the one of the grade book rows. */
    private static String classroomName(LmsServer s, JsonObject student, String schoolId) {
        long id = student.get("id").getAsLong();
        for (JsonElement e : LearningRoutes.classroomsOf(s, id)) {
            if (e.getAsJsonObject().get("schoolId").getAsString().equals(schoolId)) return e.getAsJsonObject().get("name").getAsString();
        }
        for (JsonElement e : s.where("gradeBook", "studentId", id)) {
            JsonObject g = e.getAsJsonObject();
            JsonObject room = g.get("schoolId").getAsString().equals(schoolId) ? s.find("classrooms", "id", g.get("classroomId").getAsLong()) : null;
            if (room != null) return room.get("name").getAsString();
        }
        return "";
    }
}
