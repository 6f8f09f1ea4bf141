package unnamed;

/**
 * Dismisses its owner after the delay unless the owner has been shown or hidden again since the
 * timer started.
 */
final class AutoDismissTimer extends Thread {
  AutoDismissTimer(DismissableAlert owner, int delayMillis, long expectedShownAt) {
    this.owner = owner;
    this.delayMillis = delayMillis;
    this.expectedShownAt = expectedShownAt;
  }

  public final void run() {
    try {
      // An interrupt only ends the wait early, and the check below still runs.
      Thread.sleep(delayMillis);
    } catch (InterruptedException e) {
    }
    if (expectedShownAt == owner.shownAt) owner.dismiss();
  }

  private final DismissableAlert owner;
  private int delayMillis;
  private long expectedShownAt;
}
