// Stand-in for the window system's list of screens: one primary screen of 1920 x 1080 pixels that reports no insets.
package unnamed;

public final class Displays {
    public static final Displays INSTANCE = new Displays();
    private final Display primary = new Display();

    private Displays() {
    }

    public Display getPrimary() {
        return primary;
    }

    public static final class Display {
        public int getWidth() {
            return 1920;
        }

        public int getHeight() {
            return 1080;
        }

        public Insets insetsFor(int width, int height) {
            return null;
        }
    }
}
