package unnamed;

/**
 * Đối tượng hiện dòng tiêu đề dài
 */
final class ScrollThread2 extends Thread
{
	/** Khung hiển thị */
	private final ItemList owner;
	
	/**
	 * Khởi tạo đối tượng
	 * @param owner Khung hiển thị
	 */
	ScrollThread2(ItemList owner)
	{
		this.owner = owner;
	}
	
	/**
	 * Phương thức xử lý luồng
	 */
	public void run() 
	{
		// The length is read once, so the wrap point follows the text as it was when the thread
		// started.
		int length = ItemList.getText(this.owner).length();
		
		try 
		{
			if(ItemList.isWaiting(this.owner))
			{
				// The one-second pause comes before the first step, and only when waiting is set.
				sleep(1000);
				ItemList.setWaiting(this.owner, false);
			}
			
			while(this.owner.focused)
			{
				ItemList.advance(this.owner);
				// The offset wraps to 0 when it reaches the text length.
				if(ItemList.getOffset(this.owner) == length)
				{
					ItemList.setOffset(this.owner, 0);
				}
				
				ItemList.setScrollText(this.owner, "");
				ItemList.fillScrollText(this.owner, ItemList.getOffset(this.owner));
				Thread.sleep(200);
				// Only the text strip is repainted, every 200 ms, until focus is lost. Any
				// exception, including an interrupt, ends the loop silently.
				this.owner.repaintRegion(this.owner.x, ItemList.getTextY(this.owner)-this.owner.y-1, this.owner.getWidth(), ItemList.getFont(this.owner).getHeight()+3);
			}
		}catch (Exception e) { }
	}
}
