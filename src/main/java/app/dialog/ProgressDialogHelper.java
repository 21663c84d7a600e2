/*
 * Builds and tracks spinner-style progress dialogs of three kinds: cancelable (type 0), basic
 * (type 1) and dark (type 2). Each factory creates a ProgressDialog with the shared processing
 * message and makes it non-cancelable. It stores the helper in a static slot for that kind and
 * records the caller's requestId. Only one dialog per kind is tracked, so a newer one replaces the
 * older reference. The static dismiss methods close whatever the slot holds and clear it. Callers
 * create a dialog, call show(), and later call the dismiss method that matches its kind.
 */
package app.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import jp.co.valtenor.mce.rideologytheappV2.R;

/**
 * プログレスダイアログ ヘルパー
 */
public final class ProgressDialogHelper {

    /** キャンセルボタン あり */
    public static ProgressDialogHelper cancelableDialog;

    /** キャンセルボタン なし */
    public static ProgressDialogHelper basicDialog;

    /** ダークダイアログ */
    public static ProgressDialogHelper darkDialog;

    /** プログレスダイアログ */
    public ProgressDialog progressDialog;

    /** リクエストコード */
    public int requestId;

    /** ダイアログの種類 */
    public final int type;

    /**
     * The factories pass 0 for cancelable, 1 for basic and 2 for dark. dismiss() uses this type to
     * decide which static slot to clear.
     */
    public ProgressDialogHelper(int type) {
        this.type = type;
    }

    /**
     * プログレスダイアログを生成する
     * @param context context
     * @param requestId requestId
     * @return ProgressDialogHelper
     */
    public static ProgressDialogHelper createDialog(Context context, int requestId) {
        ProgressDialogHelper dialog = new ProgressDialogHelper(1);

        // Both the basic and cancelable kinds use the white basic style. Only createDarkDialog
        // uses a different theme.
        dialog.progressDialog = new ProgressDialog(context, R.style.WhiteBasicDialog);

        dialog.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.progressDialog.setMessage(context.getString(R.string.common_dialog_processing_message));
        // Non-cancelable means the back key and outside taps do not close it, so it stays up until
        // a dismiss method runs.
        dialog.progressDialog.setCancelable(false);

        // This overwrites any earlier basic helper. A dialog still showing under the old reference
        // is no longer reachable through basicDialog.
        basicDialog = dialog;
        basicDialog.requestId = requestId;

        return dialog;
    }

    /**
     * プログレスダイアログを生成する(キャンセルボタンつき)
     * @param context context
     * @param requestId requestId
     * @param cancelListener キャンセルボタンのリスナ
     * @return ProgressDialogHelper
     */
    public static ProgressDialogHelper createCancelableDialog(Context context, int requestId, DialogInterface.OnClickListener cancelListener) {
        ProgressDialogHelper dialog = new ProgressDialogHelper(0);

        dialog.progressDialog = new ProgressDialog(context, R.style.WhiteBasicDialog);

        dialog.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.progressDialog.setMessage(context.getString(R.string.common_dialog_processing_message));

        // キャンセルボタンを設定
        if (cancelListener != null) {
            // The negative button is added only for a non-null listener. Without one, the user has
            // no button to close the dialog.
            dialog.progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.common_dialog_negative_button), cancelListener);
        }

        dialog.progressDialog.setCancelable(false);

        // The cancelable slot keeps only the newest cancelable dialog, together with its
        // requestId.
        cancelableDialog = dialog;
        cancelableDialog.requestId = requestId;

        return dialog;
    }

    /**
     * プログレスダイアログを生成する(ダークダイアログ)
     * @param context context
     * @param requestId requestId
     * @param cancelListener キャンセルボタンの リスナ
     * @return ProgressDialogHelper
     */
    public static ProgressDialogHelper createDarkDialog(Context context, int requestId, DialogInterface.OnClickListener cancelListener) {
        ProgressDialogHelper dialog = new ProgressDialogHelper(2);

        dialog.progressDialog = new ProgressDialog(context, R.style.DarkDialog);

        dialog.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.progressDialog.setMessage(context.getString(R.string.common_dialog_processing_message));

        // キャンセルボタンを設定
        if (cancelListener != null) {
            dialog.progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.common_dialog_negative_button), cancelListener);
        }
        dialog.progressDialog.setCancelable(false);

        // The dark slot keeps only the latest dark dialog. An earlier one is no longer reachable
        // through it.
        darkDialog = dialog;
        darkDialog.requestId = requestId;

        return dialog;
    }

    /**
     * Delegates to the instance dismiss(), which closes the dialog and clears the cancelable slot
     * because its type is 0.
     */
    public static void dismissCancelableDialog() {
        if (cancelableDialog != null) {
            cancelableDialog.dismiss();
        }
    }

    /**
     * The basic kind is closed here directly instead of through dismiss(): the ProgressDialog and
     * the slot are both cleared so the next createDialog starts fresh.
     */
    public static void dismissDialog() {
        ProgressDialogHelper dialog = basicDialog;
        if (dialog != null) {
            dialog.progressDialog.dismiss();
            if (dialog.progressDialog != null) {
                dialog.progressDialog = null;
            }
            if (basicDialog != null) {
                basicDialog = null;
            }
        }
    }

    public static void dismissDarkDialog() {
        // The dark helper's type is 2, so dismiss() takes its default branch and clears
        // darkDialog.
        if (darkDialog != null) {
            darkDialog.dismiss();
        }
    }

    /**
     * ダイアログ 表示
     */
    public final void show() {
        // Every type calls the same show(), so the switch does not change behaviour.
        switch (this.type) {
            case 0:
                progressDialog.show();
                break;
            case 1:
                progressDialog.show();
                break;
            default:
                progressDialog.show();
                break;
        }
    }

    /**
     * ダイアログ 非表示
     */
    public void dismiss() {
        // Type 0 clears the cancelable slot, and every other type clears the dark slot. In both
        // cases the ProgressDialog reference is set to null after closing.
        switch (this.type) {
            case 0:
                progressDialog.dismiss();
                if (this.progressDialog != null) {
                    progressDialog = null;
                }
                if (cancelableDialog != null) {
                    cancelableDialog = null;
                }
                break;
            default:
                progressDialog.dismiss();
                if (this.progressDialog != null) {
                    progressDialog = null;
                }
                if (darkDialog != null) {
                    darkDialog = null;
                }
                break;
        }
    }
}
