/*
 * A marker subtype of HeaderInterceptor that adds no members of its own.
 */
package dk.lorraria.android.services

interface GdprConsentHeaderInterceptor : HeaderInterceptor
