/*
 * Supplies URLBuilder with this network's tweet-intent address, where the encoded link becomes the
 * url parameter that share() opens.
 */
package com.norvaro.lms.common.helpers.share;

import android.content.Context;

/**
 * Opens Twitter's share page for the link.
 */
public class TwitterShare extends URLBuilder {

    public TwitterShare(Context context) {
        super(context);
    }

    @Override
    protected String buildUrl(String encodedLink) {
        return "https://twitter.com/intent/tweet?url=" + encodedLink;
    }
}
