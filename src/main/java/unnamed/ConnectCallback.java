package unnamed;

final class ConnectCallback implements Callback2 {
    private final CandidateScreen owner;

    ConnectCallback(CandidateScreen candidatescreen) {
        this.owner = candidatescreen;
    }

    /**
     * The result object is ignored. Starts an `HttpLoader` showing the cached images, with the
     * owner's title and parameters, using the icon at `CandidateScreen.iconIndex`, which must be
     * within `HomeCanvas.tabIcons`.
     */
    @Override
    public final void onResult(Object obj) {
        CandidateErrorListener errorhandler = new CandidateErrorListener(this);
        HttpLoader loader = new HttpLoader(CandidateScreen.getRequestTitle(this.owner),
                CandidateScreen.getRequestParams(this.owner),
                errorhandler,
                new CandidateResultHandler(this),
                null, HomeCanvas.tabIcons[CandidateScreen.iconIndex]);
        loader.setShowCachedImages(true);
        // Stored on the owner before `start`, so the owner already holds the thread when loading
        // begins.
        CandidateScreen.setLoadThread(this.owner, new Thread(loader));
        CandidateScreen.getLoadThread(this.owner).start();
    }

    static CandidateScreen getOwner(ConnectCallback callback) {
        return callback.owner;
    }
}
