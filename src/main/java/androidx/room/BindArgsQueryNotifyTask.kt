/*
 * When run, passes the query's SQL text and the program's cached bind arguments to the database
 * query callback.
 */
package androidx.room

import androidx.sqlite.db.SupportSQLiteQuery

public class BindArgsQueryNotifyTask(
        val database: QueryInterceptorDatabase,
        val query: SupportSQLiteQuery,
        val program: QueryInterceptorProgram
) : Runnable {

    override public fun run() {
        // The cache is read when run executes, not when the task is built.
        database.queryCallback.onQuery(query.sql, program.bindArgsCache)
    }
}
