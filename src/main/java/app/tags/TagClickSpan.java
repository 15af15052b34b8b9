/*
 * Reacts to a click on a span by passing tag.a().g() to TagsEditText.a, then to OnTagClick on the
 * object that TagsEditText.e returns.
 */
package app.tags;

import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;

import mabbas007.tagsedittext.TagsEditText;

public class TagClickSpan extends ClickableSpan {
    public final TagsEditText tagsEditText;
    public final TagsEditText.b_2 tag;

    public TagClickSpan(TagsEditText tagsEditText, TagsEditText.b_2 tag) {
        this.tagsEditText = tagsEditText;
        this.tag = tag;
    }

    @Override
    public void onClick(View widget) {
        ((EditText) widget).getText();
        if (TagsEditText.e(tagsEditText) != null) {
            TagsEditText.a(tagsEditText, tag.a().g());

            // Nothing runs when e returns null. Here c is read only after TagsEditText.a has
            // returned.
            TagsEditText.e(tagsEditText).OnTagClick(tag.a().g(), TagsEditText.c(tagsEditText));
        }
    }
}
