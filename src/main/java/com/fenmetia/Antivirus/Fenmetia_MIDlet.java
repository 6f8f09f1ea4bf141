package com.fenmetia.Antivirus;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.Ticker;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStoreException;

public class Fenmetia_MIDlet extends MIDlet implements CommandListener, ItemCommandListener
{
    private boolean midletPaused = false;
    
    private unnamed.DismissableAlert exitTrialScreen;
    private Form menuForm;
    private ImageItem scanImageItem;
    private ImageItem summaryImageItem;
    private ImageItem optionsImageItem;
    private ImageItem helpImageItem;
    private ImageItem aboutImageItem;
    private ImageItem exitImageItem;
    private StringItem menuTextItem;
    private Form helpForm;
    private StringItem summaryTextItem;
    private StringItem scanTextItem;
    private Form aboutForm;
    private StringItem facebookTextItem;
    private StringItem websiteTextItem;
    private StringItem copyrightItem;
    private Form optionsForm;
    private ChoiceGroup scanOptionsChoice;
    private Form summaryForm;
    private StringItem appInfoItem;
    private StringItem deviceInfoItem;
    private StringItem securityStatusItem;
    private StringItem lastScanItem;
    private unnamed.DismissableAlert waitScreen;
    private Alert updateAlert;
    private unnamed.DismissableAlert startScreen;
    private unnamed.DismissableAlert repairScreen;
    private Alert scanAbandonedAlert;
    private unnamed.DismissableAlert scanScreen;
    private Alert scanOkAlert;
    private unnamed.DismissableAlert exitFullScreen;
    private Alert noRepairAlert;
    private Alert repairOkAlert;
    private Form warningForm;
    private StringItem step2Item;
    private StringItem step1Item;
    private Command aboutCommand;
    private Command helpCommand;
    private Command exitMenuCommand;
    private Command optionsCommand;
    private Command scanCommand;
    private Command summaryCommand;
    private Command updateCommand;
    private Command okCommand;
    private Command okAltCommand;
    private Command websiteCommand;
    private Command facebookCommand;
    private Command exitCommand;
    private Command remindMeLaterCommand;
    private Command updateAlertCommand;
    private Command cancelScanCommand;
    private Command nextCommand;
    private Command repairCommand;
    private Command updateNowFormCommand;
    private Image summaryMenuImage;
    private Image scanMenuImage;
    private Image optionsMenuImage;
    private Image updateMenuImage;
    private Image helpMenuImage;
    private Image aboutMenuImage;
    private Image exitMenuImage;
    private Font font;
    private Image exitTrialImage;
    private Image exitFullImage;
    private Image scanAbandonedImage;
    private Image noRepairImage;
    private Image updateAlertImage;
    private Image scanOkImage;
    private Image repairOkImage;
    private Image updateAvailableImage;
    private Image scanImage;
    private Image startImage;
    private Image repairImage;
    private Ticker updateTicker;
    private Ticker freeVersionTicker;
    private static boolean installedVersion = true;
    private String version;
    private static String numVersion = "";
     
    /** 
     * The securityStatus object. 
     */  
    private ScanStatus securityStatus;
    /** 
     * The updateChecker object. 
     */
    private TrialExpiry updateChecker;

    /**
     * Shows the start screen.
     */
    public void startMIDlet() {
       switchDisplayable(null, getStartScreen());

    }

    /**
     * Called when the MIDlet is resumed after a pause.
     */
    public void resumeMIDlet() {}
 
    
    /**
     * Switches the display to the given displayable, optionally showing an alert first.
     * @param alert the alert to show first, or null
     * @param nextDisplayable javax.microedition.lcdui.Displayable type
     */
    public void switchDisplayable(Alert alert, Displayable nextDisplayable) {	
    	// Display.getDisplay always returns the same Display for this MIDlet, so nothing needs
    	// caching here.
    	Display display = getDisplay();
    	if (alert == null) {
            display.setCurrent(nextDisplayable);
    	} else {
            // With an alert, the platform shows it first and shows nextDisplayable only after the
            // alert is dismissed. Alerts set to FOREVER stay until one of their commands runs.
            display.setCurrent(alert, nextDisplayable);
    	}
    }
    
    /**
     * Called when action should be handled.
     * @param c javax.microedition.lcdui.Command type
     * @param disp javax.microedition.lcdui.Displayable type
     */
    public void commandAction(Command c, Displayable disp) {
    // The menu screens are matched by reference, and they are built lazily, so a screen that has
    // not been built yet is null. A command on a displayable that matches none of these branches
    // is ignored.
    if (disp == aboutForm) {
            if (c == okCommand) {
                switchDisplayable(null, getMenu());
            } else if (c == websiteCommand) {
		try
		{
			// If the platform rejects the request, the IOException is caught and ignored. The
			// application exits either way, so the request has whatever time the platform gives it
			// before exitMIDlet.
			platformRequest("http://acme.example");
		}
		catch (java.io.IOException me)
		{
		}
		exitMIDlet();
            } else if (c == facebookCommand) {
		try
		{
			platformRequest("http://www.facebook.com/AcmeVendor");
		}
		catch (java.io.IOException me)
		{
		}
		exitMIDlet();
            }
    } else if (disp == exitFullScreen) {
            // DismissableAlert.dismissCommand is compared as a shared static Command, so it can
            // stand for a different action on each DismissableAlert screen.
            if (c == unnamed.DismissableAlert.dismissCommand) {
                exitMIDlet();
            }
    } else if (disp == exitTrialScreen) {
            if (c == unnamed.DismissableAlert.dismissCommand) {
                exitMIDlet();
            }
    } else if (disp == helpForm) {
            if (c == okCommand) {
                switchDisplayable(null, getMenu());
            }
    } else if (disp == menuForm) {
            if (c == aboutCommand) {
                switchDisplayable(null, getAbout());
            } else if (c == exitMenuCommand) {
                exitMethod();
            } else if (c == helpCommand) {
                switchDisplayable(null, getHelp());
            } else if (c == optionsCommand) {
                switchDisplayable(null, getOptions());
            } else if (c == scanCommand) {
                switchDisplayable(null, getScan());
            } else if (c == summaryCommand) {
                switchDisplayable(null, getSummary());
            }
    } else if (disp == optionsForm) {
            if (c == okCommand) {
                switchDisplayable(null, getMenu());
            }
    } else if (disp == repairScreen) {
            if (c == unnamed.DismissableAlert.dismissCommand) {
                // The confirmation alert appears first. The cached repair screen is set as the
                // screen shown after the alert is dismissed.
                switchDisplayable(getRepairOkConfirmation(), getRepair());
            }
    } else if (disp == repairOkAlert) {
            if (c == okCommand) {
                switchDisplayable(null, getMenu());
            }
    } else if (disp == startScreen) {
            if (c == unnamed.DismissableAlert.dismissCommand) {
                // The update check runs when the start screen issues its command, not in
                // startMIDlet. A true result from updateChecker.isValid() goes to the menu; anything
                // else goes to the update alert.
                updateMethod();
            }
    } else if (disp == scanScreen) {
            if (c == cancelScanCommand) {
                switchDisplayable(getScanAbandoned(), getScan());
                // The abandoned alert is shown first and then the same cached scan screen.
                // securityStatus.setScanState(-1) is called after the display switch is requested.
                securityStatus.setScanState(-1);
            } else if (c == unnamed.DismissableAlert.dismissCommand) {
                // getScanOkConfirmation also updates the status and the record store, so each
                // completed scan is recorded.
                switchDisplayable(getScanOkConfirmation(), getScan());
            }
    } else if (disp == scanOkAlert) {
            if (c == repairCommand) {
                repairCaseMethod();
            }
    } else if (disp == summaryForm) {
            if (c == okCommand) {
                switchDisplayable(null, getMenu());
            }
    } else if (disp == updateAlert) {
            if (c == remindMeLaterCommand) {
                // exitMIDlet already calls destroyApp(true). The second call does nothing because
                // destroyApp is empty.
                exitMIDlet();
                destroyApp(true);
            } else if (c == updateAlertCommand) {
                switchDisplayable(null, getWarning());
            }
    } else if (disp == warningForm) {
            if (c == exitCommand) {
                exitMIDlet();
            } else if (c == updateNowFormCommand) {
                // As with the other link commands, a failed request is ignored and the application
                // still exits.
                try{
                    this.platformRequest("http://acme.example/");
                }catch (IOException e){
                }
                exitMIDlet();
            }
    } else if (disp == noRepairAlert) {
            if (c == okCommand) {
                switchDisplayable(null, getMenu());
            } else if (c == websiteCommand) {
		try
		{
			// This alert's Website command opens a different page from the About form's, although
			// both use the same Command object.
			platformRequest("http://sites.google.com/site/acmevendorsite/home");
		}
		catch (java.io.IOException me)
		{
		}
		exitMIDlet();
            }
    } else if (disp == scanAbandonedAlert) {
            if (c == okCommand) {
                switchDisplayable(null, getMenu());
            }
    } else if (disp == waitScreen) {
            if (c == unnamed.DismissableAlert.dismissCommand) {
                // The no-repair alert is shown over the wait screen itself, so dismissing it
                // returns to that same screen.
                switchDisplayable(getNoRepairAlert(), getWait());
            }
 }
    }
    
    /**
     * Returns an initiliazed instance of font component.
     * @return an instance of Font component.
     */
    public Font getFont() {
        // The font is created once and shared by every item, so a change here restyles all of
        // them.
        if (font == null) {
			font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
        }
        return font;
    }

    /**
     * Returns an initiliazed instance of about component.
     * @return an instance of Form component.
     */
    public Form getAbout() {
        if (aboutForm == null) {
            aboutForm = new Form("About", new Item[] { getCopyrightItem(), getWebsiteTextItem(), getFacebookTextItem() });
            aboutForm.addCommand(getOkCommand());
            aboutForm.addCommand(getWebsiteCommand());
            aboutForm.addCommand(getFacebookCommand());
            aboutForm.setCommandListener(this);
        }
        return aboutForm;
    }

    /**
     * Returns an initiliazed instance of help component.
     * @return an instance of Form component.
     */
    public Form getHelp() {
        if (helpForm == null) {
            helpForm = new Form("Help", new Item[] { getScanTextItem(), getSummaryTextItem() });
            helpForm.addCommand(getOkCommand());
            helpForm.setCommandListener(this);
        }
        return helpForm;
    }

    /**
     * Returns an initiliazed instance of options component.
     * @return an instance of Form component.
     */
    public Form getOptions() {
        if (optionsForm == null) {
            optionsForm = new Form("Options", new Item[] { getScanOptionsChoice() });
            optionsForm.addCommand(getOkCommand());
            optionsForm.setCommandListener(this);
        }
        return optionsForm;
    }

    /**
     * Returns an initiliazed instance of webSite component.
     * @return the initialized component instance
     */
    public Command getWebsiteCommand()
    {
	if (websiteCommand == null)
	{
            websiteCommand = new Command("Website", Command.OK, 0);
	}
    return websiteCommand;
    }

    /**
     * Returns an initiliazed instance of summary component.
     * @return an instance of Form component.
     */
    public Form getSummary() {
        if (summaryForm == null) {
            summaryForm = new Form("Summary", new Item[] { getAppInfoItem(), getDeviceInfoItem(), getSecurityStatusItem(), getLastScanItem() });
            // The ticker and commands are attached only when the form is built; the refresh branch
            // below leaves them untouched.
            summaryForm.setTicker(getFreeVersionTicker());
            summaryForm.addCommand(getOkCommand());
            summaryForm.setCommandListener(this);
        } else {
            // refresh the security status and last scan date items
            summaryForm.delete(3);
            summaryForm.delete(2);
            // The two getters return the same cached items with their text refreshed. An Item may
            // belong to only one Form at a time, so each must be removed above before it is
            // appended again. Appending in this order restores positions 2 and 3.
            summaryForm.append(getSecurityStatusItem());
            summaryForm.append(getLastScanItem());
        }
        return summaryForm;
    }

/**
     * Returns an initiliazed instance of appInfoItem component.
     * @return the initialized component instance
     */
    public StringItem getAppInfoItem() {
        if (appInfoItem == null) {
            appInfoItem = new StringItem("ACME Antivirus", 
                "\n" + getSystemInfo(1) + "\n@ " + getSystemInfo(0));
            appInfoItem.setFont(getFont());
        }
        return appInfoItem;
    }

    public void updateMethod() {
        boolean latest = updateChecker.isValid();
        if (latest) {
            switchDisplayable(null, getMenu());
        } else {
            switchDisplayable(null, getUpdateAvailable());
        }

    }

    /**
     * Returns an initiliazed instance of choiceGroup component.
     * @return the initialized component instance
     */
    public ChoiceGroup getScanOptionsChoice() {
        if (scanOptionsChoice == null) {
            scanOptionsChoice = new ChoiceGroup("Scan Options", Choice.EXCLUSIVE);
            scanOptionsChoice.append("Scan Applications & Games", null);
            scanOptionsChoice.append("Scan Virus", null);
            scanOptionsChoice.append("Scan All (Apps+Games+Virus)", null);
            scanOptionsChoice.setFitPolicy(Choice.TEXT_WRAP_DEFAULT);
            // For an EXCLUSIVE group, MIDP selects the first element when the array selects none.
            // So "Scan Applications & Games" starts selected, not an empty choice.
            scanOptionsChoice.setSelectedFlags(new boolean[] { false, false, false });
            // Fonts are set per element. A fourth option appended above would need its own setFont
            // call.
            scanOptionsChoice.setFont(0, getFont());
            scanOptionsChoice.setFont(1, getFont());
            scanOptionsChoice.setFont(2, getFont());
        }
        return scanOptionsChoice;
    }

/**
     * Returns an initiliazed instance of updateAlert component.
     * @return the initialized component instance
     */
    public Alert getUpdateAvailable() {
        if (updateAlert == null) {
            updateAlert = new Alert("Update Alert!!!", "Need To Update", getUpdateAlertImage(), AlertType.ERROR);
            updateAlert.setTicker(getUpdateTicker());
            updateAlert.addCommand(getUpdateAlertCommand());
            updateAlert.addCommand(getRemindMeLater());
            updateAlert.setCommandListener(this);
            // FOREVER keeps the alert up until Update Now or Exit is chosen, and the choice then
            // comes through commandAction.
            updateAlert.setTimeout(Alert.FOREVER);
        }
        return updateAlert;
    }

/**
     * Returns an initiliazed instance of startScreen component.
     * @return the initialized component instance
     */
    public unnamed.DismissableAlert getStartScreen() {
        if (startScreen == null) {
            startScreen = new unnamed.DismissableAlert(getDisplay());
            startScreen.setTitle("START");
            startScreen.setCommandListener(this);
            startScreen.setFullScreenMode(true);
            startScreen.setImage(getStartImage());
            startScreen.setFont(getFont());
            startScreen.setTimeoutMillis(2000);
            startScreen.setDismissable(false);
        }
        return startScreen;
    }
/**
     * Returns an initiliazed instance of exitCommand component.
     * @return the initialized component instance
     */
    public Command getExitCommand()
    {
	if (exitCommand == null)
	{
            exitCommand = new Command("Exit", Command.EXIT, 0);
	}
	return exitCommand;
    }
/**
     * Returns an initiliazed instance of updateAlertCommand component.
     * @return the initialized component instance
     */
    public Command getUpdateAlertCommand()
    {
	if (updateAlertCommand == null)
	{
            updateAlertCommand = new Command("Update Now", Command.ITEM, 0);
	}
	return updateAlertCommand;
    }

/**
     * Returns an initiliazed instance of scanScreen component.
     * @return the initialized component instance
     */
    public unnamed.DismissableAlert getScan() {
        // The value is computed only when the screen is first built. Later scans reuse the same
        // screen and the same value, even if totalMemory has changed.
        if (scanScreen == null) {
            // scan duration follows the total memory in KB, capped at 60000
            int timeoutMillis;
            Runtime rt;
            rt = Runtime.getRuntime();
            // totalMemory is in bytes; dividing by 1024 gives kilobytes. For example, 2,097,152
            // bytes gives 2048. A 64 MB heap, 67,108,864 bytes, gives 65,536 and is capped to
            // 60,000.
            timeoutMillis = (int) (rt.totalMemory() / 1024);
            if (timeoutMillis > 60000) {
                timeoutMillis = 60000;
            }
            scanScreen = new unnamed.DismissableAlert(getDisplay());
            scanScreen.setTitle("Scan");
            scanScreen.addCommand(getCancelScan());
            scanScreen.setCommandListener(this);
            scanScreen.setImage(getScanImage());
            scanScreen.setText("Scan In Progress...");
            scanScreen.setFont(getFont());
            scanScreen.setTimeoutMillis(timeoutMillis);
            scanScreen.setDismissable(false);
        }
        return scanScreen;
    }

/**
     * Returns an initiliazed instance of repairScreen component.
     * @return the initialized component instance
     */
    public unnamed.DismissableAlert getRepair() {
        if (repairScreen == null) {
            int timeoutMillis;
            Runtime rt;
            rt = Runtime.getRuntime();
            timeoutMillis = (int) (rt.totalMemory() / 1024);
            if (timeoutMillis > 60000) {
                timeoutMillis = 60000;
            }
            // The cap is applied before tripling, so the largest value passed on is 180,000. For a
            // 2048 KB heap it is 6144.
            timeoutMillis = timeoutMillis*3;
            repairScreen = new unnamed.DismissableAlert(getDisplay());
            repairScreen.setTitle("Repair");
            repairScreen.setCommandListener(this);
            repairScreen.setImage(getRepairImage());
            repairScreen.setText("Repair In Progress...");
            repairScreen.setFont(getFont());
            repairScreen.setTimeoutMillis(timeoutMillis);
            repairScreen.setDismissable(false);
        }
        return repairScreen;
    }

/**
     * Returns an initiliazed instance of scanAbandonedAlert component.
     * @return the initialized component instance
     */
    public Alert getScanAbandoned() {
        if (scanAbandonedAlert == null) {
            scanAbandonedAlert = new Alert("Warning!!!", "Scan Abandoned", getScanAbandonedImage(), AlertType.WARNING);
            scanAbandonedAlert.addCommand(getOkCommand());
            scanAbandonedAlert.setCommandListener(this);
            scanAbandonedAlert.setTimeout(Alert.FOREVER);
        }
        return scanAbandonedAlert;
    }

/**
     * Returns an initiliazed instance of cancelScan component.
     * @return the initialized component instance
     */
    public Command getCancelScan()
    {
	if (cancelScanCommand == null)
	{
            cancelScanCommand = new Command("Cancel", Command.CANCEL, 0);
	}
	return cancelScanCommand;
    }

   /**
     * Returns an initiliazed instance of scanOkAlert component.
     * @return the initialized component instance
     */
    public Alert getScanOkConfirmation() {
        if (scanOkAlert == null) {
            scanOkAlert = new Alert("Scan Confirmation", "Successful Scan", getScanOkImage(), AlertType.CONFIRMATION);
            scanOkAlert.addCommand(getRepairCommand());
            scanOkAlert.setCommandListener(this);
            scanOkAlert.setTimeout(Alert.FOREVER);
        }
        // These run on every call, so each completed scan updates the status and the stored
        // scan time. A RecordStoreException is printed and the alert is still returned.
        securityStatus.setScanState(1);
         try{
              UserInfoStore userInfo=new UserInfoStore();
              userInfo.refreshTimestamp();
      }catch(RecordStoreException e){
          e.printStackTrace();
      }
        return scanOkAlert;
    }

/**
     * Returns an initiliazed instance of ticker component.
     * @return the initialized component instance
     */
    public Ticker getUpdateTicker() {
        if (updateTicker == null) {
            this.updateTicker = new Ticker("The Update Is Free.");
        }
        return updateTicker;
    }

/**
     * Returns an initiliazed instance of next component.
     * @return the initialized component instance
     */
    public Command getNext()
    {
	if (nextCommand == null)
	{
            nextCommand = new Command("Next", Command.OK, 0);
	}
	return nextCommand;
    }

/**
     * Returns an initiliazed instance of deviceInfoItem component.
     * @return the initialized component instance
     */
    public StringItem getDeviceInfoItem() {
        if (deviceInfoItem == null) {
            deviceInfoItem = new StringItem("Device Info : ", 
                "\n" + getSystemInfo(3) + "\n" + getSystemInfo(2));           
            deviceInfoItem.setFont(getFont());
        }
        return deviceInfoItem;
    }
    
/**
     * Returns an initiliazed instance of securityStatusItem component.
     * @return the initialized component instance
     */
    public StringItem getSecurityStatusItem() {
        if (securityStatusItem == null) {
            // Calling this while securityStatus is still null fails. The refresh branch changes
            // only the text, so the item can be re-appended by getSummary.
            securityStatusItem = new StringItem("Security Status : ", "\n" + securityStatus.describeScanStatus());            
            securityStatusItem.setFont(getFont());
        } else {
              securityStatusItem.setText("\n" + securityStatus.describeScanStatus());
        }
        
        return securityStatusItem;
    }

/**
     * Returns an initiliazed instance of copyrightItem component.
     * @return the initialized component instance
     */
    public StringItem getCopyrightItem() {
        if (copyrightItem == null) {
            copyrightItem = new StringItem("", "Acme Antivirus is made by acme.example");
            copyrightItem.setFont(getFont());
        }
        return copyrightItem;
    }

/**
     * Returns an initiliazed instance of websiteTextItem component.
     * @return the initialized component instance
     */
    public StringItem getWebsiteTextItem() {
        if (websiteTextItem == null) {
            websiteTextItem = new StringItem("", "To stay up to date ,click on Website button.");
            websiteTextItem.setFont(getFont());
        }
        return websiteTextItem;
    }

/**
     * Returns an initiliazed instance of scanTextItem component.
     * @return the initialized component instance
     */
    public StringItem getScanTextItem() {
        if (scanTextItem == null) {
            scanTextItem = new StringItem("Scan : ", "scan your phone with ACME Antivirus.");
        }
        return scanTextItem;
    }

/**
     * Returns an initiliazed instance of summaryTextItem component.
     * @return the initialized component instance
     */
    public StringItem getSummaryTextItem() {
        if (summaryTextItem == null) {
            summaryTextItem = new StringItem("Summary : ", "to see the status of your phone and more...");
        }
        return summaryTextItem;
    }

/**
     * Returns an initiliazed instance of exitFullScreen component.
     * @return the initialized component instance
     */
    public unnamed.DismissableAlert getExitFull() {
        if (exitFullScreen == null) {
            exitFullScreen = new unnamed.DismissableAlert(getDisplay());
            exitFullScreen.setTitle("Exit");
            exitFullScreen.setCommandListener(this);
            exitFullScreen.setFullScreenMode(true);
            exitFullScreen.setImage(getExitFullImage());
            exitFullScreen.setFont(getFont());
            exitFullScreen.setTimeoutMillis(1000);
            exitFullScreen.setDismissable(false);       
        }
        return exitFullScreen;
    }

/**
     * Returns an initiliazed instance of freeVersionTicker component.
     * @return the initialized component instance
     */
    public Ticker getFreeVersionTicker() {
        if (freeVersionTicker == null) {
            freeVersionTicker = new Ticker("Free Version, Enjoy :)   ");
        }
        return freeVersionTicker;
    }

/**
     * Returns an initiliazed instance of repairCommand component.
     * @return the initialized component instance
     */
    public Command getRepairCommand()
    {
	if (repairCommand == null)
	{
            repairCommand = new Command("Repair", Command.OK, 0);
	}
	return repairCommand;
    }

    public void repairCaseMethod() {
        ProtectionStatus obj = new ProtectionStatus();
        // A true result from isProtected() leads to the repair screen; false leads to the wait
        // screen, which then shows the no-repair alert.
        boolean case_1 = obj.isProtected();
        if (case_1) {
            switchDisplayable(null, getRepair());
        } else {
            switchDisplayable(null, getWait());
        }

    }

/**
     * Returns an initiliazed instance of repairOkAlert component.
     * @return the initialized component instance
     */
    public Alert getRepairOkConfirmation() {
        if (repairOkAlert == null) {
            repairOkAlert = new Alert("Repair Confirmation", "Repaired Successfully", getRepairOkImage(), AlertType.CONFIRMATION);
            repairOkAlert.addCommand(getOkCommand());
            repairOkAlert.setCommandListener(this);
            repairOkAlert.setTimeout(Alert.FOREVER);
        }
        return repairOkAlert;
    }

/**
     * Returns an initiliazed instance of noRepairAlert component.
     * @return the initialized component instance
     */
    public Alert getNoRepairAlert() {
        if (noRepairAlert == null) {
            noRepairAlert = new Alert("Repair Alert", "Repair Is Available In The Full Version.", getNoRepairImage(), AlertType.ALARM);
            noRepairAlert.addCommand(getOkCommand());
            noRepairAlert.addCommand(getWebsiteCommand());
            noRepairAlert.setCommandListener(this);
            noRepairAlert.setTimeout(Alert.FOREVER);
        }
        return noRepairAlert;
    }

/**
     * Returns an initiliazed instance of warningForm component.
     * @return the initialized component instance
     */
    public Form getWarning() {
        if (warningForm == null) {
            warningForm = new Form("Warning!!!", new Item[] { getStep1Item(), getStep2Item() });
            warningForm.addCommand(getUpdateNowFormCommand());
            warningForm.addCommand(getExitCommand());
            warningForm.setCommandListener(this);
        }
        return warningForm;
    }

/**
     * Returns an initiliazed instance of updateNowFormCommand component.
     * @return the initialized component instance
     */
    public Command getUpdateNowFormCommand()
    {
	if (updateNowFormCommand == null)
	{
            updateNowFormCommand = new Command("Update Now", Command.OK, 0);
	}
	return updateNowFormCommand;
    }

/**
     * Returns an initiliazed instance of ok component.
     * @return the initialized component instance
     */
    public Command getOkCommand()
    {
	if (okCommand == null)
	{
            okCommand = new Command("Ok", Command.OK, 0);
	}
	return okCommand;
    }

    public void exitMethod() {
        ProtectionStatus obj = new ProtectionStatus();
        // The same check as in repairCaseMethod decides the exit screen. True shows the full exit
        // screen and false the trial one. Both later end in exitMIDlet through their
        // dismissCommand.
        boolean trial = obj.isProtected();
        if (trial) {
            switchDisplayable(null, getExitFull());

        } else {
            switchDisplayable(null, getExitTrial());
        }
    }

/**
     * Returns an initiliazed instance of exitTrialScreen component.
     * @return the initialized component instance
     */
    public unnamed.DismissableAlert getExitTrial() {
        if (exitTrialScreen == null) {
            exitTrialScreen = new unnamed.DismissableAlert(getDisplay());
            exitTrialScreen.setTitle("Exit");
            exitTrialScreen.setCommandListener(this);
            exitTrialScreen.setFullScreenMode(true);
            exitTrialScreen.setImage(getExitTrialImage());
            exitTrialScreen.setFont(getFont());
            exitTrialScreen.setTimeoutMillis(3000);
            exitTrialScreen.setDismissable(false);
        }
        return exitTrialScreen;
    }

/**
     * Returns an initiliazed instance of lastScanItem component.
     * @return the initialized component instance
     */
    public StringItem getLastScanItem() {
        if (lastScanItem == null) {
            Date lastScan ;
            try{
                  UserInfoStore userInfo=new UserInfoStore();
                  // getTimestamp() is read on every call, so the text follows the stored value. On
                  // RecordStoreException the current time is shown instead, which looks like a
                  // scan that just happened.
                  lastScan= new Date(userInfo.getTimestamp());
          }catch(RecordStoreException e){
              e.printStackTrace();
              lastScan= new Date(System.currentTimeMillis());
          }
                         
            // Date.toString gives the platform's default date format. It is not the month/day/year
            // style used by getSystemInfo.
            lastScanItem = new StringItem("Last Scan Date :",""+lastScan);
            lastScanItem.setFont(getFont());
        }
        else
         {       Date lastScan ;
            try{
                  UserInfoStore userInfo=new UserInfoStore();
                  lastScan= new Date(userInfo.getTimestamp());
          }catch(RecordStoreException e){
              e.printStackTrace();
              lastScan= new Date(System.currentTimeMillis());
          }
            lastScanItem.setText(""+lastScan);
         }

        return lastScanItem;
    }

/**
     * Returns an initiliazed instance of menuForm component.
     * @return the initialized component instance
     */
    public Form getMenu() {
        if (menuForm == null) {
            // The ticker text is fixed when the menu is first built. The time and date in it are
            // not refreshed on later returns to the menu.
            Ticker t = new Ticker(getSystemInfo(1) + " @ " + getSystemInfo(0)+
                       " ,Ready to protect your "+ getSystemInfo(2) + "."); 
            menuForm = new Form("ACME Antivirus", new Item[]{getMenuTextItem(), getImageItemScan(), getImageItemSummary(), getImageItemOptions(), getImageItemHelp(), getImageItemAbout(), getImageItemExit()});
            menuForm.setTicker(t);
            menuForm.addCommand(getScanIC());
            menuForm.addCommand(getSummaryIC());
            menuForm.addCommand(getOptionsIC());
            menuForm.addCommand(getHelpIC());
            menuForm.addCommand(getAboutIC());
            menuForm.addCommand(getExitIC());
            menuForm.setCommandListener(this);

        } else {
            // refresh the status text at the top of the menu
            menuForm.delete(0);
            menuForm.insert(0, getMenuTextItem());
        }
        return menuForm;
    }

/**
     * Returns an initiliazed instance of scanCommand component.
     * @return the initialized component instance
     */
    public Command getScanIC() {
        if (scanCommand == null) {
            scanCommand = new Command("Scan", Command.ITEM, 0);
        }
        return scanCommand;
    }

/**
     * Returns an initiliazed instance of summaryCommand component.
     * @return the initialized component instance
     */
    public Command getSummaryIC() {
        if (summaryCommand == null) {
            summaryCommand = new Command("Summary", Command.ITEM, 0);
        }
        return summaryCommand;
    }

/**
     * Returns an initiliazed instance of optionsCommand component.
     * @return the initialized component instance
     */
    public Command getOptionsIC() {
        if (optionsCommand == null) {
            optionsCommand = new Command("Options", Command.ITEM, 0);
        }
        return optionsCommand;
    }

/**
     * Returns an initiliazed instance of updateCommand component.
     * @return the initialized component instance
     */
    public Command getUpdateIC()
    {
	if (updateCommand == null)
	{
            updateCommand = new Command("Update", Command.ITEM, 0);
	}
	return updateCommand;
    } 
  

/**
     * Returns an initiliazed instance of helpCommand component.
     * @return the initialized component instance
     */
    public Command getHelpIC() {
        if (helpCommand == null) {
            helpCommand = new Command("Help", Command.ITEM, 0);
        }
        return helpCommand;
    }

/**
     * Returns an initiliazed instance of aboutCommand component.
     * @return the initialized component instance
     */
    public Command getAboutIC() {
        if (aboutCommand == null) {
            aboutCommand = new Command("About", Command.ITEM, 0);
        }
        return aboutCommand;
    }

/**
     * Returns an initiliazed instance of exitMenuCommand component.
     * @return the initialized component instance
     */
    public Command getExitIC() {
        if (exitMenuCommand == null) {
            exitMenuCommand = new Command("Exit", Command.ITEM, 0);
        }
        return exitMenuCommand;
    }

/**
     * Returns an initiliazed instance of imageItemScan component.
     * @return the initialized component instance
     */
    public ImageItem getImageItemScan() {
        if (scanImageItem == null) {
            // Item.BUTTON together with the default command makes selecting the image act like the
            // Scan command.
            scanImageItem = new ImageItem("Scan:\n", getScanMenuImage(), ImageItem.LAYOUT_DEFAULT, "<Missing Image>", Item.BUTTON);
            scanImageItem.addCommand(getScanIC());
            scanImageItem.setItemCommandListener(this);
            scanImageItem.setDefaultCommand(getScanIC());
        }
        return scanImageItem;
    }

/**
     * Returns an initiliazed instance of imageItemSummary component.
     * @return the initialized component instance
     */
    public ImageItem getImageItemSummary() {
        if (summaryImageItem == null) {
            summaryImageItem = new ImageItem("Summary:\n", getSummaryMenuImage(), ImageItem.LAYOUT_DEFAULT, "<Missing Image>", Item.BUTTON);
            summaryImageItem.addCommand(getSummaryIC());
            summaryImageItem.setItemCommandListener(this);
            summaryImageItem.setDefaultCommand(getSummaryIC());
        }
        return summaryImageItem;
    }

/**
     * Returns an initiliazed instance of imageItemOptions component.
     * @return the initialized component instance
     */
    public ImageItem getImageItemOptions() {
        if (optionsImageItem == null) {
            optionsImageItem = new ImageItem("Options:\n", getOptionsMenuImage(), ImageItem.LAYOUT_DEFAULT, "<Missing Image>", Item.BUTTON);
            optionsImageItem.addCommand(getOptionsIC());
            optionsImageItem.setItemCommandListener(this);
            optionsImageItem.setDefaultCommand(getOptionsIC());
        }
        return optionsImageItem;
    }

/**
     * Returns an initiliazed instance of imageItemHelp component.
     * @return the initialized component instance
     */
    public ImageItem getImageItemHelp() {
        if (helpImageItem == null) {
            helpImageItem = new ImageItem("Help:\n", getHelpMenuImage(), ImageItem.LAYOUT_DEFAULT, "<Missing Image>", Item.BUTTON);
            helpImageItem.addCommand(getHelpIC());
            helpImageItem.setItemCommandListener(this);
            helpImageItem.setDefaultCommand(getHelpIC());
        }
        return helpImageItem;
    }

/**
     * Returns an initiliazed instance of imageItemAbout component.
     * @return the initialized component instance
     */
    public ImageItem getImageItemAbout() {
        if (aboutImageItem == null) {
            aboutImageItem = new ImageItem("About:\n", getAboutMenuImage(), ImageItem.LAYOUT_DEFAULT, "<Missing Image>", Item.BUTTON);
            aboutImageItem.addCommand(getAboutIC());
            aboutImageItem.setItemCommandListener(this);
            aboutImageItem.setDefaultCommand(getAboutIC());

        }
        return aboutImageItem;
    }

/**
     * Returns an initiliazed instance of imageItemExit component.
     * @return the initialized component instance
     */
    public ImageItem getImageItemExit() {
        if (exitImageItem == null) {
            exitImageItem = new ImageItem("Exit:\n", getExitMenuImage(), ImageItem.LAYOUT_DEFAULT, "<Missing Image>", Item.BUTTON);
            exitImageItem.addCommand(getExitIC());
            exitImageItem.setItemCommandListener(this);
            exitImageItem.setDefaultCommand(getExitIC());
        }
        return exitImageItem;
    }

/**
     * Returns a new instance of menuTextItem component, built on every call.
     * @return the initialized component instance
     */
    public StringItem getMenuTextItem() {      
           // This is rebuilt on every call and not cached, so the text always reflects
           // securityStatus as it is now. The field keeps only the latest instance.
           menuTextItem = new StringItem("", securityStatus.getProtectionSummary());
           menuTextItem.setFont(getFont());   
        return menuTextItem;
    }
/**
     * Loads the scan menu image.
     * @return javax.microedition.lcdui.Image instance, or null if loading failed.
     */
    public Image getScanMenuImage() {
        if (scanMenuImage == null) {
         // On IOException the image stays null and is retried on the next call. An ImageItem built
         // with null shows its "<Missing Image>" alt text.
         try{
                scanMenuImage=Image.createImage("/scan menu.png");
         }catch(IOException ioe){
             ioe.printStackTrace();
         }
        }
        return scanMenuImage;
    }

/**
     * Loads the summary menu image.
     * @return javax.microedition.lcdui.Image instance, or null if loading failed.
     */
    public Image getSummaryMenuImage() {
        if (summaryMenuImage == null) {
         try{
                summaryMenuImage=Image.createImage("/summary menu.png");
         }catch(IOException ioe){
             ioe.printStackTrace();
         }
        }
        return summaryMenuImage;
    }

/**
     * Loads the options menu image.
     * @return javax.microedition.lcdui.Image instance, or null if loading failed.
     */
    public Image getOptionsMenuImage() {
        if (optionsMenuImage == null) {
         try{
                optionsMenuImage=Image.createImage("/options menu.png");
         }catch(IOException ioe){
             ioe.printStackTrace();
         }
        }
        return optionsMenuImage;
    }

/**
     * Loads the update menu image.
     * @return javax.microedition.lcdui.Image instance, or null if loading failed.
     */
    public Image getUpdateMenuImage() {
        if (updateMenuImage == null) {
         try{
                updateMenuImage=Image.createImage("/update menu.png");
         }catch(IOException ioe){
             ioe.printStackTrace();
         }
        }
        return updateMenuImage;
    }

/**
     * Loads the help menu image.
     * @return javax.microedition.lcdui.Image instance, or null if loading failed.
     */
    public Image getHelpMenuImage() {
        if (helpMenuImage == null) {
         try{
                helpMenuImage=Image.createImage("/help menu.png");
         }catch(IOException ioe){
             ioe.printStackTrace();
         }
        }
        return helpMenuImage;
    }

/**
     * Loads the about menu image.
     * @return javax.microedition.lcdui.Image instance, or null if loading failed.
     */
    public Image getAboutMenuImage() {
        if (aboutMenuImage == null) {
         try{
                aboutMenuImage=Image.createImage("/about menu.png");
         }catch(IOException ioe){
             ioe.printStackTrace();
         }
        }
        return aboutMenuImage;
    }

/**
     * Loads the exit menu image.
     * @return javax.microedition.lcdui.Image instance, or null if loading failed.
     */
    public Image getExitMenuImage() {
        if (exitMenuImage == null) {
         try{
                exitMenuImage=Image.createImage("/exit menu.png");
         }catch(IOException ioe){
             ioe.printStackTrace();
         }
        }
        return exitMenuImage;
    }

/**
     * Returns an initiliazed instance of the alternative ok component.
     * @return the initialized component instance
     */
    public Command getOkAltCommand()
    {
	if (okAltCommand == null)
	{
            // This is a separate Command from okCommand. commandAction compares references, so it
            // matches no branch there.
            okAltCommand = new Command("Ok", Command.OK, 0);
	}
	return okAltCommand;
    }

    /**
     * Called when action should be handled.
     * @param c javax.microedition.lcdui.Command type
     * @param i javax.microedition.lcdui.Item type
     */
    public void commandAction(Command c, Item i) {
        // These mirror the menu form's command branches. Each image button uses the same Command
        // object as the form, so both routes reach the same screen.
        if (i == aboutImageItem) {
            if (c == aboutCommand) {
                switchDisplayable(null, getAbout());
            }
        } else if (i == exitImageItem) {
            if (c == exitMenuCommand) {
                exitMethod();
            }
        } else if (i == helpImageItem) {
            if (c == helpCommand) {
                switchDisplayable(null, getHelp());
            }
        } else if (i == optionsImageItem) {
            if (c == optionsCommand) {
                switchDisplayable(null, getOptions());
            }
        } else if (i == scanImageItem) {
            if (c == scanCommand) {
                switchDisplayable(null, getScan());
            }
        } else if (i == summaryImageItem) {
            if (c == summaryCommand) {
                switchDisplayable(null, getSummary());
            }
        } 
    }

/**
     * Returns an initiliazed instance of step1Item component.
     * @return the initialized component instance
     */
    public StringItem getStep1Item() {
        if (step1Item == null) {
            step1Item = new StringItem("1/ ", "Make sure you have an internet connection before updating.");
        }
        return step1Item;
    }

/**
     * Returns an initiliazed instance of step2Item component.
     * @return the initialized component instance
     */
    public StringItem getStep2Item() {
        if (step2Item == null) {
            step2Item = new StringItem("2/ ", "If the new version of the application request to use the data from the previous version click \"Yes\" or \"ok\".");
        }
        return step2Item;
    }

/**
     * Returns an initiliazed instance of remindMeLaterCommand component.
     * @return the initialized component instance
     */
    public Command getRemindMeLater()
    {
	if (remindMeLaterCommand == null)
	{
            // This is labelled "Exit" even though the field is remindMeLaterCommand. In
            // commandAction it leads to exitMIDlet.
            remindMeLaterCommand = new Command("Exit", Command.CANCEL, 0);
	}
	return remindMeLaterCommand;
    }

    /**
     * Loads the update available image.
     * @return javax.microedition.lcdui.Image instance, or null if loading failed.
     */
    public Image getUpdateAvailableImage() {
        if (updateAvailableImage == null) {
            try {
                // On failure this returns null and tries again on the next call; a null image
                // leaves the alert without one.
                updateAvailableImage = Image.createImage("/AUS.png");
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }
        return updateAvailableImage;
    }

    /**
     * Loads the repair confirmation image.
     * @return javax.microedition.lcdui.Image instance, or null if loading failed.
     */
    public Image getRepairOkImage() {
        if (repairOkImage == null) {
            try {
                repairOkImage = Image.createImage("/ROC.png");
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }
        return repairOkImage;
    }

    /**
     * Loads the scan confirmation image.
     * @return javax.microedition.lcdui.Image instance, or null if loading failed.
     */
    public Image getScanOkImage() {
        if (scanOkImage == null) {
            try {
                scanOkImage = Image.createImage("/SOC.png");
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }
        return scanOkImage;
    }

    /**
     * Loads the update alert image.
     * @return javax.microedition.lcdui.Image instance, or null if loading failed.
     */
    public Image getUpdateAlertImage() {
        if (updateAlertImage == null) {
            try {
                updateAlertImage = Image.createImage("/UA.png");
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }
        return updateAlertImage;
    }

    /**
     * Loads the no repair alert image.
     * @return javax.microedition.lcdui.Image instance, or null if loading failed.
     */
    public Image getNoRepairImage() {
        if (noRepairImage == null) {
            try {
                noRepairImage = Image.createImage("/NRA.png");
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }
        return noRepairImage;
    }

    /**
     * Loads the scan abandoned image.
     * @return javax.microedition.lcdui.Image instance, or null if loading failed.
     */
    public Image getScanAbandonedImage() {
        if (scanAbandonedImage == null) {
            try {
                scanAbandonedImage = Image.createImage("/SA.png");
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }
        return scanAbandonedImage;
    }

    /**
     * Loads the full version exit image.
     * @return javax.microedition.lcdui.Image instance, or null if loading failed.
     */
    public Image getExitFullImage() {
        if (exitFullImage == null) {
            try {
                exitFullImage = Image.createImage("/EF.png");
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }
        return exitFullImage;
    }

    /**
     * Loads the trial version exit image.
     * @return javax.microedition.lcdui.Image instance, or null if loading failed.
     */
    public Image getExitTrialImage() {
        if (exitTrialImage == null) {
            try {
                exitTrialImage = Image.createImage("/ET.png");
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }
        return exitTrialImage;
    }

    /**
     * Loads the repair image.
     * @return javax.microedition.lcdui.Image instance, or null if loading failed.
     */
    public Image getRepairImage() {
        if (repairImage == null) {
            try {
                repairImage = Image.createImage("/RE.png");
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }
        return repairImage;
    }

    /**
     * Loads the start image.
     * @return javax.microedition.lcdui.Image instance, or null if loading failed.
     */
    public Image getStartImage() {
        if (startImage == null) {
            try {
                startImage = Image.createImage("/start.png");
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }
        return startImage;
    }

    /**
     * Loads the scan image.
     * @return javax.microedition.lcdui.Image instance, or null if loading failed.
     */
    public Image getScanImage() {
        if (scanImage == null) {
            try {
                scanImage = Image.createImage("/SC.png");
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }
        return scanImage;
    }

/**
     * Returns an initiliazed instance of waitScreen component.
     * @return the initialized component instance
     */
    public unnamed.DismissableAlert getWait()
    {
	if (waitScreen == null)
	{
	    waitScreen = new unnamed.DismissableAlert(getDisplay ());
        waitScreen.setTitle("");
	    waitScreen.setCommandListener(this);
	    waitScreen.setFullScreenMode(true);
	    // This screen gets no image or text, only a 10 ms timeout and setDismissable(false).
	    waitScreen.setTimeoutMillis(10);
            waitScreen.setDismissable(false);
	}
    return waitScreen;
    }
/**
     * Returns an initiliazed instance of facebookCommand component.
     * @return the initialized component instance
     */
    public Command getFacebookCommand()
    {
	if (facebookCommand == null)
	{
	    facebookCommand = new Command("Facebook", Command.OK, 0);
	}
	return facebookCommand;
    }

/**
     * Returns an initiliazed instance of facebookTextItem component.
     * @return the initialized component instance
     */
    public StringItem getFacebookTextItem() {
        if (facebookTextItem == null) {
            facebookTextItem = new StringItem("","To Follow Us On Facebook , Click On Facebook button.");
            facebookTextItem.setFont(getFont());
        }
        return facebookTextItem;
    }
    
    public Display getDisplay()
    {
	return Display.getDisplay(this);
    }

    
    /** Clears the display, then shows the end ad once. */
    public void exitMIDlet()
    {
	// The display is cleared and destroyApp is called before the ad setup. destroyApp has an empty
	// body, so only the cleared display and the ad manager's own handling decide what is shown
	// next.
	Display.getDisplay (this).setCurrent(null);
	destroyApp(true);
	// The static reference and the static flag below are set before the ad manager is built. The
	// guard means a second exit request returns here, after the display is cleared, without
	// starting another end ad. isEndInstanceRunning is never reset here, so the end ad runs at
	// most once per process.
	vservMidlet = this;
	if (isEndInstanceRunning) {
		return;
	}
	isEndInstanceRunning = true;

	// Each exit builds a fresh static table. The start ad and the end ad share configHashTable, so
	// by this point the start configuration has been replaced.
	configHashTable = new Hashtable();
    	// Configuring various parameters
	configHashTable.put("staticAdOnlyOnFailure", "false");
	configHashTable.put("zoneId", "YOUR_ZONE_ID");
	configHashTable.put("viewMandatory", "true");
	configHashTable.put("staticAdResource","Your_Resource_Name.Extention");
	configHashTable.put("supportedScreens","352x288|300x250|216x162|168x126|120x90");
	configHashTable.put("staticAdPosition","0");
	configHashTable.put("staticAdTemplate","staticAd_end.txt");
	configHashTable.put("showAds", "true");
	VservManager vservManager = new VservManager(vservMidlet, configHashTable);
	    
	vservManager.showAtEnd();
    }
  
    public void startMainApp() {
        // midletPaused separates a fresh start from a resume. resumeMIDlet is empty, so a resume
        // keeps whatever screen was current instead of going back to the start screen.
        if (midletPaused) {
            resumeMIDlet();
        } else {
            startMIDlet();
        }
        // Cleared on both paths, so only the pause that came just before this start counts.
        midletPaused = false;
    }
    
    
    public void pauseMainApp() {
        midletPaused = true;
    }
    
   
    public void destroyApp (boolean unconditional)
    {
    }




  // Method to get System Information.
  // or TIME: getSystemInfo(0)
  // or DATE: getSystemInfo(1)
  // or PLATFORM: getSystemInfo(2)
  // or PROFILES: getSystemInfo(3)
  // or LOCALE: getSystemInfo(4)
    private static String getSystemInfo(int info) {

        // initialize a new instance of StringBuffer with a capacity of 50
        StringBuffer sb = new StringBuffer(50);

        String str;

        switch (info) {
            // Time
            case 0:

                // HOUR_OF_DAY is read only to pick AM or PM. HOUR runs from 0 to 11; noon and
                // midnight are shown as 12. For example, 13:05 prints as "01:05 PM".
                int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                // Each Calendar.getInstance reads the clock separately. A call that crosses a
                // minute or hour boundary can mix fields from two moments.
                int hour = Calendar.getInstance().get(Calendar.HOUR);
                if (hour == 0) hour = 12;
                int minute = Calendar.getInstance().get(Calendar.MINUTE);

                sb.setLength(0); // reset buffer
                // time should be in the hour:minute AM/PM format

                //  Insert hour
                if (hour < 10) {
                    sb.append("0" + hour);
                } else {
                    sb.append(hour);
                }

                sb.append(":"); // add :

                //  Insert minute
                if (minute < 10) {
                    sb.append("0" + minute);
                } else {
                    sb.append(minute);
                }

                sb.append(" "); // add space
                // Insert am/pm
                if (currentHour < 12) {
                    sb.append("AM");
                } else {
                    sb.append("PM");
                }

                break;

            // Date
            case 1:

                int dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
                int day = Calendar.getInstance().get(Calendar.DATE);
                // MONTH is zero-based, so adding 1 gives 1 to 12 before the zero padding below.
                // The output reads day name, then month/day/year.
                int currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
                int currentYear = Calendar.getInstance().get(Calendar.YEAR);


                sb.setLength(0); // reset buffer
                // An unmatched dayOfWeek adds no name, and the string then starts with the month.
                switch (dayOfWeek) {
                    case Calendar.SUNDAY:
                        sb.append("Sunday ");
                        break;
                    case Calendar.MONDAY:
                        sb.append("Monday ");
                        break;
                    case Calendar.TUESDAY:
                        sb.append("Tuesday ");
                        break;
                    case Calendar.WEDNESDAY:
                        sb.append("Wednesday ");
                        break;
                    case Calendar.THURSDAY:
                        sb.append("Thursday ");
                        break;
                    case Calendar.FRIDAY:
                        sb.append("Friday ");
                        break;
                    case Calendar.SATURDAY:
                        sb.append("Saturday ");
                        break;
                }

                // Insert month
                if (currentMonth < 10) {
                    sb.append("0" + currentMonth);
                } else {
                    sb.append(currentMonth);
                }

                // add /
                sb.append("/");


                // Insert day
                if (day < 10) {
                    sb.append("0" + day);
                } else {
                    sb.append(day);
                }

                // add /
                sb.append("/");
                // Insert year
                sb.append(currentYear);
                break;

            // Platform
            case 2:

                sb.setLength(0); // reset buffer
                str = System.getProperty("microedition.platform");
                // A missing platform property is replaced with "Smartphone". The menu ticker's
                // "Ready to protect your ..." text always has a word there.
                if ((str == null)) { // null means system does not have the setting
                    str = "Smartphone";
                }
                sb.append(str);
                break;

            // J2ME Profile
            case 3:

                sb.setLength(0); // reset buffer
                String temp1, temp2;
                // find configuration
                str = System.getProperty("microedition.configuration");
                if ((str == null)) {
                    temp1 = "";
                } else {
                    // The slash is added only when the configuration is present. With no
                    // configuration only the profiles show, and with neither the result is empty.
                    temp1 = (str + "/");
                }

                // find profile
                str = System.getProperty("microedition.profiles");
                if (str == null) {
                    temp2 = "";
                } else {
                    temp2 = str;
                }

                // append config and profile to the buffer
                sb.append(temp1 + temp2);

                break;

            // locale
            case 4:

                sb.setLength(0); // reset buffer
                //find locale
                str = System.getProperty("microedition.locale");
                // A missing locale gives an empty string rather than null, so the result can
                // always be concatenated.
                if ((str == null)) { // null means system does not have the setting
                    str = "";
                }
                sb.append(str);


                break;

            // Unknown
            default:
        }

        // An unknown selector falls to default and returns an empty string.
        return sb.toString();
    }

    public void pauseApp() {
        // A pause is recorded only after the main application has started. A pause during the
        // start ad leaves midletPaused false, so the next start runs startMIDlet again.
        if(!VservManager.startMainApp) {
            return;
        }
        pauseMainApp();
    }


   /**
    * installedVersion is true from the start and nothing shown changes it.
    */
   public static boolean getInstalledVersion() {
        return installedVersion;
    }

    public static String getNumVersion() {
        return numVersion;
    }
   public void constructorMainApp() {

        // This must run before startMIDlet. The start screen leads to updateMethod, which uses
        // updateChecker. The menu, summary and scan paths use securityStatus, and both fields stay
        // null until this runs.
        midletPaused = false;
        version = getAppProperty("MIDlet-Version");
        // numVersion is static, so getNumVersion returns "" until an instance has run this
        // method. It is null if the descriptor has no MIDlet-Version attribute.
        numVersion = version;
        updateChecker = new TrialExpiry();
        securityStatus = new ScanStatus();
    }



    protected void startApp() {
        // Once the ad manager's startMainApp flag is set, every startApp goes straight to the real
        // application. This includes a resume after a pause.
        if (VservManager.startMainApp) {
            startMainApp();
            return;
        }

        // The start ad is set up at most once per process. The flag is static and never cleared
        // here, so a repeated startApp before the flag above flips does nothing.
        if (isStartInstanceRunning) {
            return;
        }
        isStartInstanceRunning = true;
	configHashTable = new Hashtable();
    	// Configuring various parameters
	configHashTable.put("staticAdOnlyOnFailure", "false");
	configHashTable.put("staticAdTemplate","staticAd_start.txt");
	configHashTable.put("zoneId", "YOUR_ZONE_ID");
	configHashTable.put("viewMandatory", "true");
	configHashTable.put("staticAdPosition","0");
	configHashTable.put("staticAdResource","Your_Resource_Name.Extention");
	configHashTable.put("supportedScreens","352x288|300x250|216x162|168x126|120x90");
	configHashTable.put("showAds", "true");
	VservManager vservManager = new VservManager(this,configHashTable);
    
	vservManager.showAtStart();
    }

    static Hashtable configHashTable = null;
    static MIDlet vservMidlet = null;
    static boolean isStartInstanceRunning = false;
    static boolean isEndInstanceRunning = false;
}
