package unnamed;

/**
 * Đối tượng bắt sự kiện của UI
 */
final class JobDeleteCallback implements Callback2
{
	/** Tải loại hình công việc cho cột danh mục */
	private final CategoryLoader2 owner;

	/**
	 * Khởi dựng đối tượng
	 * @param owner Tải loại hình công việc cho cột danh mục
	 */
	JobDeleteCallback(CategoryLoader2 owner)
	{
		this.owner = owner;
	}

	/**
	 * Xử lý kích hoạt hành động
	 * @param result Nội dung kích hoạt
	 */
	public void onResult(Object result)
	{
		//Tải danh mục ngành nghề
		CategoryLoader2.parseCategories(this.owner, result.toString());
		// The list is shown before the load thread is interrupted. Interrupt errors, such as for a
		// null thread, are ignored.
		CategoryLoader2.showListFor(this.owner);
		try
		{
			CategoryLoader2.getLoadThread(this.owner).interrupt();
		}
		catch (Exception ex) { }
		// The thread reference is cleared in every case.
		CategoryLoader2.clearLoadThread(this.owner, null);
	}
}
