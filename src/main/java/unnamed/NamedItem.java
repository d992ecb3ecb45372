package unnamed;

/**
 * Bản ghi chứa mã và tên mục hiển thị
 */
public final class NamedItem
{
	/** Mã mục hiển thị */
	private int id;
	/** Tên mục hiển thị */
	private String name;
	
	/**
	 * Khởi dựng bản ghi rỗng
	 */
	public NamedItem()
	{
		
	}
	
	/**
	 * Khởi tạo bản ghi với mã và tên
	 * @param id Mã mục hiển thị
	 * @param name Tên mục hiển thị
	 */
	public NamedItem(int id, String name)
	{
		this.id = id;
		this.name = name;
	}
	
	/**
	 * Trả về mã mục hiển thị
	 * @return Mã mục hiển thị
	 */
	public int getId()
	{
		return this.id;
	}
	
	/**
	 * Trả về tên mục hiển thị
	 * @return Tên mục hiển thị
	 */
	public String getName()
	{
		return this.name;
	}
	
	/**
	 * Trả về tên mục hiển thị
	 * @return Tên mục hiển thị
	 */
	public String toString()
	{
		if (name == null)
		{
			// A null name shows as an empty string.
			return "";
		}
		return this.name;
	}
	
	/**
	 * So sánh hai mục theo mã
	 * @return true nếu mã dương và hai mã bằng nhau
	 */
	public boolean equals(Object obj) 
	{
		if (obj instanceof NamedItem && obj != null) 
		{
			// Ids of 0 or below never match. Two records made by the empty constructor are not
			// equal, and neither is a record equal to itself.
			if (this.id > 0)
			{
				NamedItem item = (NamedItem)obj;
				if (item.id == this.id)
				{
					return true;
				}
			}
		}
		return false;
	}
}
