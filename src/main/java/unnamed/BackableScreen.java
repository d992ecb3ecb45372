package unnamed;

import control.MainController;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;

/**
 * Màn hình có thể quay về màn hình trước
 */
public abstract class BackableScreen extends AbstractScreen 
{
	/** Lệnh trở về */
	private Command backCommand;

	/** Nhãn của lệnh trở về */
	private String backLabel = (MainController.accentState == 0) ? "Quay lại" : "Quay lai";

	/**
	 * Khởi dựng đối tượng
	 */
	public BackableScreen()
	{
		// Created once so that handleCommand can match it by reference.
		this.backCommand = new Command(this.backLabel, Command.BACK, 0);
	}

	/**
	 * Xử lý đăng ký lệnh chức năng vào màn hình hiển thị
	 * @param d Màn hình hiển thị
	 */
	public final void setDisplayable(Displayable d)
	{
		super.setDisplayable(d);
		// MenuScreen2 shows back as its right command. Other displayables get it as an ordinary
		// command.
		if(!(d instanceof MenuScreen2))
		{
			this.getDisplayable().addCommand(this.backCommand);
		}
		else
		{
			((MenuScreen2) this.getDisplayable()).setRightCommand(this.backCommand);
		}
	}

	/**
	 * Xử lý sự kiện người dùng kích hoạt lệnh chức năng
	 * @param c Lệnh chức năng được kích hoạt
	 * @param d Đối tượng nhận lệnh chức năng
	 */
	public final void commandAction(Command c, Displayable d)
	{
		this.handleCommand(c);
	}

	/**
	 * Xử lý lệnh chức năng
	 * @param c Lệnh được kích hoạt
	 */
	public final void handleCommand(Command c)
	{
		if(c == this.backCommand)
		{
			// MainController.back runs before the onBack hook.
			MainController.back();
			this.onBack();
		}
		else
		{
			this.onUserCommand(c);
		}
	}

	/**
	 * Xử lý khi kích hoạt lệnh trở về
	 */
	public void onBack()
	{
	}

	/**
	 * Xử lý khi người dùng kích hoạt lệnh chức năng
	 * @param c Lệnh chức năng được kích hoạt
	 */
	public abstract void onUserCommand(Command c);

	/**
	 * Xử lý khi màn hình ẩn đi
	 */
	public final void onHide()
	{
		// Undoes what setDisplayable added, so a screen shown again gets the command only once.
		if(!(this.getDisplayable() instanceof MenuScreen2))
		{
			this.getDisplayable().removeCommand(this.backCommand);
		}
		else
		{
			((MenuScreen2) this.getDisplayable()).setRightCommand(null);
		}
	}
}
