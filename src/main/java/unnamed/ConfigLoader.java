package unnamed;

import control.MainController;

import java.util.Vector;

/**
 * Downloads the pending image records of an ImageCache one by one, with a waiting screen, then
 * hands control to the cache's callback. Cancelling stops it before the callback.
 */
final class ConfigLoader extends Thread {
    private final ImageCache cache;
    private final Vector records;

    ConfigLoader(ImageCache cache, Vector records) {
        this.cache = cache;
        this.records = records;
    }

    public final void run() {
        String title = MainController.accentState == 0 ? "Tải cấu hình.." : "Tai cau hinh..";
        LoadingIndicator indicator = new LoadingIndicator(title, 100, null, null);
        indicator.setCancelAction(new ReloadAction3(this));
        indicator.show();
        ImageCache.resetProgress(this.cache, 0);
        // Each record takes an equal share of the bar, half before and half after its download.
        ImageCache.setProgressStep(this.cache, 100 / this.records.size());
        // Checked before each record, so a cancel ends the loop after the current download.
        for (int i = 0; i < this.records.size() && !this.isInterrupted(); i++) {
            KeyValuePair record = (KeyValuePair) this.records.elementAt(i);
            ImageCache.setCurrentRecord(this.cache, record);
            indicator.setProgress(ImageCache.addProgress(this.cache, ImageCache.getProgressStep(this.cache) / 2));
            // run() is called directly, so downloads happen one after another on this thread.
            new HttpLoader("?n=" + record.getKey() + "&v=" + record.getValue(), new SilentExceptionHandler(this),
                    new DataLoadCallback(this, indicator), 0).run();
        }
        indicator.hideWait();
        // A cancelled load never reaches the callback.
        if (!this.isInterrupted()) {
            ImageCache.getCallback(this.cache).onResult("");
        }
    }

    static ImageCache getImageCache(ConfigLoader loader) {
        return loader.cache;
    }

    static ImageCache getOwner(ConfigLoader loader) {
        return loader.cache;
    }
}
