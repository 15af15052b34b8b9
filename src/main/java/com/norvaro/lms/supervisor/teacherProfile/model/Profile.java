package com.norvaro.lms.supervisor.teacherProfile.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The profile of a teacher (or of a student, when a teacher looks one up), read with Gson. The
 * lists are never null, as the screen walks them directly.
 */
public class Profile {

    public String aboutMe;
    public String firstName;
    public String familyName;
    public String imagePath;
    public List<Skill> skills;
    public List<Habit> habits;
    public List<Course> courses;
    public List<Recommendation> recommendations;

    public String getAboutMe() {
        return aboutMe;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getImagePath() {
        return imagePath;
    }

    public List<Skill> getSkills() {
        if (skills == null)
            skills = new ArrayList<>();
        return skills;
    }

    public List<Habit> getHabits() {
        if (habits == null)
            habits = new ArrayList<>();
        return habits;
    }

    public List<Course> getCourses() {
        if (courses == null)
            courses = new ArrayList<>();
        return courses;
    }

    public List<Recommendation> getRecommendations() {
        if (recommendations == null)
            recommendations = new ArrayList<>();
        return recommendations;
    }
}
