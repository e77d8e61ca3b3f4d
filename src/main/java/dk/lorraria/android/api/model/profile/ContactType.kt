/*
 * Contact kinds read by Gson, which matches each constant's name exactly as written.
 */
package dk.lorraria.android.api.model.profile

enum class ContactType {
    QnA,
    Email,
    Website,
    ItemLink,
    Phone,
    SMS,
    Lead
}
