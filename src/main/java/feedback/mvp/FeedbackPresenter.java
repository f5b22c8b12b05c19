/*
 * Sends the user's feedback to the server and shows its outcome on the feedback screen.
 * submitFeedback gets the shared FeedbackTaskRunner from the app component and hands it the
 * response of the request. refresh registers a listener on that same runner, which switches the
 * screen to its error or content state on the UI thread. The two methods meet only through that
 * runner.
 */
package feedback.mvp;

import com.syvitia.weather.core.httprequest.model.HttpSubscriber;

import app.weather.util.WeatherAppUtils;

import request.RequestManager;

import java.util.Objects;
import java.util.TreeMap;

import feedback.ui.FeedbackActivityView;
import feedback.ui.ShowContentTask;
import feedback.ui.ShowErrorTask;

import base.BasePresenter;

import app.network2.ApiClient;

import account.FeedbackCleanTask;
import account.FeedbackTaskRunner;

import app.component.AppComponent;

import util.listener.NoOpListener;

public final class FeedbackPresenter extends BasePresenter implements FeedbackContract {
   /**
    * May be null, which the listener checks; when non-null it must be a FeedbackActivityView,
    * because the listener casts it.
    */
   public FeedbackContract.FeedbackView view;

   public FeedbackPresenter(FeedbackContract.FeedbackView view) {
      this.view = view;
   }

   @Override
   public final void submitFeedback(String content, String email) {
      FeedbackTaskRunner runner = (FeedbackTaskRunner)((AppComponent)WeatherAppUtils.getConfigInstance()).get(FeedbackTaskRunner.class);
      this.getView();
      // Throws NullPointerException if the component has no runner, before any request is built.
      Objects.requireNonNull(runner);
      // A TreeMap, so the parameters go out sorted by key (attach, content, email); attach is
      // always empty.
      TreeMap<String, Object> params = new TreeMap<>();
      params.put("content", content);
      params.put("attach", "");
      params.put("email", email);
      RequestManager requestManager = ((AppComponent)WeatherAppUtils.getConfigInstance()).getNetwork().getRequestManager();
      ApiClient apiClient = ((AppComponent)WeatherAppUtils.getConfigInstance()).getNetwork().getApiClient();
      // The response goes to FeedbackCleanTask, which wraps the runner.
      requestManager.execute(apiClient.api.getService().getFeedBack(apiClient.buildCommonParams(), params), new HttpSubscriber<>(new FeedbackCleanTask(runner)));
   }

   @Override
   public final void refresh() {
      this.attach((FeedbackTaskRunner)((AppComponent)WeatherAppUtils.getConfigInstance()).get(FeedbackTaskRunner.class), new NoOpListener() {
         @Override
         public final void onShow() {
            FeedbackContract.FeedbackView view = FeedbackPresenter.this.view;
            if (view != null) {
               FeedbackActivityView activityView = (FeedbackActivityView)view;
               // runOnUiThread runs the task at once if already on the UI thread, and otherwise
               // queues it there.
               activityView.activity.runOnUiThread(new ShowErrorTask(activityView));
            }

         }

         @Override
         public final void onHide() {
            FeedbackContract.FeedbackView view = FeedbackPresenter.this.view;
            if (view != null) {
               FeedbackActivityView activityView = (FeedbackActivityView)view;
               // The same as onShow, but restores the content state.
               activityView.activity.runOnUiThread(new ShowContentTask(activityView));
            }

         }
      });
   }

   /** Subscribes the listener to the runner's outcomes (SuccessAction, FailureAction). */
   private void attach(FeedbackTaskRunner runner, NoOpListener listener) {
      runner.addListener(listener);
   }
}
