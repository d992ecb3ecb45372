/*
 * Wraps a ProgressScreen wait screen that has a 0 to 100 gauge, a title, a subtitle and a cancel
 * soft key whose listener is bound to this object. Callers show it, push progress with setProgress
 * and stop it with hideWait. cancel runs the optional cancel action. It then stays on the wait
 * screen when keepVisible is set, otherwise it returns to returnScreen, or falls back to
 * MainController.back when there is none.
 */
package unnamed;

import control.MainController;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

public final class LoadingIndicator {
	private ProgressScreen waitScreen;
	private int gaugeMax;
	private ActionCallback cancelAction;
	private Displayable returnScreen;
	private String message;
	private Image icon;
	private boolean keepVisible;

	/**
	 * The type argument is not read.
	 */
	public LoadingIndicator(String message, int type, Displayable returnScreen, Image icon) {
		this.message = message;
		this.gaugeMax = 100;
		this.returnScreen = returnScreen;
		this.icon = icon;
		// An empty message falls back to a default loading title in the current accent set.
		// message must not be null, since equals is called on it.
		String title = !this.message.equals("") ? this.message
				: MainController.accentState == 0 ? "\u0110ang t\u1ea3i d\u1eef li\u1ec7u..."
						: "Dang tai du lieu...";
		String subTitle = MainController.accentState == 0 ? "Vui l\u00f2ng ch\u1edd"
				: "Vui long cho";
		String cancelText = MainController.accentState == 0 ? "H\u1ee7y" : "Huy";
		this.waitScreen = new ProgressScreen(title, cancelText, this.gaugeMax,
				0, this.icon);
		this.waitScreen.setSubtitle(subTitle);
		this.waitScreen.setListener(new BackCloseListener(this));
	}

	public final void setKeepVisible(boolean keep) {
		this.keepVisible = keep;
	}

	public final void setProgress(int progress) {
		this.waitScreen.setValue(progress);
	}

	public final void setCancelAction(ActionCallback action) {
		this.cancelAction = action;
	}

	public final void show() {
		MainController.display.setCurrent(this.waitScreen);
	}

	public final void hideWait() {
		this.waitScreen.stop();
	}

	public final void setShowCachedImages(boolean show) {
		this.waitScreen.setShowCachedImages(show);
	}

	/**
	 * The wait screen is stopped here only when a cancel action is set.
	 */
	public final void cancel() {
		if (this.cancelAction != null) {
			this.cancelAction.onCancel();
			this.waitScreen.stop();
		}
		if (this.keepVisible) {
			return;
		}
		if (this.returnScreen != null) {
			MainController.display.setCurrent(this.returnScreen);
		} else {
			MainController.back();
		}
	}
}
