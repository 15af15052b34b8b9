package com.norvaro.lms.student.selfassement.model;

/**
 * One answer card of a matching question as the matching lists show it: its id (as text), its
 * title (may hold HTML) and its image URL. Built on the device, never parsed.
 */
public class DragAnswerModel {

    private String answerId;
    private String answerTitle;
    private String answerImage;

    public String getAnswerId() {
        return answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public String getAnswerTitle() {
        return answerTitle;
    }

    public void setAnswerTitle(String answerTitle) {
        this.answerTitle = answerTitle;
    }

    public String getAnswerImage() {
        return answerImage;
    }

    public void setAnswerImage(String answerImage) {
        this.answerImage = answerImage;
    }
}
