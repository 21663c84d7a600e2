/*
 * Fills each row of a ride-log list from UserRenbeRia records and wires up its taps.
 * onCreateViewHolder inflates one row layout, caches its views in a RenbeRiaViewHolder2 and
 * attaches RenbeRiaMenuClickListener instances that read the holder's handlers only when tapped.
 * onBindViewHolder writes the record's label, thumbnail, time, distance and score into those views
 * and sets fresh RenbeRiaSelector handlers. Thumbnails are loaded from, and per-log listeners
 * registered in, the MultiRoleHandler instance for the context. When a row attaches, the checkbox
 * state and compact layout are applied from the selected ids held by the selection object.
 */
package app.list;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.database.MultiRoleHandler;
import androidx.core.content.res.ResourcesCompat;
import app.prisaria.ui.BitmapLoader;
import vehicle.edit.NoOpTouchListener;
import app.wellenor.MyTripLogListFragment;
import app.support3.TimeFormatter;
import app.support3.UnitUtils;

import java.util.HashMap;
import java.util.List;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.SpeedUnit;

/**
 * Binds UserRenbeRia rows into RenbeRiaViewHolder2. Set logs, context, activity and selection
 * before the list is shown. selection is cast to MyTripLogListFragment each time a row attaches.
 */
public final class RenbeRiaAdapter extends RecyclerView.Adapter {
    /**
     * Records in display order; the element at a position is cast to UserRenbeRia on bind. A null
     * element makes bind return early, so the row keeps whatever an earlier bind wrote.
     * getItemCount reads the list's size, so a null list throws.
     */
    public List logs;
    /**
     * Used for resources, strings, the unit lookup, the MultiRoleHandler instance and the row
     * inflater.
     */
    public Context context;
    /**
     * Read by RenbeRiaMenuClickListener, which uses its layout inflater to inflate the popup menu
     * and its window manager to measure the window.
     */
    public Activity activity;


    /**
     * Must be a MyTripLogListFragment at runtime: onViewAttachedToWindow casts it and checks its
     * selectedItems for the row's log id.
     */
    public LogSelectionHolder selection;
    /**
     * Read only when a row attaches; true widens the checkbox area and hides the menu button
     * through applyCompactLayout.
     */
    public boolean selectionMode;

    @Override
    public final int getItemCount() {
        return this.logs.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only creates RenbeRiaViewHolder2 instances.
        RenbeRiaViewHolder2 holder = (RenbeRiaViewHolder2) viewHolder;
        UserRenbeRia log = (UserRenbeRia) this.logs.get(position);
        if (log != null) {
            // The id is stored first because selection lookups and the click handlers read it from
            // the holder later.
            holder.logId = log.getRiding_log_id();
        } else {
            return;
        }

        // データラベル設定
        String label = log.getData_label();
        holder.logName.setText(label);
        // Horizontal scrolling keeps the label on one line, so a long label is cut with an
        // ellipsis at its end.
        holder.logName.setEllipsize(TextUtils.TruncateAt.END);
        holder.logName.setHorizontallyScrolling(true);

        // 公開状態チェック
        int isPublic = log.getIs_public();
        // 8 is the value of View.GONE; the byte is widened to int when passed to setVisibility for
        // the menu button further down.
        byte gone = 8;
        int privateVisibility;
        // is_public 0 shows the private icon (0 is View.VISIBLE); any other value, such as 1,
        // hides it.
        if (isPublic == 0) {
            privateVisibility = 0;
        } else {
            privateVisibility = 8;
        }
        holder.privateIcon.setVisibility(privateVisibility);

        // お気に入り状態チェック
        holder.favoriteIcon.setVisibility(View.VISIBLE);

        // Both views are set visible on every bind, whatever state the reused holder carried.
        holder.favoriteCount.setVisibility(View.VISIBLE);
        Integer likeCount = log.getLike_count();
        // A null like count is shown as "0".
        if (likeCount == null) {
            holder.favoriteCount.setText("0");
        } else {
            holder.favoriteCount.setText(String.valueOf(likeCount));
        }

        String modelName = log.getModel_name();
        holder.modelNameLabel.setText(modelName);

        // In this list the user info group is always hidden and the model name always shown.
        holder.userInfoGroup.setVisibility(View.GONE);
        holder.modelNameLabel.setVisibility(View.VISIBLE);

        log.getStart_datetime();

        Context context = this.context;
        // A null bitmap for this log id falls back to the bundled default drawable below.
        MultiRoleHandler renbeRiaThumbnail = MultiRoleHandler.getInstance(context);
        Bitmap logThumbnailBitmap = renbeRiaThumbnail.loadThumbnail(log.getRiding_log_id());

        //画像設定
        ImageView logThumbnail = holder.thumbnail;
        if (logThumbnailBitmap != null) {
            logThumbnail.setImageBitmap(logThumbnailBitmap);
        } else {
            Resources renbeRiaCopy = context.getResources();
            int logResource = R.drawable.ev_hev_thumbnail_default; // 画像のリソースID
            Drawable renbeRiaDrawable = ResourcesCompat.getDrawable(renbeRiaCopy, logResource, null);
            logThumbnail.setImageDrawable(renbeRiaDrawable);
        }

        // 登録完了済みでなく終了日時があるログのみ時間・距離・メニューを表示する
        int finished;
        // getComp_registration must not be null, because intValue is called on it. Example:
        // comp_registration 0 with an end datetime gives finished = 1; comp_registration 1, or a
        // null end datetime, gives 0, so time and distance stay null and show "---".
        if (log.getComp_registration().intValue() != 1 && log.getEnd_datetime() != null) {
            finished = 1;
        } else {
            finished = 0;
        }

        Integer totalTime;
        if (finished != 0) {
            totalTime = log.getTotal_time();
        } else {
            totalTime = null;
        }

        TextView time = holder.timeValue;
        TextView timeValue = holder.timeOnlyValue;
        // Both time views get the same text, because only one of the score layout and the
        // time-only layout is made visible further down.
        if (totalTime != null) {
            String formattedTime = TimeFormatter.formatDuration(totalTime.intValue());
            time.setText(formattedTime);
            timeValue.setText(formattedTime);
        } else {
            String defaultTime = "---";
            time.setText(defaultTime);
            timeValue.setText(defaultTime);
        }

        // Unfinished logs get a null distance, just as they get a null total time.
        Integer distance;
        if (finished != 0) {
            distance = log.getDistance();
        } else {
            distance = null;
        }

        //距離表示
        boolean engineBle5 = log.isPowerTypeEngineBle5();

        //単位取得（km or mile）
        SpeedUnit unit3 = UnitUtils.getSpeedUnitFromContext(context);

        TextView distVal = holder.distanceValue;
        TextView distanceUnit = holder.distanceUnit;
        View distanceAiree = holder.distanceGroup;
        //単位の分解
        if (distance != null) {
            //表示領域表示
            distanceAiree.setVisibility(View.VISIBLE);
            // distanceHidden is stored on the holder because the margin step further down reads it
            // back.
            holder.distanceHidden = false;
            //距離を表示
            String distStr = UnitUtils.formatSpeedWithUnit(SpeedUnit.values()[0], distance.intValue(), context);
            if (unit3.equals(SpeedUnit.km_h)) {
                String distWithoutUnit = distStr.replace(" km", "");
                distVal.setText(distWithoutUnit);
                distanceUnit.setText("km");
            } else {
                String distWithoutUnit = distStr.replace(" mile", "");
                distVal.setText(distWithoutUnit);
                distanceUnit.setText("mile");
            }
        } else {
            // With no distance, BLE5 engine logs drop the distance area entirely, while all other
            // logs keep it with "---" and the current unit label.
            if (engineBle5) {
                //表示領域消す
                distanceAiree.setVisibility(View.GONE);
                holder.distanceHidden = true;
            } else {
                distanceAiree.setVisibility(View.VISIBLE);
                holder.distanceHidden = false;
                distVal.setText("---");
                if (unit3.equals(SpeedUnit.km_h)) {
                    distanceUnit.setText("km");
                } else {
                    distanceUnit.setText("mile");
                }
            }
        }

        //スコア
        Integer totalScore;
        // The score is read only when isExistData is true. Otherwise it is null, which picks the
        // time-only layout for BLE5 logs and the default icon for the rest.
        if (log.isExistData()) {
            totalScore = log.getRideology_total_score();
        } else {
            totalScore = null;
        }

        //レイアウト幅調整
        boolean distanceHidden = holder.distanceHidden;
        ConstraintLayout timeOnlyLayout = holder.timeOnlyLayout;
        // When distance is shown, the time-only block gets a fixed start margin of 2, in pixels as
        // MarginLayoutParams holds them.
        if (!distanceHidden) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) timeOnlyLayout.getLayoutParams();
            params.setMarginStart(2);
            timeOnlyLayout.setLayoutParams(params);
        }

        boolean isEv = log.isPowerTypeEv();
        LinearLayout scoreLayout = holder.timeScoreLayout;
        // The EV check comes first, so EV logs always use the time-only layout whatever their
        // score. BLE5 logs without a score do too, and every other log shows the score layout with
        // an icon.
        if (isEv) {
            scoreLayout.setVisibility(View.GONE);
            timeOnlyLayout.setVisibility(View.VISIBLE);
        } else if (log.isPowerTypeEngineBle5() && totalScore == null) {
            //スコアなし記録
            scoreLayout.setVisibility(View.GONE);
            timeOnlyLayout.setVisibility(View.VISIBLE);

            // With distance hidden, the start margin copies the right margin. In the other
            // hidden-distance case, a BLE5 log with a score, the margin is not changed here.
            if (holder.distanceHidden) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) timeOnlyLayout.getLayoutParams();
                marginLayoutParams.setMarginStart(marginLayoutParams.rightMargin);
                timeOnlyLayout.setLayoutParams(marginLayoutParams);
            }
        } else {
            // Icon choice: score 1 gives ic_score_02 and score 2 gives ic_score_01. A null score
            // or any other value, such as 0 or 3, keeps ic_score_03.
            int scoreIconResource = R.drawable.ic_score_03;
            if (totalScore != null) {
                int scoreValue = totalScore;
                if (scoreValue != 1) {
                    if (scoreValue == 2) {
                        scoreIconResource = R.drawable.ic_score_01;
                    }
                } else {
                    scoreIconResource = R.drawable.ic_score_02;
                }
            }

            Resources resources = context.getResources();
            Drawable score = ResourcesCompat.getDrawable(resources, scoreIconResource, null);
            holder.scoreIcon.setImageDrawable(score);
            scoreLayout.setVisibility(View.VISIBLE);
            timeOnlyLayout.setVisibility(View.GONE);
        }

        // The menu button is visible here only for finished logs; applyCompactLayout may hide it
        // again when the row attaches.
        holder.menuButton.setVisibility(finished != 0 ? 0 : gone);

        // clickHandler serves row and checkbox taps, and menuHandler serves the menu button, as
        // RenbeRiaMenuClickListener reads them.
        holder.clickHandler = new RenbeRiaSelector(this, log, holder);
        // ログIDごとのリスナーを登録
        String logId = log.getRiding_log_id();
        // A BitmapLoader is put into the shared handler's map under the log id. HashMap.put
        // replaces a loader left by an earlier bind of the same id, so each id holds at most one.
        // data must be a HashMap, or the cast throws.
        MultiRoleHandler selector = MultiRoleHandler.getInstance(context);
        BitmapLoader renbeRiaStatusListener = new BitmapLoader(this, logId, holder, 1);
        String riding_log_id = log.getRiding_log_id();
        ((HashMap) selector.data).put(riding_log_id, renbeRiaStatusListener);
        holder.menuHandler = new RenbeRiaSelector(this, holder, log);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row's layout params resolve against
        // the RecyclerView while leaving the attaching to it.
        View logListItem = LayoutInflater.from(this.context).inflate(
                R.layout.fennonia_riding_log_list_item,
                parent,
                false
        );

        // viewHolder の初期化
        RenbeRiaViewHolder2 viewHolder = new RenbeRiaViewHolder2(logListItem);
        // Bind sets this again each time.
        viewHolder.distanceHidden = false; // 初期値を設定

        // UIコンポーネントの参照を取得
        View constraintLayout = logListItem.findViewById(R.id.fennonia_rlog_list_constraint_layout);
        viewHolder.logName = (TextView) logListItem.findViewById(R.id.fennonia_rlog_list_log_name);
        viewHolder.privateIcon = (ImageView) logListItem.findViewById(R.id.fennonia_rlog_list_private_ic);
        ImageView favoriteIcon = (ImageView) logListItem.findViewById(R.id.fennonia_rlog_list_favorite_ic);
        viewHolder.favoriteIcon = favoriteIcon;
        viewHolder.favoriteCount = (TextView) logListItem.findViewById(R.id.fennonia_rlog_list_favorite_count);
        ImageButton menuButton = (ImageButton) logListItem.findViewById(R.id.fennonia_menu_button);
        viewHolder.menuButton = menuButton;
        viewHolder.checkedLogArea = (LinearLayout) logListItem.findViewById(R.id.fennonia_checkedLogArea);
        CheckBox checkedLog = (CheckBox) logListItem.findViewById(R.id.fennonia_checkedLog);
        viewHolder.checkedLog = checkedLog;
        viewHolder.userInfoGroup = logListItem.findViewById(R.id.fennonia_userInfoGroup);
        viewHolder.thumbnail = (ImageView) logListItem.findViewById(R.id.fennonia_rlog_list_thumbnail);
        viewHolder.modelNameLabel = (TextView) logListItem.findViewById(R.id.fennonia_model_name_label);
        viewHolder.distanceGroup = logListItem.findViewById(R.id.fennonia_rlog_distance);
        viewHolder.distanceValue = (TextView) logListItem.findViewById(R.id.fennonia_rlog_list_distance_value);
        viewHolder.distanceUnit = (TextView) logListItem.findViewById(R.id.fennonia_rlog_list_distance_unit);
        viewHolder.timeValue = (TextView) logListItem.findViewById(R.id.fennonia_rlog_list_time_value);
        viewHolder.scoreIcon = (ImageView) logListItem.findViewById(R.id.fennonia_rlog_list_rscore);
        viewHolder.timeOnlyValue = (TextView) logListItem.findViewById(R.id.fennonia_rlog_list_time_only_value);
        viewHolder.timeScoreLayout = (LinearLayout) logListItem.findViewById(R.id.fennonia_rlog_time_score_layout);
        viewHolder.timeOnlyLayout = (ConstraintLayout) logListItem.findViewById(R.id.fennonia_rlog_time_only_layout);

        // イベントリスナーを設定
        constraintLayout.setOnClickListener(new RenbeRiaMenuClickListener(viewHolder, 0));

        viewHolder.itemView.setOnTouchListener(new NoOpTouchListener(4));

        // Type codes pick RenbeRiaMenuClickListener branches: 1 does nothing, 2 opens the popup
        // menu, and 3 falls to the default branch that toggles selection like the row tap (0). The
        // listeners are made once per holder and read the handlers when tapped, so they follow
        // whichever record is bound.
        favoriteIcon.setOnClickListener(new RenbeRiaMenuClickListener(viewHolder, 1));
        menuButton.setOnClickListener(new RenbeRiaMenuClickListener(viewHolder, 2));
        checkedLog.setOnClickListener(new RenbeRiaMenuClickListener(viewHolder, 3));

        // ViewHolderを返却
        return viewHolder;
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        RenbeRiaViewHolder2 holderV2 = (RenbeRiaViewHolder2) holder;
        // Re-read on every attach, so a reused row shows the selection of its current log rather
        // than the one from its earlier record.
        boolean isSelected = ((MyTripLogListFragment) this.selection).selectedItems.contains(holderV2.logId);
        // Checks the checkbox and makes the menu button unclickable when selected, and does the
        // reverse when not.
        holderV2.setSelectionState(this.context, isSelected);

        //レイアウト調整
        holderV2.applyCompactLayout(this.context, this.selectionMode);
    }

}
