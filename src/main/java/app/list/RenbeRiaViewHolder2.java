/*
 * Keeps one ride-log row's views, its bound log id and its two click handlers, and adjusts the row
 * for selection. The adapter calls setSelectionState and applyCompactLayout when the row attaches,
 * and the menu listener also calls setSelectionState before its popup opens. applyCompactLayout
 * compares logName's text, so it relies on bind having set the label first.
 */
package app.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.valtenor.mce.rideologytheappV2.R;

/**
 * Row views for RenbeRiaAdapter. Views are filled in onCreateViewHolder, and logId and the
 * handlers in onBindViewHolder.
 */
public final class RenbeRiaViewHolder2 extends RecyclerView.ViewHolder {
    /**
     * Null until the first bind; read for selection lookups and toggles.
     */
    public String logId;
    public TextView logName;
    public ImageView privateIcon;
    public ImageView favoriteIcon;
    public TextView favoriteCount;

    public ImageButton menuButton;

    public LinearLayout checkedLogArea;//チェックボタンの範囲
    public CheckBox checkedLog;//チェックボタン
    public View userInfoGroup;//ユーザー情報グループ
    public ImageView thumbnail;

    public TextView modelNameLabel;
    public View distanceGroup;
    public TextView distanceValue;
    public TextView distanceUnit;
    public TextView timeValue;
    public ImageView scoreIcon;
    public TextView timeOnlyValue;
    public LinearLayout timeScoreLayout;
    public ConstraintLayout timeOnlyLayout;
    public RenbeRiaSelector clickHandler;
    public RenbeRiaSelector menuHandler;
    /**
     * Written at bind when the distance block is shown or hidden, and read in the same bind to
     * pick the time-only margin.
     */
    public boolean distanceHidden;

    public RenbeRiaViewHolder2(View view) {
        super(view);
    }

    //選択中はメニューボタンを押せなくし、チェック状態を反映する
    public final void setSelectionState(Context context, boolean selected) {
        this.menuButton.setClickable(!selected);
        this.checkedLog.setChecked(selected);
    }

    public final void applyCompactLayout(Context context, boolean selectionMode) {
        View area = this.checkedLogArea;
        ViewGroup.LayoutParams layoutParams = area.getLayoutParams();
        // checkedLogArea must sit in a LinearLayout, or this cast throws ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
        View menu = this.menuButton;
        // In selection mode, weight 10 gives the checkbox area a share of the row's free space and
        // the menu is hidden. Outside it, weight 0 shrinks the area to its own size.
        if (selectionMode) {
            params.weight = 10.0F;
            menu.setVisibility(View.GONE);
        } else {
            params.weight = 0.0F;
            CharSequence logTag = this.logName.getText();
            // Outside selection mode the menu is still hidden for the temporary recording log,
            // which is found by comparing the bound label with that string resource.
            if (context.getString(R.string.recording_temporary_log_name).equals(logTag)) {
                menu.setVisibility(View.GONE);
            } else {
                menu.setVisibility(View.VISIBLE);
            }
        }

        // The params are set back so the layout picks up the changed weight.
        area.setLayoutParams(params);
    }
}
