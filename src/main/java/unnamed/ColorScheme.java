package unnamed;

/**
 * The colours an AlertCanvas paints with: colour 0 is the background, colour 1 the text.
 */
final class ColorScheme {
  private final int[] colors;

  ColorScheme(int background, int foreground) {
    colors = new int[] { background, foreground };
  }

  int getColor(int index) {
    return colors[index];
  }
}
