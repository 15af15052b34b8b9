/*
 * Callback contract for a subjects request: success delivers the Subject list, and failed carries
 * a logOut flag.
 */
package com.norvaro.lms.student.selfassement.listeners;

import com.norvaro.lms.common.controller.BaseApiListener;
import com.norvaro.lms.student.selfassement.model.Subject;

import java.util.List;

public interface GetSubjectsListener extends BaseApiListener {

    void getSubjectsSuccess(List<Subject> list);

    void failed(boolean logOut);
}
