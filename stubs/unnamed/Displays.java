// Stand-in for the window system's list of screens: one primary screen that reports no insets.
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
        public Insets insetsFor(int width, int height) {
            return null;
        }
    }
}
