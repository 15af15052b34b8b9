package com.norvaro.lms.schoolCommunity.postBaseModels.posts;

import java.util.List;

/**
 * Reply of Social/GetPosts and Social/GetPostsOfPublicPage (Gson): one page of posts under
 * "status"."data".
 */
public class PostsResponse {

    public Status status;

    public Status getStatus() {
        return status;
    }

    public static class Status {

        public boolean success;
        public String message;
        public List<Datum> data;

        /**
         * Null when the reply carries no page.
         */
        public List<Datum> getData() {
            return data;
        }
    }
}
