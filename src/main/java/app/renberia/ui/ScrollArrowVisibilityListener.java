/*
 * Both modes run the same check on every scroll of the horizontal view, hiding the left arrow near
 * the start and the right arrow once the end is reached.
 */
package app.renberia.ui;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

/** 横スクロールビューのスクロールに応じて、スクロール矢印を表示する */
public final class ScrollArrowVisibilityListener implements View.OnScrollChangeListener {

	public final int mode;
	
	public final ImageView leftArrow;

	public final HorizontalScrollView scrollView;

	public final ImageView rightArrow;
	
	public ScrollArrowVisibilityListener(ImageView leftArrow, HorizontalScrollView scrollView, ImageView rightArrow, int mode) {
		this.mode = mode;
		this.leftArrow = leftArrow;
		this.scrollView = scrollView;
		this.rightArrow = rightArrow;
	}

	public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
		switch (this.mode) {
		case 0:
			// 4 is View.INVISIBLE and 0 is View.VISIBLE; the left arrow hides while scrollX is
			// under 10, so 9 hides it and 10 shows it.
			int mask = scrollX < 10 ? 4 : 0;

			this.leftArrow.setVisibility(mask);

			HorizontalScrollView view0 = this.scrollView;
						
			int oldVisibility = 2;

			// The end is reached when the first child's right edge lies within width plus scroll
			// offset: right 800, width 500 and scrollX 300 give 800 <= 800, so the right arrow
			// goes invisible.
			if (view0.getChildAt(0).getRight() <= view0.getWidth() + view0.getScrollX()) {
				oldVisibility = 1;
			}

			this.rightArrow.setVisibility(oldVisibility == 1 ? 4 : 0);
			return;
		default:
			int mask1 = scrollX < 10 ? 4 : 0;

			this.leftArrow.setVisibility(mask1);

			HorizontalScrollView scroll = this.scrollView;
						
			int oldVisibility1 = 2;

			if (scroll.getChildAt(0).getRight() <= scroll.getWidth() + scroll.getScrollX()) {
				oldVisibility1 = 1;
			}

			this.rightArrow.setVisibility(oldVisibility1 == 1 ? 4 : 0);
			return;
		}
	}

}
