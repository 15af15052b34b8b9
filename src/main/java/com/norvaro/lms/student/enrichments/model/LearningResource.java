package com.norvaro.lms.student.enrichments.model;

/**
 * One enrichment (learning resource), read with Gson under these field names. activityType follows
 * Constants.EnrichmentType: a link (link, whose kind linkType follows Constants.LinkType) or a file
 * (filePath on the portal). learningPath names the lesson it belongs to.
 */
public class LearningResource {

    public String name;
    public String learningPath;
    public String creatorFullname;
    public String thumbnailSmall;
    public int activityType;
    public int linkType;
    public String link;
    public String filePath;

    public String getName() {
        return name;
    }

    public String getLearningPath() {
        return learningPath;
    }

    public String getCreatorFullname() {
        return creatorFullname;
    }

    public String getThumbnailSmall() {
        return thumbnailSmall;
    }

    public int getActivityType() {
        return activityType;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getLink() {
        return link;
    }

    public String getFilePath() {
        return filePath;
    }
}
