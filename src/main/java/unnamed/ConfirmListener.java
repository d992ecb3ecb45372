/*
 * On cancel, calls HttpLoader.cancel with true and then closes the loader's streams, in that
 * order.
 */
package unnamed;

final class ConfirmListener implements ActionCallback
{
	private final HttpLoader dialog;

	ConfirmListener(final HttpLoader dialog) {
		this.dialog = dialog;
	}

	public final void onCancel() {
		HttpLoader.cancel(this.dialog, true);
		HttpLoader.closeStreams(this.dialog);
	}
}
