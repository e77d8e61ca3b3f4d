/*
 * Marks a classified ad as a RelatedTo schema object, adding no members.
 */
package dk.dallatec.androidutil.tracking.pulse.model

interface ClassifiedAd: RelatedTo
