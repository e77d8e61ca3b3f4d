package dk.dallatec.androidutil.experiments;

import java.util.List;

/**
 * An experiment with named variations, at most one of which is active at a time.
 */
public interface IExperiment {

    /**
     * @return name of the experiment
     */
    String getName();

    /**
     * @return a List of String names for each variation it has
     */
    List<String> getVariations();

    /**
     * Stops the currently selection variation and sets the experiment to the named variation.
     *
     * @param variation name of the variation to be set to, i.e. cta-in-header-list
     * @return true if it could be set, false otherwise (not existing variation)
     */
    boolean start(String variation);

    /**
     * Stop experiment
     */
    void stop();

    /**
     * @return whether the experiment is running or not
     */
    boolean isRunning();

    /**
     * @return Name of the selected variant
     */
    String getActiveVariation();

}
