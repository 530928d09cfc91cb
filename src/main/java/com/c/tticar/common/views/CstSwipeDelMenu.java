/*
 * Lays out a content child with a strip of menu children beside it, and shows the strip by
 * scrolling this group's own content rather than by moving children. dispatchTouchEvent tracks
 * each gesture and scrolls while a drag is under way. onInterceptTouchEvent takes the gesture from
 * the children once a drag has started, or when a tap lands on the content of an open row. Opening
 * and closing go through animateTo. A static field, shared by every row, records the open row so
 * that the next touch on another row closes it.
 */
package com.c.tticar.common.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

/**
 * A list row whose first child is the row's content and whose other children are menu buttons
 * hidden beside it; swiping the row sideways shows them (leftSwipe: swipe to the left, buttons on
 * the right). Released past half the buttons' width the menu opens, else it closes. Only one row
 * is open at a time: touching another row closes the open one, and in iOS mode that touch does
 * nothing else. A tap on the content of an open row closes it.
 */
public class CstSwipeDelMenu extends ViewGroup {

    /**
     * Length in milliseconds of the snap animation that opens or closes a row.
     */
    private static final int ANIMATION_MS = 200;

    /** The row whose menu is open, if any. */
    private static CstSwipeDelMenu openMenu;

    private boolean ios = true;
    private boolean leftSwipe = true;

    /**
     * Distance in pixels that the finger must travel sideways before a drag starts, taken from the
     * system's touch slop.
     */
    private final int touchSlop;
    /**
     * Sum of the measured widths of the visible menu children, recomputed in every onMeasure; it
     * is both the scroll limit in clamp and the open position.
     */
    private int menuWidth;
    /**
     * Screen (raw) coordinates of where the gesture began; lastX holds the previous event's x, so
     * each move scrolls by its own delta.
     */
    private float downX;
    private float downY;
    private float lastX;
    /**
     * dragging becomes true once a mostly sideways drag passes the slop; blocked means the gesture
     * is swallowed because, in iOS mode, it began while another row was open.
     */
    private boolean dragging;
    private boolean blocked;
    /**
     * The running snap animation, cancelled before a new one starts or on a quick close.
     */
    private ValueAnimator animator;

    public CstSwipeDelMenu(Context context) {
        this(context, null);
    }

    public CstSwipeDelMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CstSwipeDelMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // A clickable view consumes ACTION_DOWN in its own onTouchEvent even when no child does,
        // so the rest of the gesture still reaches this group.
        setClickable(true);
    }

    /**
     * iOS mode: while another row is open, touching this one only closes that one.
     */
    public CstSwipeDelMenu setIos(boolean ios) {
        this.ios = ios;
        return this;
    }

    /**
     * true: swipe left to show the buttons on the right; false: swipe right, buttons on the left.
     */
    public CstSwipeDelMenu setLeftSwipe(boolean leftSwipe) {
        // Acts only on a real change. The row closes at once because a scroll offset for one side
        // means nothing for the other, and the new layout moves the menus to the other side.
        if (this.leftSwipe != leftSwipe) {
            this.leftSwipe = leftSwipe;
            quickClose();
            requestLayout();
        }
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int contentWidth = 0;
        int contentHeight = 0;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            contentWidth = content.getMeasuredWidth();
            contentHeight = content.getMeasuredHeight();
        }
        int width = resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        menuWidth = 0;
        // Menus get exactly the content's height, without this view's padding, whatever their own
        // layout height says.
        int menuHeightSpec = MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY);
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = menu.getLayoutParams();
            // A positive layout width is used as given; otherwise the menu takes its own natural
            // width. Buttons of 80 and of wrap-measured 60 give a menuWidth of 140.
            int widthSpec = lp.width > 0
                    ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            menu.measure(widthSpec, menuHeightSpec);
            menuWidth += menu.getMeasuredWidth();
        }
        // The measured size covers only the content; the menus lie outside the bounds and come
        // into view only by scrolling.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        if (getChildCount() == 0) {
            return;
        }
        View content = getChildAt(0);
        int left = getPaddingLeft();
        content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        // With content 300 wide, no padding and buttons 80 and 60, leftSwipe places them at 300 to
        // 380 and 380 to 440. Otherwise they go at -80 to 0 and -140 to -80.
        int x = leftSwipe ? left + content.getMeasuredWidth() : left;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            if (leftSwipe) {
                menu.layout(x, top, x + menu.getMeasuredWidth(), top + menu.getMeasuredHeight());
                x += menu.getMeasuredWidth();
            } else {
                menu.layout(x - menu.getMeasuredWidth(), top, x, top + menu.getMeasuredHeight());
                x -= menu.getMeasuredWidth();
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getRawX();
                downY = ev.getRawY();
                dragging = false;
                blocked = false;
                // Another row is open, so it starts closing. In iOS mode, returning true here
                // swallows the whole gesture, yet this view keeps receiving the rest of its
                // events.
                if (openMenu != null && openMenu != this) {
                    openMenu.smoothClose();
                    blocked = ios;
                }
                if (blocked) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (blocked) {
                    return true;
                }
                // The delta is taken from the previous event before lastX is updated at the end of
                // this case.
                float dx = ev.getRawX() - lastX;
                // A drag starts only once the sideways travel from the down point passes the slop
                // and is larger than the vertical travel. The parent is then told not to
                // intercept, so a vertical list cannot take the gesture.
                if (!dragging && Math.abs(ev.getRawX() - downX) > touchSlop
                        && Math.abs(ev.getRawX() - downX) > Math.abs(ev.getRawY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    // A move to the left gives a negative dx, which raises scrollX and slides the
                    // content left; clamp keeps the result within the menu's range.
                    scrollTo(clamp(getScrollX() - (int) dx), 0);
                }
                lastX = ev.getRawX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (blocked) {
                    blocked = false;
                    return true;
                }
                if (dragging) {
                    // With menuWidth 140 the threshold is 70 by integer division: releasing at a
                    // scroll of 80 opens the menu, and releasing at 70 closes it.
                    if (Math.abs(getScrollX()) > menuWidth / 2) {
                        smoothExpand();
                    } else {
                        smoothClose();
                    }
                }
                break;
            default:
                break;
        }
        // Every event not returned early still goes through the normal dispatch to the children.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Returning true mid-drag sends the children a cancel, and the rest of the gesture
                // comes to this group instead.
                if (dragging) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    return true;
                }
                // A tap on the content of an open row closes it instead of clicking the content.
                if (getScrollX() != 0 && isOnContent(ev.getX())) {
                    smoothClose();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    private boolean isOnContent(float x) {
        // The touch x is in view coordinates, so adding scrollX maps it onto the content's layout.
        // At scrollX 140, a tap at x 100 hits content x 240, which is inside content spanning 0 to
        // 300.
        float contentX = x + getScrollX();
        View content = getChildAt(0);
        return contentX >= content.getLeft() && contentX <= content.getRight();
    }

    /**
     * For leftSwipe with menuWidth 140, a scroll of -20 becomes 0 and 200 becomes 140; on the
     * other side the range is -140 to 0.
     */
    private int clamp(int scrollX) {
        if (leftSwipe) {
            return Math.max(0, Math.min(menuWidth, scrollX));
        }
        return Math.min(0, Math.max(-menuWidth, scrollX));
    }

    private void smoothExpand() {
        // Recording this row as open lets the next ACTION_DOWN on any other row close it.
        openMenu = this;
        animateTo(leftSwipe ? menuWidth : -menuWidth);
    }

    private void smoothClose() {
        // The shared field is cleared only when it points at this row, so closing one row never
        // forgets a different open row.
        if (openMenu == this) {
            openMenu = null;
        }
        animateTo(0);
    }

    private void quickClose() {
        if (openMenu == this) {
            openMenu = null;
        }
        if (animator != null) {
            // Cancelling first stops a running animation from scrolling the row away from 0 again
            // after the jump.
            animator.cancel();
        }
        scrollTo(0, 0);
    }

    private void animateTo(int target) {
        if (animator != null) {
            animator.cancel();
        }
        // Animates scrollX from where it is now to the target, slowing toward the end.
        animator = ValueAnimator.ofInt(getScrollX(), target);
        animator.setDuration(ANIMATION_MS);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> scrollTo((int) a.getAnimatedValue(), 0));
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // A row that leaves the list (recycled) closes without animation.
        quickClose();
        super.onDetachedFromWindow();
    }
}
