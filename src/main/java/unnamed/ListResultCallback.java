/*
 * Casts the result to a Vector and passes it to RegionPicker.removeItems for the owning
 * RegionPicker.
 */
package unnamed;

import java.util.Vector;

final class ListResultCallback implements ResultCallback2 {

    private final RegionPicker owner;

    ListResultCallback(RegionPicker owner) {
        this.owner = owner;
    }

    public final void accept(Object result) {
        Vector items = (Vector) result;
        RegionPicker.removeItems(owner, items);
    }
}
