/*
 * Stand-in for chanven's pull-to-refresh library's RecyclerAdapterWithHF (cptr, not served): wraps an
 * adapter and shows header views before its items and footer views after them.
 */
package com.chanven.lib.cptr.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class RecyclerAdapterWithHF extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = -1000;
    private static final int TYPE_FOOTER = -2000;

    /** Header views. */
    public final List<View> a = new ArrayList<>();
    /** Footer views. */
    public final List<View> b = new ArrayList<>();
    private final RecyclerView.Adapter adapter;

    public RecyclerAdapterWithHF(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                notifyItemRangeChanged(start + a.size(), count);
            }

            @Override
            public void onItemRangeChanged(int start, int count, Object payload) {
                notifyItemRangeChanged(start + a.size(), count, payload);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                notifyItemRangeInserted(start + a.size(), count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                notifyItemRangeRemoved(start + a.size(), count);
            }

            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                for (int i = 0; i < count; i++) {
                    notifyItemMoved(from + a.size() + i, to + a.size() + i);
                }
            }
        });
    }

    /** The wrapped adapter's item count. */
    public int b() {
        return adapter.getItemCount();
    }

    @Override
    public int getItemCount() {
        return a.size() + b() + b.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < a.size()) {
            return TYPE_HEADER - position;
        }
        int item = position - a.size();
        if (item < b()) {
            return adapter.getItemViewType(item);
        }
        return TYPE_FOOTER - (item - b());
    }

    @Override
    public long getItemId(int position) {
        int item = position - a.size();
        return (item >= 0 && item < b()) ? adapter.getItemId(item) : RecyclerView.NO_ID;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType <= TYPE_HEADER && viewType > TYPE_FOOTER) {
            return new HeaderFooterHolder(detached(a.get(TYPE_HEADER - viewType)));
        }
        if (viewType <= TYPE_FOOTER && TYPE_FOOTER - viewType < b.size()) {
            return new HeaderFooterHolder(detached(b.get(TYPE_FOOTER - viewType)));
        }
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof HeaderFooterHolder)) {
            adapter.onBindViewHolder(holder, position - a.size());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (!(holder instanceof HeaderFooterHolder)) {
            adapter.onBindViewHolder(holder, position - a.size(), payloads);
        }
    }

    private static View detached(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    static final class HeaderFooterHolder extends RecyclerView.ViewHolder {
        HeaderFooterHolder(View view) {
            super(view);
        }
    }
}
