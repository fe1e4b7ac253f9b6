package unnamed;

public interface StudioIoPanelApi {
}
