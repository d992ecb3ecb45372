package unnamed;

/**
 * Each action triggers submission of the owning PostJobForm.
 */
final class CallbackAdapter
  implements Action
{
  private final PostJobForm owner;

  CallbackAdapter(PostJobForm owner)
  {
    this.owner = owner;
  }

  public final void perform() {
    PostJobForm.submitPostFor(this.owner);
  }
}
