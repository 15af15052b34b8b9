package com.norvaro.lms.student.notification.sendNewMsg.controller;

import com.norvaro.lms.principle.initLevels.model.Stages;

import java.util.List;

/**
 * Listeners receive the list of selected Stages.
 */
public interface onStagesChange {

    void onSelectedStagesChanged(List<Stages> selectedStages);
}
