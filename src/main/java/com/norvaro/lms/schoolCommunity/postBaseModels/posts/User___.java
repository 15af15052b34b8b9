package com.norvaro.lms.schoolCommunity.postBaseModels.posts;

import java.io.Serializable;

/**
 * The author of a comment (Comment_.user): the name parts and the photo path relative to the
 * server. Serializable, as comments travel inside Intent extras with their post.
 */
public class User___ implements Serializable {

    public Integer id;
    public String firstName;
    public String secondName;
    public String thirdName;
    public String familyName;
    public String imagePath;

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
