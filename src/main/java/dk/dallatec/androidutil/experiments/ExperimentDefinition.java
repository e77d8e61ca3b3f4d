package dk.dallatec.androidutil.experiments;

/**
 * <p>
 * We use this for session tracking as follows
 * <li>Always: We use session tracking for all sessions, independent on whether the variant experiment is running on
 * this device
 * <li>IfExperimentOnDevice: We use session tracking if the variant experiment is running on this device
 * <li>Off: We never use session tracking
 */
public class ExperimentDefinition {
    public static final SessionTracking DEFAULT_SESSION_TRACKING = SessionTracking.IfExperimentOnDevice;

    public enum SessionTracking {
        Off,
        IfExperimentOnDevice,
        Always
    }

    private final String name;
    private final String variation;
    private SessionTracking sessionTracking;

    /**
     * A null sessionTracking makes isSessionTrackingActive always false.
     */
    public ExperimentDefinition(String name, String variation, SessionTracking sessionTracking) {
        this.name = name;
        this.variation = variation;
        this.sessionTracking = sessionTracking;
    }

    public String getName() {
        return name;
    }

    public String getVariation() {
        return variation;
    }

    /**
     * Returns string <name>-<variation> that can be used to find all sessions in which the variation is running. I.e.
     * it can be used as session level group parameter.
     */
    public String getSessionLevelGroupParameter() {
        // For example, name "test" and variation "aa" give "test-aa".
        return name + "-" + variation;
    }

    /**
     * Always is true regardless of the device. IfExperimentOnDevice follows the argument. Off is
     * always false.
     */
    public boolean isSessionTrackingActive(boolean isVariationRunningOnDevice) {
        return sessionTracking == SessionTracking.Always
                || ((sessionTracking == SessionTracking.IfExperimentOnDevice) && isVariationRunningOnDevice);
    }

    @Override
    public String toString() {
        return name + "=" + variation + " (sessionTracking=" + sessionTracking + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof ExperimentDefinition))
            return false;

        ExperimentDefinition that = (ExperimentDefinition) o;

        // Equality includes sessionTracking, so the same name and variation with different
        // tracking are not equal.
        if (sessionTracking != that.sessionTracking)
            return false;
        if (name != null ? !name.equals(that.name) : that.name != null)
            return false;
        return variation != null ? variation.equals(that.variation) : that.variation == null;

    }

    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (variation != null ? variation.hashCode() : 0);
        // The ordinal is used here, while equals compares the enum by identity. Both give the same
        // result for equal values.
        result = 31 * result + (sessionTracking != null ? sessionTracking.ordinal() : 0);
        return result;
    }
}
