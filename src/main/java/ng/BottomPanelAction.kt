package ng

/**
 * The bottom panel state that NavigationFragment.applyPage hands to setBottomPanelState: the panel
 * follows the page being applied (one shared instance).
 */
class BottomPanelAction private constructor() {
    companion object {
        @JvmField
        val INSTANCE = BottomPanelAction()
    }
}
