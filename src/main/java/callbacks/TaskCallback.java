/*
 * Presenter view contract that adds a single onDone callback to BasePresenterView.
 */
package callbacks;

import mvp.BasePresenterView;

public interface TaskCallback extends BasePresenterView {

    void onDone();
}
