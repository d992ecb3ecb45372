package unnamed;

import control.MainController;

/**
 * Đối tượng bắt sự kiện của UI
 * Khi một mục được chọn thì hiển thị lại màn hình
 */
final class SelectCallback implements ResultCallback2
{
	/** Màn hình tìm kiếm */
	private final SearchFormScreen owner;

	/**
	 * Khởi dựng đối tượng
	 * @param owner Màn hình tìm kiếm
	 */
	SelectCallback(SearchFormScreen owner)
	{
		this.owner = owner;
	}

	/**
	 * Xử lý khi một mục được chọn
	 * @param result Dữ liệu mục đã được chọn, là đối tượng NamedValue
	 */
	public void accept(Object result)
	{
		if (result == null)
		{
			// A cancel puts label 7 in the industry field and still returns to the form.
			SearchFormScreen.getIndustryField(this.owner).setText(SearchFormScreen.getLabels(this.owner)[7]);
			MainController.display.setCurrent(SearchFormScreen.getForm(this.owner));
			return;
		}
		// The result must be a NamedValue, or the cast throws ClassCastException.
		NamedValue industry = (NamedValue)result;
		//Hiển thị lại màn hình sau khi chọn xong
		SearchFormScreen.getIndustryField(this.owner).setText(industry.getText());
		MainController.display.setCurrent(SearchFormScreen.getForm(this.owner));
	}
}
