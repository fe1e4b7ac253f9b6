/*
 * Device controller of type "midi" whose menu adds a "Learn" check item bound to a toggle; while
 * the toggle is on, a press in the selection area starts learning instead of a selection. Its
 * editor has no tool and is not editable, its panel border is shown, and it is not resizable.
 */
package unnamed;

/**
 * Controller for MIDI devices with a learn toggle.
 */
public class MidiLearnController extends AbstractDeviceController {

	@Override
	public String getType() {
		return "midi";
	}

	public MidiLearnController(final ControllerContext ct) {
		super (ct);
	}

	@Override
	protected Widget createMenu()
	{
        Widget menu = super.createMenu();
        CheckItem learnItem = CheckItem.create(this.learnToggle);
        learnItem.setLabel("Learn");
        // The Learn item is enabled only while the controller's editable state allows it.
        Bindings.bind(learnItem.getEnabled(), getEditableState());
        WidgetList learnMenu = WidgetList.create();
        learnMenu.add(menu);
        learnMenu.add(learnItem);
        return learnMenu;
    }

	@Override
	protected void initializeView()
	{
		super.initializeView();

		getPanel().getBorder().setVisible(true);
	}

	@Override
	protected void initializeEditor()
	{
		super.initializeEditor();

		Editor editor = getEditor();
		editor.setTool((EditorTool)null);
		editor.setEditable(false);
	}

	@Override
	public boolean isResizable()
	{
		return false;
	}

	@Override
	protected
	Interaction createInteraction(Editor draft, InteractionArea cxt, double x, double y, Activity activity, int timeIndex)
	{
		if (cxt == InteractionArea.SELECTION && activity == Activity.PRESS) {
			if (learnToggle.getBoolValue()) {
				return draft.startLearn(x, y);
			} else {
				return draft.startSelection(x, y);
			}
		}
		// Every other combination of area and activity falls through to the base controller.
		return super.createInteraction(draft, cxt, x, y, activity, timeIndex);
	}


	@Override
	protected Widget createMappingView()
	{
		return DeviceMappingBuilder.create(getMappingSource());
	}

	/* Value items */
	private BoolValue learnToggle = new BoolValue(false);
}
