/* Stand-in server (see LmsServer): school community: the feed's tabs and pages, posts,
   comments, likes (the "likes" table, shared with the ads: itemType "1" post, "2" comment, "5" ad),
   flags and their reasons, and the uploaded files, which are kept and served at the path the upload
   answers. Seed data: seed-community.json. */
package lmsstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

class CommunityRoutes {

    /** Post types (also the feed tabs' i_type): the public page, a classroom's page, the school's page. */
    static final int PUBLIC = 0, CLASSROOM = 1, SCHOOL = 2;
    /** Item types of likes and flags. */
    static final String POST = "1", COMMENT = "2";
    /** File types of attachments: an image, a file to download, a link. */
    static final int IMAGE = 0, FILE = 1, LINK = 2;
    static final List<String> IMAGE_TYPES = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp");
    /** The kinds the app's file picker offers (Constants.FILE_SUPPORT). */
    static final List<String> FILE_TYPES = Arrays.asList("zip", "pdf");

    static void register(LmsServer s) {
        // The classrooms a teacher teaches at the school of the path (one feed tab each), read
        // with Gson into PostTabClassRoomResponse.results.list (and with Jackson by the ads).
        s.route("POST", "api/TeacherClassRoom/{id}", req -> {
            String schoolId = req.param("id");
            if (!LearningRoutes.hasRole(req.user, LearningRoutes.TEACHER, schoolId)) {
                return LmsServer.obj("status", LmsServer.status(false, "المعلم غير مسجل في هذه المدرسة"), "results", null);
            }
            JsonArray rooms = new JsonArray();
            for (JsonElement c : s.where("courses", "teacherId", req.userId())) {
                JsonObject room = s.find("classrooms", "id", c.getAsJsonObject().get("classroomId").getAsLong());
                if (room != null && room.get("schoolId").getAsString().equals(schoolId) && !rooms.contains(room)) rooms.add(room);
            }
            return classroomsReply(s, rooms);
        });

        // The classrooms of the school of the path: all of them for its principal or teachers, the
        // children's for a parent.
        s.route("POST", "api/AllSchoolClassRoom/{id}", req -> {
            String schoolId = req.param("id");
            JsonArray rooms = new JsonArray();
            if (LearningRoutes.hasRole(req.user, LearningRoutes.PRINCIPAL, schoolId)
                    || LearningRoutes.hasRole(req.user, LearningRoutes.TEACHER, schoolId)) {
                rooms = s.where("classrooms", "schoolId", schoolId);
            } else {
                for (JsonObject child : childrenAt(s, req.user, schoolId)) {
                    for (JsonElement room : LearningRoutes.classroomsOf(s, child.get("id").getAsLong())) {
                        if (!rooms.contains(room)) rooms.add(room);
                    }
                }
                if (rooms.size() == 0 && !schoolMember(s, req.user, schoolId)) {
                    return LmsServer.obj("status", LmsServer.status(false, "لا تملك صلاحية عرض فصول هذه المدرسة"), "results", null);
                }
            }
            return classroomsReply(s, rooms);
        });

        // A page of the public page (pageName "PublicPage": the public posts of every school) or of
        // the school's page (pageName "School", body schoolId), newest first (Gson, PostsResponse).
        s.route("POST", "api/Social/GetPostsOfPublicPage", req -> {
            String pageName = String.valueOf(req.param("pageName"));
            String schoolId = req.param("schoolId");
            List<JsonObject> posts = new ArrayList<>();
            if (pageName.equalsIgnoreCase("PublicPage")) {
                for (JsonElement e : s.where("socialPosts", "postType", PUBLIC)) posts.add(e.getAsJsonObject());
            } else if (pageName.equalsIgnoreCase("School")) {
                if (!schoolMember(s, req.user, schoolId)) return postsFailure("لا تملك صلاحية عرض صفحة هذه المدرسة");
                for (JsonElement e : s.where("socialPosts", "schoolId", schoolId)) {
                    if (e.getAsJsonObject().get("postType").getAsInt() == SCHOOL) posts.add(e.getAsJsonObject());
                }
            } else {
                return postsFailure("الصفحة غير موجودة");
            }
            return postsPage(s, req, posts);
        });

        // A page of a classroom's page (body classRoomId, schoolId) for the classroom's members.
        s.route("POST", "api/Social/GetPosts", req -> {
            JsonObject room = s.find("classrooms", "id", req.num("classRoomId", -1));
            if (room == null || !room.get("schoolId").getAsString().equals(req.param("schoolId"))) {
                return postsFailure("الفصل غير موجود");
            }
            if (!classroomMember(s, req.user, room)) return postsFailure("لا تملك صلاحية عرض صفحة هذا الفصل");
            List<JsonObject> posts = new ArrayList<>();
            for (JsonElement e : s.where("socialPosts", "classroomId", room.get("id").getAsLong())) {
                if (e.getAsJsonObject().get("postType").getAsInt() == CLASSROOM) posts.add(e.getAsJsonObject());
            }
            return postsPage(s, req, posts);
        });

        // Likes (true) or dislikes (false) an item: a post (1) or a comment (2) the user may read, or
        // an ad (5). Posts and comments toggle: the same vote again takes it back; the other vote
        // replaces it; parents do not vote on them. An ad keeps the vote given. (Gson, LikeAndDisLikeModel)
        s.route("POST", "api/Social/LikeDisLikeItem/{itemId}/{itemType}/{likeOrDisLike}", req -> {
            String type = req.param("itemType");
            long itemId = req.num("itemId", -1);
            boolean like = "true".equalsIgnoreCase(req.param("likeOrDisLike")) || "1".equals(req.param("likeOrDisLike"));
            boolean readable;
            if (StudentHomeRoutes.AD_ITEM_TYPE.equals(type)) {
                JsonObject ad = s.find("ads", "id", itemId);
                readable = ad != null && schoolMember(s, req.user, ad.get("schoolId").getAsString());
            } else {
                JsonObject post = itemPost(s, type, itemId);
                readable = post != null && canRead(s, req.user, post);
            }
            if (!readable) return likeReply(s, false, "العنصر غير موجود", type, itemId);
            boolean toggles = !StudentHomeRoutes.AD_ITEM_TYPE.equals(type);
            if (toggles && parentOnly(req.user)) return likeReply(s, false, "لا يمكن لولي الأمر التفاعل مع المنشورات", type, itemId);
            JsonObject mine = null;
            for (JsonElement e : s.where("likes", "itemId", itemId)) {
                JsonObject l = e.getAsJsonObject();
                if (type.equals(LearningRoutes.text(l, "itemType")) && l.get("userId").getAsLong() == req.userId()) mine = l;
            }
            if (mine == null) {
                s.table("likes").add(LmsServer.obj("itemId", itemId, "itemType", type, "userId", req.userId(), "like", like));
            } else if (mine.get("like").getAsBoolean() == like) {
                if (toggles) s.table("likes").remove(mine);
            } else {
                mine.addProperty("like", like);
            }
            return likeReply(s, true, "", type, itemId);
        });

        // Whether the user may still report an item (a post 1 or a comment 2): one report per user
        // and item; parents do not report (Gson, UserCanFlagModel).
        s.route("GET", "api/Social/CheckUserCanFlagItem/{itemID}/{itemType}", req -> {
            String type = req.param("itemType");
            long itemId = req.num("itemID", -1);
            JsonObject post = itemPost(s, type, itemId);
            if (post == null || !canRead(s, req.user, post)) {
                return LmsServer.obj("status", LmsServer.status(false, "العنصر غير موجود"), "canflag", false);
            }
            boolean can = !parentOnly(req.user) && myFlag(s, req.userId(), type, itemId) == null;
            return LmsServer.obj("status", LmsServer.status(true, ""), "canflag", can);
        });

        // The report reasons of an item type (Gson, FlagReasonsModel.results).
        s.route("GET", "api/Social/GetFlagReasons/{itemType}", req -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.where("flagReasons", "itemType", req.param("itemType"))) {
                JsonObject r = e.getAsJsonObject();
                list.add(LmsServer.obj("id", r.get("id"), "flagReasonName", r.get("name"), "flagTypeId", r.get("itemType"),
                        "notes", null, "flagType", null, "userFlags", new JsonArray()));
            }
            boolean ok = list.size() > 0;
            return LmsServer.obj("status", LmsServer.status(ok, ok ? "" : "نوع العنصر غير معروف"), "results", list);
        });

        // Reports an item: ItemId, FlagType (the item type, as the reason's flagTypeId),
        // SelectedFlagReason (a reason of that type) and Comment (Gson, AddFlagModel).
        s.route("POST", "api/Social/AddFlag", req -> {
            JsonObject reason = s.find("flagReasons", "id", req.num("SelectedFlagReason", -1));
            String type = req.param("FlagType");
            long itemId = req.num("ItemId", -1);
            if (reason == null || !reason.get("itemType").getAsString().equals(type)) return flagReply(false, "سبب البلاغ غير صحيح");
            JsonObject post = itemPost(s, type, itemId);
            if (post == null || !canRead(s, req.user, post)) return flagReply(false, "العنصر غير موجود");
            String comment = req.param("Comment");
            if (comment == null || comment.trim().isEmpty()) return flagReply(false, "ادخل نص البلاغ");
            if (parentOnly(req.user)) return flagReply(false, "لا يمكن لولي الأمر الإبلاغ عن المحتوى");
            if (myFlag(s, req.userId(), type, itemId) != null) return flagReply(false, "عفواً لقد قمت بإرسال بلاغ عن هذا المحتوى من قبل");
            s.table("postFlags").add(LmsServer.obj("id", s.nextId("postFlags"), "itemId", itemId, "itemType", Integer.parseInt(type),
                    "userId", req.userId(), "reasonId", reason.get("id").getAsLong(), "comment", comment.trim(), "createdDate", now()));
            return flagReply(true, "تم إرسال البلاغ بنجاح");
        });

        // Adds a comment to a post the user may read: postId, contentText, files [{FileType,
        // ItemTypeCode, Name, PathOrUrl}] (uploaded files or links). Answers the saved comment
        // (Gson, AddCommentResponse.status.result).
        s.route("POST", "api/Social/AddComment", req -> {
            JsonObject post = s.find("socialPosts", "id", req.num("postId", -1));
            if (post == null || !canRead(s, req.user, post)) return commentFailure("المنشور غير موجود");
            String text = req.param("contentText");
            JsonArray files = array(req, "files");
            String problem = checkAttachments(s, files);
            if (problem != null) return commentFailure(problem);
            if ((text == null || text.trim().isEmpty()) && (files == null || files.size() == 0)) return commentFailure("ادخل تعليق");
            long id = s.nextId("postComments");
            JsonObject c = LmsServer.obj("id", id, "postId", post.get("id").getAsLong(), "createdBy", req.userId(),
                    "createdDate", now(), "contentText", text == null ? "" : text);
            s.table("postComments").add(c);
            addAttachments(s, files, id, Integer.parseInt(COMMENT));
            JsonObject json = commentJson(s, c, req.user);
            JsonObject status = LmsServer.status(true, "تم إضافة التعليق");
            status.addProperty("id", id);
            status.add("contentText", c.get("contentText"));
            status.add("createdDate", c.get("createdDate"));
            status.add("userFullName", req.user.get("fullName"));
            status.add("files", json.get("files"));
            status.add("result", json);
            return LmsServer.obj("status", status);
        });

        // Adds a post to the public page, the school's page or a classroom's page (PostType,
        // schoolId, ClassroomId, ContentText, AttachedFilesAndUrls) where the user is a member
        // (Gson, AddPostResponseModel.status.result).
        s.route("POST", "api/Social/AddPost", req -> {
            String schoolId = req.param("schoolId");
            int type = (int) req.num("PostType", -1);
            JsonObject room = null;
            if (type == CLASSROOM) {
                room = s.find("classrooms", "id", req.num("ClassroomId", -1));
                if (room == null || !room.get("schoolId").getAsString().equals(schoolId)) return postFailure("الفصل غير موجود");
                if (!classroomMember(s, req.user, room)) return postFailure("لا تملك صلاحية النشر في صفحة هذا الفصل");
            } else if (type == PUBLIC || type == SCHOOL) {
                if (s.find("schools", "id", schoolId) == null || !schoolMember(s, req.user, schoolId)) {
                    return postFailure("لا تملك صلاحية النشر في صفحة هذه المدرسة");
                }
            } else {
                return postFailure("نوع المنشور غير معروف");
            }
            String text = req.param("ContentText");
            JsonArray files = array(req, "AttachedFilesAndUrls");
            String problem = checkAttachments(s, files);
            if (problem != null) return postFailure(problem);
            if ((text == null || text.trim().isEmpty()) && (files == null || files.size() == 0)) return postFailure("ادخل نص المشاركة");
            long id = s.nextId("socialPosts");
            JsonObject post = LmsServer.obj("id", id, "schoolId", Long.parseLong(schoolId), "postType", type,
                    "classroomId", room == null ? null : room.get("id").getAsLong(), "createdBy", req.userId(),
                    "createdDate", now(), "shareCounts", 0, "contentText", text == null ? "" : text);
            s.table("socialPosts").add(post);
            addAttachments(s, files, id, Integer.parseInt(POST));
            JsonObject datum = datum(s, post, req.user);
            JsonObject result = LmsServer.obj("post", datum.get("post"), "pageName", type, "files", datum.get("files"),
                    "comments", new JsonArray(), "addComment", null, "isOwner", true, "isUserLiked", false, "isUserDisLiked", false,
                    "isFriend", false, "isClassTeacher", datum.get("isClassTeacher"), "isClassRoomAdmin", datum.get("isClassRoomAdmin"),
                    "isSchoolAdmin", LearningRoutes.hasRole(req.user, LearningRoutes.PRINCIPAL, schoolId));
            JsonObject status = LmsServer.status(true, "تم إضافة المنشور");
            status.addProperty("id", id);
            status.add("contentText", post.get("contentText"));
            status.add("createdDate", post.get("createdDate"));
            status.add("userFullName", req.user.get("fullName"));
            status.add("files", datum.get("files"));
            status.add("result", result);
            return LmsServer.obj("status", status);
        });

        // Uploads an image or a file (multipart part "fileName") for a post or comment to come; the
        // file is kept and served at the path answered in status.files[0] (Gson, UploadImageResponseModel).
        s.route("POST", "api/Social/UploadImageTemp", req -> upload(s, req, IMAGE_TYPES, "يجب أن يكون الملف صورة"));
        s.route("POST", "api/Social/UploadFileTemp", req -> upload(s, req, FILE_TYPES, "نوع الملف غير مدعوم"));

        // The kept files, as the app loads and downloads them: <server><path>.
        s.route("GET", "Uploads/Social/{folder}/{name}", false, req -> {
            JsonObject f = s.find("socialFiles", "path", "/" + req.path);
            if (f == null) return new LmsServer.Reply(404, new byte[0]);
            return f.has("text") ? f.get("text").getAsString().getBytes(StandardCharsets.UTF_8)
                    : Base64.getDecoder().decode(f.get("data").getAsString());
        });
    }

    // ---- replies ----

    private static JsonObject classroomsReply(LmsServer s, JsonArray rooms) {
        JsonArray list = new JsonArray();
        for (JsonElement e : rooms) {
            JsonObject room = e.getAsJsonObject();
            JsonArray students = room.getAsJsonArray("students");
            int teachers = 0;
            List<Long> seen = new ArrayList<>();
            for (JsonElement c : s.where("courses", "classroomId", room.get("id").getAsLong())) {
                long t = c.getAsJsonObject().get("teacherId").getAsLong();
                if (!seen.contains(t)) {
                    seen.add(t);
                    teachers++;
                }
            }
            list.add(LmsServer.obj("id", room.get("id").getAsInt(), "classroomName", room.get("name"), "schoolId", room.get("schoolId"),
                    "studentsCount", students == null ? 0 : students.size(), "teachersCount", teachers, "counts", teachers));
        }
        JsonObject results = LmsServer.obj("list", list, "pagingInfo", LmsServer.obj("totalPages", list.size() == 0 ? 0 : 1));
        return LmsServer.obj("status", LmsServer.status(true, ""), "results", results);
    }

    private static JsonObject postsFailure(String message) {
        JsonObject status = LmsServer.status(false, message);
        status.add("data", null);
        return LmsServer.obj("status", status);
    }

    /** The page "currentpage" of "take" posts, newest first, each as a Datum. */
    private static JsonObject postsPage(LmsServer s, LmsServer.Req req, List<JsonObject> posts) {
        posts.sort((a, b) -> {
            int byDate = LearningRoutes.text(b, "createdDate").compareTo(LearningRoutes.text(a, "createdDate"));
            return byDate != 0 ? byDate : Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong());
        });
        JsonArray all = new JsonArray();
        for (JsonObject p : posts) all.add(p);
        long take = req.num("take", 10);
        JsonArray data = new JsonArray();
        for (JsonElement e : LmsServer.page(all, req.num("currentpage", 1), take)) data.add(datum(s, e.getAsJsonObject(), req.user));
        JsonObject status = LmsServer.status(true, "");
        status.add("data", data);
        return LmsServer.obj("status", status, "pagingInfo", LmsServer.obj("totalPages", LmsServer.totalPages(all, take)));
    }

    private static JsonObject likeReply(LmsServer s, boolean ok, String message, String type, long itemId) {
        int likes = 0, dislikes = 0;
        for (JsonElement e : s.where("likes", "itemId", itemId)) {
            JsonObject l = e.getAsJsonObject();
            if (!type.equals(LearningRoutes.text(l, "itemType"))) continue;
            if (l.get("like").getAsBoolean()) likes++;
            else dislikes++;
        }
        return LmsServer.obj("status", LmsServer.status(ok, message), "results", LmsServer.obj("likeCount", likes, "dislikeCount", dislikes));
    }

    private static JsonObject flagReply(boolean ok, String message) {
        return LmsServer.obj("status", LmsServer.status(ok, message));
    }

    private static JsonObject commentFailure(String message) {
        JsonObject status = LmsServer.status(false, message);
        status.add("result", null);
        return LmsServer.obj("status", status);
    }

    private static JsonObject postFailure(String message) {
        return commentFailure(message);
    }

    // ---- the JSON of posts and comments ----

    /** A post in the keys of Datum: the post, its files and comments, and the viewer's relation to it. */
    static JsonObject datum(LmsServer s, JsonObject p, JsonObject viewer) {
        long id = p.get("id").getAsLong();
        long viewerId = viewer.get("id").getAsLong();
        int type = p.get("postType").getAsInt();
        String schoolId = p.get("schoolId").getAsString();
        JsonObject school = s.find("schools", "id", schoolId);
        JsonObject room = type == CLASSROOM ? s.find("classrooms", "id", p.get("classroomId").getAsLong()) : null;
        JsonArray comments = new JsonArray();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.where("postComments", "postId", id)) list.add(e.getAsJsonObject());
        list.sort((a, b) -> LearningRoutes.text(a, "createdDate").compareTo(LearningRoutes.text(b, "createdDate")));
        for (JsonObject c : list) comments.add(commentJson(s, c, viewer));
        int[] votes = votes(s, POST, id, viewerId);
        JsonObject post = LmsServer.obj("id", id, "schoolId", Long.parseLong(schoolId),
                "school", school == null ? null : LmsServer.obj("id", school.get("id"), "schoolName", school.get("name"),
                        "schoolimgPath", school.get("imagePath"), "isActive", school.get("isActive"), "isNoor", school.get("isNoor"),
                        "schoolGenderTypeId", school.get("genderTypeId"), "createdDate", school.get("createdDate")),
                "classRoomId", room == null ? null : room.get("id").getAsString(),
                "classRoom", room == null ? null : LmsServer.obj("id", room.get("id"), "classroomName", room.get("name")),
                "postType", type, "contentText", p.get("contentText"), "createdBy", p.get("createdBy"),
                "createdDate", p.get("createdDate"), "modifiedDate", p.get("createdDate"),
                "user", userJson(s, p.get("createdBy").getAsLong()),
                "likeCount", votes[0], "disLikeCount", votes[1], "commentCount", comments.size(),
                "flagCounts", flagCount(s, POST, id), "shareCounts", p.get("shareCounts"), "isDeleted", false, "isShared", false);
        boolean teachesHere = room != null && teaches(s, viewerId, room);
        return LmsServer.obj("post", post, "comments", comments, "files", files(s, id, POST),
                "idEnc", Base64.getUrlEncoder().withoutPadding().encodeToString(("post-" + id).getBytes(StandardCharsets.UTF_8)),
                "isUserLiked", votes[2] == 1, "isUserDisLiked", votes[3] == 1, "isOwner", p.get("createdBy").getAsLong() == viewerId,
                "isFriend", false, "isClassTeacher", teachesHere,
                "isClassRoomAdmin", LearningRoutes.hasRole(viewer, LearningRoutes.PRINCIPAL, schoolId), "pageName", type);
    }

    /** A comment in the keys of Comment (the comment itself under "comment", in those of Comment_). */
    static JsonObject commentJson(LmsServer s, JsonObject c, JsonObject viewer) {
        long id = c.get("id").getAsLong();
        long viewerId = viewer.get("id").getAsLong();
        int[] votes = votes(s, COMMENT, id, viewerId);
        JsonObject comment = LmsServer.obj("id", id, "postId", c.get("postId"), "contentText", c.get("contentText"),
                "createdBy", c.get("createdBy"), "createdDate", c.get("createdDate"), "modifiedDate", c.get("createdDate"),
                "likeCount", votes[0], "disLikeCount", votes[1], "flagCounts", flagCount(s, COMMENT, id), "shareCounts", 0,
                "isDeleted", false, "isShared", false, "user", userJson(s, c.get("createdBy").getAsLong()));
        return LmsServer.obj("comment", comment, "files", files(s, id, COMMENT),
                "isUserLiked", votes[2] == 1, "isUserDisLiked", votes[3] == 1, "isOwner", c.get("createdBy").getAsLong() == viewerId,
                "isFriend", false, "isClassTeacher", false, "isClassRoomAdmin", false, "isSchoolAdmin", false, "pageName", 0);
    }

    /** An author in the keys of User_ / User___: the full name split in its parts. */
    private static JsonObject userJson(LmsServer s, long id) {
        JsonObject u = s.find("users", "id", id);
        if (u == null) return LmsServer.obj("id", id, "firstName", "", "secondName", "", "thirdName", "", "familyName", "", "imagePath", null);
        String[] p = u.get("fullName").getAsString().trim().split("\\s+");
        String third = p.length > 3 ? String.join(" ", Arrays.copyOfRange(p, 2, p.length - 1)) : "";
        return LmsServer.obj("id", id, "firstName", p[0], "secondName", p.length > 2 ? p[1] : "", "thirdName", third,
                "familyName", p.length > 1 ? p[p.length - 1] : "", "imagePath", u.get("imagePath"), "genderId", u.get("genderID"),
                "userName", u.get("userName"));
    }

    /** The attachments of a post (1) or comment (2), in the keys of File. */
    private static JsonArray files(LmsServer s, long itemId, String itemType) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.where("postFiles", "itemId", itemId)) {
            if (e.getAsJsonObject().get("itemTypeCode").getAsString().equals(itemType)) out.add(e.deepCopy());
        }
        return out;
    }

    /** likes, dislikes, and whether the viewer liked (1) or disliked (1) the item. */
    private static int[] votes(LmsServer s, String type, long itemId, long viewerId) {
        int[] v = new int[4];
        for (JsonElement e : s.where("likes", "itemId", itemId)) {
            JsonObject l = e.getAsJsonObject();
            if (!type.equals(LearningRoutes.text(l, "itemType"))) continue;
            boolean like = l.get("like").getAsBoolean();
            v[like ? 0 : 1]++;
            if (l.get("userId").getAsLong() == viewerId) v[like ? 2 : 3] = 1;
        }
        return v;
    }

    private static int flagCount(LmsServer s, String type, long itemId) {
        int n = 0;
        for (JsonElement e : s.where("postFlags", "itemId", itemId)) {
            if (e.getAsJsonObject().get("itemType").getAsString().equals(type)) n++;
        }
        return n;
    }

    private static JsonObject myFlag(LmsServer s, long userId, String type, long itemId) {
        for (JsonElement e : s.where("postFlags", "itemId", itemId)) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("itemType").getAsString().equals(type) && f.get("userId").getAsLong() == userId) return f;
        }
        return null;
    }

    // ---- attachments and uploads ----

    /** Null when every attachment is a link (fileType 2, http or https) or a file uploaded here. */
    private static String checkAttachments(LmsServer s, JsonArray files) {
        if (files == null) return null;
        for (JsonElement e : files) {
            JsonObject f = e.getAsJsonObject();
            String path = field(f, "PathOrUrl");
            int type = field(f, "FileType") == null ? -1 : (int) Double.parseDouble(field(f, "FileType"));
            if (path == null || path.trim().isEmpty() || field(f, "Name") == null) return "المرفق غير مكتمل";
            if (type == LINK) {
                if (!path.matches("(?i)https?://\\S+")) return "ادخل رابط صحيح";
            } else if (type == IMAGE || type == FILE) {
                if (s.find("socialFiles", "path", path) == null) return "الملف المرفق غير موجود";
            } else {
                return "نوع المرفق غير معروف";
            }
        }
        return null;
    }

    private static void addAttachments(LmsServer s, JsonArray files, long itemId, int itemType) {
        if (files == null) return;
        for (JsonElement e : files) {
            JsonObject f = e.getAsJsonObject();
            s.table("postFiles").add(LmsServer.obj("id", s.nextId("postFiles"), "itemId", itemId, "itemTypeCode", itemType,
                    "fileType", (int) Double.parseDouble(field(f, "FileType")), "name", field(f, "Name"),
                    "pathOrUrl", field(f, "PathOrUrl"), "createdDate", now()));
        }
    }

    /** An array of the JSON body matched ignoring case; null when absent. */
    private static JsonArray array(LmsServer.Req req, String name) {
        if (req.body == null || !req.body.isJsonObject()) return null;
        for (String key : req.body.getAsJsonObject().keySet()) {
            JsonElement e = req.body.getAsJsonObject().get(key);
            if (key.equalsIgnoreCase(name) && e.isJsonArray()) return e.getAsJsonArray();
        }
        return null;
    }

    /** A field of a JSON object matched ignoring case (the app sends "FileType" or "fileType"). */
    private static String field(JsonObject o, String name) {
        for (String key : o.keySet()) {
            if (key.equalsIgnoreCase(name) && !o.get(key).isJsonNull()) return o.get(key).getAsString();
        }
        return null;
    }

    /** An upload kept under /Uploads/Social/t<n>/; the reply also lists the path under "files". */
    private static JsonObject upload(LmsServer s, LmsServer.Req req, List<String> kinds, String wrongKind) {
        JsonObject reply = s.upload(req, kinds, wrongKind, 5, "socialFiles", "/Uploads/Social/t" + (s.table("socialFiles").size() + 1) + "/");
        JsonObject status = reply.getAsJsonObject("status");
        JsonArray files = new JsonArray();
        if (status.get("data").isJsonObject()) files.add(status.getAsJsonObject("data").get("relativePath"));
        status.add("files", files);
        return reply;
    }

    // ---- who may read ----

    /** The post a post (1) or comment (2) item belongs to; null when there is no such item. */
    private static JsonObject itemPost(LmsServer s, String type, long itemId) {
        if (POST.equals(type)) return s.find("socialPosts", "id", itemId);
        if (COMMENT.equals(type)) {
            JsonObject c = s.find("postComments", "id", itemId);
            return c == null ? null : s.find("socialPosts", "id", c.get("postId").getAsLong());
        }
        return null;
    }

    /** The public page is open to all; a school's page to its members; a classroom's to its members. */
    static boolean canRead(LmsServer s, JsonObject user, JsonObject post) {
        int type = post.get("postType").getAsInt();
        if (type == PUBLIC) return true;
        if (type == SCHOOL) return schoolMember(s, user, post.get("schoolId").getAsString());
        JsonObject room = s.find("classrooms", "id", post.get("classroomId").getAsLong());
        return room != null && classroomMember(s, user, room);
    }

    /** A student, teacher or principal of the school, or a parent of one of its students. */
    static boolean schoolMember(LmsServer s, JsonObject user, String schoolId) {
        return LearningRoutes.hasRole(user, LearningRoutes.STUDENT, schoolId) || LearningRoutes.hasRole(user, LearningRoutes.TEACHER, schoolId)
                || LearningRoutes.hasRole(user, LearningRoutes.PRINCIPAL, schoolId) || !childrenAt(s, user, schoolId).isEmpty();
    }

    /** A student of the classroom, a teacher of one of its courses, its school's principal, or a student's parent. */
    static boolean classroomMember(LmsServer s, JsonObject user, JsonObject room) {
        long userId = user.get("id").getAsLong();
        JsonArray students = room.getAsJsonArray("students");
        if (LearningRoutes.contains(students, userId) || teaches(s, userId, room)
                || LearningRoutes.hasRole(user, LearningRoutes.PRINCIPAL, room.get("schoolId").getAsString())) return true;
        JsonArray children = user.getAsJsonArray("children");
        if (children != null) {
            for (JsonElement c : children) {
                if (LearningRoutes.contains(students, c.getAsLong())) return true;
            }
        }
        return false;
    }

    private static boolean teaches(LmsServer s, long userId, JsonObject room) {
        for (JsonElement c : s.where("courses", "classroomId", room.get("id").getAsLong())) {
            if (c.getAsJsonObject().get("teacherId").getAsLong() == userId) return true;
        }
        return false;
    }

    /** The user's children who are students of the school. */
    private static List<JsonObject> childrenAt(LmsServer s, JsonObject user, String schoolId) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray ids = user.getAsJsonArray("children");
        if (ids == null) return out;
        for (JsonElement id : ids) {
            JsonObject child = s.find("users", "id", id.getAsLong());
            if (child != null && LearningRoutes.hasRole(child, LearningRoutes.STUDENT, schoolId)) out.add(child);
        }
        return out;
    }

    /** A user whose only role is parent (parents read the community but do not vote or report). */
    private static boolean parentOnly(JsonObject user) {
        return LearningRoutes.hasRole(user, LearningRoutes.PARENT, null) && !LearningRoutes.hasRole(user, LearningRoutes.STUDENT, null)
                && !LearningRoutes.hasRole(user, LearningRoutes.TEACHER, null) && !LearningRoutes.hasRole(user, LearningRoutes.PRINCIPAL, null);
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
    }
}
