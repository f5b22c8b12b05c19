package task;

/** Called when a ScheduledTask is done. */
public interface TaskCallback {
    void onDone(ScheduledTask task);
}
