/*
 * Describes the transport widget type to the property framework. A single shared instance,
 * registered under a fixed name and id, sets the standard kind and the "preferences" category,
 * creates bare TransportWidget instances and adds the document property to the superclass
 * properties. setProperty and getProperty map numeric property ids to the widget's field and
 * accessors and pass every other id to the superclass.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.core.PropertyValue;
import java.util.List;

public class TransportWidgetDescriptor extends WidgetDefinition<TransportWidget> {
  public static final TransportWidgetDescriptor instance = new TransportWidgetDescriptor();

  private static AtomDescriptor documentProperty = null;

  private TransportWidgetDescriptor() {
    super("transport_settings_widget", 3198);
  }

  @Override
  public void initialize() {
    setKind(STANDARD_KIND);
  }

  @Override
  protected void collectProperties(List<AtomDescriptor> atoms) {
    super.collectProperties(atoms);
    // The document property is added after the superclass's own properties.
    addProperty(getDocumentProperty(), atoms);
  }

  @Override
  public void postInitialize() {
    super.postInitialize();
  }

  @Override
  public Class getNodeClass() {
    return TransportWidget.class;
  }

  @Override
  protected TransportWidget createWidget() {
    // Returns a bare widget: build is not run and no document is set, which setProperty can supply
    // later.
    return new TransportWidget();
  }

  @Override
  public String getCategory() {
    return "preferences";
  }

  /**
   * Lazily created descriptor of the "document" property.
   */
  public AtomDescriptor getDocumentProperty() {
    // Built once and shared through the static field, with id 9351, the id that setProperty and
    // getProperty handle for the document.
    if (documentProperty == null) {
      documentProperty = new DocumentSettingSpec("document",
          9351,
          instance,
          "float_core.float_document",
          "document",
          false,
          257);
    }
    assert Assertions.check(documentProperty != null);
    return documentProperty;
  }

  @Override
  protected void setProperty(TransportWidget it, int propId, PropertyValue value) {
    assert Assertions.check(it != null);
    assert Assertions.check(propId != 0);

    switch (propId) {
      case 9351:
        // Assigns the field directly, so setDocument's non-null assertion does not apply to values
        // set this way.
        it.document = (Document) value;
        break;
      default:
        super.setProperty(it, propId, value);
    }
  }

  @Override
  public PropertyValue getProperty(TransportWidget it, int propId) {
    assert Assertions.check(it != null);
    assert Assertions.check(propId != 0);
    switch (propId) {
      case 7598:
        return it.getRootNode();
      case 7605:
        return it.getTopLevel();
      case 7661:
        return it.getChildListenerManager();
      case 9351:
        // The cast requires the stored document to also be a PropertyValue.
        return (PropertyValue) it.getDocument();
      default:
        return super.getProperty(it, propId);
    }
  }
}
