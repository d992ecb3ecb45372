/*
 * Handles one record's download result for the owner's ImageCache. It advances the progress and
 * shows it on the dialog. For non-null data it saves the bytes under the current record and
 * applies them to that record's image, then takes the record off the pending list and clears it.
 */
package unnamed;

final class DataLoadCallback implements Callback2
{
  private final LoadingIndicator progressDialog;
  private final ConfigLoader owner;

  DataLoadCallback(ConfigLoader owner, LoadingIndicator progressDialog)
  {
    this.owner = owner;
    this.progressDialog = progressDialog;
  }

  public final void onResult(Object result) {
    // Progress advances by half the progress step even when the result is null.
    ImageCache.addProgress(ConfigLoader.getImageCache(this.owner), ImageCache.getProgressStep(ConfigLoader.getImageCache(this.owner)) / 2);
    this.progressDialog.setProgress(ImageCache.getProgress(ConfigLoader.getImageCache(this.owner)));
    if (result == null) {
      return;
    }

    // A non-null result must be a byte array, or the cast fails with ClassCastException.
    ConfigLoader.getImageCache(this.owner).saveRecord(ImageCache.getCurrentRecord(ConfigLoader.getImageCache(this.owner)), (byte[])result);
    ImageCache.updateImage(ConfigLoader.getImageCache(this.owner), ImageCache.getCurrentRecord(ConfigLoader.getImageCache(this.owner)), (byte[])result);
    ImageCache.getPendingRecords(ConfigLoader.getImageCache(this.owner)).removeElement(ImageCache.getCurrentRecord(ConfigLoader.getImageCache(this.owner)));
    ImageCache.setCurrentRecord(ConfigLoader.getImageCache(this.owner), null);
  }
}
