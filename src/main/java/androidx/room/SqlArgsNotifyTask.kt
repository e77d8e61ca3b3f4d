/*
 * When run, passes a fixed SQL string and its argument list to the database query callback.
 */
package androidx.room

public class SqlArgsNotifyTask(
        val database: QueryInterceptorDatabase,
        val sql: String,
        inputArguments: ArrayList<Any?>
) : Runnable {

    val inputArguments: List<Any?> = inputArguments

    override public fun run() {
        database.queryCallback.onQuery(sql, inputArguments)
    }
}
