/*
 * Supplies URLBuilder with this network's offsite share address, where the encoded link becomes
 * the url parameter that share() opens.
 */
package com.norvaro.lms.common.helpers.share;

import android.content.Context;

/**
 * Opens LinkedIn's share page for the link.
 */
public class LinkedInShare extends URLBuilder {

    public LinkedInShare(Context context) {
        super(context);
    }

    @Override
    protected String buildUrl(String encodedLink) {
        return "https://www.linkedin.com/sharing/share-offsite/?url=" + encodedLink;
    }
}
