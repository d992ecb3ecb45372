package unnamed;

/**
 * Bản ghi chứa thông tin của việc
 */
public final class JobInfo
{
	/** Mã việc */
	private int id;
	/** Tên việc */
	private String name;
	/** Mô tả việc */
	private String description;
	/** Chi tiết việc */
	private String detail;
	/** Thông tin mở rộng */
	private String extra;
	
	/**
	 * Khởi tạo bản ghi
	 * @param id Mã việc
	 * @param name Tên việc
	 * @param description Mô tả việc
	 * @param detail Chi tiết việc
	 * @param extra Thông tin mở rộng
	 */
	public JobInfo(int id, String name, String description, String detail, String extra)
	{
		// The fields are set only here and are read only through getters. Values are kept as
		// given, including null.
		this.id = id;
		this.name = name;
		this.description = description;
		this.detail = detail;
		this.extra = extra;
	}
	
	/**
	 * Trả về mã việc
	 * @return Mã việc
	 */
	public int getId() 
	{
		return this.id;
	}
	
	/**
	 * Trả về tên việc
	 * @return Tên việc
	 */
	public String getName() 
	{
		return this.name;
	}
	
	/**
	 * Trả về mô tả việc
	 * @return Mô tả việc
	 */
	public String getDescription() 
	{
		return this.description;
	}
	
	/**
	 * Trả về nội dung việc
	 * @return Nội dung việc
	 */
	public String getDetail() 
	{
		return this.detail;
	}
	
	/**
	 * Trả về thông tin mở rộng về việc
	 * @return Thông tin mở rộng về việc
	 */
	public String getExtra() 
	{
		return this.extra;
	}
}
