/*
 * ViewGroup that lays children out left to right and starts a new row when the next child would
 * pass the width. onMeasure measures each child with no size limit and adds up row heights.
 * onLayout places children with those measured sizes against the width saved by onSizeChanged,
 * which the framework calls before onLayout when the size changes. Each row's height is that of
 * the child that opens it.
 */
package ui.flow;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.c_2;

/**
 * 横方向の長さが足りなくなると自動的に繰り返すレイアウト
 */
public final class FlowLayout extends ViewGroup {
    public int verticalSpacing;
    public int horizontalSpacing;
    public int width;

    public FlowLayout(Context context) {
        super(context, null, 0);
    }

    @Override public final void addView(View child) {
        // Only this one-argument overload sets the click listener; children added through other
        // addView overloads go without it.
        child.setOnClickListener(new c_2(this, 3));
        super.addView(child);
    }

    @Override public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        if (count > 0) {
            int right   = 0;
            int bottom  = this.verticalSpacing + getChildAt(0).getMeasuredHeight();
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                // Each child's right edge is the running sum of widths and spacings, so
                // horizontalSpacing sits to its left: width 100 and spacing 10 put the first child
                // at 10..110.
                right += child.getMeasuredWidth() + this.horizontalSpacing;
                // Wraps when the running edge passes width: with width 300 the third 100-wide
                // child reaches 330 and opens a row below.
                if (this.width < right) {
                    bottom += verticalSpacing + child.getMeasuredHeight();
                    right = child.getMeasuredWidth() + this.horizontalSpacing;
                }
                child.layout(
                    right - child.getMeasuredWidth(),
                    bottom - child.getMeasuredHeight(),
                    right,
                    bottom
                );
            }
        }
    }

    @Override public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        boolean flag    = true;
        int     count   = getChildCount();
        int     width   = View.MeasureSpec.getSize(widthMeasureSpec);
        if (count > 0) {
            int x       = 0;
            int height  = 0;
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                child.measure(
                    View.MeasureSpec.makeMeasureSpec(0, 0),
                    View.MeasureSpec.makeMeasureSpec(0, 0)
                );
                x += child.getMeasuredWidth() + horizontalSpacing;
                // flag makes the first child open the first row, adding its height.
                if ((width < x) || flag) {
                    x = horizontalSpacing + child.getMeasuredWidth();
                    height += verticalSpacing + child.getMeasuredHeight();
                    flag = false;
                }
            }

            // The width is the spec's size in any mode; with no children, the size set by
            // super.onMeasure stands.
            setMeasuredDimension(
                View.MeasureSpec.getSize(widthMeasureSpec),
                height
            );
        }
    }

    @Override public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        width = w;
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setOnItemClickListener(View.OnClickListener itemClickListener) {
    }
}
