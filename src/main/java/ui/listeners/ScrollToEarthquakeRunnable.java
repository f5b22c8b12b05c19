/*
 * Runnable that searches the info's features for the one whose id equals the activity's quakeId,
 * scrolls the activity's RecyclerView near that row, and one second later clicks the matched row's
 * earthLayout.
 */
package ui.listeners;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.android.weather.ui.main.EarthQurkeMapActivity;
import com.syvitia.android.weather.ui.main.adapter.EarthQurkeAdapter;
import com.syvitia.weather.core.module.earthquake.model.EarthItem;
import com.syvitia.weather.core.module.earthquake.model.EarthQurkeInfo;

/**
 * 地图页面，根据传过来的地震id，定位到对应的地震
 */
public final class ScrollToEarthquakeRunnable implements Runnable {
    public final EarthQurkeMapActivity activity;
    public final EarthQurkeInfo info;

    public ScrollToEarthquakeRunnable(EarthQurkeMapActivity activity, EarthQurkeInfo info) {
        this.activity = activity;
        this.info = info;
    }


    @Override
    public void run() {
        // TextUtils.isEmpty also covers a null quakeId, which keeps the equals call below from
        // failing.
        if (TextUtils.isEmpty(activity.quakeId) || activity.recyclerView == null) {
            return;
        }
        int size = this.info.features.size();
        for (int i = 0; i < size; i++) {
            EarthItem earthItem = info.features.get(i);
            // quakeId is on the left of equals, so a feature with a null id simply does not match;
            // when nothing matches, the loop ends without scrolling.
            if ((activity.quakeId.equals(earthItem.id))) {
                // Targets the row after the match, or the match itself when it is last: with 10
                // features, a match at 3 scrolls to 4, and a match at 9 scrolls to 9.
                int position = i + 1 >= info.features.size() ? i : i + 1;
                activity.recyclerView.scrollToPosition(position);
                // Copied into a local because the anonymous Runnable can only capture effectively
                // final variables.
                int clickPosition = i;
                // The delayed task looks up the matched row, not the scroll target;
                // findViewHolderForAdapterPosition returns null for a row that is not laid out,
                // and then no click happens.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        RecyclerView recyclerView = activity.recyclerView;
                        if (recyclerView == null) {
                            return;
                        }
                        // The cast assumes the adapter's holders are
                        // EarthQurkeAdapter.MyViewHolder.
                        EarthQurkeAdapter.MyViewHolder holder = (EarthQurkeAdapter.MyViewHolder) recyclerView.findViewHolderForAdapterPosition(clickPosition);
                        if (holder != null) {
                            holder.earthLayout.performClick();
                        }
                    }
                }, 1000L);
                // Only the first feature with a matching id is scrolled to and clicked.
                break;
            }
        }
    }

}
