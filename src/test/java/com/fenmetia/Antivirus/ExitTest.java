/*
 * Sends the exit command from the menu, checks that the exit splash is shown, then polls for up to
 * five seconds until the emulator no longer reports this MIDlet as current.
 */
package com.fenmetia.Antivirus;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.microemu.MIDletBridge;

import unnamed.DismissableAlert;

public class ExitTest {
    @Test
    public void exitShowsTheExitSplashThenEndsTheApp() throws Exception {
        Fenmetia_MIDlet midlet = Host.menu();
        midlet.commandAction(midlet.getExitIC(), Host.current());
        assertTrue(Host.await("Exit") instanceof DismissableAlert);
        // The exit splash's own timer ends the app.
        for (int i = 0; i < 100 && MIDletBridge.getCurrentMIDlet() == midlet; i++) {
            Thread.sleep(50);
        }
        assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
    }
}
