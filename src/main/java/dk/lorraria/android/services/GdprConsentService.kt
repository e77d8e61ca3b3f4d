/*
 * A GDPR consent service is a HeaderInterceptor with no further members.
 */
package dk.lorraria.android.services

interface GdprConsentService : HeaderInterceptor
