/*
 * Shows one shared, non-cancelable message dialog with a text, up to two buttons and an icon, and
 * passes button taps to caller callbacks. The companion's show overloads take the single instance
 * from newInstance and push the labels and flags through setValue. They show it only when it is
 * not already added, and the callback overloads then attach a RetryInterface listener. setValue
 * stores everything in fields and styles whichever views exist; onViewCreated looks the views up
 * and runs setValue again, so values set before the view exists still appear. Button backgrounds
 * and text colours depend on the AppMode preference and the ICON value.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.dialog2.BaseDialogFragment

import jp.co.valtenor.mce.rideologytheappV2.R
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication

/**
 * The constructor defaults give an error dialog with both buttons shown and empty labels. Because
 * the companion reuses one instance, these fields keep the last shown values until setValue
 * overwrites them.
 */
class MessageDialogFragment(private var dialogMessage:String="", private var yesMessage:String="", private var noMessage:String="",
                            private var yesShow:Boolean=true,private var noShow:Boolean=true,private var iconStatus:ICON= ICON.ERROR
) : BaseDialogFragment() {
    /**
     * These view references stay null until onViewCreated. Before that, the ?. calls in setValue
     * change nothing on screen, and only the fields are updated.
     */
    private var errorDialogMessage: TextView? = null
    private var yesBtn: TextView? = null
    private var noBtn: TextView? = null
    private var viewLine: View? = null
    /**
     * Public, unlike the other view fields, and likewise null until onViewCreated.
     */
    var icon:ImageView?=null
    /**
     * Callbacks for the two buttons. The click handlers in onViewCreated invoke them after
     * dismissing the dialog.
     */
    interface RetryInterface {
        fun yesFunction()
        fun noFunction()
    }

    var listener: RetryInterface? = null


    /**
     * An empty string leaves the current view text as it is, so a blank label keeps the layout's
     * or the previous text while the stored field still becomes empty.
     */
    fun setValue(dialogMessage:String,
                 yesMessage:String="",
                 noMessage:String="",
                 yesShow:Boolean=true,
                 noShow:Boolean=true,
                 iconStatus:ICON= ICON.ERROR
    ){
        this.dialogMessage=dialogMessage
        this.yesMessage=yesMessage
        this.noMessage=noMessage
        this.yesShow=yesShow
        this.noShow=noShow
        this.iconStatus=iconStatus
        if(dialogMessage!="")errorDialogMessage?.text = dialogMessage
        if(yesMessage!="")yesBtn?.text = yesMessage
        // Hiding either button also hides the vertical divider view between them.
        if(!yesShow){
            viewLine?.visibility=View.GONE
            yesBtn?.visibility=View.GONE
            yesBtn?.isClickable=false
        }
        else
        {
            yesBtn?.visibility=View.VISIBLE
            yesBtn?.isClickable=true
        }
        if(noMessage!="")noBtn?.text = noMessage

        if(!noShow){
            viewLine?.visibility=View.GONE
            noBtn?.visibility=View.GONE
            noBtn?.isClickable=false

        }
        else
        {
            noBtn?.visibility=View.VISIBLE
            noBtn?.isClickable=true
        }
        // The AppMode preference picks the theme. Exactly "ev" selects the white button drawables
        // and the ev text colours below; any other value, including an absent key read as "",
        // selects the black set.
        val modeCheck = MyApplication.instance.getSharedPreferences("ModeCheck", Context.MODE_PRIVATE)
        val sMode = modeCheck.getString("AppMode", "")
        if(sMode == "ev"){

            // With both buttons visible, yes gets the _right variant and no gets the _left one.
            // With a single button visible, it gets the plain drawable. With neither visible, no
            // background is set.
            if(noShow&&yesShow){
                yesBtn?.background= MyApplication.instance.applicationContext.resources.getDrawable(R.drawable.white_dialog_background_button_right, null)
                noBtn?.background= MyApplication.instance.applicationContext.resources.getDrawable(R.drawable.white_dialog_background_button_left, null)
            }
            if(!noShow&&yesShow){
                yesBtn?.background= MyApplication.instance.applicationContext.resources.getDrawable(R.drawable.white_dialog_background_button, null)
            }
            if(noShow&&!yesShow){
                noBtn?.background= MyApplication.instance.applicationContext.resources.getDrawable(R.drawable.white_dialog_background_button, null)
            }
        }else{
            if(noShow&&yesShow){
                yesBtn?.background= MyApplication.instance.applicationContext.resources.getDrawable(R.drawable.black_dialog_background_button_right, null)
                noBtn?.background= MyApplication.instance.applicationContext.resources.getDrawable(R.drawable.black_dialog_background_button_left, null)
            }
            if(!noShow&&yesShow){
                yesBtn?.background= MyApplication.instance.applicationContext.resources.getDrawable(R.drawable.black_dialog_background_button, null)
            }
            if(noShow&&!yesShow){
                noBtn?.background= MyApplication.instance.applicationContext.resources.getDrawable(R.drawable.black_dialog_background_button, null)
            }
        }
        // OK and WARNING each set a fixed icon and choose the text colour by mode. ERROR also
        // swaps the icon by mode: "ev" gives exclamation with WhiteErrorColor, and any other mode
        // gives exclamation_icon_bk with BlackErrorColor.
        when(iconStatus){
            ICON.OK->{
                icon?.setImageDrawable( MyApplication.instance.applicationContext.resources.getDrawable(R.drawable.completed_icon, null))
                if(sMode == "ev"){
                    errorDialogMessage?.setTextColor(ContextCompat.getColor(MyApplication.instance.applicationContext,
                            R.color.BlackText))
                }else{
                    errorDialogMessage?.setTextColor(ContextCompat.getColor(MyApplication.instance.applicationContext,
                            R.color.WhiteText))
                }

            }
            ICON.WARNING->{
                icon?.setImageDrawable( MyApplication.instance.applicationContext.resources.getDrawable(R.drawable.navi_ic_caution, null))
                if(sMode == "ev"){
                    errorDialogMessage?.setTextColor(ContextCompat.getColor(MyApplication.instance.applicationContext,
                        R.color.BlackText))
                }else{
                    errorDialogMessage?.setTextColor(ContextCompat.getColor(MyApplication.instance.applicationContext,
                        R.color.WhiteText))
                }
            }
            ICON.ERROR->{
                if(sMode == "ev"){
                    icon?.setImageDrawable( MyApplication.instance.applicationContext.resources.getDrawable(R.drawable.exclamation, null))
                    errorDialogMessage?.setTextColor(ContextCompat.getColor(MyApplication.instance.applicationContext,
                        R.color.WhiteErrorColor))

                }else{
                    icon?.setImageDrawable( MyApplication.instance.applicationContext.resources.getDrawable(R.drawable.exclamation_icon_bk, null))
                    errorDialogMessage?.setTextColor(ContextCompat.getColor(MyApplication.instance.applicationContext,
                        R.color.BlackErrorColor))
                }
            }
        }


    }


    companion object {
        /**
         * One fragment is kept in a static field and reused; the annotation silences the lint
         * check against holding it statically.
         */
        @SuppressLint("StaticFieldLeak")
        private var instance: MessageDialogFragment? = null

        /**
         * Creates the process-wide instance on the first call and returns that same object on
         * every later call, so every show and close acts on one fragment.
         */
        @JvmStatic
        fun newInstance(): MessageDialogFragment {
            if(instance == null){
                // BaseDialogFragment reads its listener type from the arguments on attach.
                instance = MessageDialogFragment().apply { arguments = Bundle() }
            }
            return instance!!
        }
        @JvmStatic
        fun show(fragmentManager: FragmentManager, dialogMessage:String,yesMessage:String,
                 iconStatus:ICON= ICON.ERROR
        ){
            // Clearing the listener means a tap runs no callback left over from an earlier show.
            // With noShow false only the yes button appears, and the empty no label leaves that
            // text unchanged.
            val df = newInstance()
            df.listener = null
            df.setValue(dialogMessage, yesMessage,"",true,false,iconStatus)
            // If the instance is already added, it is not shown again, but setValue above has
            // already restyled the visible dialog.
            if (!df.isAdded)
                df.show(fragmentManager, "")

        }
            /**
             * Empty or null yes or no labels fall back to the default confirm strings; a null
             * callback does nothing.
             */
            @JvmStatic
        fun show(context: Context, fragmentManager: FragmentManager, dialogMessage:String="",yesMessage:String?="",noMessage:String?="",
                 yesShow:Boolean=true,noShow:Boolean=true,functionYes: (() -> Unit)?={},functionNo: (() -> Unit)?={},icon:ICON= ICON.ERROR
        ) {

            val df = newInstance()
            // isNullOrEmpty covers both null and "", so for example a null yesMessage gives the
            // confirm_yes resource string.
            var s1=if(yesMessage.isNullOrEmpty())context.resources.getString(R.string.fennonia_riding_log_list_dialog_confirm_yes) else yesMessage
            var s2=if(noMessage.isNullOrEmpty())context.resources.getString(R.string.fennonia_riding_log_list_dialog_confirm_no) else noMessage
            df.setValue(dialogMessage, s1,s2,yesShow,noShow,icon)
                try {
                    // When the dialog is already added, setValue has restyled it, but it keeps its
                    // earlier callbacks because the listener is only assigned inside this branch.
                    if (!df.isAdded) {
                        // show() only commits a fragment transaction, so assigning the listener
                        // right after it still happens before the buttons exist. If show throws,
                        // the catch prints the trace and the previous listener stays attached.
                        df.show(fragmentManager, "")
                        df.listener = object : RetryInterface {
                            override fun yesFunction() {
                                functionYes?.invoke()
                            }
                            override fun noFunction() {
                                functionNo?.invoke()
                            }

                        }
                    }
                }
                catch (e: Exception)
                {
                    e.printStackTrace()
                }


        }
        @JvmStatic
        fun show(context: Context,fragmentManager: FragmentManager, dialogMessage:String="",yesMessage:String="",noMessage:String="",
                 yesShow:Boolean=true,noShow:Boolean=true,functionYes: () -> Unit={},functionNo: () -> Unit={},timeout:Long=-1,icon:ICON= ICON.ERROR
        ): MessageDialogFragment {
            val df = newInstance()
            // These parameters are non-null, so only "" falls back to the default labels here.
            var s1=if(yesMessage=="")context.resources.getString(R.string.fennonia_riding_log_list_dialog_confirm_yes) else yesMessage
            var s2=if(noMessage=="")context.resources.getString(R.string.fennonia_riding_log_list_dialog_confirm_no) else noMessage
            df.setValue(dialogMessage, s1,s2,yesShow,noShow,icon)
            try {
                if (!df.isAdded) {
                    df.show(fragmentManager, "")
                    df.listener = object : RetryInterface {
                        override fun yesFunction() {
                            functionYes()
                        }
                        override fun noFunction() {
                            functionNo()
                        }

                    }
                }
            }
            catch (e: Exception)
            {
                e.printStackTrace()
            }
            // A timeout of 0 or less, including the default -1, disables auto-close. With a
            // timeout of 3000, the main looper dismisses after 3 s, but only if the dialog is
            // still added and its listener is the same object captured now. A later show that
            // attached a new listener makes the check fail, so the newer dialog stays open.
            if(timeout>0){
                val shownListener = df.listener
                Handler.createAsync(Looper.getMainLooper()).postDelayed({
                    if (df.isAdded && df.listener === shownListener) df.dismiss()
                }, timeout)
            }
            // Returning the shared instance lets the caller dismiss or inspect it directly.
            return df

        }

        @JvmStatic
        fun close() {
            try {
                // newInstance creates an instance if none exists yet. That new instance is not
                // added, so nothing is dismissed.
                val df = newInstance()
                if (df.isAdded) df.dismiss()
            }
            catch (e: Exception)
            {
                e.printStackTrace()
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // With the dialog non-cancelable, back presses and outside taps do nothing, leaving the
        // buttons, close() or the timeout to dismiss it.
        setCancelable(false)
        val root = inflater.inflate(R.layout.fragment_message_dialog, container, false)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        errorDialogMessage = view.findViewById(R.id.error_dialod_message)
        if(dialogMessage!="")errorDialogMessage?.text = dialogMessage

        yesBtn = view.findViewById(R.id.error_dialog_retry_btn)
        yesBtn?.apply {

            // The dialog is dismissed first and the callback runs after. A null listener, as set
            // by the first show overload, makes the tap only dismiss.
            setOnClickListener {
                this@MessageDialogFragment.dismiss()
                this@MessageDialogFragment.listener?.yesFunction()
            }
        }

        noBtn = view.findViewById(R.id.error_dialog_close_btn)
        noBtn?.apply {
            setOnClickListener {
                this@MessageDialogFragment.dismiss()
                this@MessageDialogFragment.listener?.noFunction()
            }
        }
        viewLine=view.findViewById(R.id.separator_vertical_line)
        icon=view.findViewById(R.id.error_dialod_error_mark)
        // Reapplies the stored fields now that the views exist, so values passed to setValue
        // before the view was created still take effect.
        setValue(dialogMessage, yesMessage,noMessage,yesShow,noShow,iconStatus)
    }



    /**
     * Selects the icon and the message text colour in setValue.
     */
    enum class ICON {
        WARNING,
        OK,
        ERROR
    }
    /**
     * Pairs each message kind with a string resource id in value. ERROR_PARAM and ERROR_ANY share
     * the same string.
     */
    enum class MESSAGE(val value:Int) {
        ERROR_OFFLINE(R.string.navi_to_voice_offline_error_msg),
        ERROR_PARAM(R.string.navi_to_voice_some_error_msg),
        ERROR_ANY(R.string.navi_to_voice_some_error_msg),
        CANCEL_DOWNLOAD(R.string.activate_stop_download),
        START_DOWNLOAD(R.string.activate_start_download),
        EXPIRATION_DATE_OK(R.string.activate_expired_ok),
        EXPIRATION_DATE_NG(R.string.voiceassistant_expired_license_tts),
        EXPIRATION_DATE_ALMOST_OVER(R.string.activate_expired_alost),
        STORAGE_ERROR(R.string.voiceassistant_err_lack_of_storage),
        API_ERROR(R.string.activate_expired_error),
        DOWNLOAD_ERROR(R.string.voiceassistant_err_failed_to_delete_temporary_files),


        }

}
