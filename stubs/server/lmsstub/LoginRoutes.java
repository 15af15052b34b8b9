/* Stand-in server (see LmsServer): log in, the user's own data, IEN channels, device registration. */
package lmsstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class LoginRoutes {

    static void register(LmsServer s) {
        // OAuth-style password grant: form UserName, Password, grant_type=password.
        s.route("POST", "token", false, req -> {
            JsonObject user = s.find("users", "userName", req.param("UserName"));
            if (!"password".equals(req.param("grant_type"))) {
                return new LmsServer.Reply(400, LmsServer.obj("error", "unsupported_grant_type"));
            }
            if (user == null || !user.get("password").getAsString().equals(req.param("Password"))) {
                return new LmsServer.Reply(400, LmsServer.obj("error", "invalid_grant",
                        "error_description", "اسم المستخدم أو كلمة المرور غير صحيحة"));
            }
            // Unlike an OAuth 2.0 password grant, where expires_in gives the token's lifetime in
            // seconds, this stub always reports 86399 and never expires the token it issues: the
            // token stays valid until reset() clears every issued token.
            return LmsServer.obj("access_token", s.issueToken(user), "token_type", "bearer", "expires_in", 86399,
                    "userName", user.get("userName").getAsString());
        });

        s.route("GET", "api/MyInfo", req -> {
            JsonObject u = req.user;
            return LmsServer.obj("id", u.get("id"), "fullName", u.get("fullName"), "genderID", u.get("genderID"),
                    "nationalId", u.get("nationalId"), "roles", u.get("roles"));
        });

        // The login screen lists the channels before anyone is logged in.
        s.route("GET", "api/IenChannels", false, req ->
                LmsServer.obj("status", LmsServer.status(true, ""), "ienlinks", s.table("ienChannels")));

        s.route("POST", "api/SetUserDevices", req -> {
            JsonObject device = LmsServer.obj("userId", req.userId(), "deviceId", req.param("DeviceId"),
                    "deviceType", req.param("DeviceType"));
            JsonArray devices = s.table("devices");
            for (int i = devices.size() - 1; i >= 0; i--) {
                if (devices.get(i).getAsJsonObject().get("deviceId").equals(device.get("deviceId"))) devices.remove(i);
            }
            devices.add(device);
            return LmsServer.obj("status", LmsServer.status(true, ""));
        });

        s.route("POST", "api/DeleteUserDevices", req -> {
            JsonArray devices = s.table("devices");
            boolean removed = false;
            for (int i = devices.size() - 1; i >= 0; i--) {
                JsonElement id = devices.get(i).getAsJsonObject().get("deviceId");
                if (id != null && !id.isJsonNull() && id.getAsString().equals(req.param("DeviceId"))) {
                    devices.remove(i);
                    removed = true;
                }
            }
            return LmsServer.obj("status", LmsServer.status(removed, removed ? "" : "الجهاز غير مسجل"));
        });
    }
}
