package unnamed;

/**
 * Đối tượng bắt sự kiện của UI
 */
final class ReloadAction2 implements Action
{
	/** Màn hình tìm kiếm */
	private final SearchFormScreen owner;

	/**
	 * Khởi dựng đối tượng
	 * @param owner Màn hình tìm kiếm
	 */
	ReloadAction2(SearchFormScreen owner)
	{
		this.owner = owner;
	}

	/**
	 * Xử lý khi kích hoạt hành động
	 */
	public void perform()
	{
		// Replays the screen's select command.
		this.owner.onUserCommand(SearchFormScreen.getSelectCommand(this.owner));
	}
}
