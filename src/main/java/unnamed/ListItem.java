/*
 * Holds the id, title, subtitle and value of one list row; equality is decided by a positive id.
 */
package unnamed;

public final class ListItem {
    private int id;
    private String title;
    private String subtitle;
    private String value;

    public ListItem() {}
    public ListItem(int id, String title, String subtitle, String value) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
    }
    public final String getValue() { return value; }
    public final String getSubtitle() { return subtitle; }
    public final String getTitle() { return title; }
    public final int getId() { return id; }
    public final String toString() {
        // Nulls are replaced in the fields themselves, so the getters also return "" afterwards.
        if (title == null) title = "";
        if (subtitle == null) subtitle = "";
        return title + " - " + subtitle;
    }
    public final boolean equals(Object obj) {
        if (!(obj instanceof ListItem) || obj == null) return false;
        // Items with an id of zero or below never compare equal, not even to themselves.
        if (id > 0) {
            ListItem otherItem = (ListItem) obj;
            if (otherItem.id == id) return true;
            else return false;
        }
        return false;
    }
}
