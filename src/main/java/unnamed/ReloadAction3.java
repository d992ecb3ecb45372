/*
 * Cancel action that stops the ImageCache loader belonging to the ConfigLoader's owner.
 */
package unnamed;

final class ReloadAction3 implements ActionCallback {
	private final ConfigLoader owner;

	ReloadAction3(ConfigLoader owner) {
		this.owner = owner;
	}

	public final void onCancel() {
		ImageCache.stopLoader(ConfigLoader.getOwner(this.owner));
	}
}
