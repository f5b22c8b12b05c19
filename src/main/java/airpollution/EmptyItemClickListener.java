/*
 * Item click listener that ignores every click, whatever the position.
 */
package airpollution;

import android.view.View;

import com.syvitia.app.framework.wl.ui.widget.recyclerview.BaseRecyclerAdapter;

public final class EmptyItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {

    @Override
    public final void onItemClick(View v, int position) { }
}
