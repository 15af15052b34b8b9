/*
 * Pairs the like and dislike counts from LikeAndDisLikeResults with a Status object, each held in
 * a public field with a getter and setter.
 */
package com.norvaro.lms.schoolCommunity.postBaseModels.likeDislike;

public class LikeAndDisLikeModel {
public LikeAndDisLikeResults results;
public Status status;

public LikeAndDisLikeResults getResults() {
return results;
}

public void setResults(LikeAndDisLikeResults results) {
this.results = results;
}

public Status getStatus() {
return status;
}

public void setStatus(Status status) {
this.status = status;
}

}
