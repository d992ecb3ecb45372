package unnamed;

import control.MainController;

/**
 * Đối tượng bắt sự kiện của UI
 */
final class PostJobCallback implements Callback2
{
	/** Bộ lưu thông tin tìm kiếm */
	private final ProfileSaveRequest owner;
	
	/**
	 * Khởi dựng đối tượng
	 * @param owner Bộ lưu thông tin tìm kiếm
	 */
	PostJobCallback(ProfileSaveRequest owner)
	{
		this.owner = owner;
	}
	
	/**
	 * Xử lý khi bộ xử lý hoàn thành
	 * @param result Giá trị cuối từ bộ xử lý
	 */
	public void onResult(Object result)
	{
		// Trimmed so that "0" with whitespace around it still counts as failure. Any other reply
		// counts as success.
		String res = result.toString().trim();
		//Kiểm tra kết quả khi hoàn thành tải
		if (!res.equals("0"))
		{
			String thongbao = MainController.accentState == 0 ? "Thông báo" : "Thong bao";
			String chucmung = MainController.accentState == 0 ? "Đăng việc thành công \n Chúc bạn như ý!" : "Dang viec thanh cong \n Chuc ban nhu y!";
			AlertScreen alert = new AlertScreen(4, thongbao, chucmung, null);
			// The posting cost is added to CURRENT_ZEN only on success.
			MainController.CURRENT_ZEN = MainController.CURRENT_ZEN + MainController.COST_POSTCV;
		}
		else
		{
			String baoloi = MainController.accentState == 0 ? "Báo lỗi" : "Bao loi";
			String dangviecloi = MainController.accentState == 0 ? "Đăng việc không thành công!" : "Dang viec khong thanh cong!";
			// On failure the alert is given the post form to return to.
			AlertScreen alert = new AlertScreen(1,baoloi, dangviecloi, PostJobForm.getForm(ProfileSaveRequest.getOwner(this.owner)));
		}
		// The worker is interrupted and cleared after either outcome. Interrupt errors are
		// ignored.
		try 
		{
			PostJobForm.getWorker(ProfileSaveRequest.getOwner(this.owner)).interrupt();
		}
		catch (Exception ex) { }
		PostJobForm.setWorker(ProfileSaveRequest.getOwner(this.owner), null);
	}
}
