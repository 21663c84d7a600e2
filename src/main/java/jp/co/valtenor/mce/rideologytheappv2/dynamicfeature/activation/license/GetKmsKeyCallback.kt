/*
 * Handles the countries API response by saving the kms_key_id of the first returned record to
 * ApiPrefs. It calls function once on every path: network failure, HTTP 403, a missing body or an
 * empty record list, or success. On each path function runs before the log line.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license

import android.content.Context

import com.newrelic.agent.android.instrumentation.LogInstrumentation

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ApiPrefs
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.CountriesRestAPI

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetKmsKeyCallback(private val function:()->Unit, private val context: Context) : Callback<CountriesRestAPI.GetCountriesResponse> {

    override fun onFailure(call: Call<CountriesRestAPI.GetCountriesResponse>, t: Throwable) {
        // 失敗したのでKeyを設定しない
        LogInstrumentation.d("ActivationLicenseManager", "getKMSKey NG")
        function()
    }

    override fun onResponse(
        call: Call<CountriesRestAPI.GetCountriesResponse>,
        response: Response<CountriesRestAPI.GetCountriesResponse>
    ) {
        if (response.code() == 403) {

            //ここでいったん終了
            function()
            LogInstrumentation.d("ActivationLicenseManager", "getKMSKey NG")
            return
        } else if (response.body() == null || response.body()!!.record == null || response.body()!!.record.size == 0) {
            function()
            LogInstrumentation.d("ActivationLicenseManager", "getKMSKey NG")
            return
        }
        // Only the first record is used; any further records are ignored.
        val x = response.body()!!.record[0]

        ApiPrefs.saveKMSKey(context, x.kms_key_id)
        function()
        LogInstrumentation.d("ActivationLicenseManager", "getKMSKey OK")
        return
    }
}
