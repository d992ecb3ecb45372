package unnamed;

import control.MainController;

final class PostEmployerAction implements Callback2 {

    private final JobPostForm owner;

    PostEmployerAction(JobPostForm owner) {
        this.owner = owner;
    }

    /**
     * Builds an op=6 request from the form values and the MainController fields, then sends it on
     * a new thread. The typed address and description are form-encoded.
     */
    public final void onResult(Object arg) {
        String loadingMsg = MainController.accentState == 0
                ? "Đăng tuyển người.." : "Dang tuyen nguoi..";

        String postData = "op=6" +
                "&c=" + JobPostForm.getIndustryId(owner) +
                "&p=" + JobPostForm.getLocationId(owner) +
                "&di=" + JobPostForm.getDistrictId(owner) +
                "&ph=" + TextUtils.urlEncode(JobPostForm.getAddress(owner)) +
                "&de=" + TextUtils.urlEncode(JobPostForm.getDescription(owner)) +
                "&ac=" + MainController.idValue +
                "&name=" + MainController.GSM;

        HttpLoader httpLoader = new HttpLoader(loadingMsg,
                postData, null,
                new PostResultCallback(this),
                JobPostForm.getForm(owner));
        // The waiting screen shows the cached images; set before the thread starts.
        httpLoader.setShowCachedImages(true);
        // The thread is stored on the form before it starts so the form can reach it later.
        JobPostForm.setSubmitThread(owner, new Thread(httpLoader));
        JobPostForm.getSubmitThread(owner).start();
    }

    static JobPostForm getOwner(PostEmployerAction action) {
        return action.owner;
    }
}
