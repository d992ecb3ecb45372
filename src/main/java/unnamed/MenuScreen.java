package unnamed;

import control.MainController;

/**
 * Loads a candidate's detail for JobDetailScreen once the screen's images are ready, then shows it.
 */
final class MenuScreen implements Callback2 {
    private final JobDetailScreen screen;
    private boolean requested;

    MenuScreen(JobDetailScreen screen) {
        this.screen = screen;
    }

    /** First called by ImageCache, which starts the request; then with the request's reply. */
    public final void onResult(Object result) {
        // The first call only starts the request, and the next call carries the reply, so the
        // order of calls matters.
        if (!this.requested) {
            this.requested = true;
            String title = MainController.accentState == 0 ? "Tải thông tin.." : "Tai thong tin..";
            HttpLoader request = new HttpLoader(title, "op=5&id=" + JobDetailScreen.getCandidateId(this.screen),
                    new ErrorListener(this), this, null, HomeCanvas.tabIcons[CandidateScreen.iconIndex]);
            request.setShowCachedImages(true);
            // The thread is kept on the screen until the reply arrives, then cleared.
            JobDetailScreen.setLoaderThread(this.screen, new Thread(request)).start();
            return;
        }
        // The result must be the reply text, because null would throw here.
        this.screen.showDetail(JobDetailScreen.parseDetail(this.screen, result.toString()));
        MainController.display.setCurrent(JobDetailScreen.getDetailForm(this.screen));
        JobDetailScreen.setLoaderThread(this.screen, null);
    }
}
