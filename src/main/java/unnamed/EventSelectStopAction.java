/*
 * Action that, when performed, calls EventSelectScreen.triggerStop on the screen it was built
 * with.
 */
package unnamed;

final class EventSelectStopAction implements Action {
    
    private final EventSelectScreen owner;
    
    EventSelectStopAction(EventSelectScreen owner) {
        this.owner = owner;
    }

    public final void perform() {
        EventSelectScreen.triggerStop(owner);
    }
}
