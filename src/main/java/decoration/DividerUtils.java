package decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row dividers of the list screens. The static factories give the platform's vertical list
 * divider; an instance draws a line of the given thickness under each row that is at least
 * the given row height tall (shorter rows, such as headers, get no line).
 */
public class DividerUtils extends RecyclerView.ItemDecoration {
    private final int itemHeight;
    private final int thickness;
    private final Paint paint = new Paint();

    public DividerUtils(int itemHeight, int thickness) {
        this.itemHeight = itemHeight;
        this.thickness = thickness;
        paint.setColor(Color.LTGRAY);
    }

    public static RecyclerView.ItemDecoration createDivider(Context context) {
        return new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
    }

    public static RecyclerView.ItemDecoration createListDivider(Context context) {
        return new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child.getHeight() < itemHeight) {
                continue;
            }
            float bottom = child.getBottom();
            canvas.drawRect(child.getLeft(), bottom - thickness, child.getRight(), bottom, paint);
        }
    }
}
