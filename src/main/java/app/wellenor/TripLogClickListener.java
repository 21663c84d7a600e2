/*
 * Serves four controls on the trip log info screen, with mode choosing the action. Mode 0 opens
 * the map, 1 goes back, 2 opens the best-shot menu, and any other value saves the log. Saving
 * checks connectivity and rejects a blank title. It then encodes the displayed best shot as Base64
 * JPEG and builds an optional private area and a comma-joined keyword list. Finally it sends
 * putMyTrips with a TripUpdateCallback that receives the same values to store locally on success.
 */
package app.wellenor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;

import java.io.ByteArrayOutputStream;
import java.util.Objects;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaMyTripLogInfoFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;

import app.bridge.NavigationHelper;
import app.bridge.StringUtils;
import app.dialog.AlertDialogBuilder;
import app.dialog.BestShotMenuDialog;
import app.dialog.ProgressDialogHelper;

public final class TripLogClickListener implements View.OnClickListener {

    public final int mode;
    public final FennoniaMyTripLogInfoFragment fragment;

    public TripLogClickListener(FennoniaMyTripLogInfoFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        Bitmap thumbnailBitmap;

        switch (mode) {
            // 地図画面へ遷移
            case 0: {
                FennoniaMyTripLogInfoFragment fragment = this.fragment;
                // With unusedCount at zero the tap does nothing.
                if (fragment.unusedCount != 0) {
                    Bundle args = new Bundle();
                    args.putString("RIDING_LOG_ID", fragment.renbeRiaId);
                    // savedMapArea may be null here; it is passed as it stands.
                    args.putSerializable("PRIVATE_AREA", fragment.savedMapArea);
                    NavigationHelper.findNavController(fragment.getActivity(), R.id.fennoniaHomeFragment).navigate(R.id.action_renbeRiaInfoFragment_to_renbeRiaMapFragment, args, null, null);
                    return;
                }
                return;
            }

            // 戻るボタンタップリスナー
            case 1: {
                // Going through the back dispatcher runs any registered back callbacks instead of
                // popping the screen directly.
                this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }

            // ベストショット画像のタップリスナー
            case 2: {
                FennoniaMyTripLogInfoFragment fragment = this.fragment;
                String tripId = fragment.renbeRiaId;
                boolean isEditable = fragment.logStatus;
                BestShotMenuDialog menuDialog = new BestShotMenuDialog();
                Bundle args = new Bundle();
                args.putString("BUNDLE_LOG_ID", tripId);
                // The log id and the logStatus flag reach the menu dialog only as arguments.
                args.putBoolean("LOG_STATUS", isEditable);
                menuDialog.setArguments(args);
                // The chosen image comes back through TripImageUpdater to this fragment's
                // bestShotImage, which the save branch reads.
                menuDialog.setListener(new TripImageUpdater(fragment));
                menuDialog.show(fragment.getChildFragmentManager(), "");
                return;
            }

            // 保存ボタンのタップリスナー
            default: {
                FennoniaMyTripLogInfoFragment fragment = this.fragment;

                // 通信品質チェック
                try {
                    Context context = fragment.context;
                    boolean hasNetwork;
                    // Any exception while querying connectivity counts as no network, and a null
                    // active network also counts as none.
                    try {
                        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        hasNetwork = activeNetworkInfo != null ? activeNetworkInfo.isConnected() : false;
                    } catch (Exception e) {
                        hasNetwork = false;
                    }
                    if (!hasNetwork) {
                        AlertDialogBuilder dialogBuilder = fragment.dialogBuilder;
                        dialogBuilder.bodyText = fragment.getString(R.string.common_msg_network_disconnected);
                        dialogBuilder.setPositiveButton(R.string.common_dialog_close_btn, null);
                        dialogBuilder.show2(fragment.fragmentManager);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Shown before validation; the empty-name branch dismisses it, while the send
                // branch leaves it open.
                ProgressDialogHelper.createDialog(fragment.requireContext(), 1).show();

                String logName = fragment.titleEdit.getText().toString();

                // Rejects names made only of ASCII or full-width spaces: "  " fails, " a" passes.
                if (StringUtils.isEmpty(logName) || logName.matches("^( |　)+?$")) {
                    ProgressDialogHelper.dismissDialog();
                    String msg = fragment.getString(R.string.riding_log_list_msg_log_name_empty);
                    AlertDialogBuilder dialogBuilder = fragment.dialogBuilder;
                    dialogBuilder.bodyText = msg;
                    dialogBuilder.setNegativeButton(R.string.common_dialog_close_btn, null);
                    dialogBuilder.cancelable = false;
                    dialogBuilder.show2(fragment.fragmentManager);
                } else {
                    // Requires bestShotImage to hold a BitmapDrawable, otherwise the cast throws.
                    thumbnailBitmap = ((BitmapDrawable) fragment.bestShotImage.getDrawable()).getBitmap();
                    //JPEG出力用のストリームを初期化
                    ByteArrayOutputStream bs = new ByteArrayOutputStream();
                    String encodedImage = null;
                    // Without a bitmap, encodedImage stays null and is sent as null.
                    if (thumbnailBitmap != null) {
                        //JPEG形式でbitmapByteに圧縮
                        thumbnailBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bs);
                        //圧縮済みbyteをBase64形式にエンコード
                        encodedImage = Base64.encodeToString(bs.toByteArray(), Base64.DEFAULT);
                    }

                    // Holds at most one PrivateLocation, built from savedMapArea; without a saved
                    // area the array stays null.
                    TripsRestAPI.PrivateLocation[] privateLocations = null;
                    //　プライベートエリア情報を取得
                    if (fragment.savedMapArea != null) {
                        TripsRestAPI.PrivateLocation location = new TripsRestAPI.PrivateLocation();
                        location.lower_right_latitude = (float) fragment.savedMapArea.minLongitude;
                        location.lower_right_longitude = (float) fragment.savedMapArea.maxLongitude;
                        location.upper_left_latitude = (float) fragment.savedMapArea.minLatitude;
                        location.upper_left_longitude = (float) fragment.savedMapArea.maxLatitude;
                        privateLocations = new TripsRestAPI.PrivateLocation[1];
                        privateLocations[0] = location;
                    }

                    // キーワードを取得、カンマ区切に
                    String keywords = "";
                    // Each row of searchListLayout holds an edit_rlog_search field. Blank rows are
                    // skipped and the rest are joined with commas, untrimmed. Example: "a", "  ",
                    // " b" gives "a, b".
                    for (int i = 0; i < fragment.searchListLayout.getChildCount(); i++) {
                        View myView = fragment.searchListLayout.getChildAt(i);
                        EditText searchWord = myView.findViewById(R.id.edit_rlog_search);
                        if (searchWord.getText().toString().trim().equals(""))
                            continue;
                        if (Objects.isNull(keywords) || keywords.length() == 0)
                            keywords = searchWord.getText().toString();
                        else
                            keywords = keywords.concat(",").concat(searchWord.getText().toString());
                    }
                    if(!Objects.nonNull(keywords)){
                        keywords = "";
                    }

                    TripsRestAPI tripsAPI = new TripsRestAPI();
                    // The callback gets the same keywords, area, name and bitmap so it can store
                    // them locally on success; the keywords become the note.
                    tripsAPI.putMyTrips(fragment.requireContext(), fragment.renbeRiaId, logName, keywords,
                            fragment.publicState, encodedImage, privateLocations,
                            new TripUpdateCallback(fragment, keywords, privateLocations, logName, thumbnailBitmap));
                }
                return;
            }
        }
    }
}
