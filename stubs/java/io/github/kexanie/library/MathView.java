/* Stand-in for MathView's io.github.kexanie.library.MathView (library not served here): a WebView that
 * shows the HTML text it is given, formulas included (MathML is drawn by the WebView's own engine,
 * no script library is loaded). */
package io.github.kexanie.library;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Shows an HTML fragment such as {@code <body dir="rtl">x<sup>2</sup></body>}. The fragment is put
 * into a UTF-8 page on a transparent background, so it sits on the row's own colour.
 */
public class MathView extends WebView {
    private String text = "";

    public MathView(Context context) {
        this(context, null);
    }

    public MathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.TRANSPARENT);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"></head>"
                + this.text + "</html>";
        loadDataWithBaseURL(null, page, "text/html", "utf-8", null);
    }

    public String getText() {
        return text;
    }
}
