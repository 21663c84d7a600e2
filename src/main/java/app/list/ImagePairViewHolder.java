/*
 * RecyclerView row holder with a left and a right image. The constructor sets neither, so both
 * stay null until assigned.
 */
package app.list;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImagePairViewHolder extends RecyclerView.ViewHolder {
    public ImageView leftImage;
    public ImageView rightImage;

    public ImagePairViewHolder(View view) {
        super(view);
    }
}
