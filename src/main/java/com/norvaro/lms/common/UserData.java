/*
 * Keeps the signed-in user's session, profile, role, selected child and one-time UI flags in a
 * private SharedPreferences file named by PREFS_NAME, with one key per value. Each Save or set
 * method opens an editor, writes a single key and calls commit(), which writes to disk before
 * returning. Each getter reads the same key with a fixed default, so reading before saving gives
 * that default. The last-login getters and the three Gson-backed lists are the exceptions, and
 * they return null. Every instance built from a context opens the same file, so separate instances
 * share state; HeaderInterceptor creates a fresh one for each request.
 */
package com.norvaro.lms.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvaro.lms.login.MyInfoModel;
import com.norvaro.lms.parent.models.ChildModel;
import com.norvaro.lms.principle.initLevels.model.Stages;

import java.util.List;

public class UserData {

    /**
     * Every getter and setter reads this one file, so renaming it makes all values fall back to
     * their defaults.
     */
    public static final String PREFS_NAME = "LMS_PREFS";

    public SharedPreferences mPrefs;
    public Context context;

    public UserData(Context context) {

        // mPrefs is only assigned when a context is given; every other method dereferences it, so
        // callers must pass a non-null context.
        if (context != null) {

            this.context = context;
            mPrefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

        }

        return;
    }

    /**
     * The key is spelled "AcceessToken", and getAcceessToken and deleteAccessToke must use the
     * same spelling or they will miss the stored token.
     */
    public void SaveAcceessToken(String accessToken) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString("AcceessToken", accessToken);
        editor.commit();
    }

    public void SaveTokenType(String TokenType) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString("TokenType", TokenType);
        editor.commit();
    }

    public void SaveRoleType(String RoleType) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString("RoleType", RoleType);
        editor.commit();
    }

    public void SaveFullName(String FullName) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString("FullName", FullName);
        editor.commit();
    }

    public void SaveRoleId(String RoleId) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString("RoleId", RoleId);
        editor.commit();
    }

    public void SaveRoleName(String RoleName) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString("RoleName", RoleName);
        editor.commit();
    }

    public void SaveExpiresIn(String ExpiresIn) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString("ExpiresIn", ExpiresIn);
        editor.commit();
    }

    public void SaveSchoolId(String SchoolId) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString("SchoolId", SchoolId);
        editor.commit();
    }

    public void SaveSchoolName(String SchoolName) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString("SchoolName", SchoolName);
        editor.commit();
    }

    public void SaveNationalId(String NationalId) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString("NationalId", NationalId);
        editor.commit();
    }

    public void SaveLoginNumber(String LoginNumber) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString("LoginNumber", LoginNumber);
        editor.commit();
    }

    public void SaveLoginPass(String LoginPass) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString("LoginPass", LoginPass);
        editor.commit();
    }

    public void SaveBookDownloadID(String BookDownloadID) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString("BookDownloadID", BookDownloadID);
        editor.commit();
    }

    public void SaveMangerId(String MangerId) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString("MangerId", MangerId);
        editor.commit();
    }

    public void SaveMangerName(String MangerName) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString("MangerName", MangerName);
        editor.commit();
    }

    /**
     * Returns "" when no token has been saved or after deleteAccessToke; HeaderInterceptor joins
     * this with getTokenType to build the Authorization value.
     */
    public String getAcceessToken(){
        return  mPrefs.getString("AcceessToken", "");
    }
    public String getTokenType(){
        return  mPrefs.getString("TokenType", "");
    }

    public String getRoleType(){
        return  mPrefs.getString("RoleType", "");
    }

    public String getFullName(){
        return  mPrefs.getString("FullName", "");
    }

    public String getRoleId(){
        return  mPrefs.getString("RoleId", "");
    }

    public String getRoleName(){
        return  mPrefs.getString("RoleName", "");
    }
    public String getExpiresIn(){
        return  mPrefs.getString("ExpiresIn", "");
    }

    public String getNationalId(){
        return  mPrefs.getString("NationalId", "");
    }

    public String getLoginNumber(){
        return  mPrefs.getString("LoginNumber", "");
    }

    public String getLoginPass(){
        return  mPrefs.getString("LoginPass", "");
    }

    public String getBookDownloadID(){
        return  mPrefs.getString("BookDownloadID", "");
    }

    /**
     * A missing or empty id is reported as "0" rather than "". For example, nothing saved gives ""
     * and the method returns "0", while a saved "12" is returned unchanged.
     */
    public String getSchoolId(){
        String schoolId=mPrefs.getString("SchoolId", "");
        if (TextUtils.isEmpty(schoolId)) return "0";
        else return schoolId;
    }

    public String getMangerId(){
        return  mPrefs.getString("MangerId", "");
    }

    public String getSchoolName(){
        return  mPrefs.getString("SchoolName", "");
    }

    public String getMangerName(){
        return  mPrefs.getString("MangerName", "");
    }

    /**
     * Stored as a long under "ChildUserId"; getChildUserId returns 0 until this has been called.
     */
    public void saveChildUserId(long AppsBuildID) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putLong("ChildUserId", AppsBuildID);
        editor.commit();
    }

    public long getChildUserId(){
        return  mPrefs.getLong("ChildUserId", 0);
    }


    public void SaveChildImagePass(String ChildImagePass) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString("ChildImagePass", ChildImagePass);
        editor.commit();
    }

    public String getChildImagePass(){
        return  mPrefs.getString("ChildImagePass", "");
    }

    public void SaveChildSchoolId(String ChildSchoolId) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString("ChildSchoolId", ChildSchoolId);
        editor.commit();
    }

    /**
     * Like getSchoolId, a missing or empty id is reported as "0", since callers use it in place of
     * getSchoolId and some parse it as a number.
     */
    public String getChildSchoolId(){
        String childSchoolId = mPrefs.getString("ChildSchoolId", "");
        if (TextUtils.isEmpty(childSchoolId)) return "0";
        else return childSchoolId;
    }

    public void SaveChildSchoolName(String ChildSchoolName) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString("ChildSchoolName", ChildSchoolName);
        editor.commit();
    }

    public void SaveChildFullName(String ChildFullName) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString("ChildFullName", ChildFullName);
        editor.commit();
    }

    public String getChildFullName(){
        return  mPrefs.getString("ChildFullName", "");
    }


    /**
     * Stored as an int; getGenderID returns 1 rather than 0 when nothing has been saved.
     */
    public void SaveGenderID(int genderID) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putInt("genderID", genderID);
        editor.commit();
    }

    public int getGenderID(){
        return  mPrefs.getInt("genderID", 1);
    }


    /**
     * The value lands under the plain key "id", which getUserId reads, defaulting to 0.
     */
    public void saveUserId(long AppsBuildID) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putLong("id", AppsBuildID);
        editor.commit();
    }

    public long getUserId(){
        return  mPrefs.getLong("id", 0);
    }

    /**
     * Clears the token, the role and student or parent flags, and the login number and password.
     * After this, getIsStudent falls back to true and getIsParent to false.
     */
    public boolean deleteAccessToke() {
        SharedPreferences.Editor editor = mPrefs.edit();
        // The same editor is reused and each commit writes only what was changed since the
        // previous one. The && chain short-circuits, so if the first commit returns false, the
        // isStudent and IsParent removals are never made.
        boolean mCommitDB = editor.remove("AcceessToken").remove("TokenType").remove("RoleId").commit()
                && editor.remove("isStudent").commit()
                && editor.remove("IsParent").commit();
        // These two removals run whatever the result above, and their outcome is not part of the
        // returned value.
        editor.remove("LoginNumber").commit();
        editor.remove("LoginPass").commit();

        return mCommitDB;
    }

    /**
     * Gson turns the list into one JSON string under "parentChildrenList"; a null list is stored
     * as the text "null", which reads back as null.
     */
    public void PutParentChildrenList(List<ChildModel> mChildList) {
        Gson mGson = new Gson();
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString("parentChildrenList", mGson.toJson(mChildList));
        editor.commit();
    }

    /**
     * If nothing was ever stored, getString returns null and Gson returns null for it, so callers
     * get null rather than an empty list.
     */
    public List<ChildModel> GetParentChildrenList() {
        Gson mGson = new Gson();
        List<ChildModel> children = mGson.fromJson(mPrefs.getString("parentChildrenList", null),
                new TypeToken<List<ChildModel>>() {
                }.getType());
        return children;
    }

    /**
     * Same JSON round trip as the children list, under the key "rolesList"; GetRolse returns null
     * until this has been called.
     */
    public void PutRolse(List<MyInfoModel.roles> roles) {
        Gson mGson = new Gson();
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString("rolesList", mGson.toJson(roles));
        editor.commit();
    }

    public List<MyInfoModel.roles> GetRolse() {
        Gson mGson = new Gson();
        List<MyInfoModel.roles> Roles = mGson.fromJson(mPrefs.getString("rolesList", null),
                new TypeToken<List<MyInfoModel.roles>>() {
                }.getType());
        return Roles;
    }

    public void setIsStudent(boolean isStudent) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putBoolean("isStudent", isStudent);
        editor.commit();
    }

    /**
     * Defaults to true, so on a fresh install or after deleteAccessToke the user reads as a
     * student.
     */
    public boolean getIsStudent() {
        return mPrefs.getBoolean("isStudent",true);
    }

    /**
     * The key is "IsParent" with a capital I, unlike "isStudent", and deleteAccessToke removes it
     * by that exact spelling.
     */
    public void setIsParent(boolean isParent) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putBoolean("IsParent", isParent);
        editor.commit();
    }

    public boolean getIsParent() {
        return mPrefs.getBoolean("IsParent",false);
    }


    /**
     * Defaults to null rather than "", and this key differs from "LoginNumber", so
     * deleteAccessToke leaves it in place.
     */
    public String getLastLoginId() {
        return mPrefs.getString("LastLoginId", null);
    }

    public void setLastLoginId(String mLoginId) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString("LastLoginId", mLoginId);
        editor.commit();
    }


    /**
     * Also kept under its own key with a null default; deleteAccessToke clears "LoginPass" but not
     * this one.
     */
    public String getLastLoginPassword() {
        return mPrefs.getString("LastLoginPassword", null);
    }

    public void setLastLoginPassword(String mLoginPassword) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString("LastLoginPassword", mLoginPassword);
        editor.commit();
    }

    /**
     * Stored as a long; getLastTime returns -1 when nothing has been saved, which keeps that case
     * apart from a stored 0.
     */
    public void SaveLoginLastTime(long date) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putLong("LastTime", date);
        editor.commit();
    }

    public long getLastTime(){
        return  mPrefs.getLong("LastTime", -1);
    }


    /**
     * False until setFingerPrint(true) has been called; no other method here changes this key.
     */
    public boolean isFingerPrint() {
        return mPrefs.getBoolean("FingerPrint",false);
    }

    public void setFingerPrint(boolean isFingerPrint) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putBoolean("FingerPrint", isFingerPrint);
        editor.commit();
    }

    /**
     * JSON round trip under "schoolStages"; GetSchoolStages returns null until this has been
     * called.
     */
    public void PutSchoolStages(List<Stages> mstages) {
        Gson mGson = new Gson();
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString("schoolStages", mGson.toJson(mstages));
        editor.commit();
    }

    public List<Stages> GetSchoolStages() {
        Gson mGson = new Gson();
        List<Stages> stages = mGson.fromJson(mPrefs.getString("schoolStages", null),
                new TypeToken<List<Stages>>() {
                }.getType());
        return stages;
    }

    /**
     * Both tour-guide flags read false until set, so each guide counts as not yet shown on a fresh
     * install.
     */
    public boolean IsShowTourGuideAssigment() {
        return mPrefs.getBoolean("ShowTourGuideAssigment",false);
    }

    public void setShowTourGuideAssigment(boolean isShowed) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putBoolean("ShowTourGuideAssigment", isShowed);
        editor.commit();
    }

    public boolean IsShowTourGuideExam() {
        return mPrefs.getBoolean("ShowTourGuideExam",false);
    }

    public void setShowTourGuideExam(boolean isShowed) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putBoolean("ShowTourGuideExam", isShowed);
        editor.commit();
    }

}
