package app.place.presenter;

import app.place.listener.PlaceResultListener;
import mvp.BasePresenterView;

/**
 * The place list screen's presenter; view is where the saved places are shown.
 */
public final class PlaceListPresenter implements BasePresenterView {
    public final PlaceResultListener view;

    public PlaceListPresenter(PlaceResultListener view) {
        this.view = view;
    }
}
