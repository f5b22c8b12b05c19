/*
 * Presenter view callback with a single refresh signal that takes no arguments.
 */
package app.listener;

import mvp.BasePresenterView;

public interface RefreshListener extends BasePresenterView {
    void onRefresh();
}
