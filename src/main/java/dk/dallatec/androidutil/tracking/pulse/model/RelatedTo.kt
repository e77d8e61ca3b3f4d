/*
 * Marker schema type extended by ClassifiedAd; declares no members beyond SchemaObject.
 */
package dk.dallatec.androidutil.tracking.pulse.model

interface RelatedTo: SchemaObject
