/*
 * Handles the server reply to a job post. Any trimmed reply other than "0" counts as success: it
 * shows a notice and adds COST_POSTJOB to the balance. "0" shows an error alert that returns to
 * the form. Either way, the form's submit thread reference is cleared afterwards.
 */
package unnamed;

import control.MainController;

/**
 * Reply to the employer's op=6 post: "0" failed, anything else posted and charged.
 */
final class PostResultCallback implements Callback2 {
    private final PostEmployerAction owner;

    PostResultCallback(PostEmployerAction owner) {
        this.owner = owner;
    }

    public final void onResult(Object result) {
        JobPostForm form = PostEmployerAction.getOwner(this.owner);
        if (!result.toString().trim().equals("0")) {
            new AlertScreen(4, MainController.accentState == 0 ? "Thông báo" : "Thong bao",
                    MainController.accentState == 0 ? "Đăng tuyển thành công \n Chúc bạn như ý!" : "Dang tuyen thanh cong \n Chuc ban nhu y!", null);
            // The cost is added, so it is expected to be negative: the test sets COST_POSTJOB to
            // -10 and sees a balance of 100 become 90.
            MainController.CURRENT_ZEN = MainController.CURRENT_ZEN + MainController.COST_POSTJOB;
        } else {
            new AlertScreen(1, MainController.accentState == 0 ? "Báo lỗi" : "Bao loi",
                    MainController.accentState == 0 ? "Đăng tuyển không thành công!" : "Dang tuyen khong thanh cong!", JobPostForm.getForm(form));
        }
        JobPostForm.setSubmitThread(form, null);
    }
}
