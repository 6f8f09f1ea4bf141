package com.fenmetia.Antivirus;

import javax.microedition.rms.RecordStoreException;

/**
 * Scan state: 1 means a successful scan, 0 means not yet scanned, and any other value means the
 * scan was abandoned.
 */
final class ScanStatus {
	public ScanStatus() {
		// The starting state comes from the trial clock, so it is 1 only within 7 days of the
		// stored timestamp.
		scanState = isTrialActive();
	}

	private boolean isScanSuccessful() {
		if (scanState == 1) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Builds the status text. The protection wording only differs after a successful scan.
	 */
	final String describeScanStatus() {
		ProtectionStatus protectionStatus;
		String message, status;
		if (scanState == 1) {
			status = "Successful Scan.";
			protectionStatus = new ProtectionStatus();
			if (protectionStatus.isProtected()) {
				message = "Scan Is Completed.\nProtection: OK.\n->100% protected.";
			} else {
				message = "Scan Is Completed.\n"
						+ "Protection: Unprotected System."
						+ "\n->Existence Of Potentially Damaging Content."
						+ "\n->Easy Steals Personal Information."
						+ "\n->Malware Can Send SMS Without Your Permission.\n"
						+ "BUY Full Version To Protect Your Phone.";
			}
		} else if (scanState == 0) {
			status = "Not Yet Scanned.";
			message = "UNKNOWN" + "\nScan Your Phone";
		} else {
			status = "Scan Abandoned.";
			message = "UNKNOWN" + "\nScan Abandoned" + "\n Please ReScan";
		}
		// isScanSuccessful() prints as "true" only for state 1. An abandoned scan also prints
		// "false".
		return ("\nScan Status: " + status + "\nIs Scanned: "
				+ isScanSuccessful() + "\nScan Resume: " + message);
	}

	final void setScanState(int scanState) {
		this.scanState = scanState;
	}

	private static int isTrialActive() {
		// Returns 1 while the stored timestamp is less than 7 days old, else 0
		long tempTime = 0;
		UserInfoStore uis;
		try {

			uis = new UserInfoStore();
			tempTime = uis.getTimestamp();
			tempTime += 604800000;
			// 604800000 = 7 days of milliseconds
			// after fixed 7 days of time has passed, return inactive trial
		} catch (RecordStoreException e) {
			e.printStackTrace();
			// The second currentTimeMillis() call below can never be earlier than this one, so the
			// check fails and 0 is returned.
			tempTime = System.currentTimeMillis();
			// if reading fails, the time counts as over
		}
		if (tempTime > System.currentTimeMillis()) {

			// it is less so time is not over yet
			return 1;
			// active trial
		} else {
			return 0;
			// no active trial
		}
	}

	/**
	 * An unsuccessful scan reports unprotected even when the device is licensed.
	 */
	public final String getProtectionSummary() {
		boolean pos1 = isScanSuccessful();
		boolean pos2 = (new ProtectionStatus()).isProtected();
		String ret;
		if (pos1) {
			if (pos2) {
				ret = "Scan: Ok\nProctection: Ok\n100% Protected";
			} else {
				ret = "Scan: Ok\nProtection: No\nBUY Full Version & Get Full Protection.";
			}
		} else {
			ret = "Scan: Not Scanned\nProtection: Unprotected\nScan Your Phone.";
		}
		return ret;
	}

	private int scanState = 0;

}
