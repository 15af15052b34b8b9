package com.norvaro.lms.student.notification.sendNewMsg.controller;

import com.norvaro.lms.principle.initLevels.model.Stages;

import java.util.List;

/**
 * Listeners receive a list of Stages objects, whatever the parameter name says.
 */
public interface onStagesChange {

    void onSelectedStagesChanged(List<Stages> selectedStages);
}
