package feedbackui;

import android.text.TextUtils;
import android.view.View;

import com.syvitia.android.weather.ui.feedback.FeedbackSettingActivity;
import com.syvitia.app.framework.wl.ui.widget.recyclerview.BaseRecyclerAdapter;

/**
 * A tap on the empty slot picks a new picture (index 3 means "add"); a tap on a picture picks one
 * to replace it.
 */
public final class FeedbackPicClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    private final FeedbackSettingActivity activity;

    public FeedbackPicClickListener(FeedbackSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        activity.pickedIndex = TextUtils.isEmpty(activity.picAdapter.dataList.get(position)) ? 3 : position;
        FeedbackSettingActivity.pickImage(activity);
    }
}
