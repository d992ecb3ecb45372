package unnamed;

/**
 * An item taller than the view that MenuScreen2 scrolls row by row.
 */
public interface RowLayout {
    /**
     * Height of one row, the step MenuScreen2 scrolls by.
     */
    int getRowHeight();

    boolean isSelectable();
}
