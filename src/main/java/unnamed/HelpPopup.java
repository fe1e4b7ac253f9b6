/*
 * Builds a popup labelled with a help source's string form and shows it for an owner, recording
 * the owner before display.
 */
package unnamed;

import com.drarovan.flt.app.Application;

public class HelpPopup extends Component {
    public static HelpPopup create(HelpSource source) {
        HelpPopup popup = new HelpPopup();
        popup.put("source", source);
        // A null source gives the text "null", because String.valueOf is used.
        popup.setText(String.valueOf(source));
        return popup;
    }

    public void showFor(Component owner) {
        put("owner", owner);
        Application.get().showPanel(this);
        Screens.show(this);
    }
}
