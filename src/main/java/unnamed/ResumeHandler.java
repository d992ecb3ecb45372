/*
 * On cancel, calls HttpLoader.cancel with true on the owning loader, then closes that loader's
 * image streams.
 */
package unnamed;

final class ResumeHandler implements ActionCallback {
  private final HttpLoader owner;
  
  ResumeHandler(HttpLoader owner) {
    this.owner = owner;
  }
  
  public final void onCancel() {
    HttpLoader.cancel(this.owner, true);
    this.owner.closeImageStreams();
  }
}
