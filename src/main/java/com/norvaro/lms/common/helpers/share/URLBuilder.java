package com.norvaro.lms.common.helpers.share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Shares one link on a network. Each subclass names the network's share address; share() opens
 * that address with the link filled in.
 */
public abstract class URLBuilder {
    public Context context;
    public String link;

    public URLBuilder(Context context) {
        this.context = context;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * The network's share page for the already URL-encoded link.
     */
    protected abstract String buildUrl(String encodedLink);

    public String getShareUrl() {
        return buildUrl(encode(link == null ? "" : link));
    }

    public void share() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getShareUrl()));
        start(intent);
    }

    /**
     * Starts intent, as a new task when context is not an Activity. Returns false when no app
     * can open it.
     */
    protected boolean start(Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    protected static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
