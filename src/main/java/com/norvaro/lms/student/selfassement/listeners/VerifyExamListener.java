/*
 * Callback contract whose success method receives the Results part of a VerifyExamResponse.
 */
package com.norvaro.lms.student.selfassement.listeners;

import com.norvaro.lms.common.controller.BaseApiListener;
import com.norvaro.lms.student.selfassement.model.VerifyExamResponse;

public interface VerifyExamListener extends BaseApiListener {
    void verifyExamSuccess(VerifyExamResponse.Results result);
}
