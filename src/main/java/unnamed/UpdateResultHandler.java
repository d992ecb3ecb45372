/*
 * Callback for an update request made from an EventSelectScreen. The reply is trimmed and parsed
 * as an integer, and a null or non-numeric reply counts as 0. Non-zero shows a success alert of
 * type 14 over the owner's form and resets its selection. Zero shows an error alert of type 1.
 * Afterwards the owner's worker thread is stopped and released.
 */
package unnamed;

import control.MainController;

final class UpdateResultHandler implements Callback2 {
	private final EventSelectScreen owner;

	UpdateResultHandler(EventSelectScreen owner) {
		this.owner = owner;
	}

	public final void onResult(Object result) {
		int value = 0;
		try {
			// For example " 1 " trims to 1 and succeeds, while "ok" throws, is caught, and leaves
			// 0.
			value = Integer.valueOf(result.toString().trim()).intValue();
		} catch (Exception e) {
		}
		if (value != 0) {
			String title = MainController.accentState == 0 ? "Th\u00f4ng b\u00e1o"
					: "Thong bao";
			String message = MainController.accentState == 0 ? "C\u1eadp nh\u1eadt m\u1edbi th\u00e0nh c\u00f4ng.\n Ch\u00fac b\u1ea1n nh\u01b0 \u00fd! \n Ch\u1edd 3 gi\u00e2y..."
					: "Cap nhat moi thanh cong \n Chuc ban nhu y! \n Cho 3 giay...";
			new AlertScreen(14, title, message,
					EventSelectScreen.getForm(this.owner));
			EventSelectScreen.resetSelection(this.owner);
		} else {
			String title = MainController.accentState == 0 ? "B\u00e1o l\u1ed7i"
					: "Bao loi";
			String message = MainController.accentState == 0 ? "C\u1eadp nh\u1eadt m\u1edbi kh\u00f4ng th\u00e0nh c\u00f4ng!"
					: "Cap nhat moi khong thanh cong!";
			new AlertScreen(1, title, message,
					EventSelectScreen.getForm(this.owner));
		}
		// Runs for both outcomes. It interrupts the owner's worker and ignores any exception, such
		// as a null worker, then clears the reference through clearWorker.
		try {
			EventSelectScreen.getWorker(this.owner).interrupt();
		} catch (Exception e) {
		}
		EventSelectScreen.clearWorker(this.owner, null);
	}
}
