package unnamed;

/**
 * Đối tượng bắt sự kiện của UI
 */
final class ShowListAction implements Action
{
	/** Màn hình tìm kiếm */
	private final SearchFormScreen owner;
	
	/**
	 * Khởi dựng đối tượng
	 * @param owner Màn hình tìm kiếm
	 */
	ShowListAction(SearchFormScreen owner)
	{
		this.owner = owner;
	}
	
	/**
	 * Xử lý khi kích hoạt hành động
	 */
	public void perform()
	{
		// Delegates to SearchFormScreen.openList for this screen.
		SearchFormScreen.openList(this.owner);
	}
}
