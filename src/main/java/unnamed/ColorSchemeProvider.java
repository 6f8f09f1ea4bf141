package unnamed;

import javax.microedition.lcdui.Display;

final class ColorSchemeProvider {
  /**
   * Returns the scheme of the given display, taken from its own background and foreground colours.
   */
  static ColorScheme forDisplay(Display display) {
    // The colours are copied once, so later changes to the display's colours are not seen.
    return new ColorScheme(display.getColor(Display.COLOR_BACKGROUND),
        display.getColor(Display.COLOR_FOREGROUND));
  }
}
