/*
 * Exercises each menu job by sending the MIDlet's commands directly and waiting for screens by
 * title through Host. Every test begins at the menu, and the helpers go back to it before each
 * step, so no test relies on the screen another left. Scan results persist in the shared record
 * store across tests in the same JVM, so the time checks compare against values read before a new
 * scan.
 */
package com.fenmetia.Antivirus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.StringItem;

import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;

import unnamed.DismissableAlert;

/** The menu's jobs, each begun behind the update check. */
public class MenuJobsTest {
    /**
     * Set afresh by showMenu before each test; Host keeps one MIDlet for the whole JVM, so this is
     * the same object in every test.
     */
    private Fenmetia_MIDlet midlet;

    @Before
    public void showMenu() throws Exception {
        midlet = Host.menu();
    }

    private static String text(Form form, int index) {
        return ((StringItem) form.get(index)).getText();
    }

    /** Runs a scan from the menu; a finished scan gets the dismiss command its timer would send. */
    private Displayable scan(boolean finish) throws Exception {
        // Returns to the menu first, because callers run several scans in a row and the previous
        // one leaves a result alert on screen.
        Host.menu();
        midlet.commandAction(midlet.getScanIC(), Host.current());
        Displayable scan = Host.await("Scan");
        // A finished scan gets the dismiss command the scan screen's timer would send; otherwise
        // cancel-scan abandons it, which leads to the warning screen instead of the confirmation.
        midlet.commandAction(finish ? DismissableAlert.dismissCommand : midlet.getCancelScan(), scan);
        return Host.await(finish ? "Scan Confirmation" : "Warning!!!");
    }

    private static String menuStatus() throws Exception {
        Host.menu();
        return text((Form) Host.current(), 0);
    }

    private Form summary() throws Exception {
        Host.menu();
        midlet.commandAction(midlet.getSummaryIC(), Host.current());
        return (Form) Host.await("Summary");
    }

    /**
     * Opens a new UserInfoStore on each call, so the value comes from the record store as last
     * written.
     */
    private static long storedScanTime() throws Exception {
        return new UserInfoStore().getTimestamp();
    }

    @Test
    public void menuShowsStatusAndButtonsThatOpenTheirScreens() throws Exception {
        Form menu = (Form) Host.current();
        assertEquals(7, menu.size());
        assertTrue(text(menu, 0).startsWith("Scan: "));
        for (int i = 1; i < 7; i++) {
            assertEquals(Item.BUTTON, ((ImageItem) menu.get(i)).getAppearanceMode());
        }
        midlet.commandAction(midlet.getHelpIC(), menu);
        Host.await("Help");
        Host.menu();
        // Sent through the item form of commandAction, with the item at index 3 as the source, as
        // a button press would be.
        midlet.commandAction(midlet.getOptionsIC(), menu.get(3));
        Host.await("Options");
    }

    @Test
    public void everyFinishedScanIsRecorded() throws Exception {
        assertEquals("Successful Scan", ((Alert) scan(true)).getString());
        // Kept to prove that the later finished scan writes a strictly newer time.
        long first = storedScanTime();
        assertTrue(menuStatus().startsWith("Scan: Ok"));

        assertEquals("Scan Abandoned", ((Alert) scan(false)).getString());
        // OK on the abandon warning returns to the menu, whose status now shows the scan as not
        // done.
        midlet.commandAction(midlet.getOkCommand(), Host.current());
        assertTrue(text((Form) Host.await("ACME Antivirus"), 0).startsWith("Scan: Not Scanned"));

        // Twenty milliseconds keep the next stored time from equalling first.
        Thread.sleep(20);
        scan(true);
        assertTrue(menuStatus().startsWith("Scan: Ok"));
        assertTrue(storedScanTime() > first);
    }

    @Test
    public void repairRunsInTheFullVersionAndIsRefusedAfterTheWaitScreen() throws Exception {
        midlet.commandAction(midlet.getRepairCommand(), scan(true));
        Displayable repair = Host.await("Repair");
        // Sends what the repair screen's timer would send, to finish the repair at once.
        midlet.commandAction(DismissableAlert.dismissCommand, repair);
        Alert done = (Alert) Host.await("Repair Confirmation");
        assertEquals("Repaired Successfully", done.getString());
        midlet.commandAction(midlet.getOkCommand(), done);
        Host.await("ACME Antivirus");

        // The wait screen's own short timer brings up the refusal.
        midlet.switchDisplayable(null, midlet.getWait());
        // No command is sent here; the test only waits for the refusal alert to appear.
        Alert refused = (Alert) Host.await("Repair Alert");
        assertEquals("Repair Is Available In The Full Version.", refused.getString());
        midlet.commandAction(midlet.getOkCommand(), refused);
        Host.await("ACME Antivirus");
    }

    @Test
    public void summaryShowsInfoAndIsRefreshed() throws Exception {
        scan(true);
        Form summary = summary();
        assertEquals(4, summary.size());
        assertTrue(text(summary, 0).contains("\n@ "));
        assertTrue(text(summary, 1).endsWith("\nMicroEmulator-2.0"));
        assertTrue(text(summary, 2).contains("Scan Status: Successful Scan."));
        assertEquals("Last Scan Date :", summary.get(3).getLabel());
        String lastScan = text(summary, 3);

        // A full second between scans so that the new last-scan date gives text different from
        // lastScan.
        Thread.sleep(1000);
        scan(true);
        // summary() must hand back the same Form, refreshed in place rather than rebuilt, which
        // the size and label checks below then confirm.
        assertEquals(summary, summary());
        assertEquals(4, summary.size());
        assertEquals("Security Status : ", summary.get(2).getLabel());
        assertNotEquals(lastScan, text(summary, 3));
    }

    @Test
    public void optionsOfferThreeScansWithTheFirstSelected() throws Exception {
        midlet.commandAction(midlet.getOptionsIC(), Host.current());
        Form options = (Form) Host.await("Options");
        ChoiceGroup choice = (ChoiceGroup) options.get(0);
        assertEquals(3, choice.size());
        assertEquals(0, choice.getSelectedIndex());
        midlet.commandAction(midlet.getOkCommand(), options);
        Host.await("ACME Antivirus");
    }

    @Test
    public void helpAndAboutShowTheirTexts() throws Exception {
        midlet.commandAction(midlet.getHelpIC(), Host.current());
        Form help = (Form) Host.await("Help");
        assertEquals("scan your phone with ACME Antivirus.", text(help, 0));
        midlet.commandAction(midlet.getOkCommand(), help);
        Host.await("ACME Antivirus");

        midlet.commandAction(midlet.getAboutIC(), Host.current());
        Form about = (Form) Host.await("About");
        assertEquals("Acme Antivirus is made by acme.example", text(about, 0));
        midlet.commandAction(midlet.getOkCommand(), about);
        Host.await("ACME Antivirus");
    }

    @Test
    public void resumeKeepsTheScreenShownBeforeThePause() throws Exception {
        midlet.commandAction(midlet.getHelpIC(), Host.current());
        Displayable help = Host.await("Help");
        MIDletBridge.getMIDletAccess(midlet).pauseApp();
        MIDletBridge.getMIDletAccess(midlet).startApp();
        // Gives startApp time for any screen change it might make before checking that Help is
        // still shown.
        Thread.sleep(300);
        assertEquals(help, Host.current());
    }
}
