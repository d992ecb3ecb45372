package unnamed;

import control.MainController;

/**
 * Đối tượng bắt sự kiện của UI
 * Khi được gọi thì mở màn hình ứng viên
 */
final class OpenPageListener implements SelectionListener
{
	/** Bộ tải loại hình công việc */
	private final CategoryLoader2 owner;

	/**
	 * Khởi dựng đối tượng
	 * @param owner Bộ tải loại hình công việc
	 */
	OpenPageListener(CategoryLoader2 owner)
	{
		this.owner = owner;
	}

	/**
	 * Xử lý kích hoạt hành động
	 * @param code Mã chức năng
	 */
	public void onSelect(int code)
	{
		// The code argument is not used. The screen opens for the loader's current category in the
		// saved provinces.
		String provinceIds = AppStorage.getProvinces();
		new CandidateScreen(CategoryLoader2.getCurrent(this.owner), provinceIds);
		// View code 4 (this quick search) is recorded after the candidate screen is created.
		MainController.addViewCode(4);
	}
}
