/*
 * Passes a finished request's text to the owning JobSearchScreen for parsing, reloads that screen,
 * then interrupts and clears its load thread.
 */
package unnamed;

final class WorkerDoneCallback implements Callback2 {
    private final ThreadStarter owner;

    WorkerDoneCallback(ThreadStarter threadstarter) {
        this.owner = threadstarter;
    }

    @Override
    public final void onResult(Object obj) {
        // obj must be non-null, since toString is called on it.
        JobSearchScreen.parseResults(ThreadStarter.getOwner(this.owner), obj.toString());
        ThreadStarter.getOwner(this.owner).reload();

        // Any exception from interrupt, including one from a null thread, is ignored, so the field
        // is still cleared.
        try {
            JobSearchScreen.getLoadThread(ThreadStarter.getOwner(this.owner)).interrupt();
        } catch (Exception exception) {
        }

        JobSearchScreen.setLoadThread(ThreadStarter.getOwner(this.owner), null);
    }
}
