/*
 * Holds the three award counters that Jackson reads from a JSON reply, with getters, setters and a
 * readable toString.
 */
package com.norvaro.lms.student.StudentAwards.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Unknown JSON keys are skipped instead of failing the parse; any of the three keys that is
 * missing leaves its int at 0.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class StudentAwards implements Serializable {
    @JsonProperty("dislikes")
    public int dislikes;
    @JsonProperty("stars")
    public int stars;
    @JsonProperty("likes")
    public int likes;

    public int getDislikes() {
        return dislikes;
    }

    public int getLikes() {
        return likes;
    }

    public int getStars() {
        return stars;
    }

    public void setDislikes(int dislikes) {
        this.dislikes = dislikes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public void setStars(int stars) {
        this.stars = stars;
    }

    /**
     * Each count appears between single quotes, e.g. StudentAwards{dislikes = '2',stars =
     * '5',likes = '7'}.
     */
    @Override
    public String toString() {
        return
                "StudentAwards{" +
                        "dislikes = '" + dislikes + '\'' +
                        ",stars = '" + stars + '\'' +
                        ",likes = '" + likes + '\'' +
                        "}";
    }
}
