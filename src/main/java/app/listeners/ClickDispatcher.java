/*
 * Routes a choice-view click by kind. Kind 0 passes the position to the UnitSelectionHandler held
 * in target's j field. Any other kind applies the position as a riding mode on a
 * VehicleSettingEditFragment and rebinds it.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.i0_2;

import jp.co.valtenor.mce.rideologytheappv2.fragments.tuning.VehicleSettingEditFragment;

/**
 * 選択肢のクリックを種別に応じて振り分けるリスナー。
 * kind 0: 単位選択ダイアログ、それ以外: 走行モード選択。
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;

    public ClickDispatcher(int position, int kind, Object target){
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (kind==0) {
            UnitSelectionHandler h = (UnitSelectionHandler) ((i0_2) this.target).j;
            h.onClick(position);
        }
        else
        {
            VehicleSettingEditFragment s= (VehicleSettingEditFragment) target;
            s.viewModel.setRidingModeByChoicePosition(position);
            // Rebinding after the view-model change makes the screen show the newly chosen mode.
            s.bindViewModel();
        }
    }
}
