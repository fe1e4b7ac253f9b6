/*
 * Base for a widget definition that reads and writes numbered boolean fields and listener bindings
 * on four host types: ContentFrame, Overlay, Component and Target. The ContentFrame overloads have
 * bodies that reject every field id, so a subclass that supports frames must override them. The
 * other three families are abstract and must all be implemented. Subclasses also provide parameter
 * setup, a settings class and factories for frames, overlays and target settings.
 */
package unnamed;

import com.drarovan.ramona.core.Target;
import com.drarovan.ramona.core.TargetSettings;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractParams extends WidgetDefinition {
    /**
     * Static, so this one raw list is shared by every subclass. It starts empty.
     */
    protected static final List DEFAULT_PARAMS = new ArrayList();

    protected AbstractParams(String name, int id) {
        super(name, id);
    }

    public abstract void initParams();

    /**
     * Empty by default, so a subclass that does not override it contributes no parameters.
     */
    protected void addParams(List paramList) {
    }

    /**
     * Appends without checking for null or duplicates.
     */
    protected void addParam(BoolParameter param, List paramList) {
        paramList.add(param);
    }

    public abstract Class getSettingsClass();

    public abstract boolean isSimple();

    public void setBinding(ContentFrame fac, int fieldId, ValueListener listener) {
        // Every id is rejected; for example, fieldId 7 throws "unknown field 7". The five
        // ContentFrame methods below behave the same way.
        throw new IllegalArgumentException("unknown field " + fieldId);
    }

    public void setListener(ContentFrame fac, int fieldId, ValueListener listener) {
        throw new IllegalArgumentException("unknown field " + fieldId);
    }

    public void setBoolOption(ContentFrame fac, int fieldId, boolean value) {
        throw new IllegalArgumentException("unknown field " + fieldId);
    }

    public void setBoolFlag(ContentFrame fac, int fieldId, boolean value) {
        throw new IllegalArgumentException("unknown field " + fieldId);
    }

    public boolean getBoolField(ContentFrame fac, int fieldId) {
        throw new IllegalArgumentException("unknown field " + fieldId);
    }

    protected void setBoolField(ContentFrame fac, int fieldId, boolean value) {
        throw new IllegalArgumentException("unknown field " + fieldId);
    }

    /**
     * Java picks this family when the host's static type is Overlay. A subclass must implement all
     * six of these methods.
     */
    public abstract void setBinding(Overlay fac, int fieldId, ValueListener listener);

    public abstract void setListener(Overlay fac, int fieldId, ValueListener listener);

    public abstract void setBoolOption(Overlay fac, int fieldId, boolean value);

    public abstract void setBoolFlag(Overlay fac, int fieldId, boolean value);

    public abstract boolean getBoolField(Overlay fac, int fieldId);

    protected abstract void setBoolField(Overlay fac, int fieldId, boolean value);

    /**
     * Same six-method contract as the Overlay family, chosen when the host's static type is
     * Component.
     */
    public abstract void setBinding(Component fac, int fieldId, ValueListener listener);

    public abstract void setListener(Component fac, int fieldId, ValueListener listener);

    public abstract void setBoolOption(Component fac, int fieldId, boolean value);

    public abstract void setBoolFlag(Component fac, int fieldId, boolean value);

    public abstract boolean getBoolField(Component fac, int fieldId);

    protected abstract void setBoolField(Component fac, int fieldId, boolean value);

    /**
     * Same six-method contract again, for Target hosts from the core library.
     */
    public abstract void setBinding(Target fac, int fieldId, ValueListener listener);

    public abstract void setListener(Target fac, int fieldId, ValueListener listener);

    public abstract void setBoolOption(Target fac, int fieldId, boolean value);

    public abstract void setBoolFlag(Target fac, int fieldId, boolean value);

    public abstract boolean getBoolField(Target fac, int fieldId);

    protected abstract void setBoolField(Target fac, int fieldId, boolean value);

    protected abstract ContentFrame createFrameObject();

    protected abstract Overlay createOverlayObject();

    public abstract TargetSettings createTarget();

    protected abstract TargetSettings createTargetSettings();
}
