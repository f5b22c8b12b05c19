/*
 * Hosts the place-management screen. On creation it builds a list whose rows come from
 * PlaceEditAdapter, wrapped in a header/footer adapter, and wires the click, action and drag
 * callbacks, each of which receives this activity. It then loads a banner and fills the list by
 * handing the cached place list to the presenter's view. The adapter's listener fields and
 * itemTouchHelper are assigned here after the adapter is built, so they stay null until onCreate
 * reaches them. The activity is registered on the EventBus from onCreate until onDestroy, and it
 * finishes on a PlaceCloseEvent or on a successful result for request 1001.
 */
package com.syvitia.android.weather.ui.place;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import placelist.PlaceCloseEvent;
import app.place.ui.PlaceDragCallback;
import app.place.ui.PlaceItemClickListener;
import app.place.ui.PlaceListAdapterCallback;
import app.place.ui.PlaceListCallback;
import app.place.ui.SearchClickListener;
import app.place.ui.ShowProgressAction;

import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.syvitia.android.weather.ad.CommonBannerView;
import com.syvitia.android.weather.pay.SubscribePageActivity;
import com.syvitia.android.weather.ui.place.adapter.PlaceEditAdapter;
import com.syvitia.android.weather.utils.ScreenUtils;
import com.syvitia.app.common.ext.WindowUtils;
import com.syvitia.app.framework.wl.ui.BaseActivity;
import com.weather.forecast.channel.local.R;

import app.place.listener.PlaceResultListener;
import app.place.presenter.PlaceListPresenter;

import app.weather.util.WeatherAppUtils;

import analytics.EventReporter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import mvp.BasePresenterView;

import org.greenrobot.eventbus.ThreadMode;

import app.component.AppComponent;

public class PlaceListActivity extends BaseActivity<Object> implements View.OnClickListener {

    public static final int FIRST_POSITION = 0;
    public TextView subscribeButton;
    public CommonBannerView bannerView;
    public ViewGroup bgLayout;
    public RecyclerView recyclerView;
    public PlaceEditAdapter adapter;
    public Handler handler = new Handler();

    @Override
    public final BasePresenterView createPresenter() {
        return new PlaceListPresenter(new PlaceListCallback(this));
    }

    @Override
    public final boolean isSwipeBackEnabled() {

        return false;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1001 with RESULT_OK closes this screen too; any other result is
        // ignored.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnSubscribe) {
            SubscribePageActivity.start(this);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            WindowUtils.setTranslucentStatusBar(window, true);
        }
        setContentView(R.layout.activity_place_edit);
        bannerView = (CommonBannerView) findViewById(R.id.view_banner);
        subscribeButton = (TextView)findViewById(R.id.btnSubscribe);
        subscribeButton.setOnClickListener(this);
        // The subscribe button is wired but starts hidden, so it has no effect until something
        // makes it visible again.
        subscribeButton.setVisibility(View.GONE);
        bgLayout = (ViewGroup) findViewById(R.id.ll_bg);
        recyclerView = (RecyclerView) findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PlaceEditAdapter(this);
        titleBar.setTitle(getString(R.string.city_txt_manage));
        titleBar.setBackClickFinish(this);
        View titleBarRightLayout = View.inflate(this, R.layout.layout_titlebar_right_img, null);
        final ImageView ivTitlebarRIcon = titleBarRightLayout.findViewById(R.id.titlebar_right_image_icon);
        ivTitlebarRIcon.setImageDrawable(AppCompatResources.getDrawable(this,R.drawable.nav_ic_add));
        titleBar.setTitleBarRightLayout(titleBarRightLayout);
        titleBar.setTitleBarRightLayoutListener(new SearchClickListener(this));
        //加上头布局
        RecyclerAdapterWithHF recyclerAdapterWithHF = new RecyclerAdapterWithHF(adapter);
        // The recycler holds the wrapper rather than PlaceEditAdapter itself; the adapter still
        // owns the data list.
        recyclerView.setAdapter(recyclerAdapterWithHF);
        // Both callbacks get this activity, and the close-button handler in the adapter reaches
        // the list through that reference.
        adapter.itemActionListener = new PlaceListAdapterCallback(this);
        adapter.onItemClickListener = new PlaceItemClickListener(this);
        //提供流畅的拖拽和滑动效果
        ItemTouchHelper.Callback callback = new PlaceDragCallback(this);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        //将RecyclerView附加到ItemTouchHelper中
        itemTouchHelper.attachToRecyclerView(recyclerView);
        //将ItemTouchHelper绑定到Adapter
        adapter.itemTouchHelper = itemTouchHelper;
        bannerView.loadBanner("citylist_banner",new ShowProgressAction(this));
        // Padding the root by the status-bar height on top and the navigation-bar height at the
        // bottom keeps content out from under the bars, which the translucent status bar set above
        // would otherwise overlap.
        findViewById(R.id.ll_bg).setPadding(0,
                ScreenUtils.getStatusBarHeight() , 0, ScreenUtils.getNavigationBarHeight(this));
        ((PlaceResultListener) ((PlaceListPresenter) getPresenter()).view)
                .onPlacesChanged(((AppComponent) WeatherAppUtils.getConfigInstance()).getPlaceModule().getPlaceCacheList());
        EventReporter.INSTANCE.onEvent("cities_load_enter");
        // Registration must be paired with the unregister in onDestroy, or the bus keeps a
        // reference to a finished activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PlaceCloseEvent event) {
        // Any PlaceCloseEvent closes the screen; the event's contents are not read.
        finish();
    }

}
