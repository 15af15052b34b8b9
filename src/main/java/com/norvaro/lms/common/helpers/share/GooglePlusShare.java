/*
 * Supplies URLBuilder with this network's share address, where the encoded link becomes the url
 * parameter that share() opens.
 */
package com.norvaro.lms.common.helpers.share;

import android.content.Context;

/**
 * Opens Google+'s share page for the link.
 */
public class GooglePlusShare extends URLBuilder {

    public GooglePlusShare(Context context) {
        super(context);
    }

    @Override
    protected String buildUrl(String encodedLink) {
        return "https://plus.google.com/share?url=" + encodedLink;
    }
}
