package com.syvitia.app.framework.wl.ui.widget.recyclerview;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over dataList. Subclasses create and bind the rows; their holders report taps to
 * onItemClickListener, read when the tap happens.
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final Context context;
    public ArrayList<T> dataList = new ArrayList<>();
    public OnItemClickListener onItemClickListener;
    public OnItemActionListener itemActionListener;

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the rows with the given list (null clears them) and redraws. Passing dataList
     * itself, after editing it in place, just redraws.
     */
    public void setDataList(List<T> list) {
        if (list != dataList) {
            dataList.clear();
            if (list != null) {
                dataList.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Row actions other than a tap (such as closing a row). It declares no methods: the adapter
     * that fires an action casts it to the type its screen set.
     */
    public interface OnItemActionListener {
    }
}
