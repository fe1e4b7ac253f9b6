/*
 * Builds a zoomable centre of module boxes framed by four side panels, and lists each node in the
 * panel for its side. A connector line is painted from each listed entry to its node's box. create
 * builds the centre and the empty side slots, and the first onShow fills them. Later shows only
 * re-sort the rows that already exist. Every side panel holds one row per selection context: row 0
 * for nodes outside any selectable module, then one row per module that has routings. setSelected
 * switches all panels to the matching row, and paint darkens every selectable module except the
 * selected one.
 */
package unnamed;

import com.drarovan.base.geom.Alignment;
import com.drarovan.base.geom.Orientation;
import com.drarovan.base.geom.Rect;
import com.drarovan.graphics.Graphics;
import com.drarovan.graphics.LineStyle;
import com.drarovan.ramona.core.Link;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Modulator;
import com.drarovan.ramona.core.Modules;
import com.drarovan.ramona.core.Parameter;
import com.drarovan.ramona.core.Routing;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SignalRoutingView extends AbstractView implements Painter {
    private ZoomBox rootGraph;
    
    /**
     * One ModuleBox per module passed to build, in input order; layoutSideEntries collects
     * positions from these boxes.
     */
    private List nodes;
    
    /**
     * Maps each node to the column built for its side entry, which paintConnector uses as the
     * line's anchor.
     */
    private Map nodeBoxes = new HashMap();
    /**
     * Maps each overlay placed in a row to the position component of its node.
     */
    private Map boxToNode = new HashMap();
    private Stack rootLayout;
    
    /**
     * Set by the first onShow once the side rows exist, so later shows re-sort the rows instead of
     * adding them again.
     */
    private boolean laidOut = false;

    private HashMap sideLayouts = new HashMap();    
    /**
     * Every row layoutSideEntries created, in creation order; onShow re-sorts them on later
     * displays.
     */
    private List chainRows = new ArrayList();    
    /**
     * Modules that have at least one routing, in discovery order; a module's index here plus one
     * is its row index.
     */
    private ArrayList selectableModules;
    /**
     * Node-to-component map merged from all module boxes and shared by layout, painting and hit
     * testing.
     */
    private Map positions = new HashMap();
    
    /**
     * Side entries are not created here; the first onShow builds them.
     */
    public static SignalRoutingView create(List mods, boolean addBorder, boolean drawer) {
        SignalRoutingView visualization = new SignalRoutingView();        
        visualization.build(mods, addBorder, drawer);
        visualization.finishLayout();
        assert Assertions.isValid(visualization.getLayoutState());
        return visualization;
    }
    
    protected SignalRoutingView() {
        
    }
  
    /**
     * Must run before anything reads nodes, selectableModules or sideLayouts. The root is a column
     * of TOP, then a row of LEFT, centre and RIGHT, then BOTTOM, so build creates one side box for
     * each of the four sides.
     */
    protected final void build(List modules, boolean addBorder, boolean drawer) {
        super.initState();
        reset();
                        
        collectModules(modules);
        
        // The total chain count over all modules decides the zoom below.
        int chains = 0;

        Stack rootContent = Stack.create(3);
        
        this.nodes = new ArrayList(modules.size());
        
        // Each module's box goes both into the centre stack and into nodes, in list order.
        for (ModuleInfo module : (List<ModuleInfo>) modules) {
            ModuleBox moduleGraph = ModuleBox.boxFor(module);
            moduleGraph.setCompact(drawer);
            moduleGraph.setSelectable(true);
            moduleGraph.setSize(new Pixels(module.getWidth()));
            moduleGraph.setMargin(new Pixels(module.getHeight()));
            chains += module.getChainCount();
            rootContent.add(moduleGraph);            
            nodes.add(moduleGraph);
        }
        
        Component content = rootContent;
        // With a border, the stack is wrapped in a frame that uses the theme skin and the model's
        // index.
        if (addBorder) {
            ContentFrame content2 = ContentFrame.wrap(content, 3);
            content2.setSkin((DataSkin)getTheme().getSkin());
            content2.setIndex(getModel().getIndex());
            content = content2;
        }
        
        this.rootGraph = ZoomBox.create();
        
        // small graphs are shown enlarged
        double zoom = chains < 120 ? 1.5 : 1.0;
        // For example, 100 chains give scale 1.5, while exactly 120 give 1.0.
        rootGraph.setScale(zoom);
        rootGraph.setContent(content);
        rootGraph.setAlignment(Alignment.CENTER);
        
        int gap = 64;
        Stack layout = Stack.row(64, 
                createSideBox(Side.LEFT),
                rootGraph, 
                createSideBox(Side.RIGHT));
        layout.setPadding(Insets.none());
        this.rootLayout = Stack.column(64, 
                createSideBox(Side.TOP),
                layout, 
                createSideBox(Side.BOTTOM));
        rootLayout.setRatio(0.5f);
        rootLayout.setAlignment(Alignment.CENTER);
        
        setContent((Widget) rootLayout);
    }
    
    /**
     * Passes each module info's owner and Module.class to Modules.forEachOf and keeps every
     * visited Module whose routings are not empty. The list is rebuilt on each call, and
     * duplicates are not filtered out.
     */
    private void collectModules(List modules) {
        selectableModules = new ArrayList();
                
        for (ModuleInfo module : (List<ModuleInfo>) modules) {                    
            Modules.forEachOf((ModelObject) module.getOwner(), Module.class, null, (m)->{
                if (!m.getRoutings().isEmpty()) {                    
                    selectableModules.add(m);
                }
            });

        }
    }
      
    /**
     * Registers a new visible SideLayout under the side, replacing any earlier one for that side,
     * and returns it so it can be placed in the root layout.
     */
    private Component createSideBox(Side side) {
        SideLayout slot = SideLayout.create();
        slot.setVisible(true);
        sideLayouts.put(side, slot);
        return slot;
    }
    
    // walks up the parents to the nearest enclosing selectable module
    Module findModuleFor(Node node) {
        ModelObject parent;
        for (Node target = node; target != null; target = (Node)parent) {
            // The starting node itself is skipped, so a selectable module resolves to the
            // selectable module that encloses it, not to itself.
            if (target instanceof Module && target != node) {
                Module m = (Module)target;
                if (selectableModules.contains(m)) {
                    return m;
                }
            }
            parent = target.getParent();
            // The walk ends with null at the first parent that is not a Node. Nodes with no
            // selectable ancestor therefore map to null, which is the context of row 0.
            if (!(parent instanceof Node)) {
                return null;
            }
        }
        return null;
    }
    
     
    /**
     * Adds rows in the same order that setSelected counts them: first the null-module row, then
     * one row per selectable module. With two selectable modules, the side gets rows 0, 1 and 2.
     */
    private void layoutSide(Side side) {
        SideLayout slot = (SideLayout)sideLayouts.get(side);
        
        layoutSideEntries(side, slot, null);
        
        for (Iterator i = selectableModules.iterator(); i.hasNext(); ) {
            Module m = (Module)i.next();
            layoutSideEntries(side, slot, m);    
        }                        
    }
    
    private void layoutSideEntries(Side side, SideLayout slot, Module selected) {
        // The flag is true for TOP and BOTTOM, so the two pairs of opposite sides share an
        // orientation.
        Orientation o = Orientation.of(side == Side.TOP || side == Side.BOTTOM);
        
        Stack chain = Stack.oriented(o);
        chain.setGap(12);
        if (o.isVertical()) {
            chain.setSize(new Extent(220L));
        }

        // Merges every box's positions into the shared map on each call; for the same node, a
        // later box overwrites an earlier one.
        for (Iterator i = nodes.iterator(); i.hasNext(); ) {
            ModuleBox nodeBox = (ModuleBox)i.next();
            positions.putAll(nodeBox.getPositions());            
        }

        // This local shadows the field but refers to the same map.
        final Map<Node, Component> positions = getPositions();

        // sorted by the cross axis first, then (stable) by the main axis
        positions.keySet().stream().
            filter(node-> node.getSide() == side).
            sorted(Comparator.comparingLong(node-> 
                    Layout.nodeOrder((Component)positions.get(node), 0L, this, o.opposite()))).
            sorted(Comparator.comparingLong(node-> 
                    Layout.nodeOrder((Component)positions.get(node), 0L, this, o))).
            forEachOrdered((node)-> {
                // Only nodes whose nearest selectable module is this row's module are added. With
                // selected null, these are the nodes outside every selectable module.
                if (selected == findModuleFor(node)) {
                    Component c = createNodeBox(node, o);
                    Component target = (Component)positions.get(node);
                    // Links the overlay back to the position component so rows can be ordered by
                    // it later.
                    boxToNode.put(c, target);
                    Routing routing = target.getRouting();
                    bindRouting(c.getTarget(), routing);
                    chain.add(c);
                }
            });
        // An empty row in the vertical case still gets one spacer of the default step size.
        if (o.isVertical() && chain.getCount() == 0) {
            Spacer sp = Spacer.create();
            sp.setSize(Defaults.step());
            chain.add(sp);
        }
        chain.setAlignment(Alignment.CENTER);
        // The row is recorded for later re-sorting and appended to the slot, so row order in the
        // slot matches creation order.
        chainRows.add(chain);
        slot.add(chain);
    }
    
    /**
     * Starts from the translation of '<name>.desc' and, depending on the node kind, replaces that
     * text or appends lines to it.
     */
    private String tooltipText(Node node) {
        String result = Translations.lookup(node.getName() + ".desc");
        // A node that is not Indexed gets -1, which skips the option branch.
        int i = (node instanceof Indexed ? ((Indexed)node).getIndex() : -1);
        if (i != -1) {                            
            Parameter param = ((Indexed)node).getParam().getOption(i);
            String text = describe(param);
            // An empty description of the option keeps the translated text.
            if (!text.isEmpty()) {
                result = text;
            
            }
            if (param instanceof Modulator) {
               Modulator mod = (Modulator)param;
               // Each link whose target name and description are both non-empty adds a line of the
               // form 'target → source'.
               for (Link link : mod.getChain().getMapper().getLinks()) {                                                                                       
                   String target0 = nameOf(link, false);
                   String source = describe(link);
                   if (!target0.isEmpty() && !source.isEmpty()) {
                       result += "\n" + target0 + " → " + source;
                   }
               }
            }
        } else if (node instanceof AttenuatorNode) {
            AttenuatorNode anode = (AttenuatorNode)node;
            if (anode.getParam() instanceof Attenuator attenuator) {
                AttenuatorFormatter formatter = new AttenuatorFormatter(attenuator);
                result += "\nAttenuator range: " + formatter.format();
            }
        } else if (node instanceof ParamNode) {
            ParamNode pnode = (ParamNode)node;
            // For an enabled option list, each option that is not hidden adds a 'name → value'
            // line.
            if (pnode.getParam() instanceof Choice choice) {
                Options options = choice.getOptions();
                if (options.isEnabled()) {
                    List<Option> optionList = options.getItems();
                    for (Option option : optionList) {  
                        if (!option.isHidden()) {
                            result += "\n" + option.getName() + " → " + option.getValue();
                        }
                    }                                                                        
                }
            }
        }
        return result;
    }
    
    /**
     * Builds a column of the title plus either an info box or a plain label, both bound to
     * recompute tooltipText, and wraps the column in an overlay.
     */
    private Component createNodeBox(Node node, Orientation o) {
        Component title = createTitleBox(node);
        Stack content = Stack.column(2, title);
        String tooltipText = tooltipText(node);
        // long or multi-line descriptions get their own info box
        boolean expandInfo = tooltipText.length() > 50 || tooltipText.contains("\n");
        // A 40-character single-line text gets a label, while 51 characters or any newline gets an
        // info box. The choice is made once, here, even though the bound text may change later.
        if (expandInfo) {
            InfoBox info = InfoBox.create();
            bind(info.textProperty(), ()-> tooltipText(node));
            info.setBorderPaint(getTheme().getStroke());
            content.add(info);                                
        } else {
            TextLabel description = TextLabel.of("");
            bind(description.textProperty(), ()-> tooltipText(node));                             
            content.add(description);            
        }
        
        Side side = node.getSide();
        // TOP entries align to the bottom and BOTTOM entries to the top, while LEFT and RIGHT both
        // align left; any other side leaves the alignment unchanged.
        switch (side) {
            case TOP:
                content.setAlignment(Alignment.BOTTOM);
            break;
            case BOTTOM:
                content.setAlignment(Alignment.TOP);
            break;
            case LEFT:
                content.setAlignment(Alignment.LEFT);
            break;
            case RIGHT:
                content.setAlignment(Alignment.LEFT);
            break;
        }
        
        // Stores the inner column rather than the overlay, so connectors anchor to the column's
        // bounds.
        nodeBoxes.put(node, content);

        Overlay overlay = Overlay.create(content, true, o.isVertical());
        // Reversed orientations get a fixed 180-pixel size, and all others get the default step.
        overlay.setSize(o.isReversed() ? new Pixels(180L) : Defaults.step());
        
        return overlay;
    }
    
       
    /**
     * Looks up '<name>.title'. Only when no translation exists does a ParamNode's parameter supply
     * the text, and if nothing is found the untranslated key is returned.
     */
    private String titleText(Node node) {
        String result = node.getName() + ".title";
        String translated = Translations.lookupOrNull(result, false);
        if (translated == null && node instanceof ParamNode) {
            ParamNode whhNode = (ParamNode)node;       
            Param param = whhNode.getParam();            
            if (param != null) {
                int i = (whhNode instanceof Indexed ? ((Indexed)whhNode).getIndex() : -1);
                if (i != -1) {                    
                    // An indexed node takes its chosen option's name, and an empty name falls back
                    // to the key.
                    translated = nameOf((Object) param.getOption(i), false);                               
                    if (translated.isEmpty()) {
                        translated = null;
                    }
                } else {
                    StringProperty display = param.getDisplay();      
                    // Otherwise the parameter's display text gets a suffix chosen by parameter
                    // kind; the first matching type in this chain wins.
                    translated = display.getValue();
                    if (param instanceof Attenuator) {
                        Attenuator attenuator = (Attenuator)param;
                        AttenuatorFormatter formatter = new AttenuatorFormatter(attenuator);
                        translated += " [" + formatter.format() + "]";
                    } else if (param instanceof RangeParam) {
                        Range range = ((RangeParam)param).getRange();
                        // For example, a minimum of -10 with a maximum of 10 takes the ± form,
                        // while a minimum of 0 with a maximum of 10 takes the 'min to max' form.
                        if (-range.getMin() == range.getMax()) {
                            translated += " [±" + range.getMax() + ']';
                        } else {
                            translated += " [" + range.getMin() + " to " + range.getMax() + ']';                        
                        }
                    } else if (param instanceof ToggleParam) {
                        translated += " [toggle]";
                    } else if (param instanceof Choice) {
                        translated += " [various options]";
                    } else if (param instanceof Unlabeled) {
                        // no suffix
                    } else if (param instanceof ChainParam) {
                        translated += " Chain";
                    } else if (param instanceof TypedParam) {
                        TypedParam typedParam = (TypedParam)param;
                        DataType type = typedParam.getType();
                        // Any DataType value not listed falls to ' (untyped)'.
                        switch (type) {
                            case PURPLE:
                                translated += " (Phase)";
                            break;
                            case ORANGE:
                                translated += " (Pitch)";
                            break;
                            case YELLOW:
                                translated += " (Logic)";
                            break;
                            default:
                                translated += " (untyped)";
                            
                        }
                    }
                }
            }
        }
        if (translated == null) {
            translated = result;
        }
        return translated;
    }
    
    /**
     * The label's text is bound to a supplier that calls titleText, rather than being fixed at
     * creation.
     */
    public Component createTitleBox(Node node) {
        TextLabel title = TextLabel.create("");
        bind(title.textProperty(), ()-> titleText(node));
        return title;
    }

  
    @Override
    protected void onHide() {
        super.onHide();
        refreshLayout();
    }

    /**
     * The first show builds each side's rows in the order TOP, BOTTOM, LEFT, RIGHT, then shows row
     * 0, the entries outside any selectable module. Later shows re-sort each existing row instead
     * of rebuilding it.
     */
    @Override
    protected void onShow() {
        super.onShow();
        if (!laidOut) {
            layoutSide(Side.TOP); 
            layoutSide(Side.BOTTOM);

            layoutSide(Side.LEFT);
            layoutSide(Side.RIGHT);
            setRowIndex(0);
            laidOut = true;
        } else {
            for (Iterator i = chainRows.iterator(); i.hasNext(); ) {
                Stack chainRow = (Stack)i.next();
                layoutRow(chainRow);
            }
        }
    }
    
    private long nodeOrder(Component node, Orientation o) {
        return Layout.nodeOrder((Component)boxToNode.get(node), 0L, this, o);
    }
    
    
    /**
     * Rows with fewer than two children need no reordering. Otherwise the current children, and a
     * copy sorted by ChainComparator along the row's orientation, go to ChainLayoutVisitor, whose
     * insert and remove callbacks rearrange the row in place.
     */
    private void layoutRow(Stack chain) {
        if (chain.getCount() < 2) {
            return;
        }
        
        // Both lists are copies, so the visitor can change the row while it reads them.
        ArrayList targets = new ArrayList(chain.getChildren());

        List nodes = new ArrayList(chain.getChildren());
        Orientation co = chain.getOrientation();
        nodes.sort(new ChainComparator(this, co));

        new ChainLayoutVisitor(this, chain).layout(targets, nodes);
    }
    

    @Override
    protected boolean canDrop() {
        return true;
    }

   
    @Override
    protected void paint(Graphics g) {
        super.paint(g);
    
        Palette palette = getContext().getProject().getPalette();
        g.setPaint(getRenderer().paint(palette, this));
        // modules that are not selected are covered by a dark panel with their routing label
        for (Iterator i = selectableModules.iterator(); i.hasNext(); ) {
            Module m = (Module)i.next();
            assert Checks.holds(!m.getRoutings().isEmpty());
            if (m != getSelectedModule()) {
                String text = Translations.lookupOrNull(m.getRoutings(), true);                              
                // Modules with no position component are not covered.
                Component target = boxFor(m);
                if (target != null) {
                    // Bounds are taken in this view's coordinates, so the 80% opaque black fill
                    // and the centred label sit over the module's box.
                    Rect bounds = Layout.bounds(target, this);
                    g.setColor(new Color(0.0f, 0.0f, 0.0f, 0.8f));
                    g.fillRect(bounds);
                    g.fill();
                    g.setColor(Color.WHITE);
                    Labels.draw(g, bounds.getCenter(), text, Color.WHITE);
                }
            }
        }
        
        g.setLineStyle(LineStyle.LINE);
                                       
        // Every positioned node whose side is not NONE gets a connector; paintConnector returns
        // early when the node's box or the entry is hidden.
        for (Iterator i = getPositions().entrySet().iterator(); i.hasNext(); ) {
            Map.Entry entry = (Map.Entry)i.next();
            Node node = (Node)entry.getKey();
            Side side = node.getSide(); 
            if (side != Side.NONE) {
                paintConnector(g, node, (Component)entry.getValue());
            }
        }
    }
    
    /**
     * Modules are looked up in the same position map as the other nodes.
     */
    private Component boxFor(Node module) {
        return (Component)getPositions().get(module);
    }

    private  Map getPositions() {
        return positions;
    }
    
    /**
     * Draws a line from near the edge of the node's box to an anchor point on its side entry,
     * stroked twice for an outlined look.
     */
    private void paintConnector(Graphics g, Node block, Component blockNode) {
        Component stub = (Component)nodeBoxes.get(block);
        if (!blockNode.isVisible()) {
            return;
        }
        if (!stub.isVisible()) {
            return;
        }
        Rect p = Layout.bounds(stub, this);

        Rect p1 = connectorRect(block, blockNode);
        
        Side side = block.getSide();
        boolean vertical = (side == Side.TOP || side == Side.BOTTOM);
        // Before the anchor is picked, the entry's bounds are shifted by dp(-4), dp(4) for TOP and
        // BOTTOM, and by dp(8), dp(-8) for LEFT and RIGHT.
        p.offset(dp(vertical ? -4L : 8L), dp(vertical ? 4L : -8L));
        
        double endY = 0.0;
        double endX = 0.0;
        double startX = 0.0;
        double startY = 0.0;
        
        double s2x = p1.getX() + p1.getWidth() / 2L;
        double s2y = p1.getY() + p1.getHeight() / 2L;
        // The anchor is the bottom-left point for TOP, the top-left for BOTTOM, the middle of the
        // right edge for LEFT, and the top-left for RIGHT.
        switch (side) {
            case TOP:
                startY = p.getBottom();
                startX = p.getX();
            break;
            case BOTTOM:
                startY = p.getY();
                startX = p.getX();
            break;
            case LEFT:
                startX = p.getRight();
                startY = p.getY() + p.getHeight() / 2L;
            break;
            case RIGHT:
                startX = p.getX();
                startY = p.getY();
            break;
        }
                
        // The direction from the box centre to the anchor gives a radius on an ellipse sized to
        // the box. For a box 100 wide and 40 high with line width 1, an anchor straight to the
        // right gives sr 50, reduced to 46; an anchor straight up gives sr 20, reduced to 16.
        double adj = Math.atan2(startY - s2y, startX - s2x);
        double deltaX = Math.cos(adj);
        double deltaY = Math.sin(adj);
        double adjW = deltaX * p1.getWidth();
        double adjH = deltaY * p1.getHeight();

        double sr = Math.sqrt(adjW * adjW + adjH * adjH) / 2.0;
        
        double lw = g.getLineWidth();
        // the line starts near the edge of the target box, but never closer than 8 line widths to its centre
        sr = Math.max(lw * 8.0, sr - lw * 4.0);
        g.moveTo(s2x + (deltaX * sr), s2y + (deltaY * sr));
        g.lineTo(startX, startY);

        // wide outline first, then the narrower line on top
        g.setLineWidth(lw * 5.0);
        g.setColor(getTheme().getFill().paintFor(this));
        g.strokePath();
        g.setLineWidth(lw * 3.0);
        g.setColor(getTheme().getStroke().paintFor(this));
        g.strokePath();
        g.endPath();
        // Restores the caller's line width.
        g.setLineWidth(lw);
    }
    
    private Rect connectorRect(Node block, Component blockNode) {
        Rect location = Layout.bounds(blockNode, this);
        return location;
    }
    
    /**
     * Returns the first selectable module whose box contains the point once it is converted into
     * the box's coordinates. It returns null when no box contains the point; modules without a box
     * are skipped.
     */
    private Module moduleAt(double xP, double yP) {
        for (Iterator i = selectableModules.iterator(); i.hasNext();) {
            Module m = (Module)i.next();    
            Component b = boxFor(m);
            if (b != null && b.contains(Layout.x(this, xP, b), Layout.y(this, yP, b))) {
                return m;
            }
        }
        return null;
    }
    
    /**
     * A press over a module other than the selected one starts a SignalDragHandler, and so does a
     * press on empty space while a module is selected. With A selected, a click on A falls through
     * to the base class, while a click on B or on empty space is handled here. With nothing
     * selected, a click outside every module falls through.
     */
    @Override
    protected DragHandler hitTest(Event event, double xP, double yP, Pointer ptr, int buttons) {
        if (!selectableModules.isEmpty()) {         
            Module m = moduleAt(xP, yP);
            if (m != getSelectedModule() || (m != null && getSelectedModule() == null)) {
                return new SignalDragHandler(this);
            }
        }
        return super.hitTest(event, xP, yP, ptr, buttons);        
    }

    @Override
    protected void setSelected(Module selection) {
        super.setSelected(selection);
        // row 0 holds the entries outside any selectable module
        if (selection == null) {
            setRowIndex(0);
        } else {
            // The module at index 1 shows row 2. A module missing from the list gives indexOf -1,
            // which yields row 0.
            setRowIndex(1 + selectableModules.indexOf(selection));                    
        }        
    }

    
    
    @Override
    protected boolean isOpaque() {
        return false;
    }
        
    /**
     * Applies the same row index to every side panel.
     */
    private void setRowIndex(int i) {
        for (Iterator j = sideLayouts.values().iterator(); j.hasNext(); ) {
            SideLayout slot = (SideLayout)j.next();
            slot.setRowIndex(i);
        }
    }
    
}
