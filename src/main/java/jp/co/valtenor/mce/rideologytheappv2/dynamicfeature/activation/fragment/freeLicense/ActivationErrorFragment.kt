/*
 * Shows the activation error screen, choosing between three layouts and a message from an error
 * code and an error ID. onCreate settles both values, from APIManager.errorID and the "error_code"
 * argument. onCreateView parses APIManager.errorResponseBody into freeLicenseApiErrorInfo, which
 * can rewrite both values for the VIN validation cases. After that, setupScreen fills the
 * error-code row and the vehicle area, and setupErrorMessage fills the message. That order matters
 * because both setup methods read errorCode and errorId. In test mode, entries from
 * ActivationErrorMockData replace the real response, and each tap cycles to the next entry.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.freeLicense

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.Instrumented
import jp.co.valtenor.mce.rideologytheappV2.R
import jp.co.valtenor.mce.rideologytheappv2.Base.BaseFragment
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.navigateSafe
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.api.APIManager
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.top.ActivateNotesFragment
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license.ActivationLicenseManager
import org.json.JSONObject

/**
 * アクティベーション エラー画面
 *
 * エラー種別（ActivationFreeLicenseError）に応じて表示内容を切り替える
 */
@Instrumented
class ActivationErrorFragment : BaseFragment() {

    private val TAG = "ActivationErrorFragment"

    /** デバッグ用：次に表示するエラー画面パターンの位置（テストモードで有効） */
    private var debugIndex = 0

    /**
     * Null when no code resolves. A null code makes getDisplayType fall to API_ERROR_NORMAL and
     * makes the message empty.
     */
    private var errorCode: ActivationFreeLicenseError? = null

    /** errorIdの値のみ */
    private var errorId: String? = null

    /** APIレスポンスから解析した詳細エラー情報 */
    private var freeLicenseApiErrorInfo: FreeLicenseApiErrorInfo? = null

    /**
     * APIレスポンスのエラー本文からエラー情報を抽出する
     * - vehicle_results → VehicleResultInfo
     * - country_cd, license_end_dt → FreeLicenseApiErrorInfo
     */
    private fun fetchErrorInfoFromAPIResponse(errorResponseBody: String?) {
        // With a null or blank body nothing is parsed, and errorCode and freeLicenseApiErrorInfo
        // keep their current values.
        if (!errorResponseBody.isNullOrBlank()) {
            try {
                // The JSONObject constructor throws on malformed text. The catch below then leaves
                // freeLicenseApiErrorInfo unassigned.
                val root = JSONObject(errorResponseBody)

                val targetKeys = mutableListOf<String>()
                // optJSONArray gives null when the key is missing or is not an array, so
                // targetKeys stays empty.
                val targetKeysArray = root.optJSONArray("target_keys")
                if (targetKeysArray != null) {
                    for (i in 0 until targetKeysArray.length()) {
                        targetKeys.add(targetKeysArray.optString(i))
                    }
                }

                // A missing error_detail leaves countryCd, licenseEndDt and rawErrorDetail null
                // and the vehicle list empty.
                val errorDetail = root.optJSONObject("error_detail")
                val vehicles = mutableListOf<VehicleResultInfo>()
                val vehiclesArray = errorDetail?.optJSONArray("vehicle_results")
                if (vehiclesArray != null) {
                    for (i in 0 until vehiclesArray.length()) {
                        // getJSONObject throws if an element is not an object, and that abandons
                        // the whole parse. optString returns an empty string for missing keys, so
                        // the vehicle fields are never null.
                        val vehicleObj = vehiclesArray.getJSONObject(i)
                        val vin = vehicleObj.optString("vin")
                        val vinCheck = vehicleObj.optString("vin_check")
                        val modelCheck = vehicleObj.optString("model_check")
                        val lastConnectedCheck = vehicleObj.optString("last_connected_check")
                        val lastConnectedDt = vehicleObj.optString("last_connected_dt")

                        vehicles.add(
                            VehicleResultInfo(
                                vin = vin,
                                vinCheck = vinCheck,
                                modelCheck = modelCheck,
                                lastConnectedCheck = lastConnectedCheck,
                                lastConnectedDt = lastConnectedDt
                            )
                        )
                    }
                }

                // Assigned only after every step above succeeds, so a partial parse never becomes
                // visible.
                freeLicenseApiErrorInfo = FreeLicenseApiErrorInfo(
                    result = root.optString("result"),
                    messageId = root.optString("messageID"),
                    message = root.optString("message"),
                    targetKeys = targetKeys,
                    countryCd = errorDetail?.optString("country_cd"),
                    licenseEndDt = errorDetail?.optString("license_end_dt"),
                    vehicleResults = vehicles,
                    rawErrorDetail = errorDetail
                )

                // VIN_VALIDATION_ERROR_1, VIN_VALIDATION_ERROR_2 の場合のみVINの有無をチェック
                if (errorCode == ActivationFreeLicenseError.VIN_VALIDATION_ERROR_1 ||
                    errorCode == ActivationFreeLicenseError.VIN_VALIDATION_ERROR_2) {
                    // The VIN case is normalised from the response rather than trusted as it came
                    // in. For example, vehicles with VINs "" and "X" give hasVin true, which gives
                    // VIN_VALIDATION_ERROR_2 and errorId AP0011.
                    val hasVin = vehicles.any { it.vin.isNotBlank() }
                    // An incoming VIN_VALIDATION_ERROR_2 with no non-blank VIN is downgraded to
                    // _1. When there is no VIN, errorId is left as it was.
                    errorCode = if (hasVin) {
                        ActivationFreeLicenseError.VIN_VALIDATION_ERROR_2  // VINあり: お問い合わせリンク表示
                    } else {
                        ActivationFreeLicenseError.VIN_VALIDATION_ERROR_1  // VINなし: 個別リンクなし
                    }
                    // errorId も update
                    if (hasVin) {
                        // VIN_VALIDATION_ERROR_2 の場合は AP0011 に変更
                        errorId = "AP0011"
                    }
                }

                Log.d(TAG, "freeLicenseApiErrorInfo=$freeLicenseApiErrorInfo")

            } catch (e: Exception) {
                // On any failure errorCode stays as it was on entry, so the layout still follows
                // it, but the vehicle area and detail rows see no parsed info.
                Log.e(TAG, "fetchErrorInfoFromAPIResponse", e)
            }
        } else {
            Log.d(TAG, "errorResponseBody: $errorResponseBody")
        }
    }

    /** エラー画面の表示種別 */
    enum class ActivationErrorDisplayType {
        /** 申請前チェック等のエラー（エラーコードのみ表示） */
        PRE_CHECK_ERROR,

        /** 車両情報を含むAPIエラー */
        API_ERROR_WITH_VEHICLE,

        /** それ以外のAPIエラー */
        API_ERROR_NORMAL
    }

    /**
     * Null and unlisted codes fall to API_ERROR_NORMAL. The vehicle group here is the same four
     * codes as in shouldShowVehicleData, so setupVehicleArea passes its check whenever setupScreen
     * routes to it.
     */
    private fun getDisplayType(): ActivationErrorDisplayType = when (errorCode) {
        ActivationFreeLicenseError.OFFLINE,
        ActivationFreeLicenseError.LOCATION_PERMISSION_DENIED,
        ActivationFreeLicenseError.LOCATION_GET_FAILED,
        ActivationFreeLicenseError.COUNTRY_CODE_GET_FAILED,
        ActivationFreeLicenseError.MY_VEHICLE_GET_FAILED,
        ActivationFreeLicenseError.MY_VEHICLE_NOT_REGISTERED,
        ActivationFreeLicenseError.VIN_NOT_FOUND,
        ActivationFreeLicenseError.BT_LAST_CONNECTED_NOT_FOUND,
        ActivationFreeLicenseError.API_NETWORK_ERROR,
        ActivationFreeLicenseError.API_TIMEOUT -> ActivationErrorDisplayType.PRE_CHECK_ERROR

        ActivationFreeLicenseError.TARGET_MODEL_ERROR,
        ActivationFreeLicenseError.BT_LAST_CONNECTED_EXPIRED,
        ActivationFreeLicenseError.VIN_VALIDATION_ERROR_1,
        ActivationFreeLicenseError.VIN_VALIDATION_ERROR_2 -> ActivationErrorDisplayType.API_ERROR_WITH_VEHICLE

        else -> ActivationErrorDisplayType.API_ERROR_NORMAL
    }

    /**
     * errorId comes from APIManager first, and the code derived from the argument is only a
     * fallback. For AE0004, errorCode is then recomputed from the response body, replacing
     * whatever the argument gave.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // APIManagerから直接エラーIDを取得（Bundleではなく）
        errorId = APIManager.errorID
        errorCode = ActivationFreeLicenseError.fromName(
            arguments?.getString("error_code")
        )

        // errorIdがなければerrorCodeから変換を試みる
        val convertedErrorId = errorCode?.toErrorCode()
        // The fallback applies only when APIManager gave no ID and the conversion yields a
        // non-empty one. An ID from APIManager is never overwritten here.
        if (errorId.isNullOrEmpty() && !convertedErrorId.isNullOrEmpty()) {
            errorId = convertedErrorId
        }

        // AE0004の場合：APIレスポンス本文から country_cd を取得してエラーコードを設定
        if (errorId == "AE0004") {
            errorCode = ActivationFreeLicenseError.resolveAe0004Error(APIManager.errorResponseBody)
        }
    }

    // 共通処理：レイアウト取得
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Read before inflation. It is unused in test mode, where updateDebugScreen supplies its
        // own body.
        val errorResponseBody = APIManager.errorResponseBody
        val view = inflater.inflate(R.layout.fragment_activation_error, container, false)

        // テストモード時は最初のエラー画面を表示
        if (ActivateNotesFragment.testMode) {
            // Shows the entry at debugIndex 0 and advances the index, so the first tap shows entry
            // 1.
            updateDebugScreen(view)
        } else {
            // 通常モード時：APIレスポンスからエラー情報を取得して表示
            fetchErrorInfoFromAPIResponse(errorResponseBody)
            // Must run before the two setup calls, because it may change errorCode and errorId,
            // which they read.
            setupScreen(view)
            setupErrorMessage(view)
        }

        return view
    }

    // 共通処理：コールバック設定
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lookup is nullable, so a layout without the button simply gets no handler.
        val goBackButton = view.findViewById<Button?>(R.id.go_back_from_activation_error)
        goBackButton?.setOnClickListener {
            // Pops the back stack of the nav controller found at R.id.homeFragment in the
            // activity, not this fragment's own controller.
            Navigation.findNavController(
                requireActivity(),
                R.id.homeFragment,
            ).popBackStack()
        }

        // テストモード時は画面タッチで次のエラー画面に進む
        if (ActivateNotesFragment.testMode) {
            val scrollView = view.findViewById<ScrollView>(R.id.scroll_view)
            // Returning false lets the ScrollView keep scrolling. Any gesture that ends in
            // ACTION_UP, including a scroll, advances to the next entry.
            scrollView.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    updateDebugScreen(view)
                }
                false
            }
        }

        // 共通処理完了後に実行
        ActivationLicenseManager.setActivationProcessing(requireContext(), false)
        // The processing flag was cleared just above, after the callbacks were set, in both normal
        // and test mode. This log reads it back.
        Log.d(TAG, "ライセンス有効化処理フラグ: ${ActivationLicenseManager.isActivationProcessing(requireContext())}")
    }

    /**
     * デバッグ用：次のエラー画面に切り替え
     */
    private fun updateDebugScreen(view: View) {
        // debugIndex is wrapped at the end of this method, so it stays within the list on the next
        // call.
        val debugData = ActivationErrorMockData.debugDataList[debugIndex]
        // Cleared so that vehicle data from the previous entry does not linger when this entry has
        // no body or fails to parse.
        freeLicenseApiErrorInfo = null
        // messageIDから自動でエラータイプを判定
        val messageId = try {
            // Null when the entry has no body or its JSON is invalid. A valid body without
            // messageID gives "" (from optString), not null, and takes the branch below that uses
            // fromErrorCode.
            debugData.responseBody?.let { responseBody ->
                JSONObject(responseBody).optString("messageID")
            }
        } catch (e: Exception) {
            null
        }
        errorId = messageId
        // Without a messageID, this uses the same fallback as onCreate: the mock's errorCode and
        // its converted ID.
        if (messageId == null) {
            errorCode = debugData.errorCode
            val convertedErrorId = errorCode?.toErrorCode()
            if (errorId.isNullOrEmpty() && !convertedErrorId.isNullOrEmpty()) {
                errorId = convertedErrorId
            }
        } else {
            errorCode = ActivationFreeLicenseError.fromErrorCode(messageId)
        }

        // Runs the same parse and layout steps as normal mode, so the VIN normalisation applies to
        // mock data too.
        fetchErrorInfoFromAPIResponse(debugData.responseBody)
        setupScreen(view)
        setupErrorMessage(view)
        // Wraps around. With five entries, index 4 becomes 0.
        debugIndex = (debugIndex + 1) % ActivationErrorMockData.debugDataList.size
    }

    /**
     * エラー画面の表示制御
     */
    private fun setupScreen(view: View) {
        // Each branch sets the error-code row and the visibility of the vehicle area for the
        // current errorCode.
        when (getDisplayType()) {
            ActivationErrorDisplayType.PRE_CHECK_ERROR -> setupPreCheckError(view)
            ActivationErrorDisplayType.API_ERROR_WITH_VEHICLE -> setupVehicleError(view)
            ActivationErrorDisplayType.API_ERROR_NORMAL -> setupNormalApiError(view)
        }
    }

    private fun setupErrorMessage(view: View) {
        // The message comes from errorCode.messageResId via getText, which keeps any styling
        // spans, such as links, defined in the string resource.
        val tvMessage = view.findViewById<TextView>(R.id.tv_error_message)
        // errorCode未設定の場合は空メッセージ表示
        val text: CharSequence = errorCode?.let { resources.getText(it.messageResId) } ?: ""

        Log.d("TEST", "${text.javaClass.name}")
        // Only logs the URL spans in the resource text and does not change it.
        if (text is Spanned) {
            val urlSpans = text.getSpans(
                0,
                text.length,
                URLSpan::class.java
            )

            Log.d("TEST", "URLSpan count=${urlSpans.size}")

            for (span in urlSpans) {
                Log.d("TEST", "URL=${span.url}")
            }
        }

        // Only AP0011 gets the contact link. That ID can come from APIManager or from the VIN
        // normalisation in fetchErrorInfoFromAPIResponse.
        if (errorId == "AP0011") {

        val linkText = getString(R.string.contact_us_link)

        val builder = SpannableStringBuilder()

        builder.append(text)

        builder.append("\n\n")

        // Captured after the two newlines so the span covers only the link text. For example, a
        // 40-character message gives start 42, and a 10-character link gives end 52.
        val start = builder.length

        builder.append(linkText)

        val end = builder.length

        // The ClickableSpan only receives taps because a LinkMovementMethod is set on the TextView
        // below.
        builder.setSpan(
            object : ClickableSpan() {

                override fun onClick(widget: View) {
                    // The view captured here is the fragment's root view, which setupErrorMessage
                    // received.
                    navigateToInquiryScreen(view)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // super applies the default link colour, and the underline is forced on here.
                    ds.isUnderlineText = true  // 下線を出す
                }
            },
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        tvMessage.text = builder

        } else {
            tvMessage.text = text
        }

        tvMessage.linksClickable = true
        // Set in both branches, so URL spans from the resource respond to taps as well as the
        // contact link.
        tvMessage.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun navigateToInquiryScreen(view: View) {

        // errorId と VIN一覧を Bundle に渡す

        val vinList = mutableListOf<String>()

        // If nothing was parsed, the list is empty but navigation still happens. Blank VINs become
        // "No Data", so the list keeps one entry per vehicle. For example, "" and "X" give "No
        // Data" and "X".
        freeLicenseApiErrorInfo?.vehicleResults?.forEach { vehicle ->

            val vin = if (vehicle.vin.isNullOrBlank()) {
                "No Data"
            } else {
                vehicle.vin
            }

            vinList.add(vin)
        }

        val bundle = Bundle().apply {
            putBoolean("fromActivationError", true)
            // errorId may be null here.
            putString("activationErrorCode", errorId)
            putStringArrayList("activationVinList", ArrayList(vinList))
        }

        navigateSafe(
            Navigation.findNavController(view),
            R.id.action_activationErrorFragment_to_contactFragment,
            bundle
        )
    }

    /**
     * 申請前チェックのエラー
     */
    private fun setupPreCheckError(view: View) {
        // The error-code row is always made visible. Its text is set only when errorId is
        // non-null; otherwise the layout's own text remains.
        val tvErrorCode = view.findViewById<TextView>(R.id.tv_error_code)
        tvErrorCode.visibility = View.VISIBLE
        if (errorId != null) {
            tvErrorCode.text =  "${getString(R.string.activation_error_error_code)}：$errorId"
        }

        val tvVehicleTitle = view.findViewById<TextView>(R.id.tv_vehicle_title)
        val rvVehicle = view.findViewById<RecyclerView>(R.id.rv_vehicle)
        val tvNoVehicleData = view.findViewById<TextView>(R.id.tv_no_vehicle_data)

        // Pre-check errors never show the vehicle area.
        tvVehicleTitle.visibility = View.GONE
        rvVehicle.visibility = View.GONE
        tvNoVehicleData.visibility = View.GONE
    }

    /**
     * 車両情報を含むAPIエラー
     */
    private fun setupVehicleError(view: View) {
        val tvErrorCode = view.findViewById<TextView>(R.id.tv_error_code)
        tvErrorCode.visibility = View.VISIBLE
        if (errorId != null) {
            tvErrorCode.text =  "${getString(R.string.activation_error_error_code)}：$errorId"
        }

        // 車両情報領域の表示制御
        setupVehicleArea(view)
    }

    /**
     * それ以外のAPIエラー
     */
    private fun setupNormalApiError(view: View) {
        // Same error-code row handling as the other two layouts.
        val tvErrorCode = view.findViewById<TextView>(R.id.tv_error_code)
        tvErrorCode.visibility = View.VISIBLE
        if (errorId != null) {
            tvErrorCode.text =  "${getString(R.string.activation_error_error_code)}：$errorId"
        }

        val tvVehicleTitle = view.findViewById<TextView>(R.id.tv_vehicle_title)
        val rvVehicle = view.findViewById<RecyclerView>(R.id.rv_vehicle)
        val tvNoVehicleData = view.findViewById<TextView>(R.id.tv_no_vehicle_data)

        // AE0004 and AE0020 reuse the vehicle list as a single title/value row. All other normal
        // API errors hide the vehicle area.
        if (errorId == "AE0004") {
            tvVehicleTitle.visibility = View.VISIBLE
            tvVehicleTitle.text = getString(R.string.activation_error_detail)
            rvVehicle.visibility = View.VISIBLE
            tvNoVehicleData.visibility = View.GONE

            // AE0004用: country_cdをVehicleResultInfoに格納して表示する
            val dummyVehicle = VehicleResultInfo(
                customTitle = getString(R.string.activation_error_country_code),
                customValue = freeLicenseApiErrorInfo?.countryCd ?: "---"
            )
            // A one-item list holding only customTitle and customValue. countryCd falls back to
            // "---" only when it is null. If error_detail exists without country_cd, optString
            // returns an empty string, and that empty value is shown.
            val adapter = VehicleResultAdapter(listOf(dummyVehicle))
            rvVehicle.layoutManager = LinearLayoutManager(requireContext())
            rvVehicle.adapter = adapter
            return
        } else if (errorId == "AE0020") {
            tvVehicleTitle.visibility = View.VISIBLE
            tvVehicleTitle.text = getString(R.string.activation_error_detail)
            rvVehicle.visibility = View.VISIBLE
            tvNoVehicleData.visibility = View.GONE

            // AE0020用: license_end_dtをVehicleResultInfoに格納して表示する
            val dummyVehicle = VehicleResultInfo(
                customTitle = getString(R.string.license_expiration_date_message),
                customValue = VehicleResultAdapter.formatDay(requireContext(), freeLicenseApiErrorInfo?.licenseEndDt)
            )
            // licenseEndDt is passed to formatDay as is, including null when nothing was parsed.
            val adapter = VehicleResultAdapter(listOf(dummyVehicle))
            rvVehicle.layoutManager = LinearLayoutManager(requireContext())
            rvVehicle.adapter = adapter
            return
        }

        // Reached only by error IDs other than AE0004 and AE0020.
        tvVehicleTitle.visibility = View.GONE
        rvVehicle.visibility = View.GONE
        tvNoVehicleData.visibility = View.GONE
    }

    /**
     * 車両情報領域の表示制御
     * - APIレスポンスのvehicle_resultsをそのまま使用
     */
    private fun setupVehicleArea(view: View) {
        val tvVehicleTitle = view.findViewById<TextView>(R.id.tv_vehicle_title)
        val rvVehicle = view.findViewById<RecyclerView>(R.id.rv_vehicle)
        val tvNoVehicleData = view.findViewById<TextView>(R.id.tv_no_vehicle_data)

        // 車両情報を表示すべきエラーかどうかを判定
        val shouldShowVehicleData = shouldShowVehicleData()

        // Hides the title, list and no-data text together, so no stale part of the vehicle area
        // remains visible.
        if (!shouldShowVehicleData) {
            // 表示しない場合は全て非表示
            tvVehicleTitle.visibility = View.GONE
            rvVehicle.visibility = View.GONE
            tvNoVehicleData.visibility = View.GONE
            return
        }

        // 表示する場合はタイトルを表示
        tvVehicleTitle.visibility = View.VISIBLE

        // APIレスポンスのvehicle_resultsを取得
        val vehicleList = freeLicenseApiErrorInfo?.vehicleResults ?: emptyList()

        // vehicle_resultsが空の場合は車両なしのメッセージを表示
        if (vehicleList.isEmpty()) {
            // An empty list covers a failed parse, a missing vehicle_results, or an empty array.
            // In each case the no-data text replaces the list.
            rvVehicle.visibility = View.GONE
            tvNoVehicleData.visibility = View.VISIBLE
            return
        }

        rvVehicle.visibility = View.VISIBLE
        tvNoVehicleData.visibility = View.GONE

        // RecyclerViewセットアップ
        val adapter = VehicleResultAdapter(vehicleList)
        // A new layout manager and adapter are attached on every call, so each debug cycle
        // replaces the previous list.
        rvVehicle.layoutManager = LinearLayoutManager(requireContext())
        rvVehicle.adapter = adapter
    }

    /**
     * 車両情報を表示するエラーかどうかを判定
     */
    private fun shouldShowVehicleData(): Boolean {
        // Must stay in step with the API_ERROR_WITH_VEHICLE group in getDisplayType, which uses
        // the same four codes.
        return when (errorCode) {
            ActivationFreeLicenseError.TARGET_MODEL_ERROR,
            ActivationFreeLicenseError.BT_LAST_CONNECTED_EXPIRED,
            ActivationFreeLicenseError.VIN_VALIDATION_ERROR_1,
            ActivationFreeLicenseError.VIN_VALIDATION_ERROR_2 -> true
            else -> false
        }
    }
}
