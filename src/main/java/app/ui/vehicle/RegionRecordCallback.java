/*
 * Stores the region records from a successful response on the map fragment, where the marker tap
 * matches region codes against them. A failure or an empty body changes nothing, so any earlier
 * records stay in place.
 */
package app.ui.vehicle;

import android.content.Context;

import jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo.VehicleMapFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ISO3166_2RestAPI;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 地域情報のレコード取得リクエストの コールバック
 */
public final class RegionRecordCallback extends ErrorHandlingCallback {
    public final VehicleMapFragment fragment;

    public RegionRecordCallback(VehicleMapFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }


    @Override
    public void onFailure(Call call, Throwable error) {
    }

    @Override
    public void onResponse(Call call, Response response) {
        super.onResponse(call, response);
        if (response.body() == null) {
            // 受信失敗
            return;
        } else {
            // 地域レコードを保存
            ISO3166_2RestAPI.Record[] record = ((ISO3166_2RestAPI.Response) response.body()).record;
            // The whole array is replaced; if the record field is null, area lookups fall back to
            // "---".
            fragment.regionRecords = record;
        }
    }
}
