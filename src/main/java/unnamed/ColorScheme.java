package unnamed;

/**
 * The colours an AlertCanvas paints with, indexed like Display.getColor: COLOR_BACKGROUND and
 * COLOR_FOREGROUND (the text).
 */
final class ColorScheme {
  private final int[] colors;

  ColorScheme(int background, int foreground) {
    // The order matches Display.COLOR_BACKGROUND (0) and COLOR_FOREGROUND (1).
    colors = new int[] { background, foreground };
  }

  /**
   * Indexes other than 0 and 1 throw ArrayIndexOutOfBoundsException.
   */
  int getColor(int index) {
    return colors[index];
  }
}
