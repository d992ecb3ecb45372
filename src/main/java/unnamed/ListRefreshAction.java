/*
 * Action that sends the RegionPicker's select command to handleCommand, same as a user choice.
 */
package unnamed;

final class ListRefreshAction implements Action {

    private final RegionPicker list;

    ListRefreshAction(RegionPicker list) {
        this.list = list;
    }

    public final void perform() {
        list.handleCommand(RegionPicker.getSelectCommand(list));
    }
}
