package callbacks

/** Second button of the licence-expired dialog: closes it with no further action. */
class SecondaryButtonAction : () -> Unit {
    override fun invoke() {}

    companion object {
        val instance = SecondaryButtonAction()
    }
}
