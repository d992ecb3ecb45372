package unnamed;

/**
 * Runs when a form item is fired.
 */
public interface Action {
    /**
     * Runs on fire or key 5 of the item that holds it, when one is set.
     */
    void perform();
}
