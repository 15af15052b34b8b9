package com.norvaro.lms.common;

import android.os.Environment;

import java.io.File;

/**
 * App-wide constants: the address of the server and the type codes that screens compare with the
 * values the server sends or that they pass to each other in bundles.
 */
public class Constants {

    /**
     * The server the app talks to. It is one setting, the "lms.server" system property, read once
     * when this class loads. It always ends with "/", so it can serve as Retrofit's base URL.
     */
    public static final String BASE_URL = endWithSlash(System.getProperty("lms.server", "https://lms.example/"));

    /**
     * BASE_URL without its trailing "/". Addresses written in the code as SERVER + "/path" keep
     * their path text as it was.
     */
    public static final String SERVER = BASE_URL.substring(0, BASE_URL.length() - 1);

    private static String endWithSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * The folder downloaded books are saved in. DownloadManager writes them with
     * setDestinationInExternalPublicDir(DIRECTORY_DOWNLOADS, "LMS/..."), which is this same folder.
     */
    public static final String BOOK_FILE_PATH = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "LMS").getPath() + "/";

    /**
     * Extensions the file pickers offer under the "ZIP , PDF" heading.
     */
    public static final String[] FILE_SUPPORT = {"zip", "pdf"};

    /**
     * The assignmentType of an assignment solved inside the app; other types are solved on the
     * web site and need a grade when published.
     */
    public static final int ELECTRONIC_ASSIGNMENT = 1;

    /**
     * Which question flow QuestionsAnswerFragment runs, passed under "questionsType". The
     * self-assessment openers pass no "questionsType", so Bundle.getInt gives 0 for them.
     */
    public enum QuestionsType {
        SELF_ASSEMENT(0), EXAM(1), HOME_WORK(2), QUESTION(3), QUIZ(4);

        private final int value;

        QuestionsType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * The server's questionTypeCode. Codes 0 to 2 are the choice questions, 3 matching, 4 fill in
     * the blank and 6 ordering (see QuestionsAnswerFragment.setTitle and its validators).
     */
    public enum QuestionCodeType {
        ONE_CHOICE(0), MULTI_CHOICE(1), TRUE_FALSE(2), MATCH(3), SHORT_ANSWER(4), ARRANGE(6);

        private final int value;

        QuestionCodeType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * The question type as text, sent in an exam, homework or self-assessment answer.
     */
    public enum QuestionCodeTypeStr {
        ONE_CHOICE("ONE_CHOICE"), MULTI_CHOICE("MULTI_CHOICE"), TRUE_FALSE("TRUE_FALSE"),
        MATCH("MATCH"), SHORT_ANSWER("SHORT_ANSWER"), ARRANGE("ARRANGE");

        private final String value;

        QuestionCodeTypeStr(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * The searchByStatus sent for each tab of the student's exam and homework lists; the teacher
     * screens send the same texts.
     */
    public enum ExamStatus {
        SCHEDULED("Scheduled"), CURRENT("Current"), FINISHED("Finished");

        private final String value;

        ExamStatus(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * The linkType of our-value items and enrichment links.
     */
    public enum LinkType {
        Vimeo(1), YouTube(2), Normal_URL(3);

        private final int value;

        LinkType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * The url_type of self-development items.
     */
    public enum SelfDevelopmentLinkType {
        Vimeo(1), YouTube(2), Normal_URL(3);

        private final int value;

        SelfDevelopmentLinkType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * The activityType of an enrichment: a link or an uploaded file.
     */
    public enum EnrichmentType {
        URL(1), File(2);

        private final int value;

        EnrichmentType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * The itemType of a lesson content item.
     */
    public enum ItemCodeType {
        ActivityFromVS(1), ActivityFromIen(2), Question(3), Quiz(4), Content(5);

        private final int value;

        ItemCodeType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * The activityTypeCode of an activity taken from the IEN library.
     */
    public enum ActivityTypeCodeFromIEN {
        MP3(1), VIMEO(2), IMAGE(3), PDF(4), SWF(5), HTML(6), WIZIQ(7), FLASH(8), YOUTUBE(9);

        private final int value;

        ActivityTypeCodeFromIEN(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * The solvingType of a student's assignment.
     */
    public enum AssignmentSolvingType {
        AutomaticQuestionsSolve(1), ByWriting(2), ByFile(3);

        private final int value;

        AssignmentSolvingType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * The TargetGroup values of a school ad; All stands for the four groups together.
     */
    public enum TargetGroup {
        All(1), Teachers(2), Parents(3), Students(4), Other(5);

        private final int value;

        TargetGroup(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * How a list load starts.
     */
    public enum LoadingType {
        GetFirstPage(1);

        private final int value;

        LoadingType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
