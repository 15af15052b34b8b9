/*
 * Holds the learning-resource list of a response; the setter stores the given list reference and
 * the getter returns that same reference.
 */
package com.norvaro.lms.student.enrichments.model;

import java.util.List;

public class GetLearningResourcesRes {
    public List<LearningResource> resourceList;

    public List<LearningResource> getResourceList() {
        return resourceList;
    }

    public void setResourceList(List<LearningResource> resourceList) {
        this.resourceList = resourceList;
    }
}
