/*
 * Declares the feedback submit operation and an empty view marker type.
 */
package feedback.mvp;

import mvp.BasePresenterView;

public interface FeedbackContract extends BasePresenterView {
    interface FeedbackView {

    }
    void submitFeedback(String content, String email);
}
