/*
 * Frame layout that hands every touch event to an optional drag listener before normal dispatch.
 */
package com.lanvevan.whizzydriver.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MapWrapperLayout extends FrameLayout {

    private OnDragListener mOnDragListener;

    public MapWrapperLayout(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mOnDragListener != null) {
            mOnDragListener.onDrag(ev);
            // With a listener set, the parent is told not to intercept, so an enclosing scroll
            // view does not take the gesture.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setOnDragListener(OnDragListener listener) {
        mOnDragListener = listener;
    }

    /**
     * Implementers must also supply onWindowFocusChanged, though only onDrag is called here.
     */
    public interface OnDragListener {
        void onDrag(MotionEvent ev);
          public void onWindowFocusChanged(boolean hasFocus);
    }
}
