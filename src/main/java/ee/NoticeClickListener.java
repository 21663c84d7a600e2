package ee;

import android.view.View;

import ce.NoticeTableHelper;

/**
 * Notice buttons of the system inspection screen, by kind: 0 shows the notice file, table and
 * preferences again; 1 deletes the notice table; 2 ends every notice now; 3 clears the notice
 * preferences. Each change is shown at once.
 */
public final class NoticeClickListener implements View.OnClickListener {
    public final NoticeTableHelper helper;
    public final int kind;

    public NoticeClickListener(NoticeTableHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                helper.deleteTable();
                break;
            case 2:
                helper.expireTable();
                break;
            case 3:
                helper.clearPreferences();
                break;
            default:
                break;
        }
        helper.run();
    }
}
