/*
 * Wraps ViewPager so swiping between pages can be switched off. While mTabEnabled is false, both
 * touch hooks return false without calling the parent, so the pager neither intercepts gestures
 * from its children nor scrolls on its own.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    public boolean mTabEnabled = true;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // タブ移動するかどうかの設定
    public void setTabEnabled( boolean enabled ) {
        mTabEnabled = enabled;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mTabEnabled) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        if (mTabEnabled) {
            return super.onTouchEvent(ev);
        }
        return false;
    }
}
