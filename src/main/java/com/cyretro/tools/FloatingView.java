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

/**
 * Square view placed through WindowManager; screen size and density are read again in each
 * constructor.
 */
public class FloatingView extends RelativeLayout {

    public interface FloatingListener {
        void onClick();
    }

    public native void hide();

    private WindowManager wm;
    private int dpi;//密度
    /**
     * Static, so each new instance overwrites the dimensions every other instance sees.
     */
    public static int screenWidth;//屏幕宽度
    public static int screenHeight;//屏幕高度


    private float x = 0f;
    /**
     * Field initializers run before the constructor body sets screenHeight, so y uses the height
     * from an earlier instance, or 0 for the first; 1920 gives 960.
     */
    private float y = screenHeight / 2.0F;


    private WindowManager.LayoutParams wmParams;
    private View mView;
    private FloatingListener floatingListener;

    static {
        NativeLoader.u486w568h182mmclasses2CyL(13);
    }


    public native FloatingView setPosition(int x, int y);

    public native void show();


    public native void show2();

    private native void autoView();

    public native void destory();

    public native View getView();

    public FloatingView(Activity context, int id, FloatingListener floatingListener) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // With a non-null root, inflate attaches the layout to this view and returns the root, so
        // mView is this view.
        mView = inflater.inflate(id, this);
        wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);


        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        dpi = dpi(dm.densityDpi);


        screenWidth = wm.getDefaultDisplay().getWidth();
        screenHeight = wm.getDefaultDisplay().getHeight();

        wmParams = new WindowManager.LayoutParams();
        // 2 is TYPE_APPLICATION, and format 1 is PixelFormat.RGBA_8888.
        wmParams.type = 2;
        wmParams.format = 1;
        wmParams.gravity = Gravity.START | Gravity.TOP;
        // Not focusable, so key input keeps going to the window beneath.
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // Width and height both take the dpi result, making the window square.
        wmParams.width = dpi;
        wmParams.height = dpi;
        this.floatingListener = floatingListener;
    }

    /**
     * Repeats the first constructor's setup, so keep the two in step; here mView is the given view
     * and is not attached to this one.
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
    private native void updateViewPosition(int side);

    /**
     * 更新悬浮球控件位置
     */
    private native void updateViewPosition();

    private boolean isScroll;

    @Override
    public native boolean onTouchEvent(MotionEvent event);

    private native int dpi(int density);
}
