package com.norvaro.lms.supervisor.teachers.model;

/**
 * One teacher of a school, as listed by Supervisor/MyTeachers (read with Gson). genderId 2 is
 * female; imagePath is relative to the server.
 */
public class Teacher {

    public int id;
    public String firstName;
    public String secondName;
    public String thirdName;
    public String familyName;
    public String imagePath;
    public int genderId;

    public int getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getSecondName() {
        return secondName;
    }

    public String getThirdName() {
        return thirdName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getImagePath() {
        return imagePath;
    }

    public int getGenderId() {
        return genderId;
    }
}
