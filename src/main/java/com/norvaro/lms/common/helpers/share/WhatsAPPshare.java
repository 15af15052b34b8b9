package com.norvaro.lms.common.helpers.share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Sends the link as a WhatsApp message: straight to the installed app, or through WhatsApp's web
 * address when the app is missing.
 */
public class WhatsAPPshare extends URLBuilder {
    public static final String PACKAGE = "com.whatsapp";

    public WhatsAPPshare(Context context) {
        super(context);
    }

    @Override
    protected String buildUrl(String encodedLink) {
        return "https://api.whatsapp.com/send?text=" + encodedLink;
    }

    @Override
    public void share() {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.setPackage(PACKAGE);
        send.putExtra(Intent.EXTRA_TEXT, link == null ? "" : link);
        if (!start(send)) {
            start(new Intent(Intent.ACTION_VIEW, Uri.parse(getShareUrl())));
        }
    }
}
