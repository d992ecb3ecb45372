package unnamed;

/**
 * Bản ghi chứa một cặp tên
 */
public final class NamePair
{
	/** Tên thứ nhất */
	private String first;
	/** Tên thứ hai */
	private String second;

	/**
	 * Khởi dựng bản ghi với cặp tên
	 * @param first Tên thứ nhất
	 * @param second Không dùng
	 * @param third Tên thứ hai
	 */
	public NamePair(String first, String second, String third)
	{
		this.first = first;
		// The second argument is dropped. For example, ("a", "b", "c") gives first "a" and second
		// "c".
		this.second = third;
	}

	/**
	 * Trả về tên thứ hai
	 * @return Tên thứ hai
	 */
	public String getSecond()
	{
		return this.second;
	}

	/**
	 * Trả về tên thứ nhất
	 * @return Tên thứ nhất
	 */
	public String getFirst()
	{
		return this.first;
	}
}
