/*
 * Shows the user's licenses as two lists, the currently valid ones and the license history, both
 * built from one license-check API call. onAttach keeps the context, onCreate applies the theme,
 * onCreateView inflates the layout and calls showHeader, and onViewCreated finds both
 * RecyclerViews and starts updateRecyclerView. That coroutine waits on getLicenseStatus, which
 * shows a processing dialog, fetches the data, and then either rebuilds vaildArray and
 * historyArray or shows an error dialog; fresh adapters are then attached to both lists. onResume
 * resets the toolbar title each time the screen returns.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.licenseHistory

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import jp.co.valtenor.mce.rideologytheappV2.R
import jp.co.valtenor.mce.rideologytheappv2.Base.BaseFragment
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.api.APIManager
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.api.ProxyRestAPI
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.dialog.ActivationSimulationBaseDialogFragment
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.dialog.AllProcessingDialogManager
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.dialog.MessageDialogFragment
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.freeLicense.VehicleResultAdapter
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.schedule.ScheduledActivationVerification
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.LayoutManager
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaToolbarFragment

class LicenseManagementFragment : BaseFragment() {
    /**
     * Set in onAttach; the non-null assertions in onCreate and getLicenseStatus depend on onAttach
     * having run first.
     */
    private var mContext: Context? = null
    private var rootView: View? = null
    private var validRecyclerView: RecyclerView? = null
    private var historyRecyclerView: RecyclerView? = null
    /**
     * getLicenseStatus replaces this list rather than clearing it, so an adapter has to be built
     * after that call to see the new rows.
     */
    private var vaildArray: ArrayList<LicenseView> = ArrayList()
    private var historyArray: ArrayList<LicenseView> = ArrayList()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before onCreateView inflates the layout, so the inflated views pick up the chosen
        // theme.
        LayoutManager.switchTheme(mContext!!)
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        rootView = inflater.inflate(
            R.layout.fragment_activation_license_management,
            container, false
        ) as ViewGroup

        LayoutManager.showHeader(activity!!, rootView!!)

        return rootView
    }

    override fun onResume() {
        super.onResume()

        // The safe cast yields null when the fragment under this id is not a
        // FennoniaToolbarFragment, and the block below is then skipped.
        val toolbarFragment: FennoniaToolbarFragment? =
            requireActivity().supportFragmentManager.findFragmentById(R.id.ev_hev_toolbar_fragment) as? FennoniaToolbarFragment

        toolbarFragment?.apply {
            setTitle(R.string.evehev_setting_license_management)
            setBackVisible(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        validRecyclerView = view.findViewById(R.id.license_list)
        historyRecyclerView = view.findViewById(R.id.license_list_history)

        updateRecyclerView()

        val loginView = view.findViewById<TextView>(R.id.test_link)
        loginView.visibility = View.GONE
    }

    private fun updateRecyclerView() {
        // The coroutine runs on the main thread so it can touch the views; it suspends inside
        // getLicenseStatus and resumes here to attach the adapters.
        CoroutineScope(Dispatchers.Main).launch {
            // Fallback lookups; requireView throws IllegalStateException if the fragment no longer
            // has a view when this runs.
            if (validRecyclerView == null) {
                validRecyclerView = requireView().findViewById(R.id.license_list)
            }
            if (historyRecyclerView == null) {
                historyRecyclerView = requireView().findViewById(R.id.license_list_history)
            }

            // Must complete before the adapters are created, because it swaps in new vaildArray
            // and historyArray instances.
            getLicenseStatus()

            val adapter = LicenseRecyclerViewAdapter(vaildArray, true)
            validRecyclerView?.adapter = adapter
            validRecyclerView?.layoutManager = LinearLayoutManager(mContext)

            val adapterHistory = LicenseRecyclerViewAdapter(historyArray, false)
            historyRecyclerView?.adapter = adapterHistory
            historyRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        }
    }

    /**
     * Shows a newly created simulation dialog through the parent fragment manager with an empty
     * tag.
     */
    private fun showSimulationDialog(mParentFragment: LicenseManagementFragment, view: View) {
        val simDialog: ActivationSimulationBaseDialogFragment =
            ActivationSimulationBaseDialogFragment.newInstance()
        if (!simDialog.isAdded) {
            simDialog.show(mParentFragment.parentFragmentManager, "")
        }
    }

    private suspend fun getLicenseStatus() {
        // The processing dialog covers the API call. On failure it is dismissed before the error
        // dialog opens and dismissed again at the end of the method.
        AllProcessingDialogManager.show(mContext!!)
        val result: ProxyRestAPI.LicenseData? = APIManager.getCheckLicenseAPI(mContext!!)

        // The result is handed over before the error check, so failures and a null result are
        // passed on as well.
        ScheduledActivationVerification.setLicenseCheck(result)

        // Failure is judged only by a non-empty errorMessage, so a null result with an empty
        // message takes the else branch and leaves both lists empty. On failure the lists are not
        // replaced, so the previous rows are kept, or none on first load.
        if (APIManager.errorMessage != "") { // 失敗時
            AllProcessingDialogManager.dismiss()

            val appContext = MyApplication.instance.applicationContext
            MessageDialogFragment.show(
                appContext,
                parentFragmentManager,
                APIManager.getErrorMessage(appContext),
                null,
                appContext.resources
                    .getString(R.string.home_action_close_vehicle),
                false,
                true,
                {},
                null,
                MessageDialogFragment.ICON.ERROR
            )
        } else {
            vaildArray = ArrayList()
            var licenseType: String?
            result?.let {
                // The == true comparison treats a null valid_licenses like an empty one.
                if (result.valid_licenses?.isNotEmpty() == true) {
                    for (history in result.valid_licenses) {
                        // requireContext throws IllegalStateException if the fragment was detached
                        // while the call was suspended.
                        val endDt = VehicleResultAdapter.formatDay(
                            requireContext(),
                            history.license_end_dt
                        )

                        // Only NAVIGATION and VOICE types produce rows; for example, valid
                        // licenses of types NAVIGATION, VOICE and any other id give two rows.
                        // Valid rows are always marked enabled.
                        licenseType = history.license_type
                        if (licenseType == APIManager.LICENSE.NAVIGATION.id) {
                            vaildArray.add(
                                LicenseView(
                                    mContext!!.resources
                                        .getString(R.string.home_button_navigation),
                                    endDt, true
                                )
                            )
                        } else if (licenseType == APIManager.LICENSE.VOICE.id) {
                            vaildArray.add(
                                LicenseView(
                                    mContext!!.resources.getString(R.string.title_voiceassistant),
                                    endDt, true
                                )
                            )
                        }
                    }
                }
            }

            historyArray = ArrayList()
            result?.license_history?.let {
                if (it.isNotEmpty() == true) {
                    for (history in it) {
                        val startDt = VehicleResultAdapter.formatDay(
                            requireContext(),
                            history.license_start_dt
                        )
                        val endDt = VehicleResultAdapter.formatDay(
                            requireContext(),
                            history.license_end_dt
                        )
                        // When both formatted dates are empty, the joined text is exactly " ~ "
                        // and is shown as "-". With only one side empty, the partial range is
                        // kept.
                        var resultDateString = "$startDt ~ $endDt"
                        if (resultDateString == " ~ ") {
                            resultDateString = "-"
                        }

                        // Only a status of "1" counts as enabled; null and every other value give
                        // false.
                        val isEnable = if (history.license_status != null) {
                            history.license_status == "1"
                        } else {
                            false
                        }

                        licenseType = history.license_type
                        if (licenseType == APIManager.LICENSE.NAVIGATION.id) {
                            // Uses the fragment's own resources, which throw if the fragment is
                            // detached, whereas the valid list reads them through mContext.
                            historyArray.add(
                                LicenseView(
                                    resources.getString(R.string.home_button_navigation),
                                    resultDateString,
                                    isEnable
                                )
                            )
                        } else if (licenseType == APIManager.LICENSE.VOICE.id) {
                            historyArray.add(
                                LicenseView(
                                    resources.getString(R.string.title_voiceassistant),
                                    resultDateString,
                                    isEnable
                                )
                            )
                        }
                    }
                }
            }
        }

        // Runs on both branches, so the processing dialog is closed before the adapters are
        // attached.
        AllProcessingDialogManager.dismiss()
    }
}
