/*
 * Serializable chat user with a numeric id, a display name, an optional icon and the UserIdEnc
 * string, filled by its constructors and read through getters; Jackson ignores unknown JSON
 * properties when reading it.
 */
package com.norvaro.lms.student.notification.chat.models;

import android.graphics.Bitmap;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class User implements Serializable {
    public String UserIdEnc ;
    public int id;
    public String mName;
    /**
     * Transient, so Java serialization skips it, and a User passed through an Intent extra arrives
     * with a null icon.
     */
    public transient Bitmap mIcon;


    public User(int id, String mName) {
        this.id = id;
        this.mName = mName;
    }


    public User(int id, String mName, Bitmap mIcon) {
        this.id = id;
        this.mName = mName;
        this.mIcon = mIcon;
    }


    public User(int id, String mName, Bitmap mIcon , String UserIdEnc) {
        this.id = id;
        this.mName = mName;
        this.mIcon = mIcon;
        this.UserIdEnc=UserIdEnc;
    }

    public Bitmap getIcon() {
        return mIcon;
    }

    public int getId() {
            return id;
    }

    public String getName() {
        return mName;
    }

    public String getUserIdEnc() {
        return UserIdEnc;
    }

}
