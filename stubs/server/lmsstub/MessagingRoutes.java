/* Stand-in server (see LmsServer): friends, friend requests, notifications, messages with replies. Seed data: seed-messaging.json. */
package lmsstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/*
 * Tables: friendships {userA, userB, schoolId, date}; friendRequests {requesterId, receiverId,
 * schoolId, status: 0 waiting, 1 accepted, 2 rejected, 4 cancelled, date}; userAlerts {userId,
 * schoolId, senderId, itemTypeCode, alertMessage, date}; messages {schoolId, senderId, toUsers,
 * subject, body, byEmail, date, readBy, replies: [{userId, replay, sendDate}]}.
 * Dates are written "yyyy-MM-dd'T'HH:mm:ss.SSS", the form the app's rows parse.
 */
class MessagingRoutes {

    static final int FRIENDS_PAGE = 10, REQUESTS_PAGE = 10, ALERTS_PAGE = 10;
    /** The friend request changes the app sends as requestType. */
    static final String SEND = "0", ACCEPT = "1", REJECT = "2", CANCEL = "4", UNFRIEND = "5";
    static final int WAITING = 0;
    /** AlertTypeCode.ADDFRIENDREQUEST: a tap on the alert opens the friend requests. */
    static final int ALERT_FRIEND_REQUEST = 17;

    static void register(LmsServer s) {
        // The friends of UId (the user, or a parent's child) at SchoolId whose name holds
        // searchInput, a page of pageNumber (Gson, FriendsModel).
        s.route("POST", "api/Social/Friends", req -> {
            String schoolId = req.param("SchoolId");
            JsonObject owner = ownerOf(s, req);
            if (owner == null || !member(s, owner, schoolId)) {
                return LmsServer.obj("status", LmsServer.status(false, "لا تملك صلاحية عرض هؤلاء الأصدقاء"), "results", null);
            }
            String search = req.param("searchInput") == null ? "" : req.param("searchInput").trim();
            long ownerId = owner.get("id").getAsLong();
            JsonArray all = new JsonArray();
            for (JsonElement e : s.where("friendships", "schoolId", schoolId)) {
                long other = otherSide(e.getAsJsonObject(), ownerId);
                JsonObject friend = other < 0 ? null : s.find("users", "id", other);
                if (friend == null || !LearningRoutes.text(friend, "fullName").contains(search)) continue;
                all.add(LmsServer.obj("id", other, "fullName", friend.get("fullName"), "roleName", roleName(friend, schoolId),
                        "genderId", friend.get("genderID"), "imagePath", friend.get("imagePath")));
            }
            long page = req.num("pageNumber", 1);
            return LmsServer.obj("status", LmsServer.status(true, ""),
                    "results", LmsServer.obj("list", LmsServer.page(all, page, FRIENDS_PAGE),
                            "pagingInfo", paging(all, page, FRIENDS_PAGE), "resultMsg", null));
        });

        // The members of schoolId (the school of a parent's child too) the user may send a
        // request to: all but the user's friends and those whose request waits for the user;
        // requestStatus "0" marks a request the user sent that still waits (Gson, SchoolUsersInSchoolModel).
        s.route("POST", "api/Social/School/GetAllUsersToSendRequest", req -> {
            String schoolId = req.param("schoolId");
            if (!member(s, req.user, schoolId)) {
                return LmsServer.obj("status", LmsServer.status(false, "لست من منسوبي هذه المدرسة"), "results", null);
            }
            long me = req.userId();
            JsonArray all = new JsonArray();
            for (JsonElement e : s.table("users")) {
                JsonObject u = e.getAsJsonObject();
                long id = u.get("id").getAsLong();
                if (roleName(u, schoolId) == null || friends(s, me, id, schoolId) || waiting(s, id, me, schoolId) != null) continue;
                JsonObject mine = waiting(s, me, id, schoolId);
                all.add(memberJson(u, schoolId, mine));
            }
            return LmsServer.obj("status", LmsServer.status(true, ""),
                    "results", LmsServer.obj("list", LmsServer.page(all, req.num("pageNumber", 1), REQUESTS_PAGE)));
        });

        // The requests waiting for the user at schoolId, newest first (query schoolId,
        // pageNumber; the body repeats them with roleId) (Gson, UsersInSchoolModel).
        s.route("POST", "api/Social/GetFriendRequests", req -> {
            String schoolId = req.param("schoolId");
            if (!member(s, req.user, schoolId)) {
                return LmsServer.obj("status", LmsServer.status(false, "لست من منسوبي هذه المدرسة"), "results", null);
            }
            List<JsonObject> waiting = new ArrayList<>();
            for (JsonElement e : s.where("friendRequests", "receiverId", req.userId())) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("status").getAsInt() == WAITING && r.get("schoolId").getAsString().equals(schoolId)) waiting.add(r);
            }
            waiting.sort((a, b) -> LearningRoutes.text(b, "date").compareTo(LearningRoutes.text(a, "date")));
            JsonArray all = new JsonArray();
            for (JsonObject r : waiting) {
                JsonObject requester = s.find("users", "id", r.get("requesterId").getAsLong());
                if (requester != null) all.add(memberJson(requester, schoolId, r));
            }
            return LmsServer.obj("status", LmsServer.status(true, ""),
                    "results", LmsServer.obj("list", LmsServer.page(all, req.num("pageNumber", 1), REQUESTS_PAGE)));
        });

        // Query schoolId, friendId, requestType: 0 send, 4 cancel my request, 1 accept or 2 reject
        // the friend's request, 5 unfriend (Gson, UpdateFriendRequestModel).
        s.route("POST", "api/Social/UpdateFriendRequest", req -> {
            String schoolId = req.param("schoolId");
            String type = req.param("requestType");
            long me = req.userId();
            long friendId = req.num("friendId", -1);
            JsonObject friend = s.find("users", "id", friendId);
            if (friend == null || friendId == me || roleName(friend, schoolId) == null || !member(s, req.user, schoolId)) {
                return update(false, "المستخدم غير موجود في هذه المدرسة");
            }
            if (SEND.equals(type)) {
                if (friends(s, me, friendId, schoolId)) return update(false, "أنتما صديقان بالفعل");
                if (waiting(s, me, friendId, schoolId) != null || waiting(s, friendId, me, schoolId) != null) {
                    return update(false, "يوجد طلب صداقة بينكما بالفعل");
                }
                String now = now();
                s.table("friendRequests").add(LmsServer.obj("id", s.nextId("friendRequests"), "requesterId", me,
                        "receiverId", friendId, "schoolId", Long.parseLong(schoolId), "status", WAITING, "date", now));
                s.table("userAlerts").add(LmsServer.obj("id", s.nextId("userAlerts"), "userId", friendId,
                        "schoolId", Long.parseLong(schoolId), "senderId", me, "itemTypeCode", ALERT_FRIEND_REQUEST,
                        "alertMessage", "أرسل لك <b>" + LearningRoutes.text(req.user, "fullName") + "</b> طلب صداقة", "date", now));
                return update(true, "تم إرسال طلب الصداقة");
            }
            if (CANCEL.equals(type)) {
                JsonObject r = waiting(s, me, friendId, schoolId);
                if (r == null) return update(false, "لا يوجد طلب صداقة لإلغائه");
                r.addProperty("status", 4);
                return update(true, "تم إلغاء طلب الصداقة");
            }
            if (ACCEPT.equals(type) || REJECT.equals(type)) {
                JsonObject r = waiting(s, friendId, me, schoolId);
                if (r == null) return update(false, "لا يوجد طلب صداقة من هذا المستخدم");
                r.addProperty("status", Integer.parseInt(type));
                if (REJECT.equals(type)) return update(true, "تم رفض طلب الصداقة");
                s.table("friendships").add(LmsServer.obj("id", s.nextId("friendships"), "userA", friendId, "userB", me,
                        "schoolId", Long.parseLong(schoolId), "date", now()));
                return update(true, "تم قبول طلب الصداقة");
            }
            if (UNFRIEND.equals(type)) {
                JsonArray all = s.table("friendships");
                for (int i = all.size() - 1; i >= 0; i--) {
                    JsonObject f = all.get(i).getAsJsonObject();
                    if (otherSide(f, me) == friendId && f.get("schoolId").getAsString().equals(schoolId)) {
                        all.remove(i);
                        return update(true, "تم حذف الصديق");
                    }
                }
                return update(false, "هذا المستخدم ليس من أصدقائك");
            }
            return update(false, "نوع الطلب غير معروف");
        });

        // The signed-in user's alerts, newest first, a page of the path's page_number (Gson,
        // NotificationRessponseModel).
        s.route("GET", "api/Notification/UserAlerts/List/{page_number}", req -> {
            List<JsonObject> alerts = new ArrayList<>();
            for (JsonElement e : s.where("userAlerts", "userId", req.userId())) alerts.add(e.getAsJsonObject());
            alerts.sort((a, b) -> LearningRoutes.text(b, "date").compareTo(LearningRoutes.text(a, "date")));
            JsonArray all = new JsonArray();
            for (JsonObject a : alerts) {
                JsonElement sender = a.get("senderId");
                JsonObject from = sender == null || sender.isJsonNull() ? null : s.find("users", "id", sender.getAsLong());
                all.add(LmsServer.obj("id", a.get("id"), "alertMessage", a.get("alertMessage"),
                        "senderName", from == null ? "النظام" : from.get("fullName").getAsString(),
                        "date", a.get("date"), "itemTypeCode", a.get("itemTypeCode")));
            }
            long page = req.num("page_number", 1);
            return LmsServer.obj("status", LmsServer.status(true, ""),
                    "results", LmsServer.obj("list", LmsServer.page(all, page, ALERTS_PAGE), "pagingInfo", paging(all, page, ALERTS_PAGE)));
        });

        // The messages sent to the user (inbox) or by the user (outbox) at schoolId (-1: every
        // school), newest first; the list sits in "status" (Gson, MessageInboxModel).
        s.route("GET", "api/Communication/GetUserMessageInbox/{page_number}/{page_size}/{schoolId}", req -> box(s, req, true));
        s.route("GET", "api/Communication/GetUserMessageOutbox/{page_number}/{page_size}/{schoolId}", req -> box(s, req, false));

        // One message with its replies, for a recipient (inbox; it is then read) or the sender
        // (outbox) (Gson, InboxMessageDeatilsModel).
        s.route("GET", "api/Communication/GetInboxMessageDeatils/{Id}", req -> details(s, req, true));
        s.route("GET", "api/Communication/GetOutboxMessageDeatils/{Id}", req -> details(s, req, false));

        // Body {id, answerBody}: a reply of the sender or a recipient, added to the thread (Gson,
        // SendReplyModel).
        s.route("POST", "api/Communication/SendReplyMessage", req -> {
            JsonObject m = s.find("messages", "id", req.num("id", -1));
            String text = req.param("answerBody");
            if (m == null || !(sender(m, req.userId()) || recipient(m, req.userId()))) {
                return LmsServer.obj("status", LmsServer.status(false, "الرسالة غير موجودة"));
            }
            if (text == null || text.trim().isEmpty()) {
                return LmsServer.obj("status", LmsServer.status(false, "الرجاء إضافة رسالة"));
            }
            m.getAsJsonArray("replies").add(LmsServer.obj("userId", req.userId(), "replay", text, "sendDate", now()));
            return LmsServer.obj("status", LmsServer.status(true, "تم إرسال الرد"));
        });

        // The people of SchoolId the user may write to, whose name holds SearchName: staff may
        // write to every member, students and parents to the school's teachers and principals
        // (form UserId, SchoolId, roleCodeType, currentpage, take, SearchName) (Jackson, MsgResponse).
        s.route("POST", "api/Communication/GetAllUsers", req -> {
            String schoolId = req.param("SchoolId");
            if (!member(s, req.user, schoolId)) {
                return LmsServer.obj("status", LmsServer.obj("success", false, "message", "لست من منسوبي هذه المدرسة", "list", null));
            }
            String search = req.param("SearchName") == null ? "" : req.param("SearchName").trim();
            JsonArray all = new JsonArray();
            for (JsonElement e : s.table("users")) {
                JsonObject u = e.getAsJsonObject();
                String roles = roleName(u, schoolId);
                if (roles == null || u.get("id").getAsLong() == req.userId() || !mayWrite(req.user, u, schoolId)
                        || !LearningRoutes.text(u, "fullName").contains(search)) continue;
                all.add(LmsServer.obj("id", u.get("id"), "fullName", u.get("fullName"), "schoolUserRoles", roles,
                        "userIdEnc", "u" + u.get("id").getAsLong()));
            }
            JsonArray page = LmsServer.page(all, req.num("currentpage", 1), req.num("take", 20));
            return LmsServer.obj("status", LmsServer.obj("success", true, "message", "", "list", page));
        });

        // Body {SchoolId, Subject, Body, ByEmail, BySMS, BySystemNotification, ToUsers}: a new
        // message to people of the school the user may write to; it shows in the sender's outbox
        // and the recipients' inboxes, with an alert each when BySystemNotification (Jackson, BaseResponse).
        s.route("POST", "api/Communication/SendMessage", req -> {
            String schoolId = req.param("SchoolId");
            String subject = req.param("Subject"), body = req.param("Body");
            JsonElement to = req.body != null && req.body.isJsonObject() ? req.body.getAsJsonObject().get("ToUsers") : null;
            if (!member(s, req.user, schoolId)) return sent(false, "لست من منسوبي هذه المدرسة");
            if (subject == null || subject.trim().isEmpty() || body == null || body.trim().isEmpty()) {
                return sent(false, "عنوان الرسالة ونصها مطلوبان");
            }
            if (to == null || !to.isJsonArray() || to.getAsJsonArray().size() == 0) return sent(false, "يرجى اضافة الاشخاص المرسل اليهم");
            JsonArray toUsers = new JsonArray();
            for (JsonElement id : to.getAsJsonArray()) {
                JsonObject u = s.find("users", "id", id.getAsLong());
                if (u == null || roleName(u, schoolId) == null || !mayWrite(req.user, u, schoolId)) {
                    return sent(false, "لا يمكنك مراسلة بعض المستلمين");
                }
                if (!toUsers.contains(id)) toUsers.add(id.getAsLong());
            }
            String now = now();
            long id = s.nextId("messages");
            s.table("messages").add(LmsServer.obj("id", id, "schoolId", Long.parseLong(schoolId), "senderId", req.userId(),
                    "toUsers", toUsers, "subject", subject, "body", body, "byEmail", "true".equals(req.param("ByEmail")),
                    "date", now, "readBy", new JsonArray(), "replies", new JsonArray()));
            if ("true".equals(req.param("BySystemNotification"))) {
                for (JsonElement u : toUsers) {
                    s.table("userAlerts").add(LmsServer.obj("id", s.nextId("userAlerts"), "userId", u.getAsLong(),
                            "schoolId", Long.parseLong(schoolId), "senderId", req.userId(), "itemTypeCode", null,
                            "alertMessage", "رسالة جديدة: " + subject, "date", now));
                }
            }
            return sent(true, "تم الإرسال");
        });
    }

    private static Object box(LmsServer s, LmsServer.Req req, boolean inbox) {
        String schoolId = req.param("schoolId");
        long me = req.userId();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : s.table("messages")) {
            JsonObject m = e.getAsJsonObject();
            if ((inbox ? recipient(m, me) : sender(m, me)) && ("-1".equals(schoolId) || m.get("schoolId").getAsString().equals(schoolId))) {
                mine.add(m);
            }
        }
        mine.sort((a, b) -> LearningRoutes.text(b, "date").compareTo(LearningRoutes.text(a, "date")));
        JsonArray all = new JsonArray();
        for (JsonObject m : mine) {
            JsonObject from = s.find("users", "id", m.get("senderId").getAsLong());
            all.add(LmsServer.obj("id", m.get("id"), "subject", m.get("subject"),
                    "senderName", inbox ? LearningRoutes.text(from, "fullName") : names(s, m.getAsJsonArray("toUsers")),
                    "senderId", m.get("senderId"), "date", m.get("date"),
                    "isRead", !inbox || LearningRoutes.contains(m.getAsJsonArray("readBy"), me),
                    "imagePath", from == null ? null : from.get("imagePath")));
        }
        JsonObject status = LmsServer.status(true, "");
        status.add("list", LmsServer.page(all, req.num("page_number", 1), Math.max(1, req.num("page_size", 40))));
        return LmsServer.obj("status", status);
    }

    private static Object details(LmsServer s, LmsServer.Req req, boolean inbox) {
        JsonObject m = s.find("messages", "id", req.num("Id", -1));
        long me = req.userId();
        JsonObject status;
        if (m == null || !(inbox ? recipient(m, me) : sender(m, me))) {
            status = LmsServer.status(false, "الرسالة غير موجودة");
            status.add("result", null);
            return LmsServer.obj("status", status);
        }
        if (inbox && !LearningRoutes.contains(m.getAsJsonArray("readBy"), me)) m.getAsJsonArray("readBy").add(me);
        JsonArray replays = new JsonArray();
        for (JsonElement e : m.getAsJsonArray("replies")) {
            JsonObject r = e.getAsJsonObject();
            replays.add(LmsServer.obj("replay", r.get("replay"), "sendDate", r.get("sendDate")));
        }
        JsonObject from = s.find("users", "id", m.get("senderId").getAsLong());
        status = LmsServer.status(true, "");
        status.add("result", LmsServer.obj("id", m.get("id"), "body", m.get("body"), "date", m.get("date"), "dateString", null,
                "senderName", LearningRoutes.text(from, "fullName"), "receiveName", names(s, m.getAsJsonArray("toUsers")),
                "replays", replays));
        return LmsServer.obj("status", status);
    }

    // ---- helpers ----

    /** The user whose friends are asked: the signed-in user, or the parent's child named by UId. */
    private static JsonObject ownerOf(LmsServer s, LmsServer.Req req) {
        String uid = req.param("UId");
        if (uid == null || uid.equals(String.valueOf(req.userId()))) return req.user;
        return ParentRoutes.child(s, req.user, uid);
    }

    /** True when the user has a role at the school, or is the parent of a child who has. */
    static boolean member(LmsServer s, JsonObject user, String schoolId) {
        if (schoolId == null) return false;
        if (roleName(user, schoolId) != null) return true;
        JsonArray children = user.getAsJsonArray("children");
        if (children != null) {
            for (JsonElement id : children) {
                if (roleName(s.find("users", "id", id.getAsLong()), schoolId) != null) return true;
            }
        }
        return false;
    }

    /** The user's role names at the school joined by "، "; null when the user has none there. */
    static String roleName(JsonObject user, String schoolId) {
        if (user == null || schoolId == null || !user.has("roles")) return null;
        List<String> names = new ArrayList<>();
        for (JsonElement e : user.getAsJsonArray("roles")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("schoolId").getAsString().equals(schoolId)) names.add(r.get("roleName").getAsString());
        }
        return names.isEmpty() ? null : String.join("، ", names);
    }

    /** Staff (principals, teachers) may write to anyone of the school; others only to staff. */
    private static boolean mayWrite(JsonObject from, JsonObject to, String schoolId) {
        if (staff(from, schoolId)) return true;
        return staff(to, schoolId);
    }

    private static boolean staff(JsonObject u, String schoolId) {
        return LearningRoutes.hasRole(u, LearningRoutes.PRINCIPAL, schoolId) || LearningRoutes.hasRole(u, LearningRoutes.TEACHER, schoolId);
    }

    private static long otherSide(JsonObject friendship, long userId) {
        if (friendship.get("userA").getAsLong() == userId) return friendship.get("userB").getAsLong();
        if (friendship.get("userB").getAsLong() == userId) return friendship.get("userA").getAsLong();
        return -1;
    }

    private static boolean friends(LmsServer s, long a, long b, String schoolId) {
        for (JsonElement e : s.where("friendships", "schoolId", schoolId)) {
            if (otherSide(e.getAsJsonObject(), a) == b) return true;
        }
        return false;
    }

    /** The waiting request from requester to receiver at the school; null if none. */
    private static JsonObject waiting(LmsServer s, long requester, long receiver, String schoolId) {
        for (JsonElement e : s.where("friendRequests", "requesterId", requester)) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("receiverId").getAsLong() == receiver && r.get("status").getAsInt() == WAITING
                    && r.get("schoolId").getAsString().equals(schoolId)) return r;
        }
        return null;
    }

    /** A school member in the keys of UsersInSchoolList, with the request between us if any. */
    private static JsonObject memberJson(JsonObject u, String schoolId, JsonObject request) {
        return LmsServer.obj("id", u.get("id"), "fullName", u.get("fullName"), "roleName", roleName(u, schoolId),
                "imagePath", u.get("imagePath"), "genderId", u.get("genderID"),
                "date", request == null ? null : request.get("date"),
                "requestStatus", request == null ? null : request.get("status").getAsString(),
                "requesterId", request == null ? null : request.get("requesterId").getAsString());
    }

    private static boolean sender(JsonObject m, long userId) {
        return m.get("senderId").getAsLong() == userId;
    }

    private static boolean recipient(JsonObject m, long userId) {
        return LearningRoutes.contains(m.getAsJsonArray("toUsers"), userId);
    }

    private static String names(LmsServer s, JsonArray ids) {
        List<String> out = new ArrayList<>();
        for (JsonElement id : ids) {
            JsonObject u = s.find("users", "id", id.getAsLong());
            if (u != null) out.add(u.get("fullName").getAsString());
        }
        return String.join("، ", out);
    }

    private static JsonObject paging(JsonArray all, long page, long size) {
        return LmsServer.obj("pageNumber", page, "pageSize", size, "totalCount", all.size(), "totalPages", LmsServer.totalPages(all, size));
    }

    private static JsonObject update(boolean ok, String message) {
        return LmsServer.obj("status", LmsServer.status(ok, message));
    }

    private static JsonObject sent(boolean ok, String message) {
        return LmsServer.obj("status", LmsServer.status(ok, message));
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS"));
    }
}
