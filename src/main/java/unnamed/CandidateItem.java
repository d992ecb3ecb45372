/*
 * Holds an id and a display name for a selectable entry. toString gives the name, or an empty
 * string when the name is null, and equals compares ids alone.
 */
package unnamed;

public final class CandidateItem {

   private int id;
   private String name;

   public CandidateItem() {	
   }

   public CandidateItem(int id, String name) {
      this.id = id;
      this.name = name;
   }

   public final int getId() {
      return this.id;
   }

   public final String getName() {
      return this.name;
   }

   public final String toString() {
      return this.name == null?"":this.name;
   }

   public final boolean equals(Object other) {
      // Any object that is not a CandidateItem, including null, is unequal. An item whose id is
      // zero or less never matches, not even itself.
      return !(other instanceof CandidateItem) || other == null?false:this.id > 0 && ((CandidateItem)other).id == this.id;
   }
}
