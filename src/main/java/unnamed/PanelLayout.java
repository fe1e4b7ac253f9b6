/*
 * The concrete PanelOwner shown. It stores name, width, height, fixed-width, fixed-height and grid
 * visibility in property objects. The public constructor sets the fixed flags and the grid to
 * false. copy builds an independent layout by reading each property back. getName returns a live
 * view over the name prop. The view context is made once per layout and is what getSkinHolder
 * reads its theme from.
 */
package unnamed;

public class PanelLayout extends PanelOwner {
    private final Component.Prop name = new Component.Prop(null);
    private final PanelDimension width;
    private final PanelDimension height;
    private final Component.Prop fixedWidth = new Component.Prop(null);
    private final Component.Prop fixedHeight = new Component.Prop(null);
    private final PanelGrid grid;
    /**
     * Each layout owns its context. copy does not carry it over, so a copy starts with a new
     * context.
     */
    private final ViewContext context = new ViewContext();

    public PanelLayout(String name, int width, int height) {
        this(name, width, height, false, false, false);
    }

    private PanelLayout(String name, int width, int height, boolean fixedWidth, boolean fixedHeight, boolean grid) {
        this.name.set(name);
        this.width = new PanelDimension(width);
        this.height = new PanelDimension(height);
        this.fixedWidth.set(fixedWidth);
        this.fixedHeight.set(fixedHeight);
        this.grid = new PanelGrid(grid);
    }

    public PanelLayout copy() {
        // The fixed flags and grid flag go through Boolean.TRUE.equals, so null counts as false.
        // Width and height are cast to Integer, so they must hold non-null Integers. For example,
        // a copy of ("Mix", 800, 600) gets the same values but its own props and context.
        return new PanelLayout((String) name.get(), (Integer) width.get(), (Integer) height.get(),
                Boolean.TRUE.equals(fixedWidth.get()), Boolean.TRUE.equals(fixedHeight.get()), Boolean.TRUE.equals(grid.visibleValue().get()));
    }

    public Component.Prop nameValue() {
        return name;
    }

    public DisplayName getName() {
        // A new view is made on each call, but every view reads and writes the same name prop, so
        // renames through it change this layout.
        return new DisplayName() {
            public Object getValue() {
                return name.get();
            }

            public void setValue(String value) {
                name.set(value);
            }

            public String toString() {
                // String.valueOf means a null name prints as "null" and never throws.
                return String.valueOf(name.get());
            }
        };
    }

    public String toString() {
        return String.valueOf(name.get());
    }

    public WindowState getWindowState() {
        // The window state always reports false.
        return () -> false;
    }

    public <T> T getItem(Class<T> type) {
        // Returns this layout only when it is an instance of the requested type. For example,
        // PanelOwner.class gives this and String.class gives null.
        return type.isInstance(this) ? type.cast(this) : null;
    }

    public PanelDimension widthValue() {
        return width;
    }

    public PanelDimension heightValue() {
        return height;
    }

    public Object fixedWidthValue() {
        return fixedWidth;
    }

    public Object fixedHeightValue() {
        return fixedHeight;
    }

    public PanelGrid getGrid() {
        return grid;
    }

    public ViewContext getContext() {
        return context;
    }

    public SkinHolder getSkinHolder() {
        // The theme is read once when the holder is made. The holder's methods then look up the
        // keys "skin", "text" and "label" in that theme.
        Theme theme = context.getTheme();
        return new SkinHolder() {
            public Object getDefaultSkin() {
                return theme.get("skin");
            }

            public Object getTextSkin() {
                return theme.get("text");
            }

            public Object getLabelSkin() {
                return theme.get("label");
            }
        };
    }
}
