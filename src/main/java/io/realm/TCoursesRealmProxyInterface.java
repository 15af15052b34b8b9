/*
 * Declares getter and setter pairs for a Realm course model's fields, including its course and
 * subject ids, names and image paths, implemented by Realm proxy classes.
 */
package io.realm;

public interface TCoursesRealmProxyInterface {
    public int realmGet$counts();
    public void realmSet$counts(int value);
    public boolean realmGet$extraSubject();
    public void realmSet$extraSubject(boolean value);
    public int realmGet$courseId();
    public void realmSet$courseId(int value);
    public String realmGet$courseName();
    public void realmSet$courseName(String value);
    public int realmGet$subjectId();
    public void realmSet$subjectId(int value);
    public String realmGet$subjectName();
    public void realmSet$subjectName(String value);
    public String realmGet$imageName();
    public void realmSet$imageName(String value);
    /**
     * imageName, subjectImage and fullPath are independent String fields; nothing here derives one
     * from another.
     */
    public String realmGet$subjectImage();
    public void realmSet$subjectImage(String value);
    public String realmGet$fullPath();
    public void realmSet$fullPath(String value);
}
