package app.sybevia.shamans;

/**
 * A task that the script runs.
 */
public interface Task {

    /**
     * The name of the task.
     */
    String getName();

    /**
     * Whether this task has been completed.
     */
    boolean isFinished();

    /**
     * Whether this task is enabled.
     */
    default boolean isEnabled() {
        return true;
    }

    /**
     * The delay before the task runs again.
     */
    int getDelay();

    /**
     * Whether the task should run now.
     */
    boolean isReady();
}
