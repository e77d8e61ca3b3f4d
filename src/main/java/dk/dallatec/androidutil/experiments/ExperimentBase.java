/*
 * Keeps one experiment's selected variation and running flag; subclasses supply the variation
 * list, and start, stop and the getters only read or change these two fields.
 */
package dk.dallatec.androidutil.experiments;

/** Describes an A/B test. */
public abstract class ExperimentBase implements IExperiment {
    private String selectedVariation = null;
    private boolean isRunning = false;

    @Override
    public boolean start(String variation) {
        if (getVariations() != null && getVariations().contains(variation)) {
            selectedVariation = variation;
            isRunning = true;
        } else {
            // An unknown variation, or a null variation list, clears the selection and stops the
            // experiment, so start returns false.
            selectedVariation = null;
            isRunning = false;
        }
        return isRunning;
    }

    @Override
    public String getActiveVariation() {
        return selectedVariation;
    }

    @Override
    public boolean isRunning() {
        return isRunning;
    }

    @Override
    public void stop() {
        // The selected variation is kept, so getActiveVariation still returns it after stopping.
        isRunning = false;
    }
}
