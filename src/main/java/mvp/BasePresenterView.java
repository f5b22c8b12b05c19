package mvp;

/**
 * The type every presenter and presenter contract shares. BaseActivity.createPresenter and
 * BaseFragment.createPresenter return it, and the screen keeps it for getPresenter().
 */
public interface BasePresenterView {
}
