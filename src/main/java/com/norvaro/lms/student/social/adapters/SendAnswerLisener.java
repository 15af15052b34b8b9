package com.norvaro.lms.student.social.adapters;

import com.norvaro.lms.student.social.model.FlagReasonsResult;

/**
 * Receives a chosen flag reason together with its position in the list.
 */
public interface SendAnswerLisener {
    void sendAnswer(FlagReasonsResult object, int position);
}
