package unnamed;

import control.MainController;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

/**
 * Đối tượng hiển thị danh sách lựa chọn
 */
public final class ChoiceListScreen implements CommandListener 
{
	/** Các lệnh chức năng */
	private String[][] labels ={
		{"Chọn", "Hủy"},
		{"Chon", "Huy"}};

	/** Các lệnh chức năng đang sử dụng */
	private String[] buttonLabels;

	/** Lệnh chọn mục */
	private Command selectCommand;
	/** Lệnh hủy bỏ */
	private Command backCommand;

	/** Danh sách hiển thị */
	private List list;
	/** Tiêu đề bảng chọn */
	private String title;
	/** Danh sách hiển thị */
	private String[] items;
	/** Chỉ số phần tử được chọn */
	private int selectedIndex;
	/** Đối tượng bắt sự kiện */
	private SelectionListener listener;
	
	/**
	 * Khởi tạo đối tượng
	 * @param title Tiêu đề bảng hiển thị
	 * @param items Danh sách hiển thị
	 */
	public ChoiceListScreen(String title, String[] items, SelectionListener listener, Display parent)
	{
		this.items = items;
		this.title = title;
		this.listener = listener;

		// accentState indexes labels, so it must be 0 (accented) or 1.
		this.buttonLabels = this.labels[MainController.accentState];

		this.selectCommand = new Command(this.buttonLabels[0], Command.OK, 0);
		this.backCommand = new Command(this.buttonLabels[1], Command.BACK, 0);
		this.list = new List(this.title, Choice.IMPLICIT);
		// The implicit select command is removed, so only selectCommand reports a choice.
		this.list.removeCommand(List.SELECT_COMMAND);
		this.list.addCommand(this.selectCommand);
		this.list.addCommand(this.backCommand);
		this.list.setCommandListener(this);

		this.fillItems();
		// The list is filled before it is made current.
		parent.setCurrent(this.list);
	}

	/**
	 * Xử lý khi người dùng chọn lệnh chức năng
	 * @param c Lệnh được chọn
	 * @param d Đối tượng nhận lệnh
	 */
	public void commandAction(Command c, Displayable d)
	{
		if(c == this.selectCommand)
		{
			this.selectedIndex = this.list.getSelectedIndex();
			// List.getSelectedIndex gives -1 when the list is empty, and that is passed on
			// unchanged.
			this.listener.onSelect(this.selectedIndex);
		}
		else if(c == this.backCommand)
		{
			// Back is reported as index -1, which listeners treat as a cancel.
			this.listener.onSelect(-1);
		}
	}

	/**
	 * Đặt phần tử được chọn
	 * @param index Chỉ số của phần tử được chọn
	 */
	public void setSelection(int index)
	{
		//Chỉ chọn khi chỉ số nằm trong danh sách
		if(index>= 0 && index < this.items.length)
		{
			this.selectedIndex = index;
			this.list.setSelectedIndex(index, true);
		}
	}

	/**
	 * Đổ dữ liệu ra danh sách hiển thị
	 */
	private void fillItems()
	{
		// An empty item array adds nothing and leaves selectedIndex unchanged.
		if(this.items.length> 0)
		{
			for(int i=0;i < this.items.length;i++)
			{
				this.list.append(this.items[i], null);
			}

			if(this.selectedIndex == -1)
			{
				this.selectedIndex = 0;
			}
		}
	}
}
