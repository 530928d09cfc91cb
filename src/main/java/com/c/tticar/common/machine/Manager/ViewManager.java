/*
 * One shared manager owns the window layout params and the showing flag, and the static FloatBall
 * view works through them. A press records the ball's start position from params, a drag writes
 * new positions back through moveTo, and a click calls back into the manager through the static
 * instance. getInstance must run before the ball is shown or touched, since it creates both the
 * manager and the ball. showFloatBall and hideFloatBall are paired through showing, so the ball is
 * added to the window at most once and removed only if it was added.
 */
package com.c.tticar.common.machine.Manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.c.tticar.R;
import com.c.tticar.TTICarApp;
import com.c.tticar.common.machine.Ui.ArtificialIntelligenceActivity;
import com.c.tticar.common.machine.Ui.MachineChatActivity;
import com.c.tticar.common.utils.persistence.FastData;

/**
 * 智能助手的悬浮球: 浮在所有页面上(需要悬浮窗权限), 可拖动; 点一下收起并打开助手
 * (还没领养过助手, 即领养状态不是 "1" 时, 打开领养页). 只在 TTICarApp.showMachineBoolean 为 true 时显示.
 */
public class ViewManager {

    private static ViewManager instance;
    /**
     * Public and static so it outlives any screen. It is replaced whenever getInstance builds a
     * new manager, so each manager works with a ball made from its own context.
     */
    public static FloatBall floatBall;

    private final Context context;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params;
    private boolean showing;

    private ViewManager(Context context) {
        this.context = context.getApplicationContext();
        this.windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        // 56 dp in pixels for both sides. For example, at density 3.0 the ball is 168 px square.
        int size = (int) (56 * this.context.getResources().getDisplayMetrics().density);
        params = new WindowManager.LayoutParams();
        params.width = size;
        params.height = size;
        params.gravity = Gravity.TOP | Gravity.START;
        // The ball starts at the right edge, halfway down. For example, a 1080 x 1920 screen and a
        // 168 px ball give x 912 and y 960.
        params.x = this.context.getResources().getDisplayMetrics().widthPixels - size;
        params.y = this.context.getResources().getDisplayMetrics().heightPixels / 2;
        params.format = PixelFormat.RGBA_8888;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
    }

    public static synchronized ViewManager getInstance(Context context) {
        // one per application (a new one only where the application was made anew, as in tests)
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new ViewManager(context);
            floatBall = null;
        }
        if (floatBall == null) {
            floatBall = new FloatBall(instance.context);
        }
        return instance;
    }

    private boolean canDrawOverlays() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    public void showFloatBall() {
        // The showing check keeps the same view from being added to the window twice. When overlay
        // drawing is not permitted, the call does nothing and no prompt is shown.
        if (!TTICarApp.showMachineBoolean || showing || !canDrawOverlays()) {
            return;
        }
        floatBall.init();
        windowManager.addView(floatBall, params);
        showing = true;
    }

    public void hideFloatBall() {
        if (!showing) {
            return;
        }
        windowManager.removeView(floatBall);
        showing = false;
    }

    public boolean isShowing() {
        return showing;
    }

    private void moveTo(int x, int y) {
        params.x = x;
        params.y = y;
        // While the ball is hidden only params change, so the next show places it where it was
        // last dragged.
        if (showing) {
            windowManager.updateViewLayout(floatBall, params);
        }
    }

    private void onBallClicked() {
        // The flag is cleared first, so a later showFloatBall does nothing until something sets it
        // true again, as StartFloatBallService does on each start.
        TTICarApp.showMachineBoolean = false;
        hideFloatBall();
        Class<?> target = "1".equals(FastData.getMachineState())
                ? MachineChatActivity.class : ArtificialIntelligenceActivity.class;
        Intent intent = new Intent(context, target);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 悬浮球: 助手的头像.
     */
    public static class FloatBall extends ImageView {
        private final int touchSlop;
        private float downRawX;
        private float downRawY;
        private int startX;
        private int startY;
        private boolean moved;

        public FloatBall(Context context) {
            super(context);
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            setScaleType(ScaleType.CENTER_CROP);
            setContentDescription("智能助手");
        }

        /**
         * 按助手的资料重新显示头像: 有头像用头像, 否则按性别("0" 男)用默认头像.
         */
        public void init() {
            String photo = FastData.getMachinePhotoPath();
            if (!TextUtils.isEmpty(photo) && !"null".equals(photo)) {
                Glide.with(getContext()).load("http://files.example/" + photo).into(this);
            } else if ("0".equals(FastData.getMachineSex())) {
                setImageResource(R.mipmap.machine_head_man_small);
            } else {
                setImageResource(R.drawable.ninja);
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Reads the static manager rather than holding one. A ball touched before any manager
            // exists falls back to the plain ImageView handling.
            ViewManager manager = instance;
            if (manager == null) {
                return super.onTouchEvent(event);
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downRawX = event.getRawX();
                    downRawY = event.getRawY();
                    startX = manager.params.x;
                    startY = manager.params.y;
                    moved = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downRawX;
                    float dy = event.getRawY() - downRawY;
                    // Movement counts as a drag only after it passes the touch slop on either
                    // axis, and once dragging it stays a drag. For example, with a slop of 8 px a
                    // 5 px wobble leaves the ball still and ends as a click, while a 20 px slide
                    // moves it 20 px from where the press began.
                    if (moved || Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                        moved = true;
                        manager.moveTo(startX + (int) dx, startY + (int) dy);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    if (!moved) {
                        performClick();
                    }
                    return true;
                default:
                    return super.onTouchEvent(event);
            }
        }

        @Override
        public boolean performClick() {
            super.performClick();
            if (instance != null) {
                instance.onBallClicked();
            }
            return true;
        }
    }
}
