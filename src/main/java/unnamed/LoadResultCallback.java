package unnamed;

import control.MainController;

/**
 * Đối tượng bắt sự kiện của Bộ tải chi tiết
 * Khi tải xong mới thực hiện phân tích chi tiết
 */
final class LoadResultCallback implements Callback2
{
	/** Bộ tải chi tiết */
	private final DetailLoadRequest owner;

	/**
	 * Khởi dựng đối tượng
	 * @param owner Bộ tải chi tiết
	 */
	LoadResultCallback(DetailLoadRequest owner)
	{
		this.owner = owner;
	}

	/**
	 * Xử lý khi tải xong
	 * @param result Nội dung chi tiết
	 */
	public void onResult (Object result)
	{
		//Phân tích thông tin chi tiết được trả về
		DetailLoadRequest.getOwner(this.owner).showDetail(JobDetailScreen2.parseDetail(DetailLoadRequest.getOwner(this.owner), result.toString()));

		//Load máy chủ thành công rồi nên hiển thị màn hình chi tiết
		MainController.display.setCurrent(JobDetailScreen2.getForm(DetailLoadRequest.getOwner(this.owner)));

		// The thread is interrupted only after the detail screen is current. Any exception from
		// the interrupt, such as for a null thread, is ignored.
		try 
		{
			JobDetailScreen2.getThread(DetailLoadRequest.getOwner(this.owner)).interrupt();
		}
		catch (Exception ex) { }
		// The thread reference is cleared whether or not the interrupt succeeded.
		JobDetailScreen2.setThread(DetailLoadRequest.getOwner(this.owner), null);
	}
}
