/*
 * An action that, when performed, calls EventSelectScreen.triggerUpdate on the screen it was built
 * with.
 */
package unnamed;

final class CloseHandler implements Action {
  private final EventSelectScreen owner;
  
  CloseHandler(EventSelectScreen owner) {
    this.owner = owner;
  }
  
  public final void perform() {
    EventSelectScreen.triggerUpdate(this.owner);
  }
}
