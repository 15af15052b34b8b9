/*
 * Declares the callback for a request that returns a list of learning resources; LOAD_TYPE is an
 * implicitly static constant set to the first-page loading type.
 */
package com.norvaro.lms.student.enrichments.listeners;

import com.norvaro.lms.common.Constants;
import com.norvaro.lms.common.controller.BaseApiListener;
import com.norvaro.lms.student.enrichments.model.LearningResource;

import java.util.List;

public interface GetEnrichmentsListener extends BaseApiListener {
    final int LOAD_TYPE = Constants.LoadingType.GetFirstPage.getValue();

    void getEnrichmentsListSuccess(List<LearningResource> learningResources);
}
