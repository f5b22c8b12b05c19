package searchpresenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.syvitia.weather.core.module.account.model.CityInfoListRs;

import app.callback.ResultCallback;

/**
 * Shows the recommended and global cities; a failed request or one answered after the screen is
 * gone changes nothing.
 */
public final class RecommendCallback extends ResultCallback<CityInfoListRs> {
    private final PlaceNameUtils presenter;
    private final LifecycleOwner owner;

    public RecommendCallback(PlaceNameUtils presenter, LifecycleOwner owner) {
        super(null);
        this.presenter = presenter;
        this.owner = owner;
    }

    @Override
    public void deliver(int code, String message, CityInfoListRs data) {
        if (code == 0 && owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
            presenter.view.showRecommendCities(data);
        }
    }
}
