/*
 * Callback for a request made from an EventSelectScreen. The reply is trimmed and parsed as an
 * integer. Any non-zero value shows a success alert of type 14 over the owner's form and resets
 * its selection. Zero shows an error alert of type 1.
 */
package unnamed;

import control.MainController;

final class RegisterResultHandler implements Callback2 {
	private final EventSelectScreen owner;

	RegisterResultHandler(EventSelectScreen owner) {
		this.owner = owner;
	}

	public final void onResult(Object result) {
		int value = 0;
		try {
			// A null or non-numeric reply throws here and is caught, leaving value 0 and taking
			// the error branch; "1" gives 1 and the success branch.
			value = Integer.valueOf(result.toString().trim()).intValue();
		} catch (Exception e) {
		}
		if (value != 0) {
			String title = MainController.accentState == 0 ? "Th\u00f4ng b\u00e1o"
					: "Thong bao";
			String message = MainController.accentState == 0 ? "Ng\u1eebng \u0111\u0103ng th\u00e0nh c\u00f4ng.\n Ch\u00fac b\u1ea1n nh\u01b0 \u00fd! \n Ch\u1edd 3 gi\u00e2y..."
					: "Ngung dang thanh cong \n Chuc ban nhu y! \n Cho 3 giay...";
			new AlertScreen(14, title, message,
					EventSelectScreen.getForm(this.owner));
			EventSelectScreen.resetSelection(this.owner);
		} else {
			String title = MainController.accentState == 0 ? "B\u00e1o l\u1ed7i"
					: "Bao loi";
			String message = MainController.accentState == 0 ? "Ngung dang kh\u00f4ng th\u00e0nh c\u00f4ng!"
					: "Ngung dang khong thanh cong!";
			new AlertScreen(1, title, message,
					EventSelectScreen.getForm(this.owner));
		}
	}
}
