package unnamed;

/**
 * Đối tượng bắt sự kiện của UI
 */
final class ModeSelectListener implements SelectionListener
{
	/** Đối tượng điều khiển sự kiện của ComboBox2 */
	private final ComboBox2 owner;

	/**
	 * Khởi tạo
	 * @param owner Đối tượng điều khiển sự kiện của ComboBox2
	 */
	ModeSelectListener(ComboBox2 owner)
	{
		this.owner = owner;
	}

	/**
	 * Xử lý khi một mục được chọn. Cập nhật lại mục đang được chọn sau đó hiển thị lại màn hình chứa.
	 * @param index Chỉ số của mục được chọn
	 */
	public void onSelect(int index)
	{
		// A cancel (-1) keeps the current index, but the form is shown again in both cases.
		if (index != -1)
		{
			ComboBox2.setSelectedIndex(this.owner,index);
			this.owner.repaintAll();
		}
		this.owner.form.display.setCurrent(this.owner.form);
	}
}
