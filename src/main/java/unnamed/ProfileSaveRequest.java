package unnamed;

import control.MainController;

/** takes action on profile saving */
final class ProfileSaveRequest implements Callback2 {
    /** The form's owner */
    private final PostJobForm owner;

    /** Initialize a new profile save request for the field */
    ProfileSaveRequest(PostJobForm form) {
        // store the form
        owner = form;
    }

    /**
     * Sends op=3 with the typed values form-encoded. The worker thread is stored on the form,
     * and PostJobCallback reaches the form through getOwner.
     */
    public void onResult(Object result) {
        // prepare a thread for saving profile in the background
        String titleThread = MainController.accentState == 0 ? "Đăng hồ sơ.." : "Dang ho so..";
        String paramsThread = "op=3";

        paramsThread = paramsThread + "&c=" + PostJobForm.getIndustryId(owner)+ "&p=" + PostJobForm.getLocationId(owner) + "&di=" + PostJobForm.getDistrictId(owner)
        +"&n=" + TextUtils.urlEncode(PostJobForm.getName(owner)) + "&ph=" + TextUtils.urlEncode(PostJobForm.getPhone(owner)) + "&de=" + TextUtils.urlEncode(PostJobForm.getDescription(owner)) + "&ac=" + MainController.idValue + "&name=" + MainController.GSM;

        Callback2 resultCallback = new PostJobCallback(this);
        HttpLoader request = new HttpLoader(titleThread, paramsThread, null, resultCallback, PostJobForm.getForm(owner));

        // the waiting screen shows the cached images
        request.setShowCachedImages(true);
        // Kept on the form so that other code can reach the running save.
        PostJobForm.setWorker(owner, new Thread(request));
        PostJobForm.getWorker(owner).start();
    }

    /**
     * Accesses the owner form
     *
     * @param request the instance to extract information
     */
    static PostJobForm getOwner(ProfileSaveRequest request) {
        return request.owner;
    }
}
