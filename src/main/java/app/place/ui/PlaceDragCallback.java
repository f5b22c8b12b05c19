/*
 * Drives the drag-to-reorder of the place list in PlaceListActivity through an ItemTouchHelper. A
 * drag starts in onSelectedChanged, which lifts the row slightly. Each onMove step swaps two
 * entries in the activity's adapter and saves the whole list through the place module. clearView
 * then resets the row's look and posts a full adapter refresh. The located place at index 0 stays
 * pinned while it is selected, and swiping does nothing.
 */
package app.place.ui;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.component.AppComponent;
import app.place.presenter.PlaceListPresenter;
import app.weather.util.WeatherAppUtils;

import com.syvitia.android.weather.ui.place.PlaceListActivity;
import com.syvitia.android.weather.ui.place.adapter.PlaceEditAdapter;
import com.syvitia.weather.core.module.model.PlaceItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class PlaceDragCallback extends ItemTouchHelper.Callback {
    public final PlaceListActivity activity;

    public PlaceDragCallback(PlaceListActivity placeListActivity) {
        this.activity = placeListActivity;
    }

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Undoes the alpha and scale set in onSelectedChanged once the drag or settle ends.
        viewHolder.itemView.setAlpha(1.0f);
        viewHolder.itemView.setScaleX(1.0f);
        viewHolder.itemView.setScaleY(1.0f);
        if (this.activity.adapter != null) {
            // The full refresh goes through the activity's handler, so it runs on a later message
            // and not inside the ItemTouchHelper callback.
            this.activity.handler.post(new Runnable() {
                @Override
                public final void run() {
                    PlaceDragCallback.this.activity.adapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Drag flags 3 are ItemTouchHelper.UP | DOWN, which allows vertical drags only. Swipe
        // flags 0 turn swiping off.
        return ItemTouchHelper.Callback.makeMovementFlags(3, 0);
    }

    @Override
    public final boolean isLongPressDragEnabled() {
        // With long-press drag off, a drag has to be started explicitly with
        // ItemTouchHelper.startDrag.
        return false;
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder2) {
        viewHolder.getBindingAdapterPosition();
        viewHolder2.getBindingAdapterPosition();
        // The located place pinned at the top cannot be moved or replaced.
        if ((viewHolder2.getBindingAdapterPosition() != 0 && viewHolder.getBindingAdapterPosition() != 0) || this.activity.adapter == null || this.activity.adapter.dataList == null || this.activity.adapter.dataList.size() <= 0 || !((PlaceItem) this.activity.adapter.dataList.get(0)).isLocSelect) {
            PlaceEditAdapter adapter = this.activity.adapter;
            if (adapter != null) {
                int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                int bindingAdapterPosition2 = viewHolder2.getBindingAdapterPosition();
                // The swap happens only when both positions fall inside the list. Otherwise
                // nothing moves, but the list is still saved and the step still counts as
                // accepted.
                if (bindingAdapterPosition2 >= 0 && bindingAdapterPosition < adapter.dataList.size() && bindingAdapterPosition2 < adapter.dataList.size()) {
                    Collections.swap(adapter.dataList, bindingAdapterPosition, bindingAdapterPosition2);
                    adapter.notifyItemMoved(bindingAdapterPosition, bindingAdapterPosition2);
                }
            }
            // Every accepted move step persists the whole order under place_cache, so a drag
            // commits once per step.
            PlaceListPresenter placeListPresenter = (PlaceListPresenter) this.activity.getPresenter();
            Objects.requireNonNull(placeListPresenter);
            if (adapter != null) {
                ArrayList<PlaceItem> arrayList = adapter.dataList;
                ((AppComponent) WeatherAppUtils.getConfigInstance()).getPlaceModule().saveCurrPlaceList(arrayList);
            }
            // Returning true tells ItemTouchHelper the move was applied. The false branch below is
            // reached only when position 0 is involved and dataList[0] is the located place, for
            // example dragging B onto A in [A(loc), B, C].
            return true;
        }
        return false;
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int i) {
        // Any state other than ACTION_STATE_IDLE (0) means a drag has begun, so the row is faded
        // to 0.9 and enlarged by 5%.
        if (i != 0) {
            viewHolder.itemView.setAlpha(0.9f);
            viewHolder.itemView.setScaleX(1.05f);
            viewHolder.itemView.setScaleY(1.05f);
        }
        super.onSelectedChanged(viewHolder, i);
    }

    /**
     * Swipe flags are 0, so this is never triggered for a swipe and has nothing to do.
     */
    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
    }
}
