package unnamed;

// Simple callback for handling operation results
public interface ResultCallback2 {
    /**
     * ProvinceSelectScreen passes the Vector of chosen items here.
     */
    public void accept(Object selectedItem);
}
