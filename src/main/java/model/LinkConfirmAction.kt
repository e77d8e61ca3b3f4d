package model

/**
 * The consents to the custom vendors, by vendor id, as sent in the custom consent header.
 */
class LinkConfirmAction {
    lateinit var a: MutableMap<String, Boolean>
}
