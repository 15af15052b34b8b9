package io.realm;

/**
 * Only the scalar fields have accessors here; the model's course list has no realmGet$/realmSet$
 * pair.
 */
public interface TteacherCoursesRealmProxyInterface {
    public int realmGet$schoolId();
    public void realmSet$schoolId(int value);
    public String realmGet$schoolName();
    public void realmSet$schoolName(String value);
    public boolean realmGet$semesterIsFounded();
    public void realmSet$semesterIsFounded(boolean value);
    public int realmGet$teacherId();
    public void realmSet$teacherId(int value);
    public String realmGet$teacherName();
    public void realmSet$teacherName(String value);
}
