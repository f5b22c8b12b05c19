/*
 * Shows the subscription page: a fixed list of benefits and a RecyclerView of purchasable plans.
 * The base onCreate sets the layout and calls initViews and initData, which starts the presenter's
 * loading. onPayItemsLoaded puts the plans into PayItemAdapter, and the adapter works out a
 * yearly-versus-monthly discount badge from the items' monthly prices. The page closes from the
 * close button or when BillingCallback reports a consumed product through onPayFailed.
 */
package com.syvitia.android.weather.pay;

import app.clicks.ClickDispatcher;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.purchase.PurchaseView;
import analytics.EventReporter;

import com.syvitia.android.weather.pay.view.SubscribeBenefitItemView;
import com.syvitia.android.weather.utils.ScreenUtils;
import com.syvitia.weather.core.module.model.PayItem;
import com.weather.forecast.channel.local.R;

import java.util.List;

public class SubscribePageActivity extends BasePayActivity implements View.OnClickListener {
    public static final int REQUEST_NONE;
    public RecyclerView payList;
    public PayItemAdapter adapter;
    public SubscribeBenefitItemView noAdItem;
    public SubscribeBenefitItemView badNotiItem;
    public SubscribeBenefitItemView radarItem;

    static {
        REQUEST_NONE = 0;
    }

    /**
     * NEW_TASK lets callers without an activity, such as an application context, start the page.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SubscribePageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Only the close view has this page as its listener; other ids do nothing.
        int i = v.getId();
        if (i == R.id.close) {
            finish();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate so the base skips its default window style and colours no
        // status bar.
        enableTranslucentBars();
        super.onCreate(savedInstanceState);
        View view = findViewById(R.id.rl_content);
        // Pads the content by the bar heights, since with translucent bars the layout extends
        // under both.
        view.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, ScreenUtils.getNavigationBarHeight(this));
        EventReporter.INSTANCE.onEvent("sub_show");
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_subscribe_page_layout;
    }

    /**
     * Called from the base onCreate after setContentView; the views found here are used by
     * initData and onPayItemsLoaded.
     */
    @Override
    public final void initViews() {
        noAdItem = findViewById(R.id.noAd);
        badNotiItem = findViewById(R.id.badNoti);
        radarItem = findViewById(R.id.radarWidget);
        payList = findViewById(R.id.list_pay_item);
        // Turned off so the list does not take part in nested scrolling with its parent.
        payList.setNestedScrollingEnabled(false);
        findViewById(R.id.close).setOnClickListener(this);
    }

    @Override
    public final void initData() {
        // The presenter is cast to PurchaseView; onLoadingStart begins its loading before billing
        // starts.
        PurchaseView view = (PurchaseView) getPresenter();
        view.onLoadingStart();
        String noAdsText = getString(R.string.index_txt_no_ads);
        noAdItem.iconView.setImageResource(R.drawable.vip_features_01);
        noAdItem.titleView.setText(noAdsText);
        String radarText = getString(R.string.radar_txt_round_radar);
        radarItem.iconView.setImageResource(R.drawable.vip_ic_radar);
        radarItem.titleView.setText(radarText);
        String severeText = getString(R.string.index_txt_severe);
        badNotiItem.iconView.setImageResource(R.drawable.vip_features_04);
        badNotiItem.titleView.setText(severeText);

    }

    @Override
    public final void onPayItemsLoaded(List<PayItem> payItems) {
        // A null list is ignored and the current adapter stays as it is.
        if (payItems == null) {
            return;
        }

        int size = payItems.size();

        // The adapter is built once; later lists reuse it, and the discount is recomputed before
        // the data-changed call so bound rows see the new value.
        if (!com.google.android.play.core.appupdate.d_2.v0(payItems)) {
            if (adapter == null) {
                adapter = new PayItemAdapter(payItems);
                payList.setAdapter(adapter);
            } else {
                adapter.items = payItems;
                adapter.computeDiscount();
                adapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public final void onSubscribed() {

    }

    /**
     * Reached through BillingCallback.onConsumed, so a consumed product closes this page.
     */
    @Override
    public final void onPayFailed() {
        finish();
    }

    public final class PayItemAdapter extends RecyclerView.Adapter {
        public List<PayItem> items;
        /**
         * Set only when both a month and a year item have positive prices; otherwise it keeps its
         * earlier value, 0 at first.
         */
        public int discountPercent = 0;

        public PayItemAdapter(List<PayItem> items) {
            this.items = items;
            computeDiscount();
        }

        /**
         * The last "_year" and last "_month" items in the list supply the prices. A year price of
         * 30 against a month price of 5 gives (1 - 30 / 60) * 100 = 50. A year price of 40 gives
         * 33.33, truncated to 33. A year price above 12 × monthPrice gives a negative value, which
         * shows no badge.
         */
        public final void computeDiscount() {
            float monthPrice = 0;
            float yearPrice = 0;
            for (PayItem item : items) {
                if (item.item_id.endsWith("_year")) {
                    yearPrice = item.one_month_price;
                } else if (item.item_id.endsWith("_month")) {
                    monthPrice = item.one_month_price;
                }
            }
            if (monthPrice > 0 && yearPrice > 0) {
                discountPercent = (int) ((1 - yearPrice / (monthPrice * 12)) * 100);
            }
        }

        @Override
        public final int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.item_subscribe_pay_layout, parent, false);
            return new PayItemViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            PayItemViewHolder itemHolder = (PayItemViewHolder) holder;
            PayItem payItem = items.get(position);
            // Throws at once for a null list entry instead of failing on a field read below.
            java.util.Objects.requireNonNull(payItem);
            itemHolder.payItem = payItem;

            // Trial items get the selected background and the arrow; the description is the
            // trial-days text followed by the d_2.d0 text for the item.
            if (payItem.trial_day > 0) {
                itemHolder.contentLayout.setBackgroundResource(R.drawable.layer_pay_item_select);
                itemHolder.arrowView.setVisibility(View.VISIBLE);
                itemHolder.titleView.setText(R.string.sub_free);
                itemHolder.descView.setText(getString(R.string.sub_free_text, String.valueOf(payItem.trial_day)) + com.google.android.play.core.appupdate.d_2.d0(SubscribePageActivity.this, payItem));
            } else {
                itemHolder.contentLayout.setBackgroundResource(R.drawable.layer_pay_item_def);
                itemHolder.arrowView.setVisibility(View.GONE);
                // The title comes from the id suffix: "_year", "_month" or "_week".
                if (payItem.item_id.endsWith("_year")) {
                    itemHolder.titleView.setText(R.string.sub_year);
                } else if (payItem.item_id.endsWith("_month")) {
                    itemHolder.titleView.setText(R.string.sub_month);
                } else if (payItem.item_id.endsWith("_week")) {
                    itemHolder.titleView.setText(R.string.subsequent_txt_mon);
                }
                itemHolder.descView.setText(com.google.android.play.core.appupdate.d_2.d0(SubscribePageActivity.this, payItem));
            }

            // Only year items show the badge; discountPercent 50 shows "-50%", while 0 or less
            // hides it.
            if (payItem.item_id.endsWith("_year") && discountPercent > 0) {
                itemHolder.discountView.setText("-" + discountPercent + "%");
                itemHolder.discountView.setVisibility(View.VISIBLE);
            } else {
                itemHolder.discountView.setVisibility(View.GONE);
            }
        }


        public final class PayItemViewHolder extends RecyclerView.ViewHolder {
            public ConstraintLayout contentLayout;
            public TextView titleView;
            public TextView descView;
            public TextView discountView;
            public ImageView arrowView;

            /**
             * Set on each bind, so the holder always points at the item it currently shows.
             */
            public PayItem payItem;

            public PayItemViewHolder(@NonNull View itemView) {
                super(itemView);
                contentLayout = itemView.findViewById(R.id.cl_item_pay_content);
                titleView = itemView.findViewById(R.id.tv_pay_title);
                descView = itemView.findViewById(R.id.tv_pay_des);
                arrowView = itemView.findViewById(R.id.iv_arrow_right);
                discountView = itemView.findViewById(R.id.tv_discounts);

                // The click listener is built once per holder, with the holder and 0; the item is
                // read from the holder rather than fixed here.
                contentLayout.setOnClickListener(new ClickDispatcher(this, 0));
            }

        }
    }
}
