/*
 * Decrypts the stored HERE ID and key with AWS KMS once the AWS mobile client reports its user
 * state, then passes both plaintexts to function. It calls functionError instead when the user is
 * not signed in, when either value is missing or decrypts to an empty string, or when any step
 * throws. Decryption uses the KMS key id saved in ApiPrefs, for example by GetKmsKeyCallback, and
 * that id is reset to empty only after both values decrypt successfully.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license

import android.content.Context

import com.amazonaws.ClientConfiguration
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserState
import com.amazonaws.mobile.client.UserStateDetails
import com.amazonaws.regions.RegionUtils
import com.amazonaws.regions.Regions
import com.amazonaws.services.kms.AWSKMSClient
import com.amazonaws.services.kms.model.DecryptRequest
import com.amazonaws.services.kms.model.EncryptionAlgorithmSpec
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import java.nio.ByteBuffer
import java.util.Base64

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ApiPrefs

import kotlin.text.Charsets

class DecryptHereInfoCallback(
    private val context: Context,
    private val functionError: () -> Unit,
    private val function: (id: String, key: String) -> Unit,
) : Callback<UserStateDetails> {

    companion object {
        /**
         * Base64-decodes the ciphertext and decrypts it with KMS in a blocking call, using the
         * mobile client's current credentials. It returns the plaintext as UTF-8, and any decoding
         * or SDK exception propagates to the catch in onResult.
         */
        private fun getData(context: Context, encrypted: String): String {
            // KMSキー取得
            val kmsKey = ApiPrefs.getKMSKey(context)

            // Cognitoの権限KMS実行
            val credentials = AWSMobileClient.getInstance().credentials
            val config = ClientConfiguration()
            val client = AWSKMSClient(credentials, config)

            val data = ByteBuffer.wrap(Base64.getDecoder().decode(encrypted))

            val request = DecryptRequest().apply {
                setKeyId(kmsKey)
                setCiphertextBlob(data)
                setEncryptionAlgorithm(EncryptionAlgorithmSpec.SYMMETRIC_DEFAULT.toString())
            }

            // The region is set on the client before decrypt, so the request goes to eu-central-1.
            client.setRegion(RegionUtils.getRegion(Regions.EU_CENTRAL_1.getName()))

            val result = client.decrypt(request)
            // 復号結果を取り出し文字列化
            val resultUtf8 = Charsets.UTF_8.decode(result.plaintext).toString()

            // ByteBufferをclearする
            result.plaintext.clear()

            return resultUtf8
        }
    }

    override fun onResult(userStateDetails: UserStateDetails) {
        if (userStateDetails.userState == UserState.SIGNED_IN) {
            try {
                // HERE ID/KEY取得
                val idEncrypted = ActivationLicenseManager.getHereID(context)
                val keyEncrypted = ActivationLicenseManager.getHereKey(context)

                // An absent or empty stored value becomes "" without calling KMS, so it falls into
                // the error branch below.
                val id = if (idEncrypted.isNullOrEmpty()) "" else getData(context, idEncrypted)
                val key = if (keyEncrypted.isNullOrEmpty()) "" else getData(context, keyEncrypted)

                // An empty plaintext from KMS is also treated as failure, and function is then
                // never called.
                if (id == "" || key == "") {
                    LogInstrumentation.d("ActivationLicenseManager", "キー取得失敗しました。")
                    functionError()
                    return
                }
                // KMSキーを空に戻しておく
                ApiPrefs.saveKMSKey(context, "")
                // The KMS key id is blanked before function runs, so a later run reads an empty id
                // unless it is saved again.
                function(id, key)
            } catch (e: Exception) {
                LogInstrumentation.d("ActivationLicenseManager", "暗号化失敗しました ${e}")
                functionError()
            }
        } else {
            // サインイン以外のため復号できなかった
            LogInstrumentation.d("ActivationLicenseManager", "サインイン以外のため暗号化してません。")
            functionError()
        }
    }

    override fun onError(e: Exception) {
    }

}
