package dk.dallatec.androidutil;

import androidx.core.util.Pair;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dk.dallatec.androidutil.logging.NonFatalException;

import java.util.Locale;

/**
 * Abstraction of logging.<br>
 * In addition to logging to the normal Android log, this class supports sending non-fatal app exceptions to Firebase Crashlytics.<br>
 * <br>
 * Exceptions are recorded in Firebase Crashlytics, by calling this class' error methods which takes a {@link Throwable} argument.<br>
 * If the class of the passed {@link Throwable} is in the list of ignored exceptions, the exception is not sent to crashlytics.
 */
public final class Log {
    //region Members
    private static boolean mSilent = false;
    private static final StackTraceElement mEmptyCaller = new StackTraceElement("", "", "", 0);
    //endregion

    private Log() {
    }

    /**
     * Adds the message, with its log level and the throwable's message, as a breadcrumb to Firebase Crashlytics.
     */
    public static void breadcrumb(int logLevel, String message, Throwable t) {
        String throwableMessage = "No throwable message";
        if (t != null)
            throwableMessage = t.getMessage();
        // Any level other than ERROR is labelled as a warning.
        String logLevelString = logLevel == android.util.Log.ERROR ? "error" : "warning";
        String formattedMessage = "Loghandler " + logLevelString + ": " + message + " // " + throwableMessage;
        breadcrumb(formattedMessage);
    }

    public static void debug(String message) {
        Pair<String, String> nameAndMessage = formatMessage(message);
        // Debug output never becomes a Crashlytics breadcrumb, unlike info.
        debug(nameAndMessage.first, nameAndMessage.second);
    }


    /**
     * Walks the stack from the innermost frame and returns the first frame outside this class,
     * which is the code that called the logger.
     */
    private static StackTraceElement determineCaller() {
        for (StackTraceElement current : new RuntimeException().getStackTrace()) {
            String method = current.getClassName();
            if (!method.equals(Log.class.getName()))
                return current;
        }
        return mEmptyCaller;
    }

    /**
     * @deprecated use {@link #error(Throwable)}
     */
    @Deprecated
    public static void error(String message) {
        // A new Exception is created so the log and Crashlytics get a stack trace for the call.
        Log.error(message, new Exception(message));
    }

    private static Pair<String, String> formatMessage(String message) {
        StackTraceElement caller = determineCaller();
        String className = getClassNameOnly(caller.getClassName());
        String formattedMessage = String.format(Locale.getDefault(), "%s(%d): %s", caller.getMethodName(), caller.getLineNumber(), message);
        return Pair.create(className, formattedMessage);
    }

    /**
     * Strips the package: "a.b.Foo" becomes "Foo". A name without dots is returned unchanged.
     */
    private static String getClassNameOnly(String className) {
        int lastDot = className.lastIndexOf('.');
        if (lastDot == -1)
            return className;
        return className.substring(lastDot + 1);
    }

    /**
     * Checks that the {@link Throwable} should be recorded in Firebase Crashlytics, and then sends it there.
     */
    private static void handledException(Throwable throwable) {
        if (throwable != null && shouldRecordException(throwable))
            FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    public static void info(String message) {
        Pair<String, String> nameAndMessage = formatMessage(message);
        info(nameAndMessage.first, nameAndMessage.second);
    }

    /**
     * @return true, if the throwable should be recorded in Firebase Crashlytics.<br>
     * If the class of the {@link Throwable} is in the list of ignored exceptions, it should not be recorded in Firebase Crashlytics.
     */
    private static boolean shouldRecordException(Throwable throwable) {
        // Only the exact class is matched; subclasses of an ignored exception are still recorded.
        return !LogExceptionHandlingKt.getListOfIgnoredExceptions().contains(throwable.getClass());
    }

    public static void warn(String message) {
        // Attaches a new Exception so the Android log shows a stack trace for the warning.
        Log.warn(message, new Exception(message));
    }

    /**
     * Adds the non fatal exceptions' message as a breadcrumb to Firebase Crashlytics. <br>
     * If the class of the non fatal exception is not in the list of ignored exceptions, it is recorded in Firebase Crashlytics.
     */
    public static void error(NonFatalException e) {
        error(e.getMessage(), e);
    }

    public static void warn(String message, Throwable t) {
        // Silent mode only suppresses the Android log. The breadcrumb is still sent.
        if (!mSilent) {
            Pair<String, String> nameAndMessage = formatMessage(message);
            if (t != null)
                android.util.Log.w(nameAndMessage.first, nameAndMessage.second, t);
            else
                android.util.Log.w(nameAndMessage.first, nameAndMessage.second);
        }

        breadcrumb(android.util.Log.WARN, message, t);
    }

    public static void debug(String tag, String message) {
        if (!mSilent)
            android.util.Log.d(tag, message);
    }

    public static void error(Throwable exception) {
        // The exception must not be null, because its message is read here.
        Log.error(exception.getMessage(), exception);
    }

    public static void info(String tag, String message) {
        if (!mSilent)
            android.util.Log.i(tag, message);
        // The breadcrumb is added even when silent.
        breadcrumb(message);
    }

    /**
     * Logs locally unless silent, then always adds a breadcrumb and records the exception unless
     * it is null or ignored.
     */
    public static void error(String message, Throwable exception) {
        if (!mSilent) {
            Pair<String, String> nameAndMessage = formatMessage(message);
            if (exception != null)
                android.util.Log.e(nameAndMessage.first, nameAndMessage.second, exception);
            else
                android.util.Log.e(nameAndMessage.first, nameAndMessage.second);
        }

        // The breadcrumb is added before the exception is recorded, so it is part of the log
        // attached to that report.
        breadcrumb(android.util.Log.ERROR, message, exception);
        handledException(exception);
    }

    /**
     * Adds the message as a breadcrumb to Firebase Crashlytics.
     */
    public static void breadcrumb(String message) {
        FirebaseCrashlytics.getInstance().log(message);
    }

    public static boolean isSilent() {
        return mSilent;
    }

    public static void setSilent(boolean silent) {
        mSilent = silent;
    }
}
