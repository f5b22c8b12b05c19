/*
 * Item click listener that records the clicked widget entry on AppWidgetManagerActivity and passes
 * its type to onWidgetSelected.
 */
package appwidget;

import android.view.View;

import com.syvitia.android.weather.desk_widget.AppWidgetManagerActivity;
import com.syvitia.app.framework.wl.ui.widget.recyclerview.BaseRecyclerAdapter;

public final class AppWidgetClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    public final AppWidgetManagerActivity activity;

    public AppWidgetClickListener(AppWidgetManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View v, int position) {
        // The position indexes activity.items directly; a null entry is still stored as selected
        // but triggers no callback.
        activity.selectedItem = activity.items.get(position);
        if (activity.selectedItem != null) {
            activity.onWidgetSelected(activity.selectedItem.type);
        }
    }
}
