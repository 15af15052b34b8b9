/* Stand-in for TagsEditText's mabbas007.tagsedittext.TagsEditText (library not served here; the app
 * used a changed copy): an EditText that shows a list of tags as highlighted chips, the selected tag
 * in a stronger colour, and reports a tap on a tag with that tag's id. */
package mabbas007.tagsedittext;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import app.tags.listener.TagClickListener;

public class TagsEditText extends AppCompatEditText {
    private static final int COLOR_TAG = Color.parseColor("#E0E0E0");
    private static final int COLOR_SELECTED = Color.parseColor("#009688");

    private String selectedTag;

    public TagsEditText(Context context) {
        super(context);
    }

    public TagsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagsEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Marks the id of the tag shown as selected.
     */
    public void setSelectedTag(String tagId) {
        selectedTag = tagId;
    }

    /**
     * Shows one chip per title; ids[i] identifies titles[i]. When clickable, a tap on a chip calls
     * listener.OnTagClick(its id, holder).
     */
    public void setTags(String[] titles, final String[] ids, final TagClickListener listener, boolean clickable,
                        final RecyclerView.ViewHolder holder) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        for (int i = 0; i < titles.length; i++) {
            final String id = ids[i];
            int start = text.length();
            text.append(' ').append(titles[i]).append(' ');
            boolean selected = id.equals(selectedTag);
            text.setSpan(new BackgroundColorSpan(selected ? COLOR_SELECTED : COLOR_TAG),
                    start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(new ForegroundColorSpan(selected ? Color.WHITE : Color.BLACK),
                    start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (clickable && listener != null) {
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        listener.OnTagClick(id, holder);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                    }
                }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            text.append(' ');
        }
        setMovementMethod(clickable ? LinkMovementMethod.getInstance() : null);
        setText(text);
    }
}
