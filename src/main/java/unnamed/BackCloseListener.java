package unnamed;

/**
 * Đối tượng bắt sự kiện đóng
 */
final class BackCloseListener implements ActionCallback
{
	/** Bộ tải */
	private final LoadingIndicator owner;
	
	/**
	 * Tạo đối tượng
	 * @param owner Bộ tải
	 */
	BackCloseListener(LoadingIndicator owner)
	{
		this.owner = owner;
	}
	
	/**
	 * Xử lý khi màn hình đóng lại
	 */
	public void onCancel()
	{
		// Closing the screen cancels the owner's pending work.
		this.owner.cancel();
	}
}
