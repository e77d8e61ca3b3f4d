/*
 * Base for list entries: view type, string id and column span.
 */
package dk.dallatec.androidutil.list

@Deprecated("Migrate to Jetpack Paging3 library")
abstract class EcgdkListItem {

    abstract val viewType: Int
    abstract val id: String
    abstract val colSpan : Int
}
