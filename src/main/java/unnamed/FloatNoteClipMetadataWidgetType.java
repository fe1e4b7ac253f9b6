/*
 * Singleton type for floating note clip metadata widgets in "library/metadata_widgets", inheriting
 * NOTE_CLIP_FIELDS and adding no fields of its own. Every factory here produces a
 * FloatDeviceMetadataWidget. The getDefault… methods, including getDefaultNoteClipWidget, return a
 * fully set-up widget from FloatDeviceMetadataWidget.create. The protected create… methods return
 * a bare new instance. getNodeClass also reports FloatDeviceMetadataWidget.
 */
package unnamed;

import com.drarovan.ramona.core.Atom;
import java.util.List;

public class FloatNoteClipMetadataWidgetType extends NoteClipMetadataLibrary {

    public static final FloatNoteClipMetadataWidgetType INSTANCE = new FloatNoteClipMetadataWidgetType();

    private FloatNoteClipMetadataWidgetType() {
        super("float_note_clip_metadata_widget", 2544);
    }

    @Override
    public void initInheritance() {
        this.inherit(NoteClipMetadataLibrary.NOTE_CLIP_FIELDS);
    }

    @Override
    protected void collectAtoms(List atoms) {
        super.collectAtoms(atoms);
    }

    @Override
    public void register() {
        super.register();
    }

    @Override
    public Class getNodeClass() {
        return FloatDeviceMetadataWidget.class;
    }

    protected FloatDeviceMetadataWidget createView() {
        return new FloatDeviceMetadataWidget();
    }

    @Override
    public boolean isFloating() {
        return true;
    }

    /**
     * Each call builds and initializes a new widget; no instance is kept.
     */
    public FloatDeviceMetadataWidget getMetadataWidget() {
        return FloatDeviceMetadataWidget.create();
    }

    @Override
    public String getNamespace() {
        return "library/metadata_widgets";
    }

    @Override
    public NoteClipMetadataWidget getDefaultNoteClipWidget() {
        return getMetadataWidget();
    }

    @Override
    protected NoteClipMetadataWidget createWidget() {
        return createView();
    }

    @Override
    public WidgetBase getDefaultWidgetBase() {
        return this.getMetadataWidget();
    }

    @Override
    protected WidgetBase createWidgetBase() {
        return this.createView();
    }

    @Override
    public AbstractNode getDefaultNode() {
        return this.getMetadataWidget();
    }

    @Override
    protected AbstractNode createNode() {
        return this.createView();
    }

    @Override
    public Atom getDefaultAtom() {
        return this.getMetadataWidget();
    }

    @Override
    protected Atom createAtom() {
        return this.createView();
    }
}
