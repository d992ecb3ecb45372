package unnamed;

/**
 * Đối tượng bắt sự kiện danh sách chọn
 */
final class ItemSelectListener implements SelectionListener
{
	/** Khung chọn */
	private final SavedItemsPicker owner;
		
	/**
	 * Khởi dựng đối tượng
	 * @param owner Khung chọn
	 */
	ItemSelectListener(SavedItemsPicker owner)
	{
		this.owner = owner;
	}
	
	/**
	 * Xử lý khi chọn phần tử
	 * @param index Chỉ số của phần tử
	 */
	public void onSelect(int index)
	{
		//Khi nhấn nút back(lệnh hủy bỏ)
		if (index == -1)
		{
			// A cancel clears the selection and still notifies the callback, passing null.
			SavedItemsPicker.setSelectedItem(this.owner, null);
			SavedItemsPicker.getCallback(this.owner).accept(SavedItemsPicker.getSelectedItem(this.owner));
			return;
		}
		
		// The index points into the shared SavedItemsPicker.savedItems. Non-NamedItem entries get
		// no callback.
		Object item = SavedItemsPicker.savedItems.elementAt(index);
		if (item != null) 
		{
			if (item instanceof NamedItem) 
			{
				SavedItemsPicker.setSelectedItem(this.owner, (NamedItem)item);
				SavedItemsPicker.getCallback(this.owner).accept(SavedItemsPicker.getSelectedItem(this.owner));
			}
		}
	}
}
