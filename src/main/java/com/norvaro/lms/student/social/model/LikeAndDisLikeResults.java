package com.norvaro.lms.student.social.model;

/**
 * The "results" block of the like/dislike reply, as Gson fills it: the item's counts after the
 * vote.
 */
public class LikeAndDisLikeResults {

    public Integer likeCount;
    public Integer dislikeCount;
}
