package account;

import androidx.annotation.Nullable;

import app.callback.ResultCallback;

import com.syvitia.weather.core.module.account.model.FeedBackInfo;

/**
 * The getFeedBack reply: code 0 tells the runner's listeners it was sent (SuccessAction), any
 * other code that it failed (FailureAction).
 */
public final class FeedbackCallback extends ResultCallback<FeedBackInfo> {
    private final FeedbackTaskRunner runner;

    public FeedbackCallback(FeedbackTaskRunner runner) {
        super(null);
        this.runner = runner;
    }

    @Override
    public void deliver(int code, @Nullable String message, FeedBackInfo data) {
        runner.notifyListeners(code == 0 ? new SuccessAction() : new FailureAction());
    }
}
