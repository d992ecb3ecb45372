/*
 * Adds the result, which must be a Vector, to the RegionPicker through RegionPicker.addItems.
 */
package unnamed;

import java.util.Vector;

final class ListSetCallback implements ResultCallback2 {

    private final RegionPicker list;

    ListSetCallback(RegionPicker list) {
        this.list = list;
    }

    public final void accept(Object result) {
        RegionPicker.addItems(list, (Vector) result);
    }
}
