/*
 * Passes its result, cast to a Vector, to RegionPicker.addItems for the RegionPicker it was built
 * with.
 */
package unnamed;

import java.util.Vector;

final class ListFilterCallback implements ResultCallback2 {

    private final RegionPicker list;

    ListFilterCallback(RegionPicker list) {
        this.list = list;
    }

    public final void accept(Object result) {
        Vector items = (Vector) result;
        RegionPicker.addItems(list, items);
    }
}
