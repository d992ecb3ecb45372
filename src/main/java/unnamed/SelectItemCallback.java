package unnamed;

import control.MainController;

/**
 * Đối tượng bắt sự kiện của UI
 */
final class SelectItemCallback implements ResultCallback2
{
	/** Màn hình tìm kiếm */
	private final SearchFormScreen owner;

	/**
	 * Khởi dựng đối tượng
	 * @param owner Màn hình tìm kiếm
	 */
	SelectItemCallback(SearchFormScreen owner)
	{
		this.owner = owner;
	}

	/**
	 * Xử lý khi ta lấy một mục đã được chọn
	 * @param result Mục đã được chọn
	 */
	public void accept(Object result)
	{
		if (result == null)
		{
			SearchFormScreen.getProvinceField(this.owner).setText(SearchFormScreen.getLabels(this.owner)[7]);
			
			//Bỏ chọn tỉnh thành thì mục chọn quận/huyện phải reset
			if (SearchFormScreen.getDistrictPicker(this.owner) != null) 
			{
				SearchFormScreen.getDistrictPicker(this.owner).clearSelection(null); //Reset quận/huyện đã chọn trước đó
				
				SearchFormScreen.getDistrictField(this.owner).setText(SearchFormScreen.getLabels(this.owner)[7]);
			}
			
			MainController.display.setCurrent(SearchFormScreen.getForm(this.owner));
			return;
		}
		
		// The result must be a NamedItem, or the cast throws ClassCastException.
		NamedItem province = (NamedItem)result;
		SearchFormScreen.getProvinceField(this.owner).setText(province.getName());
		
		//Chọn tỉnh thành khác thì chọn quận/huyện phải reset
		if (SearchFormScreen.getDistrictPicker(this.owner) != null && SearchFormScreen.getDistrictPicker(this.owner).getRegionId() != province.getId()) 
		{
			SearchFormScreen.getDistrictPicker(this.owner).setRegionId(province.getId()); //Lưu lại mục mới chọn để so sánh
			SearchFormScreen.getDistrictPicker(this.owner).clearSelection(null); //Reset quận/huyện đã chọn trước đó
			
			SearchFormScreen.getDistrictField(this.owner).setText(SearchFormScreen.getLabels(this.owner)[7]);
		}

		MainController.display.setCurrent(SearchFormScreen.getForm(this.owner));
	}
}
