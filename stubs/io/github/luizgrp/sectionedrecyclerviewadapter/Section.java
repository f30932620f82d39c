// Stand-in for the sectioned RecyclerView adapter library (io.github.luizgrp, served by no reachable registry): one section of a list.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** A part of a SectionedRecyclerViewAdapter's list: an optional header row, then its items; a hidden section has no rows. */
public abstract class Section {
    private final SectionParameters parameters;
    private boolean visible = true;

    protected Section(SectionParameters parameters) {
        this.parameters = parameters;
    }

    public abstract int getContentItemsTotal();

    public abstract RecyclerView.ViewHolder getItemViewHolder(View view);

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new RecyclerView.ViewHolder(view) { };
    }

    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
    }

    public final boolean hasHeader() {
        return parameters.headerResourceId != null;
    }

    public final Integer getHeaderResourceId() {
        return parameters.headerResourceId;
    }

    public final int getItemResourceId() {
        return parameters.itemResourceId;
    }

    public final boolean isVisible() {
        return visible;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    /** Rows this section takes in the list: none while hidden, else its header (if any) and its items. */
    public final int getSectionItemsTotal() {
        return visible ? (hasHeader() ? 1 : 0) + getContentItemsTotal() : 0;
    }
}
