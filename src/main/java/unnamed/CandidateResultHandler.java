package unnamed;

// Handles data return from candidate search requests
final class CandidateResultHandler implements Callback2 {

    // The parent that owns this handler instance
    private final ConnectCallback owner;

    CandidateResultHandler(ConnectCallback owner) {
        this.owner = owner;
    }

    public final void onResult(Object data) {
        // Send the raw response string to be parsed by the data handler
        CandidateScreen.parseCandidates(ConnectCallback.getOwner(owner), data.toString());

        // Tell the UI to refresh the list view
        ConnectCallback.getOwner(owner).buildScreen();

        // Clean up the background loading process
        try {
            CandidateScreen.getLoadThread(ConnectCallback.getOwner(owner)).interrupt();
        } catch (Exception ignore) {
        }
        CandidateScreen.setLoadThread(ConnectCallback.getOwner(owner), null);
    }
}
