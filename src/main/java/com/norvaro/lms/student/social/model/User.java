package com.norvaro.lms.student.social.model;

/**
 * The author of a post or comment, as Gson fills it from the "user" block; the screens show the
 * names and the picture at imagePath (a server path).
 */
public class User {

    private String firstName;
    private String secondName;
    private String thirdName;
    private String familyName;
    private String imagePath;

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
}
