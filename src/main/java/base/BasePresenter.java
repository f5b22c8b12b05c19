package base;

import mvp.BasePresenterView;

/**
 * A presenter that knows the screen it works for. BaseActivity and BaseFragment attach the
 * screen after createPresenter, then call refresh(), and detach the screen when it is destroyed,
 * so getView() is null outside that span.
 */
public abstract class BasePresenter implements BasePresenterView {
    private Object view;

    public void attachView(Object view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    public Object getView() {
        return view;
    }

    /**
     * Runs once the screen is attached: the presenter subscribes to what it reports to the screen.
     */
    public abstract void refresh();
}
