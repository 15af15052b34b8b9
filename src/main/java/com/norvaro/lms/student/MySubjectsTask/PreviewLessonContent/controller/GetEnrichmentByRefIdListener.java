/*
 * Callback contract for a request that looks up a learning resource by reference id, delivering
 * the parsed resource on success.
 */
package com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.controller;

import com.norvaro.lms.common.controller.BaseApiListener;
import com.norvaro.lms.student.enrichments.model.LearningResource;

public interface GetEnrichmentByRefIdListener extends BaseApiListener {


    void getEnrichmentByRefIdSuccess(LearningResource resource);


}
