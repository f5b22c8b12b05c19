package com.syvitia.app.framework.wl.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import base.BasePresenter;
import mvp.BasePresenterView;

/**
 * Base of the app's presenter fragments; the presenter lives from onCreate to onDestroy, as in
 * BaseActivity.
 *
 * @param <P> the type getPresenter() hands back
 */
public abstract class BaseFragment<P> extends Fragment {
    public BasePresenterView presenter;

    /**
     * The fragment's presenter; fragments without one keep this default.
     */
    public BasePresenterView createPresenter() {
        return null;
    }

    @SuppressWarnings("unchecked")
    public P getPresenter() {
        return (P) presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        if (presenter instanceof BasePresenter) {
            ((BasePresenter) presenter).attachView(this);
            ((BasePresenter) presenter).refresh();
        }
    }

    @Override
    public void onDestroy() {
        if (presenter instanceof BasePresenter) {
            ((BasePresenter) presenter).detachView();
        }
        super.onDestroy();
    }
}
