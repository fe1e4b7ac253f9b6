package unnamed;

public class HelpPopup {
}
