package unnamed;

/**
 * Receives the index chosen in a list; -1 means the list was cancelled.
 */
public interface SelectionListener {
    /**
     * The index counts from the first element of the list, not from any edit rows shown above it.
     */
    void onSelect(int index);
}
