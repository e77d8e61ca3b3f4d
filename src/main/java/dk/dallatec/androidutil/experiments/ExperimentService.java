/*
 * Tracks registered experiments by name, along with a control state per experiment that is saved
 * in SharedPreferences under ExperimentState.<name>, with a locked variation under
 * ExperimentVariation.<name>. registerExperiment restores that state and restarts a locked
 * experiment. startExperiment and stopExperiment act only on experiments still under API control,
 * while setExperimentState changes the experiment first and then persists the state. Most changes
 * notify the single listener, and disable blocks starting and the started checks but not stopping
 * or locking.
 */
package dk.dallatec.androidutil.experiments;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class ExperimentService implements IExperimentService {
    protected ConcurrentHashMap<String, IExperiment> experiments = new ConcurrentHashMap<>();
    /**
     * A missing entry counts as API control in isLocked, while both STOPPED and LOCKED count as
     * locked.
     */
    protected ConcurrentHashMap<String, ExperimentState> experimentState = new ConcurrentHashMap<>();
    private boolean disabled = false;
    private OnExperimentsUpdatedListener onExperimentsUpdatedListener = null;
    private SharedPreferences mPreferences;

    public ExperimentService(SharedPreferences preferences) {
        mPreferences = preferences;
    }

    private void notifyExperimentsUpdated() {
        if (onExperimentsUpdatedListener != null)
            onExperimentsUpdatedListener.onExperimentsUpdated();
    }

    /**
     * Stores the state of the experiment and persists it, together with the locked variation, in the preferences.
     */
    private void setExperimentState(IExperiment experiment, ExperimentState state) {
        experimentState.put(experiment.getName(), state);
        // The edits are chained on one editor and applied once, so the state and the variation are
        // written together.
        SharedPreferences.Editor editor = mPreferences.edit()
                .putString("ExperimentState." + experiment.getName(), state.name());
        if (state == ExperimentState.API_CONTROL) {
            editor = editor.remove("ExperimentVariation." + experiment.getName());
        } else if (state == ExperimentState.LOCKED) {
            // This reads the experiment's active variation, so callers must start the experiment
            // before saving a LOCKED state.
            editor = editor.putString("ExperimentVariation." + experiment.getName(),
                    experiment.getActiveVariation());
        }
        editor.apply();
        notifyExperimentsUpdated();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends IExperiment> T getExperiment(String experimentName) {
        if (experimentName == null)
            return null;
        return (T) experiments.get(experimentName);
    }

    @Override
    public List<IExperiment> getExperiments() {
        // Sorts a copy, so the map itself is untouched; for example, experiments named b and a
        // come back as a, b.
        List<IExperiment> experiments = new ArrayList<IExperiment>(this.experiments.values());
        Collections.sort(experiments, new IExperimentComparator());
        return experiments;
    }

    @Override
    public boolean isExperimentStarted(String experiment) {
        if (disabled)
            return false;
        IExperiment startedExperiment = getExperiment(experiment);
        return startedExperiment != null && startedExperiment.isRunning();
    }

    @Override
    public boolean isExperimentVariationStarted(String experiment, String variation) {
        if (disabled)
            return false;
        IExperiment startedExperiment = getExperiment(experiment);
        return startedExperiment != null && startedExperiment.isRunning() && variation != null
                && variation.equals(startedExperiment.getActiveVariation());
    }

    @Override
    public boolean isLocked(IExperiment experiment) {
        return experimentState.containsKey(experiment.getName())
                && experimentState.get(experiment.getName()) != ExperimentState.API_CONTROL;
    }

    @Override
    public void registerExperiment(IExperiment experiment) {
        if (experiment == null)
            return;
        this.experiments.put(experiment.getName(), experiment);

        // When nothing has been saved for this name, the state defaults to API_CONTROL.
        ExperimentState state =
                ExperimentState.valueOf(mPreferences.getString("ExperimentState." + experiment.getName(),
                        ExperimentState.API_CONTROL.name()));
        experimentState.put(experiment.getName(), state);

        if (state == ExperimentState.LOCKED) {
            String variation =
                    mPreferences.getString("ExperimentVariation." + experiment.getName(), null);
            // A saved variation that the experiment no longer offers drops the lock back to
            // API_CONTROL, which is persisted and notified.
            if (variation != null && experiment.getVariations().contains(variation)) {
                experiment.start(variation);
                notifyExperimentsUpdated();
            } else {
                setExperimentState(experiment, ExperimentState.API_CONTROL);
            }
        }
    }

    @Override
    public boolean startExperiment(String experimentName, String variation) {
        if (disabled)
            return false;

        IExperiment experiment = getExperiment(experimentName);

        // A locked or stopped experiment is refused, and the listener is told even when nothing
        // was started.
        boolean started = experiment != null && !isLocked(experiment) && experiment.start(variation);
        notifyExperimentsUpdated();
        return started;
    }

    @Override
    public void stopExperiment(String experimentName) {
        IExperiment experiment = getExperiment(experimentName);
        if (experiment != null && !isLocked(experiment)) {
            experiment.stop();
        }
        notifyExperimentsUpdated();
    }

    @Override
    public void setExperimentState(String experimentName, String variationName, ExperimentState locked) {
        IExperiment experiment = getExperiment(experimentName);
        if (experiment == null)
            return;

        // Starting or stopping comes before persisting, because a LOCKED save stores the variation
        // that start has just set.
        if (locked == ExperimentState.LOCKED) {
            experiment.start(variationName);
        } else {
            experiment.stop();
        }
        setExperimentState(experiment, locked);
    }

    @Override
    public void addOnExperimentsUpdateListener(OnExperimentsUpdatedListener listener) {
        onExperimentsUpdatedListener = listener;
    }

    @Override
    public void clearOnExperimentsUpdateListener() {
        onExperimentsUpdatedListener = null;
    }

    @Override
    public void disable() {
        // Nothing here clears this flag once it is set, and experiments that are already running
        // keep their own running flag.
        disabled = true;

    }

}
