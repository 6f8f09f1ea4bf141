/*
 * Checks the seven-day scan rule, the text for each scan state, and trial expiry, using user info
 * written straight into the record store.
 */
package com.fenmetia.Antivirus;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RulesTest {
    private static final long DAY = 24L * 60 * 60 * 1000;

    private static ScanStatus scannedDaysAgo(int days) throws Exception {
        // Key a5 gets 7, a multiple of seven as the licence check needs, and a13 gets now minus
        // the given days; days * DAY is long arithmetic, so 6 gives now minus 518,400,000 ms.
        UserInfoStoreTest.store("a5|7", "a13|" + (System.currentTimeMillis() - days * DAY));
        return new ScanStatus();
    }

    @Test
    public void aScanCountsForSevenDaysAndEachStateHasItsText() throws Exception {
        Host.start();
        ScanStatus recent = scannedDaysAgo(6);
        assertTrue(recent.describeScanStatus().contains("Scan Status: Successful Scan."));
        assertTrue(recent.describeScanStatus().contains("Protection: OK."));
        assertTrue(recent.getProtectionSummary().startsWith("Scan: Ok"));

        // Eight days falls outside the seven-day window.
        ScanStatus old = scannedDaysAgo(8);
        assertTrue(old.describeScanStatus().contains("Scan Status: Not Yet Scanned."));
        assertTrue(old.getProtectionSummary().startsWith("Scan: Not Scanned"));

        old.setScanState(-1);
        assertTrue(old.describeScanStatus().contains("Scan Status: Scan Abandoned."));
        assertTrue(old.describeScanStatus().contains("Please ReScan"));
    }

    @Test
    public void thisVersionHasExpired() {
        assertFalse(new TrialExpiry().isValid());
    }
}
