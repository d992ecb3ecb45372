package unnamed;

// Catches user selection on the search results list
final class SearchResultSelectListener implements SelectionListener {

    // The parent component that created this listener
    private final JobCategoryLoader owner;

    SearchResultSelectListener(JobCategoryLoader owner) {
        this.owner = owner;
    }

    /**
     * Every path that changes the selection also reports the new value to the owner's callback.
     */
    public final void onSelect(int idx) {
        // -1 clears the selection
        if (idx == -1) {
            JobCategoryLoader.setSelectedJob(owner, null);
            // Notify parent that selection was cleared
            JobCategoryLoader.getCallback(owner).accept(JobCategoryLoader.peekSelectedJob(owner));
            return;
        }

        // Check if list has a valid job object
        Object obj = JobCategoryLoader.jobs.elementAt(idx);

        // Null or non-NamedValue entries leave the selection as it was and fire no callback.
        if (obj != null && (obj instanceof NamedValue)) {
            JobCategoryLoader.setSelectedJob(owner, (NamedValue) obj);
            // Send the final chosen job back to the parent
            JobCategoryLoader.getCallback(owner).accept(JobCategoryLoader.peekSelectedJob(owner));
        }
    }
}
