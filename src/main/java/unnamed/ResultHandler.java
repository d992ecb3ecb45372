package unnamed;

import control.MainController;

/**
 * Đối tượng bắt sự kiện của UI
 */
final class ResultHandler implements ResultCallback2
{
	/** Màn hình tìm kiếm */
	private final SearchFormScreen owner;

	/**
	 * Khởi dựng đối tượng
	 * @param owner Màn hình tìm kiếm
	 */
	ResultHandler(SearchFormScreen owner)
	{
		this.owner = owner;
	}

	/**
	 * Xử lý khi một mục được chọn
	 * @param result Dữ liệu mục đã được chọn. Đó là đối tượng CandidateItem chứa thông tin quận/huyện
	 */
	public void accept(Object result)
	{
		if (result == null)
		{
			// Null means cancel. Label 7 is shown in place of a name, with the same trailing
			// newline.
			SearchFormScreen.getDistrictField(this.owner).setText(SearchFormScreen.getLabels(this.owner)[7] + "\n");

			MainController.display.setCurrent(SearchFormScreen.getForm(this.owner));
			return;
		}
		//Lấy thông tin quận/huyện
		CandidateItem item = (CandidateItem)result;
		//Hiển thị tên quận/huyện đã được chọn
		SearchFormScreen.getDistrictField(this.owner).setText(item.getName() + "\n");
		//Hiển thị lại màn hình
		MainController.display.setCurrent(SearchFormScreen.getForm(this.owner));
	}
}
