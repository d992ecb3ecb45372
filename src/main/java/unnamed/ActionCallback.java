package unnamed;

/**
 * Runs when a waiting screen is cancelled.
 */
public interface ActionCallback {
    void onCancel();
}
