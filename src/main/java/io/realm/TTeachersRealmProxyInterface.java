package io.realm;

/**
 * The three ids are long, as in the question accessors; imagePath and teacherName may be null.
 */
public interface TTeachersRealmProxyInterface {
    public long realmGet$classRoomId();
    public void realmSet$classRoomId(long value);
    public String realmGet$imagePath();
    public void realmSet$imagePath(String value);
    public long realmGet$subjectId();
    public void realmSet$subjectId(long value);
    public long realmGet$teacherId();
    public void realmSet$teacherId(long value);
    public String realmGet$teacherName();
    public void realmSet$teacherName(String value);
}
