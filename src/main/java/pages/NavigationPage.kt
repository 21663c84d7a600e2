package pages

/**
 * Page actions of the navigation screen: afterDismiss runs when its dialogs were dismissed;
 * emptyAction is the "nothing to run" action (hideKeyboard posts nothing for it).
 */
object NavigationPage {
    @JvmField
    val emptyAction: () -> Unit = {}

    @JvmField
    val afterDismiss: () -> Unit = {}
}
