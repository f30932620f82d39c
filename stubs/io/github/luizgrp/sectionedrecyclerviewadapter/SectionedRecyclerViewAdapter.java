// Stand-in for the sectioned RecyclerView adapter library (io.github.luizgrp, served by no reachable registry): a list made of sections.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A RecyclerView adapter over sections (in the order added, each under a tag): their headers and items in turn. */
public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This stub gives each section only a header and an item view type, while the library's
     * sections also have footer rows and loading, failed and empty states, each with a view type
     * of its own.
     */
    private static final int HEADER = 0, ITEM = 1, KINDS = 2;
    private final Map<String, Section> sections = new LinkedHashMap<>();
    private final List<Section> order = new ArrayList<>();

    public void addSection(String tag, Section section) {
        if (sections.put(tag, section) == null) order.add(section); else order.set(order.indexOf(sections.get(tag)), section);
    }

    public Section getSection(String tag) {
        return sections.get(tag);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Section s : order) count += s.getSectionItemsTotal();
        return count;
    }

    /** View types: section index times two, plus header or item. */
    @Override
    public int getItemViewType(int position) {
        for (int i = 0; i < order.size(); i++) {
            Section s = order.get(i);
            int total = s.getSectionItemsTotal();
            if (position < total) return i * KINDS + (s.hasHeader() && position == 0 ? HEADER : ITEM);
            position -= total;
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Section s = order.get(viewType / KINDS);
        boolean header = viewType % KINDS == HEADER;
        View view = LayoutInflater.from(parent.getContext())
                .inflate(header ? s.getHeaderResourceId() : s.getItemResourceId(), parent, false);
        return header ? s.getHeaderViewHolder(view) : s.getItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        for (Section s : order) {
            int total = s.getSectionItemsTotal();
            if (position < total) {
                if (s.hasHeader()) {
                    if (position == 0) {
                        s.onBindHeaderViewHolder(holder);
                        return;
                    }
                    position--;
                }
                s.onBindItemViewHolder(holder, position);
                return;
            }
            position -= total;
        }
    }
}
