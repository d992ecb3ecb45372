/*
 * A singleton holding named images that are drawn at the bottom of a screen, read from local
 * storage or downloaded. syncRecords compares a server list of key/value pairs with the stored
 * ones and rebuilds pendingRecords. load then reads each requested name from storage unless it is
 * pending, and starts a ConfigLoader thread for the pending ones. saveRecord persists downloaded
 * data, and the static accessors let the loader track progress and the current record, update
 * images and reach the callback. When nothing needs downloading, load calls the callback with an
 * empty string right away.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ImageCache {
  private static ImageCache instance;
  private Vector storedRecords;
  private Vector pendingRecords;
  private String[] imageNames;
  private Image[] images;
  private Callback2 callback;
  private int bottomMargin;
  private int progressStep;
  private int progress;
  private KeyValuePair currentRecord;
  private Thread loaderThread;
 
  
  private ImageCache() {
    this.storedRecords = new Vector();
    this.pendingRecords = new Vector();
    this.imageNames = null;
    this.bottomMargin = 5;
    // The stored set starts from the entries AppStorage returns for these twelve fixed keys.
    this.storedRecords = AppStorage.loadEntries(new String[]{"N.L", "N.R", "N.D1", "N.D2", "N.D3", "N.D4", "V.L", "V.R", "V.D1", "V.D2", "V.D3", "V.D4"});
  }
  
  public final void load(String[] names, Callback2 callback) {
    this.callback = callback;
    
    boolean sameNames;
    String[] current = this.imageNames;
    // A request for the same names in the same order as last time keeps the current images and
    // only reports back. A null list never counts as the same.
    if (current != null && names != null && current.length == names.length) {
      sameNames = true;
      for (int i = 0; i < names.length; ++i) {
        if (!current[i].equals(names[i])) {
          sameNames = false;
          break;
        }
      }
    } else {
      sameNames = false;
    }

    if (!sameNames) {
      this.imageNames = names;
      // A fresh array starts with every slot null; a name found neither pending nor in storage
      // stays null, and drawIcons skips it.
      this.images = names == null ? null : new Image[names.length];
      if (this.imageNames != null) {
        Vector downloads = new Vector();

        for (int i = 0; i < this.imageNames.length; ++i) {
          String name = this.imageNames[i];
          int idx;
          // A pending name is not read from storage even if an older copy exists; its record goes
          // to the download list instead. Matching uses KeyValuePair.equals against a pair made of
          // the name and an empty value.
          if ((idx = this.pendingRecords.indexOf(new KeyValuePair(name, ""))) != -1) {
            downloads.addElement(this.pendingRecords.elementAt(idx));
          } else {
            Image cached = null;
            // the stored record has a 4-byte prefix before the image data
            int offset = 4;
            byte[] data;
            if ((data = AppStorage.readRecord(new StringBuffer().append(name).append("=").toString())) == null) {
              cached = null;
            } else {
              byte[] pixelData = new byte[data.length - offset];
              System.arraycopy(data, offset, pixelData, 0, pixelData.length);
              cached = Image.createImage(pixelData, 0, pixelData.length);
            }

            if (cached != null) {
              this.images[i] = cached;
            }
          }
        }

        // The loader thread gets only the pending records of the requested names. load returns
        // here without calling back, leaving the stored callback for the loader to reach through
        // getCallback.
        if (downloads.size() > 0) {
          this.loaderThread = new ConfigLoader(this, downloads);
          this.loaderThread.start();
          return;
        }
      }
      this.callback.onResult("");
    } else {
      this.callback.onResult("");
    } 
  }
  
  public static ImageCache getInstance() {
    if (instance == null) {
		instance = new ImageCache();
	}
    return instance;
  }
  
  public final boolean saveRecord(KeyValuePair record, byte[] data) {
    // The stored record is the key, "=", the value cut or space-padded to four characters, then
    // the data; any earlier record under key plus "=" is deleted first. For key "img" and value
    // "7", the prefix is "img=7   ".
    String storedKey = new StringBuffer().append(record.getKey()).append("=").append(padName(record.getValue(), 4)).toString();
    AppStorage.deleteRecord(new StringBuffer().append(record.getKey()).append("=").toString());
    byte[] mergedData = new byte[data.length + storedKey.length()];
    System.arraycopy(storedKey.getBytes(), 0, mergedData, 0, storedKey.length());
    System.arraycopy(data, 0, mergedData, storedKey.length(), data.length);
    boolean result;
    if (result = AppStorage.addRecord(mergedData)) {
		// The key is listed as stored only when the write succeeded, in place of its older version.
		this.storedRecords.removeElement(record);
		this.storedRecords.addElement(record);
}
    return result;
  }
  
  /**
   * Makes the value exactly four characters long: "ab" becomes "ab  " and "abcdef" becomes "abcd".
   */
  private static String padName(String value, int length) {
    if (value.length() < 4) {
      int padding = 4 - value.length();
      for (int i = 0; i < padding; ++i) {
		value = new StringBuffer().append(value).append(" ").toString();
}
    } else if (value.length() > 4) {
		value = value.substring(0, 4);
}
    return value;
  }
  
  // Draws the images at the bottom of the area, side by side when there are two.
  public final void drawIcons(Graphics g, int height, int width, int top) {
    if (this.images != null) {
      if (this.images.length == 1 && this.images[0] != null) {
        this.drawCentered(this.images[0], g, height, width, top);
        return;
      }
      if (this.images.length == 2) {
        if (this.images[0] == null && this.images[1] != null) {
          this.drawCentered(this.images[1], g, height, width, top);
          return;
        }
        if (this.images[1] == null && this.images[0] != null) {
          this.drawCentered(this.images[0], g, height, width, top);
          return;
        }
        if (this.images[0] != null && this.images[1] != null) {
          Image image = this.images[0];
          Image second = this.images[1];
          // Each image is centred in its own half and sits bottomMargin (5) px above the bottom of
          // the area. With width 240, images 40 px wide and tall, height 200 and top 30, they go
          // to x 40 and 160 at y 185.
          g.drawImage(image, (width / 2 - image.getWidth()) / 2, height + top - image.getHeight() - this.bottomMargin, Graphics.TOP | Graphics.LEFT);
          g.drawImage(second, (width / 2 - second.getWidth()) / 2 + width / 2, height + top - second.getHeight() - this.bottomMargin, Graphics.TOP | Graphics.LEFT);
        }
      } 
    } 
  }
  
  private void drawCentered(Image image, Graphics g, int height, int width, int top) {
    g.drawImage(image, (width - image.getWidth()) / 2, height + top - image.getHeight() - this.bottomMargin, Graphics.TOP | Graphics.LEFT);
  }
  
  /**
   * Rebuilds pendingRecords from a server list, walking it from the end. A value of "0" marks a
   * key for deletion: a stored key is deleted from storage and dropped from storedRecords, and an
   * unknown key is ignored. An unknown key with any other value becomes pending. A known key
   * becomes pending only when its stored value does not end with the new value. Keys are matched
   * through KeyValuePair.equals.
   */
  public final void syncRecords(Vector newRecords) {
    this.pendingRecords = new Vector();

    for (int i = newRecords.size() - 1; i >= 0; --i) {
      KeyValuePair incoming = (KeyValuePair) newRecords.elementAt(i);
      int index = this.storedRecords.indexOf(incoming);
      if (index == -1) {
        if (!incoming.getValue().equals("0")) {
          this.pendingRecords.addElement(incoming);
        }
        continue;
      }

      if (incoming.getValue().equals("0")) {
        if (AppStorage.deleteRecord(new StringBuffer().append(incoming.getKey()).append("=").toString())) {
          this.storedRecords.removeElement(incoming);
        }
      } else {
        KeyValuePair existing = (KeyValuePair) this.storedRecords.elementAt(index);
        if (!existing.getValue().endsWith(incoming.getValue())) {
          this.pendingRecords.addElement(incoming);
        }
      }
    }
  }
  
  public static void resetInstance() {
    instance = null;
  }

  
  /**
   * Interrupts the download thread, ignoring any exception, and forgets it; nothing happens when
   * loaderThread is null.
   */
  static void stopLoader(ImageCache cache) {
    if (cache.loaderThread != null) {
      try {
        cache.loaderThread.interrupt();
      } catch (Exception ex) {}
      cache.loaderThread = null;
    }
  }
  
  static int setProgressStep(ImageCache cache, int progressStep) {
    return cache.progressStep = progressStep;
  }
  
  /**
   * Sets progress to zero whatever the argument is.
   */
  static int resetProgress(ImageCache cache, int value) {
    return cache.progress = 0;
  }
  
  static KeyValuePair setCurrentRecord(ImageCache cache, KeyValuePair record) {
    return cache.currentRecord = record;
  }
  
  static KeyValuePair getCurrentRecord(ImageCache cache) {
    return cache.currentRecord;
  }
  
  static int addProgress(ImageCache cache, int delta) {
    return cache.progress += delta;
  }
  
  static int getProgressStep(ImageCache cache) {
    return cache.progressStep;
  }
  
  static int getProgress(ImageCache cache) {
    return cache.progress;
  }
  
  /**
   * Decodes the downloaded bytes into an image for every slot whose name equals the record's key;
   * if no requested name matches, images stays unchanged.
   */
  static void updateImage(ImageCache cache, KeyValuePair record, byte[] data) {
    for (int i = 0; i < cache.imageNames.length; ++i) {
      if (cache.imageNames[i].equals(record.getKey())) {
        cache.images[i] = Image.createImage(data, 0, data.length);
      }
    }
  }
  
  static Vector getPendingRecords(ImageCache cache) {
    return cache.pendingRecords;
  }
  
  static Callback2 getCallback(ImageCache cache) {
    return cache.callback;
  }
}
