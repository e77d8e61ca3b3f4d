/*
 * Hands the query's SQL text and the program's bind-argument cache to the database query callback
 * when run.
 */
package androidx.room

import androidx.sqlite.db.SupportSQLiteQuery

public class QueryNotifyProgramTask(
        val database: QueryInterceptorDatabase,
        val query: SupportSQLiteQuery,
        val program: QueryInterceptorProgram
) : Runnable {

    override public fun run() {
        database.queryCallback.onQuery(query.sql, program.bindArgsCache)
    }
}
