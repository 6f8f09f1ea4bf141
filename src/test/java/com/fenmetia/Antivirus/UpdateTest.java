/*
 * Follows the update command on the expired-version alert to the two-step warning form, then
 * checks that its exit command ends the MIDlet.
 */
package com.fenmetia.Antivirus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class UpdateTest {
    @Test
    public void updateNowShowsTheStepsAndExitEndsTheApp() throws Exception {
        Fenmetia_MIDlet midlet = Host.start();
        midlet.commandAction(midlet.getUpdateAlertCommand(), Host.await("Update Alert!!!"));
        Form warning = (Form) Host.await("Warning!!!");
        assertEquals(2, warning.size());
        assertEquals("1/ ", ((StringItem) warning.get(0)).getLabel());
        assertEquals("2/ ", ((StringItem) warning.get(1)).getLabel());

        midlet.commandAction(midlet.getExitCommand(), warning);
        // Checked at once, without polling, so exit must end the MIDlet before commandAction
        // returns.
        assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
    }
}
