package unnamed;

/**
 * Đối tượng bắt sự kiện của UI
 */
final class BackAction implements Action
{
	/** Thanh hiển thị tìm kiếm */
	private final JobSearchScreen owner;

	/**
	 * Khởi dựng đối tượng
	 * @param owner Thanh hiển thị tìm kiếm
	 */
	BackAction(JobSearchScreen owner)
	{
		// The owner's view command is the one replayed when this action fires.
		this.owner = owner;
	}

	/**
	 * Xử lý khi kích hoạt hành động
	 */
	public void perform()
	{
		//Gọi trình xử lý lệnh chức năng
		this.owner.onUserCommand(JobSearchScreen.getViewCommand(this.owner));
	}
}
