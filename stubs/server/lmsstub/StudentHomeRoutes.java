/* Stand-in server (see LmsServer): student home: badge, ads, channel, calendar and events (with their
   uploaded attachments), awards, report and grade book, enrichments. Seed data:
   seed-studenthome.json. Tables: "events" (eventType 1 school, 2 classroom, 3 special; forUserId is the
   child a parent made a special event for), "eventAttachments", "eventFiles" (the uploaded bytes, served
   at their path), "learningResources" (by subjectId), "teacherActions" (itemType 1 star, 2 like,
   3 dislike), "gradeBook" (a student's marks in a subject), "degreeSettings" (a subject's full marks),
   "gradeBookApprovals" (per school). */
package lmsstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class StudentHomeRoutes {

    /** Classroom id of an ad addressed to the whole school. */
    static final long ALL_CLASSES = -1;
    /** itemType of an ad in the "likes" table (as the ad details screen sends it). */
    static final String AD_ITEM_TYPE = "5";
    /** Event types (MyInfoModel.EventType). */
    static final int SCHOOL_EVENT = 1, CLASSROOM_EVENT = 2, SPECIAL_EVENT = 3;
    /** Calendar item types (GetUserCalendarForDayRes.Event.itemType) of events, ads, meetings, homework and exams. */
    static final int ITEM_SPECIAL = 1, ITEM_SCHOOL = 10, ITEM_CLASSROOM = 12, ITEM_AD = 2, ITEM_MEETING = 9,
            ITEM_HOMEWORK = 3, ITEM_EXAM = 4;
    /** Teacher action kinds of "teacherActions" (as the teacher's student row sends ItemType). */
    static final int STAR = 1, LIKE = 2, DISLIKE = 3;
    static final int ENRICHMENTS_PAGE = 5;
    static final List<String> IMAGE_TYPES = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp");
    /** The kinds the app's file picker offers (Constants.FILE_SUPPORT). */
    static final List<String> FILE_TYPES = Arrays.asList("zip", "pdf");
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    static void register(LmsServer s) {
        // The badge code of a student (query SchoolId, StudentId), read with Gson into
        // StudentBadgeModel; asked by the student, the student's parent or the school's staff.
        s.route("POST", "api/StudentsReports/StudentBadge", req -> {
            String schoolId = req.param("SchoolId");
            JsonObject student = s.find("users", "id", req.num("StudentId", -1));
            if (student == null || !LearningRoutes.hasRole(student, LearningRoutes.STUDENT, schoolId)) {
                return LmsServer.obj("status", LmsServer.status(false, "الطالب غير موجود"), "results", null);
            }
            if (!mayViewStudent(req.user, student, schoolId)) {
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
            JsonObject viewer = req.user;
            if (req.param("UId") != null) {
                viewer = ParentRoutes.child(s, req.user, req.param("UId"));
            }
            Set<Long> rooms = viewer == null || schoolId == null ? null : viewerRooms(s, viewer, schoolId);
            if (rooms == null) {
                return LmsServer.obj("status", LmsServer.status(false, "لا تملك صلاحية عرض إعلانات هذه المدرسة"), "results", null);
            }
            return adsReply(s, schoolId, rooms, req.userId());
        });

        registerCalendar(s);
        registerEvents(s);
        registerReports(s);

        // One page (5 a page, pageNumber from 1) of the enrichments of the subjects the viewer learns
        // or teaches at the school (body SchoolId, SubjectId -1 for all, searchInput; a parent adds the
        // child's UId), matching the search in the name, the lesson path or the creator's name
        // (Gson, GetLearningResourcesRes.resourceList).
        s.route("POST", "api/LearningResources/EducationalResources", req -> {
            String schoolId = req.param("SchoolId");
            JsonObject viewer = req.param("UId") != null ? ParentRoutes.child(s, req.user, req.param("UId")) : req.user;
            Set<Long> subjects = viewer == null || schoolId == null ? null : subjectsAt(s, viewer, schoolId);
            if (subjects == null) {
                return LmsServer.obj("status", LmsServer.status(false, "لا تملك صلاحية عرض إثراءات هذه المدرسة"),
                        "resourceList", new JsonArray());
            }
            long subjectId = req.num("SubjectId", -1);
            String search = req.param("searchInput");
            search = search == null ? "" : search.trim().toLowerCase(Locale.ROOT);
            JsonArray found = new JsonArray();
            for (JsonElement e : s.where("learningResources", "schoolId", schoolId)) {
                JsonObject r = e.getAsJsonObject();
                long subject = r.get("subjectId").getAsLong();
                if (!subjects.contains(subject) || (subjectId > 0 && subject != subjectId)) continue;
                JsonObject creator = s.find("users", "id", r.get("creatorId").getAsLong());
                String creatorName = creator == null ? "" : creator.get("fullName").getAsString();
                String text = (LearningRoutes.text(r, "name") + " " + LearningRoutes.text(r, "learningPath") + " " + creatorName)
                        .toLowerCase(Locale.ROOT);
                if (!search.isEmpty() && !text.contains(search)) continue;
                found.add(LmsServer.obj("id", r.get("id"), "subjectId", subject, "name", r.get("name"),
                        "learningPath", r.get("learningPath"), "creatorFullname", creatorName,
                        "thumbnailSmall", r.get("thumbnailSmall"), "activityType", r.get("activityType"),
                        "linkType", r.get("linkType"), "link", r.get("link"), "filePath", r.get("filePath")));
            }
            return LmsServer.obj("status", LmsServer.status(true, found.size() == 0 ? "لا توجد إثراءات" : ""),
                    "resourceList", LmsServer.page(found, req.num("pageNumber", 1), ENRICHMENTS_PAGE),
                    "pagination", LmsServer.obj("totalPages", LmsServer.totalPages(found, ENRICHMENTS_PAGE)));
        });
    }

    // ---- calendar ----

    private static void registerCalendar(LmsServer s) {
        // The viewer's calendar items of one day (query day yyyy-MM-dd, schoolId, -1 for all the
        // viewer's schools; a parent viewing a child adds the child's UId): the events the viewer may
        // see that run on that day, the ads published that day, the meetings the viewer is
        // registered for that day and the exams and homework open that day, by start time (Gson,
        // GetUserCalendarForDayRes.results).
        s.route("POST", "api/Calendar/GetUserCalendarForDay", req -> {
            LocalDate day;
            try {
                day = LocalDate.parse(req.param("day"));
            } catch (Exception e) {
                return LmsServer.obj("status", LmsServer.status(false, "التاريخ غير صحيح"), "results", new JsonArray());
            }
            JsonObject viewer = req.param("UId") != null ? ParentRoutes.child(s, req.user, req.param("UId")) : req.user;
            String schoolId = req.param("schoolId");
            boolean allSchools = schoolId == null || schoolId.equals("-1");
            if (viewer == null || (!allSchools && viewerRooms(s, viewer, schoolId) == null)) {
                return LmsServer.obj("status", LmsServer.status(false, "لا تملك صلاحية عرض تقويم هذه المدرسة"), "results", new JsonArray());
            }
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement e : s.table("events")) {
                JsonObject ev = e.getAsJsonObject();
                if (!allSchools && !ev.get("schoolId").getAsString().equals(schoolId)) continue;
                LocalDate from = stamp(ev, "startDate").toLocalDate(), to = stamp(ev, "endDate").toLocalDate();
                if (day.isBefore(from) || day.isAfter(to) || !canSee(s, viewer, ev)) continue;
                items.add(eventItem(s, ev));
            }
            for (JsonElement e : s.table("ads")) {
                JsonObject ad = e.getAsJsonObject();
                String adSchool = ad.get("schoolId").getAsString();
                if ((!allSchools && !adSchool.equals(schoolId)) || !stamp(ad, "publishStartDate").toLocalDate().equals(day)) continue;
                Set<Long> rooms = viewerRooms(s, viewer, adSchool);
                if (rooms == null || !rooms.contains(ad.get("classroomId").getAsLong())) continue;
                items.add(LmsServer.obj("itemId", ad.get("id").getAsString(), "itemType", ITEM_AD, "eventType", 0,
                        "title", ad.get("title"), "classroomName", "", "start", ad.get("publishStartDate"),
                        "end", ad.get("publishStartDate"), "backgroundColor", "#ef6c00", "createdBy", ad.get("publisherId")));
            }
            for (JsonElement e : s.where("meetingRegistrations", "userId", viewer.get("id").getAsLong())) {
                JsonObject reg = e.getAsJsonObject();
                JsonObject m = reg.has("status") && reg.get("status").getAsInt() == 1 ? s.find("meetings", "id", reg.get("meetingId").getAsLong()) : null;
                if (m == null || !m.has("startDate") || (!allSchools && !m.get("schoolId").getAsString().equals(schoolId))) continue;
                LocalDateTime start = stamp(m, "startDate");
                if (!start.toLocalDate().equals(day)) continue;
                items.add(LmsServer.obj("itemId", m.get("id").getAsString(), "itemType", ITEM_MEETING, "eventType", 0,
                        "title", m.get("title"), "classroomName", "", "start", start.format(STAMP),
                        "end", start.plusMinutes(m.has("duration") ? m.get("duration").getAsLong() : 0).format(STAMP),
                        "backgroundColor", "#8d6e63", "createdBy", m.has("presenterId") ? m.get("presenterId") : JsonNull.INSTANCE));
            }
            // the exams and homework the viewer may see whose window takes in the day
            for (String table : new String[]{"exams", "assignments"}) {
                for (JsonElement e : s.table(table)) {
                    JsonObject o = e.getAsJsonObject();
                    if (!allSchools && !o.get("schoolId").getAsString().equals(schoolId)) continue;
                    if (day.isBefore(stamp(o, "startTime").toLocalDate()) || day.isAfter(stamp(o, "endTime").toLocalDate())
                            || !ExamsRoutes.mayView(s, viewer, o)) continue;
                    boolean exam = table.equals("exams");
                    items.add(LmsServer.obj("itemId", o.get("id").getAsString(), "itemType", exam ? ITEM_EXAM : ITEM_HOMEWORK,
                            "eventType", 0, "title", o.get("name"), "classroomName", "", "start", o.get("startTime"),
                            "end", o.get("endTime"), "backgroundColor", exam ? "#c62828" : "#2e7d32", "createdBy", o.get("teacherId")));
                }
            }
            items.sort((a, b) -> a.get("start").getAsString().compareTo(b.get("start").getAsString()));
            JsonArray results = new JsonArray();
            for (JsonObject item : items) results.add(item);
            return LmsServer.obj("status", LmsServer.status(true, ""), "results", results);
        });
    }

    private static JsonObject eventItem(LmsServer s, JsonObject ev) {
        int type = ev.get("eventType").getAsInt();
        long roomId = ev.get("classroomId").getAsLong();
        JsonObject room = roomId == ALL_CLASSES ? null : s.find("classrooms", "id", roomId);
        return LmsServer.obj("itemId", ev.get("id").getAsString(),
                "itemType", type == SCHOOL_EVENT ? ITEM_SCHOOL : type == CLASSROOM_EVENT ? ITEM_CLASSROOM : ITEM_SPECIAL,
                "eventType", type, "title", ev.get("title"), "classroomName", room == null ? "" : room.get("name").getAsString(),
                "start", ev.get("startDate"), "end", ev.get("endDate"),
                "backgroundColor", type == SCHOOL_EVENT ? "#26a69a" : type == CLASSROOM_EVENT ? "#42a5f5" : "#7e57c2",
                "createdBy", ev.get("createdBy"));
    }

    // ---- events ----

    private static void registerEvents(LmsServer s) {
        // Adds an event (Gson AddEventReq: title, description, startDate yyyy-MM-dd, startTime
        // "h:mm AM", end likewise, eventType, classRoomId, schoolId, files uploaded before; a parent
        // sends the child's UId). Answers {status, results: the new id} (Gson, AddEventRes).
        s.route("POST", "api/Events/AddEvent", req -> saveEvent(s, req, null));

        // Changes an event its creator or the school's principal may change (same body plus id);
        // files with a "Temp" path are attached, those already attached stay.
        s.route("POST", "api/Events/UpdateEvent", req -> {
            JsonObject ev = s.find("events", "id", req.num("id", -1));
            if (ev == null) return eventReply(false, "الحدث غير موجود", 0);
            if (!canChange(req.user, ev)) return eventReply(false, "لا تملك صلاحية تعديل هذا الحدث", 0);
            return saveEvent(s, req, ev);
        });

        // One event the user may see, with its attachments (query eventId; Gson OpenEventRes.results,
        // null when there is none).
        s.route("GET", "api/Events/Details", req -> {
            JsonObject ev = s.find("events", "id", req.num("eventId", -1));
            if (ev == null || !canSee(s, req.user, ev)) {
                return LmsServer.obj("status", LmsServer.status(false, "الحدث غير موجود"), "results", null);
            }
            return LmsServer.obj("status", LmsServer.status(true, ""), "results", eventJson(s, ev));
        });

        // Deletes an event with its attachments (creator or principal; Gson AddEventRes).
        s.route("DELETE", "api/Events/{school_id}/{event_id}", req -> {
            JsonObject ev = s.find("events", "id", req.num("event_id", -1));
            if (ev == null) return eventReply(false, "الحدث غير موجود", 0);
            if (!canChange(req.user, ev)) return eventReply(false, "لا تملك صلاحية حذف هذا الحدث", 0);
            long id = ev.get("id").getAsLong();
            for (JsonElement a : s.where("eventAttachments", "eventId", id)) removeAttachment(s, a.getAsJsonObject());
            s.table("events").remove(ev);
            return eventReply(true, "تم حذف الحدث", id);
        });

        // Deletes one attachment of an event the user may change; answered at the top level
        // {success, message}, as Services.DeleteImageEvent reads it.
        s.route("DELETE", "api/Events/DeleteAttach/{school_id}/{id}", req -> {
            JsonObject a = s.find("eventAttachments", "id", req.num("id", -1));
            JsonObject ev = a == null ? null : s.find("events", "id", a.get("eventId").getAsLong());
            if (ev == null) return LmsServer.status(false, "المرفق غير موجود");
            if (!canChange(req.user, ev)) return LmsServer.status(false, "لا تملك صلاحية حذف هذا المرفق");
            removeAttachment(s, a);
            return LmsServer.status(true, "تم حذف المرفق");
        });

        // Uploads (multipart part "fileName") of an event's image or file to come: kept under a Temp
        // path until an event takes it (Gson UploadEventFile: status.data.relativePath).
        s.route("POST", "api/Events/UploadEventImage", req -> s.upload(req, IMAGE_TYPES, "يجب أن يكون الملف صورة", 10, "eventFiles", tempDir("Events")));
        s.route("POST", "api/Events/UploadEventFile", req -> s.upload(req, FILE_TYPES, "نوع الملف غير مدعوم", 10, "eventFiles", tempDir("Events")));

        // The kept files, as the app loads and opens them: <server><path>.
        LmsServer.Handler serveFile = req -> {
            JsonObject f = s.find("eventFiles", "path", "/" + req.path);
            if (f == null) return new LmsServer.Reply(404, new byte[0]);
            return f.has("text") ? f.get("text").getAsString().getBytes(StandardCharsets.UTF_8)
                    : Base64.getDecoder().decode(f.get("data").getAsString());
        };
        s.route("GET", "Uploads/Events/{folder}/{name}", false, serveFile);
        s.route("GET", "Uploads/Temp/Events/{folder}/{name}", false, serveFile);
    }

    private static Object saveEvent(LmsServer s, LmsServer.Req req, JsonObject old) {
        String title = req.param("title"), description = req.param("description");
        if (title == null || title.trim().isEmpty()) return eventReply(false, "الرجاء ادخال عنوان الحدث", 0);
        if (description == null || description.trim().isEmpty()) return eventReply(false, "الرجاء ادخال وصف الحدث", 0);
        String schoolId = old != null ? old.get("schoolId").getAsString() : req.param("schoolId");
        JsonObject forUser = null;
        if (req.param("UId") != null) {
            forUser = ParentRoutes.child(s, req.user, req.param("UId"));
            if (forUser == null) return eventReply(false, "الطالب غير مرتبط بولي الأمر", 0);
        }
        Set<Long> rooms = schoolId == null ? null : viewerRooms(s, forUser != null ? forUser : req.user, schoolId);
        if (rooms == null) return eventReply(false, "لا تملك صلاحية إضافة حدث في هذه المدرسة", 0);
        int type = (int) req.num("eventType", SPECIAL_EVENT);
        if (type != SCHOOL_EVENT && type != CLASSROOM_EVENT && type != SPECIAL_EVENT) return eventReply(false, "نوع الحدث غير صحيح", 0);
        long roomId = type == CLASSROOM_EVENT ? req.num("classRoomId", ALL_CLASSES) : ALL_CLASSES;
        boolean principal = LearningRoutes.hasRole(req.user, LearningRoutes.PRINCIPAL, schoolId);
        if (type == SCHOOL_EVENT && !principal) return eventReply(false, "الحدث العام للمدرسة يضيفه قائد المدرسة", 0);
        if (type == CLASSROOM_EVENT && !(rooms.contains(roomId) && (principal || LearningRoutes.hasRole(req.user, LearningRoutes.TEACHER, schoolId)))) {
            return eventReply(false, "الرجاء اختيار فصل من فصولك", 0);
        }
        LocalDateTime start, end;
        try {
            start = LocalDate.parse(req.param("startDate").substring(0, 10)).atTime(time(req.param("startTime")));
            end = LocalDate.parse(req.param("endDate").substring(0, 10)).atTime(time(req.param("endTime")));
        } catch (Exception e) {
            return eventReply(false, "الرجاء ادخال تاريخ ووقت البداية والنهاية", 0);
        }
        if (end.isBefore(start)) return eventReply(false, "يجب أن يكون تاريخ النهاية بعد تاريخ البداية", 0);
        List<JsonObject> uploads = new ArrayList<>();
        JsonArray files = req.body != null && req.body.isJsonObject() && req.body.getAsJsonObject().get("files") instanceof JsonArray
                ? req.body.getAsJsonObject().getAsJsonArray("files") : new JsonArray();
        for (JsonElement f : files) {
            String path = LearningRoutes.text(f.getAsJsonObject(), "filePath");
            if (path == null || !path.contains("Temp")) continue;
            JsonObject kept = s.find("eventFiles", "path", path);
            if (kept == null || kept.get("userId").getAsLong() != req.userId()) return eventReply(false, "المرفق غير موجود", 0);
            JsonObject file = f.getAsJsonObject().deepCopy();
            file.add("kept", kept);
            uploads.add(file);
        }
        JsonObject ev = old;
        if (ev == null) {
            ev = LmsServer.obj("id", s.nextId("events"), "schoolId", Long.parseLong(schoolId), "createdBy", req.userId(),
                    "forUserId", forUser == null ? null : forUser.get("id").getAsLong(),
                    "createdDate", LocalDateTime.now().withNano(0).format(STAMP));
            s.table("events").add(ev);
        }
        ev.addProperty("eventType", type);
        ev.addProperty("classroomId", roomId);
        ev.addProperty("title", title.trim());
        ev.addProperty("description", description.trim());
        ev.addProperty("startDate", start.format(STAMP));
        ev.addProperty("endDate", end.format(STAMP));
        long eventId = ev.get("id").getAsLong();
        for (JsonObject file : uploads) {
            long id = s.nextId("eventAttachments");
            JsonObject kept = file.getAsJsonObject("kept");
            String path = kept.get("path").getAsString();
            String moved = "/Uploads/Events/" + id + path.substring(path.lastIndexOf('/'));
            kept.addProperty("path", moved);
            s.table("eventAttachments").add(LmsServer.obj("id", id, "eventId", eventId, "attachType", file.get("attachType"),
                    "attachName", file.get("attachName"), "filePath", moved));
        }
        return eventReply(true, old == null ? "تم إضافة الحدث" : "تم تعديل الحدث", eventId);
    }

    /** An event in the keys of AddEventReq, with its attachments. */
    private static JsonObject eventJson(LmsServer s, JsonObject ev) {
        JsonArray attachments = new JsonArray();
        for (JsonElement e : s.where("eventAttachments", "eventId", ev.get("id").getAsLong())) {
            JsonObject a = e.getAsJsonObject();
            attachments.add(LmsServer.obj("id", a.get("id"), "attachType", a.get("attachType"),
                    "attachName", a.get("attachName"), "filePath", a.get("filePath")));
        }
        DateTimeFormatter clock = DateTimeFormatter.ofPattern("h:mm a", Locale.US);
        return LmsServer.obj("id", ev.get("id"), "schoolId", ev.get("schoolId"), "title", ev.get("title"),
                "description", ev.get("description"), "startDate", ev.get("startDate"), "endDate", ev.get("endDate"),
                "startTime", stamp(ev, "startDate").format(clock), "endTime", stamp(ev, "endDate").format(clock),
                "classRoomId", ev.get("classroomId"), "eventType", ev.get("eventType"), "createdBy", ev.get("createdBy"),
                "eventsAttachments", attachments);
    }

    private static JsonObject eventReply(boolean ok, String message, long id) {
        return LmsServer.obj("status", LmsServer.status(ok, message), "results", id);
    }

    private static void removeAttachment(LmsServer s, JsonObject a) {
        JsonObject kept = s.find("eventFiles", "path", a.get("filePath").getAsString());
        if (kept != null) s.table("eventFiles").remove(kept);
        s.table("eventAttachments").remove(a);
    }

    /** A fresh folder for an upload of this kind: /Uploads/Temp/<kind>/<8 random characters>/ */
    static String tempDir(String kind) {
        return "/Uploads/Temp/" + kind + "/" + UUID.randomUUID().toString().substring(0, 8) + "/";
    }

    /** A clock time as the app's time picker writes it ("3:07 PM", "12:05 PM", "0:30 AM") or "15:07". */
    static LocalTime time(String text) {
        Matcher m = Pattern.compile("\\s*(\\d{1,2})\\s*:\\s*(\\d{1,2})\\s*([AaPp][Mm])?\\s*").matcher(text);
        if (!m.matches()) throw new IllegalArgumentException(text);
        int hour = Integer.parseInt(m.group(1));
        if (m.group(3) != null) hour = hour % 12 + (m.group(3).equalsIgnoreCase("PM") ? 12 : 0);
        return LocalTime.of(hour, Integer.parseInt(m.group(2)));
    }

    // ---- awards, report, grade book ----

    private static void registerReports(LmsServer s) {
        // The counts of the teachers' actions for a student at a school (Jackson StudentAwards at the
        // top level: stars, likes, dislikes); a failure answers 404, which the screen shows as an error.
        s.route("GET", "api/Student/GetTeacherActions/{Id}/{SchoolId}", req -> {
            String schoolId = req.param("SchoolId");
            JsonObject student = s.find("users", "id", req.num("Id", -1));
            if (student == null || !LearningRoutes.hasRole(student, LearningRoutes.STUDENT, schoolId)
                    || !mayViewStudent(req.user, student, schoolId)) {
                return new LmsServer.Reply(404, new LmsServer.JsonPrimitiveMessage("الطالب غير موجود"));
            }
            int[] counts = new int[4];
            for (JsonElement e : s.where("teacherActions", "studentId", student.get("id").getAsLong())) {
                JsonObject a = e.getAsJsonObject();
                int kind = a.get("itemType").getAsInt();
                if (a.get("schoolId").getAsString().equals(schoolId) && kind >= STAR && kind <= DISLIKE) counts[kind]++;
            }
            return LmsServer.obj("stars", counts[STAR], "likes", counts[LIKE], "dislikes", counts[DISLIKE]);
        });

        // A student's report at a school (query schoolId, StudentId, subjectId, 0 for all): the
        // percentages of the marks got out of the full marks, from the grade book, and the student's
        // rank by total marks in the classroom, the school and all schools (Jackson ReportResponse).
        s.route("GET", "api/StudentsReports/GetStudentReport", req -> {
            String schoolId = req.param("schoolId");
            JsonObject student = s.find("users", "id", req.num("StudentId", -1));
            if (student == null || !LearningRoutes.hasRole(student, LearningRoutes.STUDENT, schoolId)) {
                return LmsServer.obj("status", LmsServer.status(false, "الطالب غير موجود"), "results", null);
            }
            if (!mayViewStudent(req.user, student, schoolId)) {
                return LmsServer.obj("status", LmsServer.status(false, "لا تملك صلاحية عرض تقرير هذا الطالب"), "results", null);
            }
            long studentId = student.get("id").getAsLong(), subjectId = req.num("subjectId", 0);
            double[] got = new double[6], full = new double[6];
            long roomId = 0;
            Map<Long, Double> totals = new HashMap<>();
            Map<Long, String> schoolOf = new HashMap<>();
            Map<Long, Long> roomOf = new HashMap<>();
            for (JsonElement e : s.table("gradeBook")) {
                JsonObject g = e.getAsJsonObject();
                if (subjectId > 0 && g.get("subjectId").getAsLong() != subjectId) continue;
                long who = g.get("studentId").getAsLong();
                double[] marks = marks(g);
                totals.merge(who, marks[0] + marks[1] + marks[2] + marks[3] + marks[4], Double::sum);
                schoolOf.put(who, g.get("schoolId").getAsString());
                roomOf.put(who, g.get("classroomId").getAsLong());
                if (who != studentId || !g.get("schoolId").getAsString().equals(schoolId)) continue;
                roomId = g.get("classroomId").getAsLong();
                double[] max = fullMarks(s, g.get("subjectId").getAsLong());
                for (int i = 0; i < 6; i++) {
                    got[i] += marks[i];
                    full[i] += max[i];
                }
            }
            double mine = totals.getOrDefault(studentId, 0.0);
            int inRoom = 1, inSchool = 1, inAll = 1;
            for (Map.Entry<Long, Double> t : totals.entrySet()) {
                if (t.getKey() == studentId || t.getValue() <= mine) continue;
                inAll++;
                if (schoolId.equals(schoolOf.get(t.getKey()))) inSchool++;
                if (roomOf.get(t.getKey()) == roomId) inRoom++;
            }
            JsonObject subject = LmsServer.obj("id", studentId, "rownumber", inRoom, "counterRow", totals.size(), "orderNumber", inRoom,
                    "assignmentDegreePercentage", percent(got[0], full[0]), "examDegreePercentage", percent(got[1], full[1]),
                    "concurrentLessonPercentage", percent(got[2], full[2]), "defaultTracksGoalProgress", percent(got[5], full[5]));
            JsonObject results = LmsServer.obj("orderInSubject", subject,
                    "orderInClassroom", LmsServer.obj("id", studentId, "orderNumberInClassroom", inRoom),
                    "orderInSchool", LmsServer.obj("id", studentId, "orderNumberInSchool", inSchool),
                    "orderInSchools", LmsServer.obj("id", studentId, "orderNumberInSchools", inAll));
            return LmsServer.obj("status", LmsServer.status(true, ""), "results", results);
        });

        // Whether the school's grade book is approved, so that its students may see their marks
        // (body SchoolId; Jackson StudentsDegreeBaseResponse: status, isApproved).
        s.route("POST", "api/GradeBook/IsApproved", req -> {
            String schoolId = req.param("SchoolId");
            if (schoolId == null || viewerRooms(s, req.user, schoolId) == null) {
                return LmsServer.obj("status", LmsServer.status(false, "المستخدم ليس من هذه المدرسة"), "isApproved", false);
            }
            JsonObject approval = s.find("gradeBookApprovals", "schoolId", schoolId);
            return LmsServer.obj("status", LmsServer.status(true, ""),
                    "isApproved", approval != null && approval.get("approved").getAsBoolean());
        });

        // A student's marks per subject from the approved grade book (body SchoolId, UserId; Jackson
        // StudentsDegreeBaseResponse.model.subjectGrades).
        s.route("POST", "api/StudentsReports/GradeBookReport", req -> {
            String schoolId = req.param("SchoolId");
            JsonObject student = s.find("users", "id", req.num("UserId", -1));
            if (student == null || !LearningRoutes.hasRole(student, LearningRoutes.STUDENT, schoolId)) {
                return LmsServer.obj("status", LmsServer.status(false, "الطالب غير موجود"), "isApproved", false, "model", null);
            }
            if (!mayViewStudent(req.user, student, schoolId)) {
                return LmsServer.obj("status", LmsServer.status(false, "لا تملك صلاحية عرض درجات هذا الطالب"), "isApproved", false, "model", null);
            }
            JsonObject approval = s.find("gradeBookApprovals", "schoolId", schoolId);
            if (approval == null || !approval.get("approved").getAsBoolean()) {
                return LmsServer.obj("status", LmsServer.status(false, "سجل درجات الطلاب غير معتمد بعد"), "isApproved", false, "model", null);
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : s.where("gradeBook", "studentId", student.get("id").getAsLong())) {
                JsonObject g = e.getAsJsonObject();
                if (!g.get("schoolId").getAsString().equals(schoolId)) continue;
                JsonObject subject = s.find("subjects", "id", g.get("subjectId").getAsLong());
                JsonObject room = s.find("classrooms", "id", g.get("classroomId").getAsLong());
                double[] got = marks(g), max = fullMarks(s, g.get("subjectId").getAsLong());
                int degree = (int) (got[0] + got[1] + got[2] + got[3] + got[4]);
                int total = (int) (max[0] + max[1] + max[2] + max[3] + max[4]);
                int percentage = (int) Math.round(percent(degree, total));
                list.add(LmsServer.obj("id", g.get("id"), "subjectId", g.get("subjectId"),
                        "subjectName", subject == null ? null : subject.get("name"),
                        "classRoomId", g.get("classroomId"), "classroomName", room == null ? null : room.get("name"),
                        "assignment", (int) got[0], "totalAssignment", (int) max[0], "exams", (int) got[1], "totalExams", (int) max[1],
                        "lessons", (int) got[2], "totalLessons", (int) max[2], "attendance", (int) got[3], "totalAttendance", (int) max[3],
                        "project", (int) got[4], "totalProject", (int) max[4], "degree", degree, "totalDegree", total,
                        "degreePercentage", percentage, "degreeText", degreeText(percentage), "subjectDegree", degree + " / " + total));
            }
            return LmsServer.obj("status", LmsServer.status(true, ""), "isApproved", true,
                    "model", LmsServer.obj("subjectGrades", list, "grades", null, "degreeSettings", null));
        });
    }

    /** A grade book row's marks: assignment, exams, lessons, attendance, project, goals. */
    private static double[] marks(JsonObject g) {
        String[] keys = {"assignment", "exams", "lessons", "attendance", "project", "goals"};
        double[] out = new double[keys.length];
        for (int i = 0; i < keys.length; i++) out[i] = g.has(keys[i]) ? g.get(keys[i]).getAsDouble() : 0;
        return out;
    }

    /** A subject's full marks, in the order of marks(). */
    private static double[] fullMarks(LmsServer s, long subjectId) {
        JsonObject d = s.find("degreeSettings", "subjectId", subjectId);
        String[] keys = {"assignments", "exams", "lessons", "attendance", "project", "goals"};
        double[] out = new double[keys.length];
        for (int i = 0; d != null && i < keys.length; i++) out[i] = d.has(keys[i]) ? d.get(keys[i]).getAsDouble() : 0;
        return out;
    }

    private static double percent(double got, double full) {
        return full <= 0 ? 0 : Math.round(got * 1000 / full) / 10.0;
    }

    private static String degreeText(int percentage) {
        return percentage >= 90 ? "ممتاز" : percentage >= 80 ? "جيد جداً" : percentage >= 70 ? "جيد" : percentage >= 60 ? "مقبول" : "ضعيف";
    }

    // ---- ads ----

    /** {"status", "results": {"list": [...]}}: the school's ads in force for those classrooms, newest first. */
    static JsonObject adsReply(LmsServer s, String schoolId, Set<Long> rooms, long viewerId) {
        String now = LocalDateTime.now().format(STAMP);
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

    // ---- who sees what ----

    /**
     * The classrooms (and ALL_CLASSES) whose ads and events the user sees at the school: a student's
     * own, a teacher's taught ones, all of them for the principal, a parent's children's; null when
     * the user is no member of the school.
     */
    static Set<Long> viewerRooms(LmsServer s, JsonObject user, String schoolId) {
        Set<Long> rooms = new HashSet<>();
        boolean member = false;
        if (LearningRoutes.hasRole(user, LearningRoutes.STUDENT, schoolId)) {
            member = true;
            addRooms(rooms, LearningRoutes.classroomsOf(s, user.get("id").getAsLong()), schoolId);
        }
        if (LearningRoutes.hasRole(user, LearningRoutes.TEACHER, schoolId)) {
            member = true;
            for (JsonElement c : s.where("courses", "teacherId", user.get("id").getAsLong())) {
                if (c.getAsJsonObject().get("schoolId").getAsString().equals(schoolId)) rooms.add(c.getAsJsonObject().get("classroomId").getAsLong());
            }
        }
        if (LearningRoutes.hasRole(user, LearningRoutes.PRINCIPAL, schoolId)) {
            member = true;
            addRooms(rooms, s.where("classrooms", "schoolId", schoolId), schoolId);
        }
        JsonArray children = user.getAsJsonArray("children");
        if (children != null) {
            for (JsonElement id : children) {
                JsonObject child = s.find("users", "id", id.getAsLong());
                if (child == null || !LearningRoutes.hasRole(child, LearningRoutes.STUDENT, schoolId)) continue;
                member = true;
                addRooms(rooms, LearningRoutes.classroomsOf(s, id.getAsLong()), schoolId);
            }
        }
        if (!member) return null;
        rooms.add(ALL_CLASSES);
        return rooms;
    }

    /** The subjects the user learns (or teaches, or leads, or whose learner is the user's child) at the school; null when no member. */
    static Set<Long> subjectsAt(LmsServer s, JsonObject user, String schoolId) {
        Set<Long> rooms = viewerRooms(s, user, schoolId);
        if (rooms == null) return null;
        Set<Long> subjects = new HashSet<>();
        for (JsonElement e : s.where("courses", "schoolId", schoolId)) {
            JsonObject c = e.getAsJsonObject();
            if (rooms.contains(c.get("classroomId").getAsLong())) subjects.add(c.get("subjectId").getAsLong());
        }
        return subjects;
    }

    /** An event is seen by its creator, the child it was made for, and the members of its school or classroom. */
    static boolean canSee(LmsServer s, JsonObject user, JsonObject ev) {
        long id = user.get("id").getAsLong();
        if (ev.get("createdBy").getAsLong() == id || (ev.has("forUserId") && !ev.get("forUserId").isJsonNull()
                && ev.get("forUserId").getAsLong() == id)) return true;
        int type = ev.get("eventType").getAsInt();
        if (type != SCHOOL_EVENT && type != CLASSROOM_EVENT) return false;
        Set<Long> rooms = viewerRooms(s, user, ev.get("schoolId").getAsString());
        return rooms != null && (type == SCHOOL_EVENT || rooms.contains(ev.get("classroomId").getAsLong()));
    }

    /** An event is changed or deleted by its creator or the principal of its school. */
    static boolean canChange(JsonObject user, JsonObject ev) {
        return ev.get("createdBy").getAsLong() == user.get("id").getAsLong()
                || LearningRoutes.hasRole(user, LearningRoutes.PRINCIPAL, ev.get("schoolId").getAsString());
    }

    /** A student's data is seen by the student, the student's parent and the school's teachers and principal. */
    static boolean mayViewStudent(JsonObject user, JsonObject student, String schoolId) {
        long id = student.get("id").getAsLong();
        return user.get("id").getAsLong() == id || LearningRoutes.contains(user.getAsJsonArray("children"), id)
                || LearningRoutes.hasRole(user, LearningRoutes.TEACHER, schoolId)
                || LearningRoutes.hasRole(user, LearningRoutes.PRINCIPAL, schoolId);
    }

    private static LocalDateTime stamp(JsonObject o, String key) {
        return LocalDateTime.parse(o.get(key).getAsString().substring(0, 19), STAMP);
    }

    private static void addRooms(Set<Long> into, JsonArray rows, String schoolId) {
        for (JsonElement e : rows) {
            if (e.getAsJsonObject().get("schoolId").getAsString().equals(schoolId)) into.add(e.getAsJsonObject().get("id").getAsLong());
        }
    }
}
