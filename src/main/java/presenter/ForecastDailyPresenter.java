package presenter;

import app.listener.LocationListener;
import mvp.BasePresenterView;

/**
 * The daily forecast screen's presenter: it holds the callback told when the screen's work is
 * done.
 */
public final class ForecastDailyPresenter implements BasePresenterView {
    public final LocationListener.Completion completion;

    public ForecastDailyPresenter(LocationListener.Completion completion) {
        this.completion = completion;
    }
}
