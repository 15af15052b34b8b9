/*
 * onCreate wires the form, the forgot-password link and the register link, and loads the channel
 * list independently of any login. login validates the input and checks the connection before it
 * shows the progress dialog. Each callback of the token call and of the MyInfo call then hides
 * that dialog when it ends the chain. Both steps store into UserData preferences. openRole also
 * sets App.i_role_id before it picks a home activity from the role's code type.
 */
package com.norvaro.lms.login;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.Constants;
import com.norvaro.lms.common.InternetConnectivity;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.Response.LinkResponse;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.controller.serviesInterface;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.login.controllers.NotificationInterface;
import com.norvaro.lms.parent.HomeParentActivity;
import com.norvaro.lms.principle.homePrinciple.HomePrincipleActivity;
import com.norvaro.lms.student.SchoolSchedule.SchoolScheduleCalendar.models.DayScheduleBaseModel;
import com.norvaro.lms.student.homeStudent.HomeActivity;
import com.norvaro.lms.student.recyclerview.DataAdapter;
import com.norvaro.lms.supervisor.homeSupervisor.HomeSupervisorActivity;
import com.norvaro.lms.teacher.homeTeacher.HomeTeacherActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Logs in with the login number and password: POST token, then GET api/MyInfo. Saves what
 * BaseActivity.UpdateToken and the rest of the app read, then opens the home of the user's role,
 * or RoleActivity when the user has several roles.
 */
public class LoginActivity extends BaseActivity {

    public EditText et_user_name, et_password;
    /**
     * Shown in login() and hidden by whichever callback ends the login chain, whether it succeeds
     * or fails.
     */
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        et_user_name = (EditText) findViewById(R.id.et_user_name);
        et_password = (EditText) findViewById(R.id.et_password);
        progressDialog = ProgressDialog.getInstance(this);
        ((Button) findViewById(R.id.btn_login)).setOnClickListener(v -> login());
        // The tapped link's own text becomes the next screen's title, and the server's
        // ForgotPassword page becomes its address.
        findViewById(R.id.tv_forget_pass).setOnClickListener(v -> ForgetPassActivity_.intent(this)
                .s_title(((TextView) v).getText().toString()).s_url(Constants.SERVER + "/Account/ForgotPassword").start());
        // Works like the forgot-password link, but with the server's Register page.
        findViewById(R.id.tv_register).setOnClickListener(v -> RegisterActivity_.intent(this)
                .s_title(((TextView) v).getText().toString()).s_url(Constants.SERVER + "/Account/Register").start());
        // Starts at creation, before and apart from any login attempt.
        loadIenChannels();
    }

    /**
     * The IEN channels are shown under the form; a failure leaves the list empty.
     */
    private void loadIenChannels() {
        // Read through getRetrofit(), not through the getRetrofitGson() used by the login calls.
        RetrofitHelper.getRetrofit().create(serviesInterface.class).getIenChannels().enqueue(new CallbackRetrofit2<LinkResponse>() {
            @Override
            public void onResponse(Call<LinkResponse> call, Response<LinkResponse> response) {
                super.onResponse(call, response);
                // Retrofit gives a null body for a non-2xx reply, so a failed request also returns
                // here and the list stays without an adapter.
                if (response.body() == null || response.body().getIen_channels() == null)
                    return;
                RecyclerView recycler = (RecyclerView) findViewById(R.id.rv_ien_channels);
                // A horizontal strip of channel rows.
                recycler.setLayoutManager(new LinearLayoutManager(LoginActivity.this, RecyclerView.HORIZONTAL, false));
                recycler.setAdapter(new DataAdapter(R.layout.row_ien_channels, response.body().getIen_channels(), recycler));
            }
        });
    }

    public void login() {
        // Because of the short-circuit, the password is checked only after the user name passes; a
        // failure returns before the dialog is shown.
        if (!Utils.Valed(et_user_name, null, "general") || !Utils.Valed(et_password, null, "general"))
            return;
        // Returns before the progress dialog is shown, so nothing needs hiding.
        if (!InternetConnectivity.checkOnlineState(this)) {
            App.Toast("تأكد من اتصالك بالأنترنت");
            return;
        }
        // Only the user name is trimmed; the password is sent exactly as typed.
        final String loginNumber = et_user_name.getText().toString().trim();
        final String password = et_password.getText().toString();
        HashMap<String, String> params = new HashMap<>();
        params.put("UserName", loginNumber);
        params.put("Password", password);
        // grant_type "password" asks the token endpoint for a token from the user name and
        // password, as in the OAuth 2 password grant.
        params.put("grant_type", "password");
        Utils.ShowProgressDialog(progressDialog, this);
        RetrofitHelper.getRetrofitGson().create(serviesInterface.class).Login(params).enqueue(new CallbackRetrofit2<LoginModel>() {
            @Override
            public void onResponse(Call<LoginModel> call, Response<LoginModel> response) {
                super.onResponse(call, response);
                // Covers a refused login, which is a non-2xx reply, and an empty reply alike; the
                // chain stops here.
                if (!response.isSuccessful() || response.body() == null) {
                    Utils.HideProgressDialog(progressDialog, LoginActivity.this);
                    App.Toast("", errorMessage(response), 1);
                    return;
                }
                UserData userData = new UserData(LoginActivity.this);
                userData.SaveAcceessToken(response.body().getAccess_token());
                userData.SaveTokenType(response.body().getToken_type());
                userData.SaveExpiresIn(response.body().getExpires_in());
                // Milliseconds since the epoch.
                userData.SaveLoginLastTime(new Date().getTime());
                userData.SaveLoginNumber(loginNumber);
                userData.SaveLoginPass(password);
                // With fingerprint login enabled, the same credentials are also saved as the last
                // login.
                if (userData.isFingerPrint()) {
                    userData.setLastLoginId(loginNumber);
                    userData.setLastLoginPassword(password);
                }
                // The progress dialog stays up; loadMyInfo hides it.
                loadMyInfo();
            }

            @Override
            public void onFailure(Call<LoginModel> call, Throwable t) {
                super.onFailure(call, t);
                // Network or parsing failure, with no reply to read.
                Utils.HideProgressDialog(progressDialog, LoginActivity.this);
                App.Toast("تعذر الاتصال بالخادم");
            }
        });
    }

    /**
     * The token endpoint answers a refused login with {"error", "error_description"}.
     */
    private String errorMessage(Response<?> response) {
        try {
            // Any failure falls to the generic message: no error body, a body that is not JSON, or
            // a missing "error_description". For example,
            // {"error":"invalid_grant","error_description":"X"} gives "X".
            JsonObject error = new Gson().fromJson(response.errorBody().string(), JsonObject.class);
            return error.get("error_description").getAsString();
        } catch (Exception e) {
            return "اسم المستخدم أو كلمة المرور غير صحيحة";
        }
    }

    private void loadMyInfo() {
        RetrofitHelper.getRetrofitGson().create(serviesInterface.class).MyInfo().enqueue(new CallbackRetrofit2<MyInfoModel>() {
            @Override
            public void onResponse(Call<MyInfoModel> call, Response<MyInfoModel> response) {
                super.onResponse(call, response);
                // Hidden first, so every return path below leaves the dialog closed.
                Utils.HideProgressDialog(progressDialog, LoginActivity.this);
                MyInfoModel info = response.body();
                if (info == null || info.getRoles() == null || info.getRoles().isEmpty()) {
                    // No role can be opened, so the access token saved by the token step is
                    // removed.
                    new UserData(LoginActivity.this).deleteAccessToke();
                    App.Toast("لا توجد صلاحيات لهذا المستخدم");
                    return;
                }
                UserData userData = new UserData(LoginActivity.this);
                userData.saveUserId(info.getId());
                userData.SaveFullName(info.getFullName());
                userData.SaveGenderID(info.getGenderID());
                userData.SaveNationalId(info.getNationalId());
                // Sent once MyInfo has returned, whichever way the user continues.
                registerDevice(info.getId());
                // The principal home lists the schools of all principal roles.
                List<MyInfoModel.roles> leaderRoles = new ArrayList<>();
                for (MyInfoModel.roles role : info.getRoles()) {
                    // Codes compare ignoring case. For example, roles Principal@A, Principal@B and
                    // Teacher give two leader roles; with three roles in all, RoleActivity opens.
                    if (Roles.Principal.getValue().equalsIgnoreCase(role.getCodeType()))
                        leaderRoles.add(role);
                }
                // Stored even when the list is empty.
                userData.PutRolse(leaderRoles);
                if (info.getRoles().size() == 1) {
                    // For a single role, leaderRoles.size() is 1 if that role is a principal and 0
                    // otherwise.
                    openRole(info.getRoles().get(0), leaderRoles.size());
                } else {
                    Intent intent = new Intent(LoginActivity.this, RoleActivity.class);
                    // Passed as a Serializable extra, so the runtime list and its roles elements
                    // must be serializable.
                    intent.putExtra("roles", (Serializable) info.getRoles());
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(Call<MyInfoModel> call, Throwable t) {
                super.onFailure(call, t);
                Utils.HideProgressDialog(progressDialog, LoginActivity.this);
                App.Toast("تعذر الاتصال بالخادم");
            }
        });
    }

    /**
     * Saves the single role as RoleRow.btn_role does and opens its home as SplashActivity does.
     */
    private void openRole(MyInfoModel.roles role, int leaderCount) {
        UserData userData = new UserData(this);
        userData.SaveRoleType(role.getCodeType());
        userData.SaveRoleName(role.getRoleName());
        userData.SaveSchoolId(role.getSchoolId());
        userData.SaveSchoolName(role.getSchoolName());
        userData.PutSchoolStages(role.getSchoolStages());
        // Only the first manager in the list is kept.
        if (role.getManger() != null && role.getManger().size() > 0) {
            userData.SaveMangerId(role.getManger().get(0).getId());
            userData.SaveMangerName(role.getManger().get(0).getFullName());
        }
        userData.setIsStudent(Roles.Student.getValue().equalsIgnoreCase(role.getCodeType()));
        userData.SaveRoleId(role.getRoleId());
        // getRoleId() is a String and must hold a decimal integer for parseInt; this runs after
        // the fields above are saved.
        App.i_role_id = Integer.parseInt(role.getRoleId());
        Class<?> home;
        // Called from loadMyInfo with a single principal role, leaderCount is 1, so that principal
        // opens HomeTeacherActivity.
        if (Roles.Student.getValue().equalsIgnoreCase(role.getCodeType()))
            home = HomeActivity.class;
        else if (Roles.Teacher.getValue().equalsIgnoreCase(role.getCodeType()))
            home = HomeTeacherActivity.class;
        else if (Roles.Principal.getValue().equalsIgnoreCase(role.getCodeType()))
            home = leaderCount == 1 ? HomeTeacherActivity.class : HomePrincipleActivity.class;
        else if (Roles.Parent.getValue().equalsIgnoreCase(role.getCodeType()))
            home = HomeParentActivity.class;
        else if (Roles.NoorSuperVisor.getValue().equalsIgnoreCase(role.getCodeType()))
            home = HomeSupervisorActivity.class;
        else {
            // An unknown code type leaves the user on the login screen, with the role fields above
            // already saved.
            App.Toast("لا توجد صلاحيات لهذا المستخدم");
            return;
        }
        startActivity(new Intent(this, home));
        // finish() takes the login screen off the back stack, so Back from the home does not
        // return to it.
        finish();
    }

    /**
     * Registers this device for the user's notifications; the answer is not needed.
     */
    private void registerDevice(long userId) {
        JsonObject body = new JsonObject();
        body.addProperty("UserId", userId);
        // The platform's ANDROID_ID is sent as the device identifier.
        body.addProperty("DeviceId", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        body.addProperty("DeviceType", "Android");
        // The callback overrides nothing, so only CallbackRetrofit2's own handling runs on the
        // reply.
        RetrofitHelper.getRetrofitGson().create(NotificationInterface.class)
                .SetUserDevices(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()))
                .enqueue(new CallbackRetrofit2<DayScheduleBaseModel>() {
                });
    }
}
