package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;

/**
 * A timeout of 0 or less disables auto-dismiss. Keys and pointer presses dismiss only while
 * dismissable, while the timer dismisses regardless.
 */
public final class DismissableAlert extends AlertCanvas {
  public static final Command dismissCommand = new Command("Dismiss",
      Command.OK, 0);

  private int timeoutMillis = 5000;
  private boolean dismissable = true;
  long shownAt;

  public DismissableAlert(Display display) {
    super(display);
  }

  public final void setTimeoutMillis(int t) {
    this.timeoutMillis = t;
  }

  public final void setDismissable(boolean dismissable) {
    this.dismissable = dismissable;
  }

  protected final void keyPressed(int keyCode) {
    if (dismissable) {
      dismiss();
    }
  }

  protected final void pointerPressed(int x, int y) {
    if (dismissable) {
      dismiss();
    }
  }

  protected final void showNotify() {
    super.showNotify();
    shownAt = System.currentTimeMillis();
    if (this.timeoutMillis > 0) {
      (new AutoDismissTimer(this, timeoutMillis, shownAt)).start();
    }
  }

  protected final void hideNotify() {
    super.hideNotify();
    // Changing shownAt on hide makes any pending timer do nothing.
    shownAt = System.currentTimeMillis();
  }

  void dismiss() {
    // we have to call the dismiss command listener here
    CommandListener cl = getCommandListener();
    // Without a listener the previous screen is restored. Otherwise the listener receives
    // dismissCommand and decides what happens.
    if (cl == null)
      restorePrevious();
    else
      cl.commandAction(dismissCommand, this);
  }
}
