/*
 * Declares the realmGet$/realmSet$ pairs Realm uses for a user record: contact and identity
 * Strings, school and classroom names, a badge code and badge CSS class, and int ids for user,
 * school, gender and role. Each getter's type matches its setter's parameter, so a change to one
 * side needs the same change to the other.
 */
package io.realm;

/**
 * Ids, genderId and roleId are int. orderInClassRoomSubject is a String here, not a number,
 * so it is shown as the server sends it.
 */
public interface TUsersRealmProxyInterface {
    public String realmGet$classroomName();
    public void realmSet$classroomName(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$fullName();
    public void realmSet$fullName(String value);
    public int realmGet$genderId();
    public void realmSet$genderId(int value);
    public String realmGet$imagePath();
    public void realmSet$imagePath(String value);
    public String realmGet$mobile();
    public void realmSet$mobile(String value);
    public String realmGet$nationalId();
    public void realmSet$nationalId(String value);
    public String realmGet$orderInClassRoomSubject();
    public void realmSet$orderInClassRoomSubject(String value);
    public String realmGet$parentName();
    public void realmSet$parentName(String value);
    public int realmGet$roleId();
    public void realmSet$roleId(int value);
    public int realmGet$schoolId();
    public void realmSet$schoolId(int value);
    public String realmGet$schoolName();
    public void realmSet$schoolName(String value);
    /**
     * The badge is kept as two separate Strings, a code and a CSS class, each with its own setter.
     */
    public String realmGet$studentBadgeCode();
    public void realmSet$studentBadgeCode(String value);
    public String realmGet$studentBadgeCssClass();
    public void realmSet$studentBadgeCssClass(String value);
    public int realmGet$userId();
    public void realmSet$userId(int value);
}
