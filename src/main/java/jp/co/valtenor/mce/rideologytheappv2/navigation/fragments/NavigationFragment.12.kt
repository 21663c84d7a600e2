package jp.co.valtenor.mce.rideologytheappv2.navigation.fragments

import ah.NavHelper
import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.here.sdk.mapview.MapView
import fh.NavigationCallbacks
import java.util.ArrayDeque
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication
import jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.view.searchView.CustomSearchView
import kotlin.jvm.internal.Ref
import mg.NavigationMode
import ng.DatePickListener
import ng.DialogCallback
import ng.DismissCallback
import ng.ListResultNotifier
import ng.LoadRunnable
import ng.NoOpClickListener
import ng.SoundLoadListener
import ng.ToolbarClickListener
import og.AlertDialogFragment
import og.ListAdapter
import og.MapTracker
import og.RerouteDialogFragment
import og.RouteDialogFragment
import t6.ContextUtils
import wg.AppState

class NavigationFragment : Fragment(), NavigationCallbacks {

    // === 画面ハンドラー ===
    var handler2: Handler? = null
    var loadRunnable: Runnable? = null
    var delayHandler: Handler? = null
    var delayRunnable: Runnable? = null
    var busy = false
    var dialogsDismissed = false
    var isExpanded = false
    var mapTracker: MapTracker? = null
    var mapView: MapView? = null
    var fragmentContext: Context? = null

    /**
     * This holds the SoundPool sound ID, not a color value.
     */
    var cachedColor: Int? = null
    var soundPool: SoundPool? = null

    // === ListAdapter（リスト系） ===
    var listAdapter2: ListAdapter? = null

    // === Home/Favorite/History List ===
    var iconCompass: ImageView? = null
    var bottomSheetStart: ConstraintLayout? = null
    var historyList: RecyclerView? = null
    var emptyHistoryText: TextView? = null
    var favoriteList: RecyclerView? = null

    // === Input / Search ===
    var backButton: ImageView? = null
    var gestureListener: RerouteDialogFragment? = null
    var inputView: ConstraintLayout? = null
    var clearButton: ImageView? = null
    var closeButton: ImageView? = null
    var clearButton2: ImageView? = null
    var closeButton2: ImageView? = null
    var searchView: CustomSearchView? = null
    var isFavoriteMode = false

    // === Bottom Sheet ===
    var backgroundView: View? = null
    var bottomView: View? = null
    var contentView: View? = null
    var headerLayout: ConstraintLayout? = null
    var buttonRow: LinearLayout? = null
    var bottomBar2: LinearLayout? = null
    var actionText: TextView? = null

    // === Dialogs / Fragments ===
    var alertDialog: AlertDialogFragment? = null
    var routeRequest: RouteDialogFragment? = null
    var datePicker: com.google.android.material.datepicker.c_2? = null
    var bottomSheet3: BottomSheetBehavior<*>? = null
    /**
     * Entries may be null, and the last element is treated as the current page.
     */
    val navigationStack: ArrayDeque<ArrayList<*>?> = ArrayDeque()  // 画面遷移の履歴を管理するスタック
    var routePoints: ArrayList<*>? = null
    var stampIcons: ArrayList<*>? = null
    var pendingItems: ArrayList<*>? = null
    var alertItems: ArrayList<*>? = null
    var dividerViews: ArrayList<*>? = null
    var application: MyApplication? = null

    var sortTitleText: TextView? = null
    var layoutSearchResults: ConstraintLayout? = null
    var iconMore: ImageView? = null
    var iconPlay: ImageView? = null
    var iconView: ImageView? = null
    var placeList: RecyclerView? = null
    var favoriteRecycler: RecyclerView? = null
    var bottomRecycler: RecyclerView? = null
    var labelTime: TextView? = null
    var labelCount: TextView? = null
    var labelDistance: TextView? = null
    var labelSpeed: TextView? = null
    var labelRemaining: TextView? = null
    var etaText: TextView? = null
    var labelTotal: TextView? = null
    var labelCountdown: TextView? = null
    var favoriteRecycler2: RecyclerView? = null
    var labelWeather: TextView? = null
    var labelDuration: TextView? = null
    var labelHeader: TextView? = null
    var iconSave: ImageView? = null
    var cancelText: TextView? = null
    var backButton2: ImageView? = null
    var dimView: View? = null
    var layoutNaviRun: ConstraintLayout? = null
    var categoryScrollView: HorizontalScrollView? = null
    var categoryRecyclerView: RecyclerView? = null
    var bottomSheet: ConstraintLayout? = null
    var layoutControls: ConstraintLayout? = null
    var extraMenuLayout: ConstraintLayout? = null
    var layoutRoute: ConstraintLayout? = null
    var iconRoute: ImageView? = null

    // ベース
    var layoutNaviIdle: ConstraintLayout? = null
    var bottomLayout: ConstraintLayout? = null
    var addButton: ImageView? = null

    var footerMenuLayout: ConstraintLayout? = null
    var footerMenuLayout2: ConstraintLayout? = null

    var layoutDetails: ConstraintLayout? = null
    var headerPanel: ConstraintLayout? = null
    var categoryPanel: ConstraintLayout? = null
    var drivePanel: ConstraintLayout? = null

    var bottomBarLayout2: ConstraintLayout? = null
    var backButton3: ImageView? = null
    var addressText2: TextView? = null
    var addressIcon: ImageView? = null
    var favoriteIcon: ImageView? = null
    var categoryText: TextView? = null
    var hoursHeader: TextView? = null

    var layoutFooterBar: ConstraintLayout? = null
    var layoutFooterBar2: ConstraintLayout? = null
    var infoPanel: ConstraintLayout? = null
    var actionPanel: ConstraintLayout? = null
    var addressLayout: ConstraintLayout? = null
    var hoursText: TextView? = null
    var descriptionText: TextView? = null

    var bottomPanel: ConstraintLayout? = null
    var bottomPanel2: ConstraintLayout? = null

    var directionIcon: ImageView? = null
    var bottomBarLayout: LinearLayout? = null
    var bottomBar: View? = null

    var addressLabel: TextView? = null
    var addressText3: TextView? = null
    var distanceText: TextView? = null
    var durationText: TextView? = null
    var chipScroll: HorizontalScrollView? = null
    var contentPanel: ConstraintLayout? = null
    var favoritePanel: ConstraintLayout? = null
    var officeRecycler: RecyclerView? = null
    var iconSwap: ImageView? = null

    var distanceLabel: TextView? = null

    var firstRowView: View? = null
    var bottomDivider: View? = null
    var middleDivider: View? = null
    var headerDivider: View? = null
    var bottomLayout2: ConstraintLayout? = null
    var bottomLayout3: ConstraintLayout? = null
    var layoutTabs: LinearLayout? = null
    var detailLayout: LinearLayout? = null
    var contentLayout2: ConstraintLayout? = null
    var addWaypointButton: ImageView? = null
    var headerLayout2: ConstraintLayout? = null

    var detailScroll: ScrollView? = null
    var detailLayout2: ConstraintLayout? = null
    var contentPanel2: ConstraintLayout? = null
    var detailContainer: ConstraintLayout? = null
    var favoriteButton2: ImageView? = null
    var dividerView: View? = null

    var emptyText: TextView? = null
    var loadingBar: ProgressBar? = null                     // 読み込み中表示
    var loadingBar2: ProgressBar? = null                     // 読み込み中表示
    var listLoadingBar: ProgressBar? = null
    var loadingView: View? = null

    override fun onViewCreated(view: View, save: Bundle?) {
        super.onViewCreated(view, save)

        // --- View参照をすべて取得 ---
        val rootLayout: ConstraintLayout? = view.findViewById(-2147155800)
        loadingBar = view.findViewById(-2147155790)
        backButton2 = view.findViewById(-2147155745)
        inputView = view.findViewById(-2147155805)
        contentView = view.findViewById(-2147155791)
        backButton = view.findViewById(-2147155772)
        iconNavigate = view.findViewById(-2147155789)
        iconCompass = view.findViewById(-2147155737)
        closeButton = view.findViewById(-2147155768)
        clearButton = view.findViewById(-2147155774)
        clearButton2 = view.findViewById(-2147155780)
        bottomBar2 = view.findViewById(-2147155792)
        closeButton2 = view.findViewById(-2147155793)
        searchView = view.findViewById(-2147155591)
        dimView = view.findViewById(-2147155589)
        detailScroll = view.findViewById(-2147155611)
        bottomSheet = view.findViewById(-2147155950)

        // ボトムシートに紐づく BottomSheetBehavior を取得
        val lp = bottomSheet!!.layoutParams
        // The sheet's layout params must be of this type before `a` can be read. If the layout
        // changes, require throws IllegalArgumentException here, during view creation, rather than
        // failing later.
        require(lp is e1.e_2) { "The view is not a child of CoordinatorLayout" }

        val b = lp.a
        // The behavior is stored in bottomSheet3 only after both checks pass, so bottomSheet3 is
        // never set to anything but a BottomSheetBehavior.
        require(b is BottomSheetBehavior<*>) { "The view is not associated with BottomSheetBehavior" }

        bottomSheet3 = b
        categoryRecyclerView = view.findViewById(-2147155672)
        iconView = view.findViewById(-2147155716)
        historyList = view.findViewById(-2147155563)
        emptyHistoryText = view.findViewById(-2147155564)
        favoriteList = view.findViewById(-2147155640)
        placeList = view.findViewById(-2147155608)
        listLoadingBar = view.findViewById(-2147155714)
        buttonRow = view.findViewById(-2147155584)
        layoutControls = view.findViewById(-2147155586)
        extraMenuLayout = view.findViewById(-2147155582)
        layoutRoute = view.findViewById(-2147155587)
        iconRoute = view.findViewById(-2147155588)
        val sheetIconFirst: ImageView? = view.findViewById(-2147155947)
        val sheetIconSecond: ImageView? = view.findViewById(-2147155946)
        val sheetIconThird: ImageView? = view.findViewById(-2147155948)
        firstRowView = view.findViewById(-2147155852)
        bottomDivider = view.findViewById(-2147155851)
        middleDivider = view.findViewById(-2147155853)
        layoutSearchResults = view.findViewById(-2147155609)
        headerLayout = view.findViewById(-2147155843)
        headerDivider = view.findViewById(-2147155862)
        val listIconFirst: ImageView? = view.findViewById(-2147155844)
        val listIconSecond: ImageView? = view.findViewById(-2147155840)
        val listIconThird: ImageView? = view.findViewById(-2147155846)
        favoriteRecycler = view.findViewById(-2147155884)
        bottomRecycler = view.findViewById(-2147155834)
        favoriteRecycler2 = view.findViewById(-2147155885)
        actionText = view.findViewById(-2147155850)
        iconMore = view.findViewById(-2147155848)
        iconPlay = view.findViewById(-2147155847)
        contentPanel = view.findViewById(-2147155585)
        favoritePanel = view.findViewById(-2147155881)
        val panelIcon: ImageView? = view.findViewById(-2147155882)
        categoryScrollView = view.findViewById(-2147155583)
        officeRecycler = view.findViewById(-2147155683)
        addressLayout = view.findViewById(-2147155630)
        bottomSheetStart = view.findViewById(-2147155773)
        categoryPanel = view.findViewById(-2147155781)
        layoutNaviRun = view.findViewById(-2147155704)
        backgroundView = view.findViewById(-2147155653)
        bottomView = view.findViewById(-2147155590)
        layoutFooterBar = view.findViewById(-2147155648)
        layoutFooterBar2 = view.findViewById(-2147155647)
        infoPanel = view.findViewById(-2147155639)
        actionPanel = view.findViewById(-2147155646)
        headerLayout2 = view.findViewById(-2147155765)
        layoutDetails = view.findViewById(-2147155777)
        headerPanel = view.findViewById(-2147155786)
        drivePanel = view.findViewById(-2147155769)
        bottomBarLayout = view.findViewById(-2147155747)
        sortTitleText = view.findViewById(-2147155543)
        addressText3 = view.findViewById(-2147155544)
        hoursText = view.findViewById(-2147155541)
        descriptionText = view.findViewById(-2147155542)
        distanceLabel = view.findViewById(-2147155634)
        labelDistance = view.findViewById(-2147155738)
        layoutNaviIdle = view.findViewById(-2147155733)
        bottomLayout = view.findViewById(-2147155730)
        footerMenuLayout = view.findViewById(-2147155665)
        footerMenuLayout2 = view.findViewById(-2147155664)
        detailLayout2 = view.findViewById(-2147155729)
        bottomLayout2 = view.findViewById(-2147155708)
        bottomLayout3 = view.findViewById(-2147155707)
        iconSave = view.findViewById(-2147155534)
        loadingBar2 = view.findViewById(-2147155580)
        contentPanel2 = view.findViewById(-2147155649)
        detailContainer = view.findViewById(-2147155912)
        bottomBarLayout2 = view.findViewById(-2147155965)
        addressText2 = view.findViewById(-2147155596)
        addressIcon = view.findViewById(-2147155602)
        etaText = view.findViewById(-2147155595)
        labelCountdown = view.findViewById(-2147155598)
        addressLabel = view.findViewById(-2147155597)
        distanceText = view.findViewById(-2147155604)
        val distanceIcon: ImageView? = view.findViewById(-2147155603)
        durationText = view.findViewById(-2147155607)
        chipScroll = view.findViewById(-2147155606)
        val chipIcon: ImageView? = view.findViewById(-2147155605)
        iconSwap = view.findViewById(-2147155599)
        bottomPanel = view.findViewById(-2147155659)
        bottomPanel2 = view.findViewById(-2147155666)
        contentLayout2 = view.findViewById(-2147155661)
        layoutTabs = view.findViewById(-2147155717)
        detailLayout = view.findViewById(-2147155718)
        dividerView = view.findViewById(-2147155631)

        // These lists keep the order of the IDs, so index i is the i-th view. routePoints and
        // pendingItems hold four entries each, and stampIcons and alertItems hold five. An entry
        // is null when its ID is not in the layout.
        routePoints = arrayListOf<ImageView?>(
            view.findViewById(-2147155726),
            view.findViewById(-2147155724),
            view.findViewById(-2147155722),
            view.findViewById(-2147155720)
        )

        stampIcons = arrayListOf<ImageView?>(
            view.findViewById(-2147155822),
            view.findViewById(-2147155820),
            view.findViewById(-2147155818),
            view.findViewById(-2147155816),
            view.findViewById(-2147155814)
        )
        pendingItems = arrayListOf<ImageView?>(
            view.findViewById(-2147155725),
            view.findViewById(-2147155723),
            view.findViewById(-2147155721),
            view.findViewById(-2147155719)
        )
        alertItems = arrayListOf<ImageView?>(
            view.findViewById(-2147155821),
            view.findViewById(-2147155819),
            view.findViewById(-2147155817),
            view.findViewById(-2147155815),
            view.findViewById(-2147155813)
        )
        dividerViews = arrayListOf<View?>(
            view.findViewById(-2147155899),
            view.findViewById(-2147155898)
        )
        labelTotal = view.findViewById(-2147155735)
        labelDuration = view.findViewById(-2147155734)
        favoriteIcon = view.findViewById(-2147155663)
        labelHeader = view.findViewById(-2147155742)
        categoryText = view.findViewById(-2147155669)
        hoursHeader = view.findViewById(-2147155667)
        directionIcon = view.findViewById(-2147155660)
        labelSpeed = view.findViewById(-2147155740)
        labelRemaining = view.findViewById(-2147155668)
        labelWeather = view.findViewById(-2147155731)
        cancelText = view.findViewById(-2147155785)
        addWaypointButton = view.findViewById(-2147155951)
        favoriteButton2 = view.findViewById(-2147155684)
        bottomBar = view.findViewById(-2147155891)
        labelTime = view.findViewById(-2147155658)
        backButton3 = view.findViewById(-2147155711)
        labelCount = view.findViewById(-2147155657)
        addButton = view.findViewById(-2147155710)

        // 初期状態では非表示/非アクティブ
        val hiddenIcon: ImageView? = view.findViewById(-2147155560)
        // The !! calls on the following lines throw if the inflated layout lacks these views. The
        // loading indicators and the empty-state icon always start out hidden.
        hiddenIcon!!.visibility = View.GONE
        loadingView = view.findViewById(-2147155654)
        loadingView!!.visibility = View.GONE
        emptyText = view.findViewById(-2147155562)
        loadingBar!!.visibility = View.GONE
        loadingBar2!!.visibility = View.GONE

        // 地図セットアップ
        NavHelper.applyMode(mapView!!, NavigationMode.DEFAULT)

        // One AlertDialogFragment is created per process and reused by every later view of this
        // fragment and of other instances.
        if (AlertDialogFragment.INSTANCE == null) {
            AlertDialogFragment.INSTANCE = AlertDialogFragment(null, 31, null, null)
        }
        alertDialog = AlertDialogFragment.INSTANCE!!

        // The no-op click listeners consume taps on the dim and background layers, so the views
        // underneath do not receive them.
        dimView?.setVisibility(View.GONE)
        dimView?.setOnClickListener(NoOpClickListener())
        backgroundView?.setOnClickListener(NoOpClickListener())
        bottomView?.setOnClickListener(NoOpClickListener())
        val attrs: AudioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
            .build()

        // With one stream at most, only one sound plays at a time, and starting another stops the
        // one that is playing.
        val pool = SoundPool.Builder()
            .setMaxStreams(1)
            .setAudioAttributes(attrs)
            .build()
        soundPool = pool

        // This holds the sound ID returned by SoundPool.load, not a color. Loading is
        // asynchronous, so the ID cannot be played until the load-complete listener below has
        // fired.
        this.cachedColor = pool?.load(context, -2146893824, 1)

        soundPool?.setOnLoadCompleteListener(SoundLoadListener(this))

        // handler2 doubles as a "started" flag. If the view is created again while this fragment
        // instance is kept, the load runnable is not posted a second time.
        if ((handler2 as? Any) == null) {
            handler2 = Handler(Looper.getMainLooper())
            loadRunnable = LoadRunnable(this, 1)
            // post on the main looper defers the runnable until after onViewCreated returns, so
            // every view field above is assigned by the time it runs.
            handler2!!.post(loadRunnable!!)
        }
        if ((delayHandler as? Any) == null) {
            delayHandler = Handler(Looper.getMainLooper())
            // The IntRef starts at 0 and is handed to the runnable as mutable state that outlives
            // this method.
            val state = Ref.IntRef()
            // This flag is set before the runnable is posted, so the runnable, which runs later on
            // the same thread, always sees it as true.
            dialogsDismissed = true
            delayRunnable = ListResultNotifier(this, state)
            delayHandler?.post(delayRunnable!!)
        }

        // When offline, the date picker and its map-ready callback are never created, so
        // datePicker stays null on this path.
        if (!this.checkNetwork(false)) {
            applyPage(this, NavigationMode.PERMISSION_ERROR)
            // fragmentContext must be non-null here, or this !! throws.
            this.showDialog(NavHelper.localizedString(this.fragmentContext!!, "OFFLINE"))
            this.isFavoriteMode = true
        } else {
            val onMapReady = DialogCallback(this, 1)

            // MyApplication.instance is fetched once and cached in the field for later calls.
            if (this.application == null) {
                this.application = MyApplication.instance
            }
            // If the application is not initialized yet, datePicker also stays null, so code that
            // reads it has to handle null.
            if (this.application!!.isInitialized()) {
                this.datePicker = com.google.android.material.datepicker.c_2(this)
                this.datePicker!!.a(ContextUtils.from(this.fragmentContext))
                this.datePicker!!.k(DatePickListener(this, onMapReady))
            }
        }
        contentView?.setOnClickListener(NoOpClickListener())
        closeButton2?.setOnClickListener(ToolbarClickListener(this, 16))
        cancelText?.setOnClickListener(ToolbarClickListener(this, 17))
        gestureListener = RerouteDialogFragment()
        // The dismiss callback is attached before the dialog can be shown, so a dismissal is never
        // missed.
        gestureListener!!.listener = DismissCallback(this, 6)
        backButton?.setOnClickListener(ToolbarClickListener(this, 18))
        iconNavigate?.setOnClickListener(ToolbarClickListener(this, 19))
        iconCompass?.setOnClickListener(ToolbarClickListener(this, 20))

        // The input row is hidden only after its buttons have listeners, so showing it later needs
        // no extra wiring.
        setInputVisible(false) // 入力欄を非表示

        this.routeRequest = RouteDialogFragment()

        closeButton?.setOnClickListener(ToolbarClickListener(this, 21))
        mapTracker = MapTracker()

        clearButton?.setOnClickListener(ToolbarClickListener(this, 0))
        listAdapter2 = ListAdapter()
        clearButton2?.setOnClickListener(ToolbarClickListener(this, 1))
        backButton2?.setOnClickListener(ToolbarClickListener(this, 2))
        // This is a process-wide flag, and it is reset to false every time this view is created.
        AppState.navigationFlag = false
    }

    var iconNavigate: ImageView? = null

    /**
     * The tail of navigationStack is the top of the stack, and this always adds exactly one entry
     * at the tail. In POI list or search-from-POI mode it first drops the current top, so the size
     * stays the same there and grows by one in every other mode.
     */
    fun pushNavigationStack(newStack: ArrayList<*>?) {
        val currentMode = this.currentPage
        val poiList = NavigationMode.POI_LIST

        // POI一覧（または POI一覧から開いた検索）の間は最新のエントリを置き換える
        if ((currentMode == poiList || (this.previousPage == poiList && this.currentPage == NavigationMode.SEARCH)) &&
            !navigationStack.isEmpty()
        ) {
            // While a POI list is showing, or a search opened from one, the newest entry is
            // replaced instead of stacked, so going back skips the earlier list states. The
            // isEmpty check is required because ArrayDeque.removeLast throws
            // NoSuchElementException on an empty deque.
            navigationStack.removeLast()
        }
        navigationStack.add(newStack)
    }
}
