package unnamed;

import control.MainController;

/**
 * Đối tượng bắt sự kiện của UI
 */
final class IndexSelectAction implements Action
{
	/** Màn hình tìm việc */
	private final JobSearchScreen owner;

	/**
	 * Khởi dựng đối tượng
	 * @param owner Màn hình tìm việc
	 */
	IndexSelectAction(JobSearchScreen owner)
	{
		this.owner = owner;
	}

	/**
	 * Xử lý khi kích hoạt hành động
	 */
	public void perform()
	{
		//Thiết lập trang đã lựa chọn
		MainController.indexSelectJob = 0;
		// The job index resets to 0 while the page index comes from the pager's current selection.
		MainController.indexSelectSplitJob = JobSearchScreen.getPager(this.owner).getSelectedIndex();
		// Loads the page that was just stored in indexSelectSplitJob.
		JobSearchScreen.loadPageOf(this.owner,MainController.indexSelectSplitJob);
	}
}
