package app.tags.listener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told which tag of a TagsEditText was tapped: its id, and the list row the editor sits in.
 */
public interface TagClickListener {
    void OnTagClick(String title, RecyclerView.ViewHolder holder);
}
