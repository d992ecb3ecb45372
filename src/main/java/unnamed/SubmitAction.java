package unnamed;

/**
 * Đối tượng bắt sự kiện của UI
 */
final class SubmitAction implements Action
{
	/** UI đăng việc */
	private final PostJobForm owner;
	
	/**
	 * Khởi dựng đối tượng
	 * @param owner UI đăng việc
	 */
	SubmitAction(PostJobForm owner)
	{
		this.owner = owner;
	}
	
	/**
	 * Xử lý khi kích hoạt hành động
	 */
	public void perform()
	{
		// Behaves as if the form's select command had been chosen.
		this.owner.onUserCommand(PostJobForm.getSelectCommand(this.owner));
	}
}
