package com.norvaro.lms.student.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.controller.DeleteFromAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The one adapter behind the app's lists. Every row is the layout rowLayout, whose root view
 * implements ViewBinder: it receives the hosting fragment and the delete callback, then binds its
 * item. The list given to the constructor or to setItems is kept by reference, so a caller that
 * changes it and calls notifyDataSetChanged sees the change.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class DataAdapter extends RecyclerView.Adapter<DataAdapter.RowHolder> {

    public int rowLayout;
    public List items;
    public RecyclerView recyclerView;
    public BaseFragment fragment;
    public DeleteFromAdapter deleteFromAdapter;

    /**
     * A null list is taken as an empty one.
     */
    public DataAdapter(int rowLayout, List items, RecyclerView recyclerView) {
        this.rowLayout = rowLayout;
        this.items = items == null ? new ArrayList() : items;
        this.recyclerView = recyclerView;
    }

    public static class RowHolder extends RecyclerView.ViewHolder {
        public RowHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(rowLayout, parent, false);
        return new RowHolder(row);
    }

    /**
     * The fragment and the delete callback reach the row before bindViews, since some rows read
     * them while binding.
     */
    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        if (!(holder.itemView instanceof ViewBinder)) {
            throw new IllegalStateException("The root view of the row layout must implement ViewBinder: "
                    + holder.itemView.getClass().getName());
        }
        ViewBinder binder = (ViewBinder) holder.itemView;
        binder.FragmentInstance(fragment);
        binder.DeleteFromAdapter(deleteFromAdapter);
        binder.bindViews(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The live list this adapter shows, never null.
     */
    public List getItem() {
        return items;
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    /**
     * Shows list in place of the current items; null shows an empty list.
     */
    public void setItems(List list) {
        items = list == null ? new ArrayList() : list;
        notifyDataSetChanged();
    }

    /**
     * Appends list after the current items; null or empty adds nothing.
     */
    public void addItems(List list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        if (list == items) {
            // Already the shown list: its new entries only need to be drawn.
            notifyDataSetChanged();
            return;
        }
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void addAll(List list) {
        addItems(list);
    }

    /**
     * Appends one item and scrolls the list to it.
     */
    public void addItem(Object item) {
        items.add(item);
        int position = items.size() - 1;
        notifyItemInserted(position);
        if (recyclerView != null) {
            recyclerView.scrollToPosition(position);
        }
    }

    public void removeAt(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        items.remove(position);
        notifyItemRemoved(position);
        // Rows after the removed one move up, so their bound positions change.
        notifyItemRangeChanged(position, items.size() - position);
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void setFragment(BaseFragment fragment) {
        this.fragment = fragment;
        notifyDataSetChanged();
    }

    public void setDeleteFromAdapter(DeleteFromAdapter deleteFromAdapter) {
        this.deleteFromAdapter = deleteFromAdapter;
        notifyDataSetChanged();
    }
}
