package unnamed;

public interface PanelOwner {
    DisplayName getName();

    WindowState getWindowState();

    com.drarovan.ramona.core.ValueProperty widthValue();

    com.drarovan.ramona.core.ValueProperty heightValue();

    PanelGrid getGrid();

    <T> T getItem(Class<T> type);

    Object fixedWidthValue();

    Object fixedHeightValue();

    ViewContext getContext();

    SkinHolder getSkinHolder();
}
