package dk.dallatec.androidutil.gdpr.service;

/**
 * Result of a call to the gdpr-consent-backend: the response body (null when the server sent
 * none), or the failure.
 */
public interface GdprCallback<T> {
    void onResponse(T response);

    void onFailure(Throwable error);
}
