package dk.dallatec.androidutil.experiments;

import java.util.List;

/**
 * Helps keep track of experiments.
 */
public interface IExperimentService {

    /**
     * Retrieves an experiment from the service so you can use the IExperiment API on it. Cast it as you would do for
     * map or other method that returns Object that you know will be the correct type.
     */
    <T extends IExperiment> T getExperiment(String experiment);

    /**
     * Returns a List of all registered experiments, sorted by their name.
     *
     * @return Sorted List<IExperiment>
     */
    List<IExperiment> getExperiments();

    /**
     * Returns whether this experiment is started and running.
     */
    boolean isExperimentStarted(String experiment);

    /**
     * If a test/experiment is running then this returns true if it is running with the specified variation, otherwise
     * false.
     */
    boolean isExperimentVariationStarted(String experiment, String variation);

    /**
     * True when the experiment's state is STOPPED or LOCKED, which makes startExperiment and
     * stopExperiment leave it unchanged.
     */
    boolean isLocked(IExperiment experiment);

    /**
     * Registers an experiment with the specified name so that it can easily be found again using the ExperimentService.
     *
     * @param experiment the experiment to register
     */
    void registerExperiment(IExperiment experiment);

    /**
     * Locate an experiment and try to start it with the specified variation.
     */
    boolean startExperiment(String experimentName, String variation);

    /**
     * Stop running experiment.
     */
    void stopExperiment(String experimentName);

    /**
     * LOCKED starts the given variation and persists it. Any other state stops the experiment. The
     * state survives restarts through registerExperiment.
     */
    void setExperimentState(String experimentName, String variation, ExperimentState locked);

    /**
     * Attaches a registered OnExperimentsUpdatedListener to this experiment service so that every time an experiment
     * gets started/stopped/registered, the listener gets notified.
     */
    void addOnExperimentsUpdateListener(OnExperimentsUpdatedListener listener);

    /**
     * Removes a registered OnExperimentsUpdatedListener from this experiment service.
     */
    void clearOnExperimentsUpdateListener();

    /**
     * Disables all running experiments and starting new ones for this execution cycle.
     */
    void disable();

    /**
     * API_CONTROL lets startExperiment and stopExperiment act. STOPPED and LOCKED keep the
     * experiment fixed against those calls.
     */
    enum ExperimentState {
        API_CONTROL, STOPPED, LOCKED
    }
}
