package unnamed;

final class ResumeHandler implements ActionCallback {
  private final HttpLoader owner;
  
  ResumeHandler(HttpLoader scope) {
    this.owner = scope;
  }
  
  public final void onAction() {
    // Cancels the loader before closing its image streams.
    HttpLoader.cancel(this.owner, true);
    this.owner.closeImageStreams();
  }
}
