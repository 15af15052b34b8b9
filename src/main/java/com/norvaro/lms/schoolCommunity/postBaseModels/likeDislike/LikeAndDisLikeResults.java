/*
 * Carries a like count and a dislike count as boxed Integers, so either can be null when unset and
 * must be checked before arithmetic.
 */
package com.norvaro.lms.schoolCommunity.postBaseModels.likeDislike;

public class LikeAndDisLikeResults {

public Integer dislikeCount;
public Integer likeCount;

public Integer getDislikeCount() {
return dislikeCount;
}

public void setDislikeCount(Integer dislikeCount) {
this.dislikeCount = dislikeCount;
}

public Integer getLikeCount() {
return likeCount;
}

public void setLikeCount(Integer likeCount) {
this.likeCount = likeCount;
}

}
