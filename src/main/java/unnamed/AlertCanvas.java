package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Full-screen message canvas that can return to whichever screen was shown before it.
 */
public abstract class AlertCanvas extends Canvas {
  private static Font defaultFont = Font.getFont(Font.FONT_STATIC_TEXT);

  private CommandListener commandListener;
  private Display display;
  private Displayable previousScreen;
  private ColorScheme palette;

  private Image image;
  private String text;
  private Font font = null;

  public AlertCanvas(Display display) {
    this(display, null);
  }

  /**
   * Rejects a null display. A null palette falls back to the one for that display.
   */
  private AlertCanvas(Display display, ColorScheme palette) {
    font = defaultFont;
    if (display == null)
      throw new IllegalArgumentException("Display parameter cannot be null.");
    this.display = display;

    if (palette != null)
      this.palette = palette;
    else
      this.palette = ColorSchemeProvider.forDisplay(display);

  }

  public final void setText(String text) {
    this.text = text;
    this.repaint();
  }

  public final void setImage(Image image) {
    this.image = image;
    this.repaint();
  }

  public final void setFont(Font font) {
    if (font != null)
      this.font = font;
    else
      this.font = defaultFont;

    this.repaint();
  }

  /**
   * Displayable offers no getter for its listener, so a copy is kept for subclasses.
   */
  protected final CommandListener getCommandListener() {
    return commandListener;
  }

  /**
   * Sets the CommandListener tied to this AlertCanvas.
   */
  public void setCommandListener(CommandListener cl) {
    super.setCommandListener(cl);
    this.commandListener = cl;
  }

  protected void paint(Graphics g) {
    {
      if (g == null) throw new IllegalArgumentException(
          "Graphics parameter cannot be null");
      // fill the background with the alert color
      int oldColor = g.getColor();
      int x = g.getClipX();
      int y = g.getClipY();

      int w = g.getClipWidth();
      int h = g.getClipHeight();

      g.setColor(palette.getColor(Display.COLOR_BACKGROUND));
      g.fillRect(x, y, w, h);
      g.setColor(oldColor);
    }

    g.setColor(this.palette.getColor(Display.COLOR_FOREGROUND));
    g.setFont(font);

    // Centres on the clip area, not the whole canvas.
    int cx = g.getClipWidth() / 2 + g.getClipX();
    int cy = g.getClipHeight() / 2 + g.getClipY();
    int y = cy;
    if (this.image != null) g
        .drawImage(image, cx, y, Graphics.HCENTER | Graphics.VCENTER);
    if (this.image == null && this.text != null) {
      g.drawString(this.text, cx, y, Graphics.HCENTER | Graphics.BASELINE);
    } else if (this.image != null && this.text != null) {
      // place the text under the image
      y += (image.getHeight() + 5);
      if (y > g.getClipY() + g.getClipHeight())
        y = g.getClipY() + g.getClipHeight() - 5;
      g.drawString(this.text, cx, y, Graphics.HCENTER | Graphics.BASELINE);
    }
  }

  protected void sizeChanged(int w, int h) {
    repaint();
  }

  protected final void restorePrevious() {
    // Does nothing if no other screen was current when this canvas was shown.
    if (previousScreen != null) display.setCurrent(previousScreen);
  }

  protected void showNotify() {
    Displayable current = display.getCurrent();
    // Re-showing this canvas keeps the earlier previous screen instead of recording itself.
    if (current != this) previousScreen = current;
    super.showNotify();
  }
}
