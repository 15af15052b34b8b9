/*
 * Supplies URLBuilder with this network's share address, where the encoded link becomes the u
 * parameter that share() opens.
 */
package com.norvaro.lms.common.helpers.share;

import android.content.Context;

/**
 * Opens Facebook's share page for the link.
 */
public class FacebookShare extends URLBuilder {

    public FacebookShare(Context context) {
        super(context);
    }

    @Override
    protected String buildUrl(String encodedLink) {
        return "https://www.facebook.com/sharer/sharer.php?u=" + encodedLink;
    }
}
