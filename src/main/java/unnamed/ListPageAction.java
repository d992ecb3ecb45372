/*
 * Action that replays the RegionPicker's select command through its own handleCommand.
 */
package unnamed;

final class ListPageAction implements Action {

    private final RegionPicker list;

    ListPageAction(RegionPicker list) {
        this.list = list;
    }

    public final void perform() {
        list.handleCommand(RegionPicker.getSelectCommand(list));
    }
}
