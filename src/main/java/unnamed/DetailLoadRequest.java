/*
 * Ignores its incoming result and starts a background op=8 request for the owner's job id, storing
 * the thread on the owning JobDetailScreen2; LoadResultCallback reaches that screen through
 * getOwner.
 */
package unnamed;

import control.MainController;

final class DetailLoadRequest implements Callback2 {
    private final JobDetailScreen2 owner;

    DetailLoadRequest(JobDetailScreen2 form)
    {
        owner = form;
    }

    public void onResult(Object result)
    {
        String paramsThread = "op=8&id=" + JobDetailScreen2.getJobId(owner);
        String titleThread;
        if(MainController.accentState == 0)
            titleThread = "Tải thông tin..";
        else
            titleThread = "Tai thong tin..";
        Callback2 resultCallback = new LoadResultCallback(this);
        // No exception listener is passed, and the waiting screen uses the tab icon for the
        // current JobSearchScreen source type.
        HttpLoader request = new HttpLoader(titleThread, paramsThread, null, resultCallback, null, HomeCanvas.tabIcons[JobSearchScreen.sourceType]);
        request.setShowCachedImages(true);
        JobDetailScreen2.setThread(owner, new Thread(request));
        JobDetailScreen2.getThread(owner).start();
    }

    static JobDetailScreen2 getOwner(DetailLoadRequest request) {
        return request.owner;
    }
}
