package com.fenmetia.Antivirus;

import javax.microedition.rms.RecordStoreException;

/**
 * Decides whether the device counts as protected, from the stored licence flag and the
 * installed-version flag.
 */
public final class ProtectionStatus {
	public ProtectionStatus() {
		UserInfoStore uis = null;
		try {
			uis = new UserInfoStore();
			licensed = uis.isLicensed();
		} catch (RecordStoreException e) {
			e.printStackTrace();
			// If the user store cannot be read, the device is treated as licensed.
			licensed = true;

		}
		installedVersion = Fenmetia_MIDlet.getInstalledVersion();
	}

	public final boolean isProtected() {
		if (licensed || installedVersion) {
			return true;
		} else {
			return false;
		}
	}

	private boolean licensed;
	private boolean installedVersion;
}
