package app.inappmessage

/**
 * Log message for dismissing a modal in-app message after a click outside of it.
 */
internal object ModalDismissLogAction {
    /**
     * A Function0, because brazelog takes its message as a lambda.
     */
    val DISMISS_LOG   = object:Function0<String> {
        override fun invoke(): String {
            return "Dismissing modal after frame click"
        }
    }
}
