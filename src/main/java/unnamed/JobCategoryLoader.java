package unnamed;

import control.MainController;

import java.util.Vector;

import javax.microedition.lcdui.Displayable;

/**
 * Bộ tải ngành nghề
 */
public final class JobCategoryLoader 
{
	/** Chế độ của bộ chọn */
	private int mode = 1;
	/** Luồng tải dữ liệu */
	private Thread loadThread;
	/** Đối tượng bắt sự kiện chọn ngành nghề */
	private ResultCallback2 callback;
	/** Màn hình hiển thị */
	private Displayable display;

	/** Bộ chọn ngành nghề */
	private RegionPicker picker;

	/** Ngành nghề đã được chọn */
	private NamedValue selectedJob;

	/** Danh sách ngành nghề đã tải */
	public static Vector jobs = null;

	/**
	 * Khởi dựng lớp tải ngành nghề
	 * @param handler Đối tượng bắt sự kiện chọn ngành nghề
	 * @param display Màn hình hiển thị
	 */
	public JobCategoryLoader(ResultCallback2 handler, Displayable display)
	{
		this.display = display;
		this.callback = handler;
		this.loadJobs();
	}

	/**
	 * Khởi dựng lớp tải ngành nghề có thể chọn tất cả
	 * @param handler Đối tượng bắt sự kiện chọn ngành nghề
	 * @param display Màn hình hiển thị
	 */
	public JobCategoryLoader(ResultCallback2 handler, Displayable display, int all)
	{
		// Mode 4 is passed to RegionPicker.titleFor instead of the default 1. The value of all is
		// not read.
		this.mode = 4;
		this.display = display;
		this.callback = handler;
		this.loadJobs();
	}

	/**
	 * Tải ngành nghề
	 */
	private void loadJobs() 
	{
		// The list is static and shared. It is fetched only while null, and later loaders reuse it
		// even if the fetch returned nothing.
		if(jobs == null)
		{
			// The list is created before the request starts. A second loader made during loading
			// therefore sees a non-null list and shows it as it is, possibly still empty.
			jobs = new Vector();
			String industryIds = AppStorage.getIndustries();
			// Without saved industries no request is sent, and the empty list is shown.
			if (industryIds != null && industryIds.length() > 0) 
			{
				// Request parameters: for example, ids "3,7" give "op=2&id=3,7".
				String params = new StringBuffer().append("op=").append(2).append("&id=").append(industryIds).toString();
				String loadMesg = MainController.accentState == 0 ? "Tải ngành nghề..":"Tai nganh nghe..";
				// ResultListHandler receives this loader so the result can be parsed and shown
				// once loading ends.
				HttpLoader task = new HttpLoader(loadMesg, params, null, new ResultListHandler(this), this.display);
				this.loadThread = new Thread(task);
				this.loadThread.start();
			}
			else
			{
				this.showJobList();
			}
		}
		else
		{
			this.showJobList();
		}
	}

	/**
	 * Hiển thị danh mục ngành nghề
	 */
	private void showJobList()
	{
		// A new picker is built each time the list is shown.
		this.picker = new RegionPicker(RegionPicker.titleFor(this.mode), new SearchResultSelectListener(this));
		this.picker.setItems(JobCategoryLoader.jobs);
	}

	/**
	 * Trả về ngành nghề đã được chọn
	 * @return Ngành nghề được chọn
	 */
	public NamedValue getSelectedJob()
	{
		return this.selectedJob;
	}

	/**
	 * Phân tích ngành nghề
	 * @param content Văn bản ngành nghề
	 */
	static void parseJobs(final JobCategoryLoader loader, final String content) 
	{
		String text = content.trim();
		// Items are separated by "$$" and each item is "code::name". For example,
		// "3::Sales$$7::IT" appends (3, "Sales") and (7, "IT") to the shared list.
		String[] rawJobs = TextUtils.split(text, "$$");
		NamedValue job;
		String[] detail;
		for(int i=0; i < rawJobs.length; i++)
		{
			//Mỗi mục có dạng mã::tên
			detail = TextUtils.split(rawJobs[i], "::");
			job = new NamedValue(TextUtils.parseIntOrZero(detail[0].trim()), detail[1].trim());
			JobCategoryLoader.jobs.addElement(job);
		}
	}

	/**
	 * Hiển thị danh sách chọn ngành nghề
	 */
	static void showList(final JobCategoryLoader loader)
	{
		loader.showJobList();
	}

	/**
	 * Trả về luồng tải
	 */
	static Thread getLoadThread(final JobCategoryLoader loader)
	{
		return loader.loadThread;
	}

	/**
	 * Dọn luồng tải
	 */
	static Thread clearLoadThread(final JobCategoryLoader loader,Thread value)
	{
		// Always returns null, whatever value is passed.
		loader.loadThread = null;
		return null;
	}

	/**
	 * Đặt lưu ngành nghề đã chọn
	 */
	static NamedValue setSelectedJob(final JobCategoryLoader loader, NamedValue value)
	{
		loader.selectedJob = value;
		return value;
	}

	/**
	 * Trả về ngành nghề đã chọn
	 * @return Ngành nghề đã chọn
	 */
	static NamedValue peekSelectedJob(final JobCategoryLoader loader)
	{
		return loader.selectedJob;
	}

	/**
	 * Trả về đối tượng bắt sự kiện của Bộ tải ngành nghề
	 * @return Đối tượng bắt sự kiện của Bộ tải ngành nghề
	 */
	static ResultCallback2 getCallback(final JobCategoryLoader loader)
	{
		return loader.callback;
	}
}
