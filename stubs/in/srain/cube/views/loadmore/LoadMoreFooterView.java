/*
 * Stand-in for the load-more footer base of the cube load-more views (this class is not in the
 * served in.srain.cube libraries): a frame whose subclass inflates its own layout in a() and binds
 * c, the state text, and d, the loading progress.
 */
package in.srain.cube.views.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class LoadMoreFooterView extends FrameLayout {
    /** The state text. */
    protected TextView c;
    /** The loading progress. */
    protected ProgressBar d;

    public LoadMoreFooterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        a();
    }

    public LoadMoreFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        a();
    }

    /** Inflates the footer's views into this frame and binds c and d. */
    public abstract void a();
}
