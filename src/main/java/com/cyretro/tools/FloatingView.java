/*
 * A draggable square overlay added straight to the WindowManager. A constructor wraps either an
 * inflated layout or a given view, reads the screen size and sizes the square to 48dp. show
 * attaches the content and window, and setPosition and drags move it through updateViewPosition. A
 * tap calls the listener, and a drag ends by snapping to the nearest edge. screenWidth and
 * screenHeight are static, so the most recently built instance sets them for all.
 */
package com.cyretro.tools;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.peldevel.NativeLoader;

public class FloatingView extends RelativeLayout {

    public interface FloatingListener {
        void onClick();
    }

    /**
     * Removes the view only while attached, so a second call does nothing.
     */
    public void hide() {
        if (getParent() != null) {
            wm.removeView(this);
        }
    }

    private WindowManager wm;
    private int dpi;//密度
    public static int screenWidth;//屏幕宽度
    public static int screenHeight;//屏幕高度


    /**
     * Window position of the top-left corner in pixels; updateViewPosition copies it into
     * wmParams.
     */
    private float x = 0f;
    /**
     * Field initializers run before the constructor body sets screenHeight, so each constructor
     * sets y again from the height it has just read.
     */
    private float y = screenHeight / 2.0F;


    private WindowManager.LayoutParams wmParams;
    private View mView;
    private FloatingListener floatingListener;

    static {
        NativeLoader.registerNatives(13);
    }


    /**
     * Only stores the values; they reach the window on the next show or move.
     */
    public FloatingView setPosition(int x, int y) {
        this.x = x;
        this.y = y;
        return this;
    }

    public void show() {
        // With the layout constructor mView is this, so nothing is added to it; a separately
        // supplied view is added once.
        if (mView != this && mView.getParent() == null) {
            addView(mView);
        }
        updateViewPosition();
        // The parent check keeps the window from being added twice.
        if (getParent() == null) {
            wm.addView(this, wmParams);
        }
    }


    public void showAtEdge() {
        // 显示后贴到最近的屏幕边
        show();
        autoView();
    }

    /**
     * For example, with width 1080, x 900 and square 144, left is 900 and right is 36, so it snaps
     * right. Ties go left first, then right, then top.
     */
    private void autoView() {
        float left = x;
        float right = screenWidth - x - wmParams.width;
        float top = y;
        float bottom = screenHeight - y - wmParams.height;
        float nearest = Math.min(Math.min(left, right), Math.min(top, bottom));
        if (nearest == left) {
            updateViewPosition(LEFT);
        } else if (nearest == right) {
            updateViewPosition(RIGHT);
        } else if (nearest == top) {
            updateViewPosition(TOP);
        } else {
            updateViewPosition(BUTTOM);
        }
    }

    /**
     * Detaches the window, drops the children and clears the listener, so later taps call nothing.
     */
    public void destory() {
        hide();
        removeAllViews();
        floatingListener = null;
    }

    public View getView() {
        return mView;
    }

    public FloatingView(Activity context, int id, FloatingListener floatingListener) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // With a root given, inflate attaches the layout to this view and returns this, so mView
        // is this view.
        mView = inflater.inflate(id, this);
        wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);


        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        dpi = dpi(dm.densityDpi);


        // These static fields are overwritten by every new instance.
        screenWidth = wm.getDefaultDisplay().getWidth();
        screenHeight = wm.getDefaultDisplay().getHeight();
        y = screenHeight / 2.0F;

        wmParams = new WindowManager.LayoutParams();
        wmParams.type = 2;
        wmParams.format = 1;
        wmParams.gravity = Gravity.START | Gravity.TOP;
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // Width and height are both the 48dp size in pixels.
        wmParams.width = dpi;
        wmParams.height = dpi;
        this.floatingListener = floatingListener;
    }

    /**
     * Same setup as the other constructor, except the view is used as given and added to this on
     * show.
     */
    public FloatingView(Activity context, View inflater, FloatingListener floatingListener) {
        super(context);

        mView = inflater;
        wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        dpi = dpi(dm.densityDpi);
        screenWidth = wm.getDefaultDisplay().getWidth();
        screenHeight = wm.getDefaultDisplay().getHeight();
        y = screenHeight / 2.0F;
        wmParams = new WindowManager.LayoutParams();
        wmParams.type = 2;
        wmParams.format = 1;
        wmParams.gravity = Gravity.START | Gravity.TOP;
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        wmParams.width = dpi;
        wmParams.height = dpi;
        this.floatingListener = floatingListener;
    }


    private float mTouchStartX;
    private float mTouchStartY;

    private long startTime;
    private long endTime;
    private static final int TOP = 3;
    private static final int BUTTOM = 4;
    private final static int LEFT = 0;
    private final static int RIGHT = 1;

    /**
     * 移动后贴边动画
     *
     * @param side
     */
    private void updateViewPosition(int side) {
        // LEFT and RIGHT change only x, while TOP and the default change only y, so the other
        // coordinate stays where the drag left it.
        switch (side) {
            case LEFT:
                x = 0;
                break;
            case RIGHT:
                x = screenWidth - wmParams.width;
                break;
            case TOP:
                y = 0;
                break;
            default:
                y = screenHeight - wmParams.height;
                break;
        }
        updateViewPosition();
    }

    /**
     * 更新悬浮球控件位置
     */
    private void updateViewPosition() {
        // Fractions are truncated when copied into the layout params.
        wmParams.x = (int) x;
        wmParams.y = (int) y;
        if (getParent() != null) {
            wm.updateViewLayout(this, wmParams);
        }
    }

    /**
     * Set once a move passes the drag threshold during the current touch; on release it decides
     * tap versus drag.
     */
    private boolean isScroll;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startTime = System.currentTimeMillis();
                // Stores the finger's offset from the corner, so the window keeps the same grip
                // point while dragged.
                mTouchStartX = event.getRawX() - x;
                mTouchStartY = event.getRawY() - y;
                isScroll = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float newX = event.getRawX() - mTouchStartX;
                float newY = event.getRawY() - mTouchStartY;
                // The threshold is an eighth of the square, so 18 px for a 144 px square. Once it
                // is passed, every later move in the gesture follows the finger.
                if (isScroll || Math.abs(newX - x) > dpi / 8f || Math.abs(newY - y) > dpi / 8f) {
                    isScroll = true;
                    x = newX;
                    y = newY;
                    updateViewPosition();
                }
                break;
            case MotionEvent.ACTION_UP:
                endTime = System.currentTimeMillis();
                // 没有移动即为点击，拖动后贴到最近的屏幕边
                if (!isScroll) {
                    if (floatingListener != null) {
                        floatingListener.onClick();
                    }
                } else {
                    autoView();
                }
                break;
            default:
                break;
        }
        // Consumes every event so the whole gesture is handled here.
        return true;
    }

    /**
     * For example, 480 dpi gives 48 * 480 / 160 = 144 px.
     */
    private int dpi(int density) {
        // 悬浮球边长：48dp 按屏幕密度换算为像素
        return (int) (48 * density / 160f);
    }
}
