package unnamed;

final class ResumeHandler implements ActionCallback {
  private final HttpLoader owner;
  
  ResumeHandler(HttpLoader scope) {
    this.owner = scope;
  }
  
  public final void onCancel() {
    // Cancels the loader before closing its image streams.
    HttpLoader.cancel(this.owner, true);
    this.owner.closeImageStreams();
  }
}
