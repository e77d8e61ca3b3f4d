/*
 * Category, action and page names sent to EcgTracker. The notice dialog sends the notice category
 * with an implicit or an explicit consent action, and the notice page name when the screen is
 * shown.
 */
package dk.dallatec.androidutil.gdpr.ui

object GdprTrackingNames {
    const val CATEGORY_GDPR_LOCAL_DATA_MIGRATION = "categoryGdprLocalDataMigration"
    const val ACTION_GDPR_MIGRATE_LOCAL_DATA = "actionGdprMigrateLocalData"

    const val CATEGORY_GDPR_NOTICE = "ConsentNotice"
    const val ACTION_GDPR_IMPLICIT_CONSENT = "ImplicitConsent"
    const val ACTION_GDPR_EXPLICIT_CONSENT = "ExplicitConsent"

    const val CATEGORY_GDPR_PAGE = "ConsentPage"
    const val PAGE_GDPR_NOTICE_SHOWN = "NoticeShown"
    const val PAGE_GDPR_PAGE_LINK = "ConsentPageLink"
}
