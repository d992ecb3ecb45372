package unnamed;

// Handles the result of a job list request
final class ResultListHandler implements Callback2 {

    // The parent component that started this request
    private final JobCategoryLoader owner;

    ResultListHandler(JobCategoryLoader owner) {
        this.owner = owner;
    }

    public final void onResult(Object data) {
        // Send the full text of results back to the loader
        JobCategoryLoader.parseJobs(owner, data.toString());

        // Populate the UI list with new data
        JobCategoryLoader.showList(owner);

        // Clean up the background loading process
        try {
            JobCategoryLoader.getLoadThread(owner).interrupt();
        } catch (Exception ignore) {
        }
        JobCategoryLoader.clearLoadThread(owner, null);
    }
}
