package unnamed;

/**
 * Đối tượng bắt sự kiện khi bộ tải hoàn tất
 */
final class ThreadStarter implements Callback2
{
	/** Thanh hiển thị tìm kiếm việc */
	private final JobSearchScreen owner;

	/**
	 * Khởi dựng đối tượng
	 * @param owner Thanh tìm kiếm
	 */
	ThreadStarter(JobSearchScreen owner)
	{
		this.owner = owner;
	}

	/**
	 * Xử lý khi hoàn thành tải dữ liệu
	 * @param result Giá trị cuối cùng nhận được
	 */
	public void onResult(Object result)
	{
		// Starts a follow-up load once the first one finishes, reusing the screen's message and
		// request parameters.
		StackTraceHandler errorHandler = new StackTraceHandler(this);
		//Tạo bộ tải mới, chạy ở chế độ im lặng
		HttpLoader task = new HttpLoader(JobSearchScreen.getLoadingMessage(this.owner), JobSearchScreen.getRequestParams(this.owner), errorHandler, new WorkerDoneCallback(this), null, HomeCanvas.tabIcons[JobSearchScreen.sourceType]);
		// The waiting screen shows the cached images; set before the thread starts.
		task.setShowCachedImages(true);
		JobSearchScreen.setLoadThread(this.owner, new Thread(task));
		JobSearchScreen.getLoadThread(this.owner).start();
	}

	/**
	 * Trả về UI hiển thị
	 * @return UI hiển thị
	 */
	static JobSearchScreen getOwner(final ThreadStarter starter)
	{
		return starter.owner;
	}
}
