package unnamed;

import java.util.Vector;

import javax.microedition.rms.RecordStore;

/**
 * The application's one record store. Settings are "name=value" records, saved provinces and
 * industries are "ci=id" and "ti=id" records, and images are "key=vvvv" records followed by the
 * image bytes (see ImageCache.saveRecord).
 */
public final class AppStorage {

    private static final String STORE_NAME = "JobsData";

    private AppStorage() {
    }

    /**
     * Returns the id of the first record, in the order records were added, that starts with
     * prefix (or equals it when exact is set), or -1.
     */
    private static int findRecord(RecordStore store, byte[] prefix, boolean exact) throws Exception {
        // Record ids start at 1. A deleted id throws and is skipped. The scan covers every id ever
        // issued, not just live records.
        for (int id = 1; id < store.getNextRecordID(); id++) {
            byte[] data;
            try {
                data = store.getRecord(id);
            } catch (Exception e) {
                continue; // deleted record
            }
            // With exact set the length must match, so "ci=3" does not match "ci=31".
            if (data == null || data.length < prefix.length || (exact && data.length != prefix.length)) {
                continue;
            }
            int i = 0;
            while (i < prefix.length && data[i] == prefix[i]) {
                i++;
            }
            if (i == prefix.length) {
                return id;
            }
        }
        return -1;
    }

    /**
     * Record bytes after the given prefix, or null when no record starts with it.
     */
    public static byte[] readRecord(String prefix) {
        RecordStore store = null;
        try {
            store = RecordStore.openRecordStore(STORE_NAME, true);
            // The prefix is compared as UTF-8 bytes, the same form saveValue and addEntries store.
            byte[] key = prefix.getBytes("UTF-8");
            int id = findRecord(store, key, false);
            if (id == -1) {
                return null;
            }
            byte[] data = store.getRecord(id);
            // For example, record "language=1" with prefix "language=" gives the single byte "1".
            byte[] rest = new byte[data.length - key.length];
            System.arraycopy(data, key.length, rest, 0, rest.length);
            return rest;
        } catch (Exception e) {
            // Any store or decoding error reads as no record.
            return null;
        } finally {
            close(store);
        }
    }

    /**
     * Deletes the record that starts with prefix. True only when one was deleted.
     */
    public static boolean deleteRecord(String prefix) {
        return delete(prefix, false);
    }

    /**
     * Only the first match is removed, and later records with the same prefix stay.
     */
    private static boolean delete(String prefix, boolean exact) {
        RecordStore store = null;
        try {
            store = RecordStore.openRecordStore(STORE_NAME, true);
            int id = findRecord(store, prefix.getBytes("UTF-8"), exact);
            if (id == -1) {
                return false;
            }
            store.deleteRecord(id);
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            close(store);
        }
    }

    /**
     * Always appends a new record. Returns false on any store error, such as a full store.
     */
    public static boolean addRecord(byte[] data) {
        RecordStore store = null;
        try {
            store = RecordStore.openRecordStore(STORE_NAME, true);
            store.addRecord(data, 0, data.length);
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            close(store);
        }
    }

    /**
     * The stored image keys among keys, each with its version (the 4 characters after "key=",
     * without padding).
     */
    public static Vector loadEntries(String[] keys) {
        Vector entries = new Vector();
        for (int i = 0; i < keys.length; i++) {
            byte[] data = readRecord(keys[i] + "=");
            // After "key=" there are 4 version bytes; "12  " trims to "12". Shorter records are
            // skipped.
            if (data != null && data.length >= 4) {
                entries.addElement(new KeyValuePair(keys[i], new String(data, 0, 4).trim()));
            }
        }
        return entries;
    }

    /**
     * "name=value": replaces the record of that name.
     */
    public static void saveValue(String nameValue) {
        // The argument needs an '='. Without one, indexOf gives -1 and substring throws.
        clearValue(nameValue.substring(0, nameValue.indexOf('=')));
        // Deleting first keeps one record per name. If the add then fails, the name is left
        // cleared.
        try {
            addRecord(nameValue.getBytes("UTF-8"));
        } catch (Exception e) {
        }
    }

    public static void clearValue(String name) {
        // The added "=" keeps "lang" from matching a "language=" record.
        delete(name + "=", false);
    }

    /**
     * The whole "name=value" record of that name, or null.
     */
    private static String readValue(String name) {
        byte[] data = readRecord(name + "=");
        if (data == null) {
            return null;
        }
        try {
            // The name is put back so callers can read the value after the '='.
            return name + "=" + new String(data, "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * {application, reinstall, applicode}, each as "name=value" or null.
     */
    public static String[] loadServiceData() {
        return new String[] {readValue("application"), readValue("reinstall"), readValue("applicode")};
    }

    /**
     * The saved language (0 accented, 1 plain), or -1.
     */
    public static int loadAccentState() {
        String value = readValue("language");
        if (value == null) {
            return -1;
        }
        return TextUtils.parseIntOrZero(TextUtils.valueAfterEquals(value));
    }

    /**
     * Saved province ids as a comma list, such as "3,12", or "".
     */
    public static String getProvinces() {
        return loadList("ci=");
    }

    /**
     * Saved industry ids as a comma list, or "".
     */
    public static String getIndustries() {
        return loadList("ti=");
    }

    private static String loadList(String prefix) {
        StringBuffer list = new StringBuffer();
        RecordStore store = null;
        try {
            store = RecordStore.openRecordStore(STORE_NAME, true);
            // Records are read in id order, so a re-added id, which gets a new record, is listed
            // last.
            for (int id = 1; id < store.getNextRecordID(); id++) {
                String text;
                try {
                    text = new String(store.getRecord(id), "UTF-8");
                } catch (Exception e) {
                    continue;
                }
                if (text.startsWith(prefix)) {
                    if (list.length() > 0) {
                        list.append(',');
                    }
                    list.append(text.substring(prefix.length()));
                }
            }
        } catch (Exception e) {
        } finally {
            close(store);
        }
        return list.toString();
    }

    /**
     * Stores each "ci=id" or "ti=id" entry once; one already stored moves to the end.
     */
    public static void addEntries(Vector entries) {
        for (int i = 0; i < entries.size(); i++) {
            String entry = (String) entries.elementAt(i);
            // The exact delete first leaves the entry stored once, at the newest id.
            delete(entry, true);
            try {
                addRecord(entry.getBytes("UTF-8"));
            } catch (Exception e) {
            }
        }
    }

    public static void removeEntries(Vector entries) {
        for (int i = 0; i < entries.size(); i++) {
            delete((String) entries.elementAt(i), true);
        }
    }

    /**
     * Close errors are ignored. Each public method opens and closes the store itself.
     */
    private static void close(RecordStore store) {
        if (store != null) {
            try {
                store.closeRecordStore();
            } catch (Exception e) {
            }
        }
    }
}
