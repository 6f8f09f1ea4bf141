/*
 * Checks DismissableAlert's timeout with and without a command listener, and that paint uses the
 * display's background and foreground colours, on the display of the shared host MIDlet.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

import com.fenmetia.Antivirus.Host;

public class DismissableAlertTest {
    /**
     * Shared across tests because Host starts the MIDlet once per JVM.
     */
    private final Display display = Display.getDisplay(Host.start());

    @Test
    public void timeoutHandsTheDismissCommandToTheListener() throws Exception {
        // A one-element array lets the lambda record the command it receives.
        final Command[] received = new Command[1];
        DismissableAlert alert = new DismissableAlert(display);
        alert.setTimeoutMillis(50);
        alert.setCommandListener((c, d) -> received[0] = c);
        display.setCurrent(alert);
        // Polls for up to five seconds, 100 × 50 ms.
        for (int i = 0; i < 100 && received[0] == null; i++) {
            Thread.sleep(50);
        }
        assertSame(DismissableAlert.dismissCommand, received[0]);
    }

    @Test
    public void withoutListenerTheTimeoutBringsBackThePreviousScreen() throws Exception {
        display.setCurrent(new Form("previous"));
        Host.await("previous");
        DismissableAlert alert = new DismissableAlert(display);
        alert.setTitle("alert");
        alert.setTimeoutMillis(500);
        display.setCurrent(alert);
        Host.await("alert");
        // A second showNotify must not stop the timeout from bringing back the previous screen.
        alert.showNotify(); // notified again while it is already current
        Host.await("previous");
    }

    @Test
    public void paintsTextOnTheDisplayColours() {
        Image image = Image.createImage(60, 40);
        Graphics g = image.getGraphics();
        // The green fill shows whether paint covers the image with the background colour.
        g.setColor(0x00FF00);
        g.fillRect(0, 0, 60, 40);
        DismissableAlert alert = new DismissableAlert(display);
        alert.setText("WWW");
        alert.paint(g);

        int[] pixels = new int[60 * 40];
        image.getRGB(pixels, 0, 60, 0, 0, 60, 40);
        boolean text = false;
        for (int i = 0; i < pixels.length; i++) {
            // The mask drops the alpha byte that getRGB returns, leaving RGB to compare with
            // getColor.
            text |= (pixels[i] & 0xFFFFFF) == display.getColor(Display.COLOR_FOREGROUND);
        }
        assertEquals(display.getColor(Display.COLOR_BACKGROUND), pixels[0] & 0xFFFFFF);
        assertTrue(text);
    }
}
