package unnamed;

/**
 * Đối tượng hiện dòng tiêu đề dài
 */
final class ScrollThread2 extends Thread
{
	/** Khung hiển thị */
	private final MarqueeItem owner;
	
	/**
	 * Khởi tạo đối tượng
	 * @param owner Khung hiển thị
	 */
	ScrollThread2(MarqueeItem owner)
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
		int length = MarqueeItem.getText(this.owner).length();
		
		try 
		{
			if(MarqueeItem.isWaiting(this.owner))
			{
				// The one-second pause comes before the first step, and only when waiting is set.
				sleep(1000);
				MarqueeItem.setWaiting(this.owner, false);
			}
			
			while(this.owner.focused)
			{
				MarqueeItem.advance(this.owner);
				// The offset wraps to 0 when it reaches the text length.
				if(MarqueeItem.getOffset(this.owner) == length)
				{
					MarqueeItem.setOffset(this.owner, 0);
				}
				
				MarqueeItem.setScrollText(this.owner, "");
				MarqueeItem.fillScrollText(this.owner, MarqueeItem.getOffset(this.owner));
				Thread.sleep(200);
				// Only the text strip is repainted, every 200 ms, until focus is lost. Any
				// exception, including an interrupt, ends the loop silently.
				this.owner.repaintRegion(this.owner.x, MarqueeItem.getTextY(this.owner)-this.owner.y-1, this.owner.getWidth(), MarqueeItem.getFont(this.owner).getHeight()+3);
			}
		}catch (Exception e) { }
	}
}
