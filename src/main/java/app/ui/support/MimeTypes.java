/*
 * Reports whether any of the given extensions maps to the given MIME type in Android's
 * MimeTypeMap. An empty array yields false.
 */
package app.ui.support;

import android.webkit.MimeTypeMap;

import kotlin.jvm.internal.Intrinsics;

public final class MimeTypes {

    public static final MimeTypes instance = new MimeTypes();

    public final boolean hasMimeType(String[] types, String mimeType) {
        for (String extension : types) {
            if (Intrinsics.areEqual(MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension), mimeType)) {
                return true;
            }
        }
        return false;
    }
}
