package unnamed;

public interface Themed {
    Timer createTimer();

    ThemeBase getParentTheme();
}
