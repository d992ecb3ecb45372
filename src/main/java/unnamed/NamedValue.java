/*
 * Pairs an integer id with display text; toString gives the text, or an empty string for null.
 * Equality compares ids only and needs a positive id, so a value with id 0 never equals anything,
 * not even itself.
 */
package unnamed;

public final class NamedValue {
  private int id;
  private String text;
  
  public NamedValue() {
  }
  
  public NamedValue(int id, String text) {
    this.id = id;
    this.text = text;
  }

  public final int getId() {
    return id;
  }
  
  public final String getText() {
    return text;
  }
  
  public final String toString() {
    if (this.text == null) {
		return "";
	} else {
		return this.text;
	}
  }
  
  public final boolean equals(Object obj) {
    if (obj instanceof NamedValue && obj != null) {
      if (this.id > 0 && ((NamedValue)obj).id == this.id) {
		return true;
	} else {
		return false;
	}
    } else {
		return false;
	}
  }
}
