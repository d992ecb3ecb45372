package unnamed;

import control.MainController;

/**
 * Đối tượng bắt sự kiện của UI
 */
final class JobSelectListener implements SelectionListener
{
	/** Bộ tải ngành nghề */
	private final CategoryLoader2 owner;

	/**
	 * Khởi dựng đối tượng
	 * @param owner Bộ tải loại hình công việc
	 */
	JobSelectListener(CategoryLoader2 owner)
	{
		this.owner = owner;
	}

	/**
	 * Xử lý khi một mục được chọn
	 * @param index chỉ số của mục được chọn.
	 */
	public void onSelect(int index)
	{
		//Khi nhấn nút Back của UI kiểm tra
		if (index == -1)
		{
			return;
		}

		// The index points into the shared JobCategoryLoader.jobs, so the list shown must keep
		// that same order.
		Object item = JobCategoryLoader.jobs.elementAt(index);
		if (item != null)
		{
			if (item instanceof NamedValue)
			{
				CategoryLoader2.setCurrent(this.owner, (NamedValue) item);
				String provinceIds = AppStorage.getProvinces();

				// With no saved provinces the empty list is shown instead of candidates, but the
				// chosen category is still stored.
				if (provinceIds.length() == 0)
				{
					CategoryLoader2.showEmptyList(this.owner);
					return;
				}
				new CandidateScreen(CategoryLoader2.getCurrent(this.owner), provinceIds);
				MainController.addViewCode(4);
			}
		}
	}
}
