/*
 * Shows picked pictures as grid cells bound from the adapter's list of path strings, where an
 * empty path is the add-picture cell showing only the placeholder. Each holder records its bound
 * position. A tap on a cell goes to the item click listener. A tap on the close icon removes that
 * path from the list owned by the activity's picAdapter, reached through the
 * FeedbackPicRemoveHandler in removeListener, then resets the list and refreshes the activity's
 * send button.
 */
package com.syvitia.android.weather.ui.feedback;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.app.framework.wl.ui.widget.recyclerview.BaseRecyclerAdapter;
import com.syvitia.imageshow.ImageShow;
import com.weather.forecast.channel.local.R;

import java.util.ArrayList;

public class FeedbackPicAdapter extends BaseRecyclerAdapter<String, RecyclerView.ViewHolder> {

    /**
     * Set by the activity after construction; while it is null, taps on the close icon do nothing.
     */
    public FeedbackPicRemoveListener removeListener;

    public FeedbackPicAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FeedbackPicViewHolder(LayoutInflater.from(context).inflate(R.layout.item_feedback_pic, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FeedbackPicViewHolder) {
            FeedbackPicViewHolder viewHolder = (FeedbackPicViewHolder) holder;
            // Stored so the holder's click listeners report the slot this holder shows now.
            viewHolder.position = position;
            String path = viewHolder.getOuterAdapter().dataList.get(position);
            if (TextUtils.isEmpty(path)) {
                // The photo turns INVISIBLE, keeping its space, and the close icon turns GONE, so
                // an add cell can never be removed.
                viewHolder.selectedPhoto.setVisibility(View.INVISIBLE);
                viewHolder.closeButton.setVisibility(View.GONE);
                viewHolder.middleImage.setVisibility(View.VISIBLE);
            } else {
                viewHolder.selectedPhoto.setVisibility(View.VISIBLE);
                viewHolder.closeButton.setVisibility(View.VISIBLE);
                viewHolder.middleImage.setVisibility(View.INVISIBLE);
                ImageShow.getInstance().displayImageByRound(viewHolder.getOuterAdapter().context, path, viewHolder.selectedPhoto, 16);
            }
        }
    }

    /**
     * Declares no methods; the close-icon handler casts it to FeedbackPicRemoveHandler, so that is
     * the implementation it must be.
     */
    public interface FeedbackPicRemoveListener {
    }

    public final class FeedbackPicViewHolder extends RecyclerView.ViewHolder {

        public ImageView selectedPhoto, closeButton;
        public int position;
        public ImageView middleImage;

        public FeedbackPicViewHolder(@NonNull View itemView) {
            super(itemView);

            middleImage = itemView.findViewById(R.id.iv_middle_img);
            selectedPhoto = itemView.findViewById(R.id.dynamic_selected_photo_img);
            closeButton = itemView.findViewById(R.id.img_close);

            itemView.setOnClickListener(v -> {
                BaseRecyclerAdapter.OnItemClickListener onItemClickListener =
                        getOuterAdapter().onItemClickListener;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            });

            closeButton.setOnClickListener(view -> {
                FeedbackPicAdapter.FeedbackPicRemoveListener removeListener =
                        getOuterAdapter().removeListener;
                if (removeListener != null) {
                    int removedPosition = position;
                    FeedbackPicRemoveHandler removeHandler = (FeedbackPicRemoveHandler) removeListener;
                    ArrayList<String> picList = removeHandler.activity.picAdapter.dataList;
                    // Example: removing index 1 from ["a", "b", "c"] leaves ["a", "c"], then the
                    // front check gives ["", "a", "c"].
                    if (picList.size() > 1) {
                        picList.remove(removedPosition);
                        // Keep the empty "add picture" slot at the front
                        if (!picList.get(0).equalsIgnoreCase("")) {
                            picList.add(0, "");
                        }
                        removeHandler.activity.picAdapter.setDataList(picList);
                    } else {
                        // A lone picture, such as ["a"], turns into [""], leaving just the add
                        // cell.
                        picList.remove(removedPosition);
                        picList.add(0, "");
                        removeHandler.activity.picAdapter.setDataList(picList);
                    }
                    removeHandler.activity.refreshSendButton();
                }

            });
        }

        /**
         * As an inner class, the holder belongs to the adapter that created it; binding and both
         * listeners read that adapter's list and listeners through here.
         */
        final FeedbackPicAdapter getOuterAdapter() {
            return com.syvitia.android.weather.ui.feedback.FeedbackPicAdapter.this;
        }

    }
}
