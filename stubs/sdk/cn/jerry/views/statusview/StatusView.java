// Stand-in for cn.jerry.views.statusview.StatusView (a status-view library of unknown origin, not on
// Maven Central). A container laid over a screen's content that shows the loading, empty or error
// state and, once the content is ready, goes away (finish) so the content shows. Subclasses give the
// layout it inflates (getContentResource) and fill in the look of each state.
package cn.jerry.views.statusview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public abstract class StatusView extends FrameLayout {

    /** What the view is showing; CONTENT means it is out of the way. */
    private enum Status {
        CONTENT, LOADING, ERROR
    }

    private static final long FADE_MS = 300;

    private Status status = Status.CONTENT;

    public StatusView(Context context) {
        super(context);
        init(context);
    }

    public StatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public StatusView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /** Inflates the subclass's layout into this container; called once from every constructor. */
    protected void init(Context context) {
        LayoutInflater.from(context).inflate(getContentResource(), this, true);
    }

    /** The layout holding the views of the states. */
    protected abstract int getContentResource();

    public void showLoading() {
        show(Status.LOADING);
    }

    public void showError(Throwable throwable) {
        show(Status.ERROR);
    }

    private void show(Status newStatus) {
        animate().cancel();
        status = newStatus;
        setAlpha(1.0f);
        setVisibility(VISIBLE);
    }

    /** The content is ready: the status view goes away at once. */
    public void finish() {
        animate().cancel();
        status = Status.CONTENT;
        setVisibility(GONE);
    }

    /** The content is ready: the status view fades out and then goes away. */
    public void finishWithAnimation() {
        status = Status.CONTENT;
        if (getVisibility() != VISIBLE) {
            return;
        }
        animate().cancel();
        animate().alpha(0f).setDuration(FADE_MS).setListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animate().setListener(null);
                if (!cancelled && status == Status.CONTENT) {
                    setVisibility(GONE);
                }
            }
        });
    }
}
