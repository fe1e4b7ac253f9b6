package unnamed;

public interface PanelOwner {
    DisplayName getName();

    WindowState getWindowState();

    <T> T getItem(Class<T> type);

    Object fixedWidthValue();

    Object fixedHeightValue();

    ViewContext getContext();

    SkinHolder getSkinHolder();
}
