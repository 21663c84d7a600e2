/*
 * Binds a list of VehicleResultInfo entries to RecyclerView rows inflated from
 * item_vehicle_result. Each row takes one of two forms. If the entry has a custom title, the row
 * shows a single title and value pair in the error color. Otherwise it shows the VIN, the service
 * applicability and the last-connected date, and each of these turns the error color when its
 * matching check field is "NG". Both colors are read from theme attributes on every bind, and
 * dates pass through formatDay in the companion object.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.freeLicense

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import jp.co.valtenor.mce.rideologytheappV2.R
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication

import app.common.OptionLists

/**
 * アクティベーションエラー時の車台番号リスト表示用リサイクルビューのアダプター
 * @param data リストのデータ
 */
class VehicleResultAdapter(private val data: List<VehicleResultInfo>) :
    RecyclerView.Adapter<VehicleResultAdapter.ViewHolder>() {

    /**
     * Looks up the nine TextViews once per inflated row, so binding a recycled row needs no
     * further findViewById calls.
     */
    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val vinLabel: TextView = v.findViewById(R.id.label_vin)
        val vinColon: TextView = v.findViewById(R.id.colon_vin)
        val vin: TextView = v.findViewById(R.id.tv_vin)
        val serviceLabel: TextView = v.findViewById(R.id.label_service)
        val serviceColon: TextView = v.findViewById(R.id.colon_service)
        val service: TextView = v.findViewById(R.id.tv_service)
        val lastConnectedLabelColon: TextView = v.findViewById(R.id.colon_last_connected)
        val lastConnectedLabel: TextView = v.findViewById(R.id.label_last_connected)
        val lastConnected: TextView = v.findViewById(R.id.tv_last_connected)
    }

    override fun getItemCount(): Int = data.size

    @SuppressLint("InflateParams")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing the parent with attachToRoot false applies the parent's layout params to the row
        // without adding it to the parent, which RecyclerView does itself.
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_vehicle_result, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val vehicleResult: VehicleResultInfo = data[position]
        // Both colors are resolved from the theme of the row's own context, so rows follow the
        // current theme's fontColor and errorColor attributes.
        val themeColor = this@VehicleResultAdapter.getThemeColor(
            holder.itemView.context,
            R.attr.fontColor
        )

        val errorColor = this@VehicleResultAdapter.getThemeColor(
            holder.itemView.context,
            R.attr.errorColor
        )

        // A non-blank customTitle selects the title and value form; the VIN label and value views
        // are reused to show it, and the service and last-connected views are hidden.
        if (vehicleResult.customTitle.isNotBlank()) {
            holder.vinLabel.text = vehicleResult.customTitle
            holder.vin.text = vehicleResult.customValue
            holder.service.visibility = View.GONE
            holder.serviceColon.visibility = View.GONE
            holder.serviceLabel.visibility = View.GONE
            holder.lastConnected.visibility = View.GONE
            holder.lastConnectedLabelColon.visibility = View.GONE
            holder.lastConnectedLabel.visibility = View.GONE

            holder.vin.setTextColor(errorColor)
        } else {
            // A blank VIN shows the shared "data not found" string instead of an empty cell.
            holder.vin.text =
                vehicleResult.vin.ifBlank { MyApplication.instance.applicationContext.resources.getString(R.string.common_data_not_found) }

            // "OK" and "NG" map to localized applicable and not-applicable text, and "-" maps to
            // dashes; any other value, including the empty default, shows "data not found".
            val serviceStr = when (vehicleResult.modelCheck) {
                "OK" -> MyApplication.instance.applicationContext.resources.getString(R.string.activation_error_applicable) // 適用
                "NG" -> MyApplication.instance.applicationContext.resources.getString(R.string.activation_error_not_applicable) // 適用外
                "-" -> "---"
                else -> MyApplication.instance.applicationContext.resources.getString(R.string.common_data_not_found)
            }
            holder.service.text = serviceStr

            // "-" shows dashes without parsing the date. Otherwise an empty lastConnectedDt makes
            // formatDay return "", which is then replaced by "data not found".
            if (vehicleResult.lastConnectedCheck == "-") {
                holder.lastConnected.text = "---"
            } else {
                val dayStr = formatDay(
                    MyApplication.instance.applicationContext,
                    vehicleResult.lastConnectedDt
                ).ifBlank { MyApplication.instance.applicationContext.resources.getString(R.string.common_data_not_found) }
                holder.lastConnected.text = dayStr
            }

            // Only the exact value "NG" selects the error color; "OK", "-" and "" all use the
            // normal font color.
            holder.service.setTextColor(if (vehicleResult.modelCheck == "NG") errorColor else themeColor)
            holder.lastConnected.setTextColor(if (vehicleResult.lastConnectedCheck == "NG") errorColor else themeColor)
            holder.vin.setTextColor(if (vehicleResult.vinCheck == "NG") errorColor else themeColor)
        }
    }

    /**
     * java.time is available only from API 26, which this annotation marks.
     */
    @TargetApi(Build.VERSION_CODES.O)
    companion object {
        /**
         * 日付レイアウトフォーマットの変換
         */
        fun formatDay(context: Context, inputDate: String?): String {
            // Null and empty input return "", so callers can substitute their own placeholder.
            if (inputDate == "" || inputDate == null) return ""
            // The string must carry a UTC offset or this throws. The offset is dropped without
            // conversion, so the date shown is the date in the string's own offset.
            val localDateTime = LocalDateTime.parse(inputDate, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
            // The rearMode setting is the key into OptionLists.dateFormats, and its entry is
            // compared with three localized format names. A missing key yields null, which matches
            // none of them and falls through to yyyy/MM/dd.
            val lang = (context.applicationContext as MyApplication).generalSettings.rearMode
            if (OptionLists.dateFormats[lang] == MyApplication.instance.resources.getString(
                    R.string.common_unit_date_format_ymd
                )
            ) {
                return localDateTime.format(DateTimeFormatter.ofPattern("yyyy/MM/dd"))
            } else if (OptionLists.dateFormats[lang] == MyApplication.instance.resources.getString(
                    R.string.common_unit_date_format_dmy
                )
            ) {
                return localDateTime.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
            } else if (OptionLists.dateFormats[lang] == MyApplication.instance.resources.getString(
                    R.string.common_unit_date_format_mdy
                )
            ) {
                return localDateTime.format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))
            }
            // If the date format setting matches none of them, yyyy/MM/dd is used.
            return localDateTime.format(DateTimeFormatter.ofPattern("yyyy/MM/dd"))
        }
    }

    /**
     * テーマカラーを取得
     */
    private fun getThemeColor(context: Context, attrResId: Int): Int {
        // テーマよりattrIdのカラーを抜き出す
        val value = TypedValue()
        // Passing true resolves references, so value.data holds the final color integer rather
        // than a resource id.
        context.theme.resolveAttribute(attrResId, value, true)
        return value.data
    }
}
