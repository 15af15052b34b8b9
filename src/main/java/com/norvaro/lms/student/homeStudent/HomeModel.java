/*
 * Holds one menu entry: an icon resource id, a display name and an optional MenuEnum, which the
 * two-argument constructor leaves null. MenuEnum pairs each constant with a string code and maps a
 * code back to its constant, using HOME when there is no match.
 */
package com.norvaro.lms.student.homeStudent;

public class HomeModel {

    public int icon;
    public String name;
    public MenuEnum menuEnum;

    public HomeModel(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public HomeModel(int icon, String name, MenuEnum menuEnum) {
        this.icon = icon;
        this.name = name;
        this.menuEnum = menuEnum;
    }


    public enum MenuEnum {

        HOME("HOME"),
        FRIEND_REQUEST("FRIEND_REQUEST"),
        ADVERTISING("ADVERTISING"),
        /**
         * The code "DEVELOPMENT" differs from the constant name; lookups go by the code.
         */
        SELF_DEVELOPMENT("DEVELOPMENT"),
        OUR_VALUE("OUR_VALUE"),
        READING_CLUB("READING_CLUB"),
        /**
         * Codes mix upper and lower case, and matching is case-sensitive, so the exact string must
         * be used.
         */
        ENRICHMENT("enrichment"),
        TEACHER_ROOM("teacher_room"),
        PLAY_ROOM("play_room"),
        SCHOOL_SCHEDULE("school_schedule"),
        FRIENDS("friends"),
        SCHOOLS("schools"),
        CHILD("child"),
        MY_MESSAGES("my_messages"),
        CALENDER("calender"),
        STUDENTS_DEGREE_RECORD("students_degree_record"),

        STUDENT("STUDENT"),

        LOGIN_WITH_FINGER_PRINT("login_with_finger_print"),
        VERSION("Version"),

        LOGOUT("logout");

        public static MenuEnum getDefault() {
            return HOME;
        }

        /**
         * Scans all constants and returns the first whose code equals pTypeCode; for example,
         * "schools" gives SCHOOLS, while "SCHOOLS", a null code or an unknown code gives HOME.
         */
        public static MenuEnum mapIntToValue(final String pTypeCode) {
            for (MenuEnum type : MenuEnum.values()) {
                if (type.getValue().equals(pTypeCode)) {
                    return type;
                }
            }
            return getDefault();
        }


        /**
         * Holds the string code despite its name.
         */
        public String mIntValue;

        MenuEnum(String value) {
            mIntValue = value;
        }

        public String getValue() {
            return mIntValue;
        }
    }

}
