/*
 * Callback contract that reports, on success, whether an answer was right.
 */
package com.norvaro.lms.student.selfassement.listeners;

import com.norvaro.lms.common.controller.BaseApiListener;

public interface VerifyAnswerListener extends BaseApiListener
{
    void verifyAnswerSuccess(boolean isRight);
}
