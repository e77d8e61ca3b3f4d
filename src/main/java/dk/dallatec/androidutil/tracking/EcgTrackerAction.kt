package dk.dallatec.androidutil.tracking

/**
 * An action given by its plain name, e.g. "PostAd", whose stages are tracked with [EcgStageAppender].
 */
class EcgTrackerAction(override val actionValue: String) : EcgPageTrackerAction
