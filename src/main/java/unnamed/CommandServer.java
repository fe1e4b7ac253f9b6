/*
 * Serves a line-based text protocol on the loopback interface that drives the user interface. Each
 * line is a command word plus an argument; it runs between two Screens.flush calls and is answered
 * with ok or an error line. serve takes clients one at a time until quit. Most commands find a
 * control in the current screen by shown text, icon or kind and act on it, while open builds
 * screens reflectively and fills create parameters from the running application.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CommandServer implements Closeable
{
    private final ServerSocket socket;
    /**
     * Cleared by quit. handle checks it before each line and serve checks it before each accept,
     * so quit is still answered; then the connection closes and serve returns.
     */
    private volatile boolean running = true;

    public CommandServer( int port ) throws IOException
    {
        // Uses a backlog of 50 and binds to loopback, so connections come from this machine only.
        // Port 0 picks a free port, which getPort reports.
        socket = new ServerSocket( port, 50, InetAddress.getLoopbackAddress() );
    }

    public int getPort()
    {
        return socket.getLocalPort();
    }

    /**
     * Clients are handled one after another on the calling thread. An IO error with one client is
     * logged and serving continues, while an accept failure, as after close, propagates.
     */
    public void serve() throws IOException
    {
        while ( running )
        {
            Socket client = socket.accept();
            try ( client )
            {
                handle( client );
            }
            catch ( IOException e )
            {
                Logging.MAIN.info( "Command API client dropped: " + e );
            }
        }
    }

    private void handle( Socket client ) throws IOException
    {
        // Sends each short reply at once; the writer also flushes on every println.
        client.setTcpNoDelay( true );
        BufferedReader in = new BufferedReader( new InputStreamReader( client.getInputStream(), StandardCharsets.UTF_8 ) );
        PrintWriter out = new PrintWriter( client.getOutputStream(), true, StandardCharsets.UTF_8 );
        String line;
        while ( running && ( line = in.readLine() ) != null )
        {
            try
            {
                Screens.flush();
                execute( line.strip(), out );
                Screens.flush();
                out.println( "ok" );
            }
            catch ( Throwable e )
            {
                Logging.MAIN.error( "Command failed: " + line, e );
                out.println( "error: " + Objects.toString( e.getMessage(), e.toString() ).replace( '\n', ' ' ) );
            }
        }
    }

    /**
     * Splits at the first space: 'press Save #2' gives command press and argument 'Save #2'. An
     * empty line does nothing and is still answered ok.
     */
    private void execute( String line, PrintWriter out )
    {
        int space = line.indexOf( ' ' );
        String command = space < 0 ? line : line.substring( 0, space );
        String argument = space < 0 ? "" : line.substring( space + 1 ).strip();
        switch ( command )
        {
            case "" -> { }
            case "actions" -> ParamKey.names().forEach( out::println );
            case "run" -> run( argument );
            case "open" -> open( argument );
            case "show" -> show( currentScreen(), "", out );
            case "press" -> press( argument );
            case "drag" -> drag( argument );
            case "menu" -> menu( argument );
            case "scroll" -> scroll( argument );
            case "paste" -> paste( argument );
            case "enter" -> enter( argument );
            case "choose" -> Screens.setDialogAnswer( new File( argument ) );
            case "clipboard" -> out.println( Objects.toString( Clipboard.getDefault().getText(), "" ) );
            // Splitting on single spaces lets midi rejoin a port name that contains spaces.
            case "midi" -> midi( argument.split( " " ) );
            case "window" -> window( argument.split( " " ) );
            case "close" -> close( currentScreen() );
            case "quit" -> running = false;
            default -> throw new IllegalArgumentException( "unknown command " + command );
        }
    }

    /**
     * Dialogs close through their close button so that their own handling runs; other screens
     * close directly. A screen still listed afterwards makes the command fail.
     */
    private static void close( Component screen )
    {
        if ( screen instanceof AbstractDialogPanel dialog )
        {
            dialog.fireButton( DialogButton.CLOSE.ordinal() );
        }
        else
        {
            Screens.close( screen );
        }
        if ( Screens.all().contains( screen ) )
        {
            throw new IllegalStateException( kind( screen ) + " cannot be closed" );
        }
    }

    /**
     * Unknown names and unavailable actions fail with different messages.
     */
    private static void run( String name )
    {
        ParamKey key = ParamKey.lookup( name );
        if ( key == null )
        {
            throw new IllegalArgumentException( "no action " + name );
        }
        if ( !key.run() )
        {
            throw new IllegalStateException( "action " + name + " is not available" );
        }
    }

    /**
     * The last three words are the status and two data bytes, and the rest is the port name: 'midi
     * Port A 0x90 60 100' sends 144, 60, 100 to 'Port A'. Integer.decode also takes hex and
     * leading-zero octal.
     */
    private static void midi( String[] words )
    {
        if ( words.length < 4 )
        {
            throw new IllegalArgumentException( "usage: midi <port> <status> <data1> <data2>" );
        }
        int n = words.length;
        com.drarovan.flt.prefs.MidiPorts.send( String.join( " ", List.of( words ).subList( 0, n - 3 ) ), Integer.decode( words[n - 3] ), Integer.decode( words[n - 2] ), Integer.decode( words[n - 1] ) );
    }

    /**
     * Needs four numbers and a current dialog panel with a window setting; all four numbers are
     * parsed as doubles.
     */
    private static void window( String[] numbers )
    {
        if ( numbers.length != 4 || !( currentScreen() instanceof AbstractDialogPanel panel ) || panel.getSetting( "window" ) == null )
        {
            throw new IllegalArgumentException( "usage: window <x> <y> <width> <height>, on a shown window" );
        }
        Screens.place( panel, new Bounds( Double.parseDouble( numbers[0] ), Double.parseDouble( numbers[1] ), Double.parseDouble( numbers[2] ), Double.parseDouble( numbers[3] ) ) );
    }

    /**
     * On any failure the screen list is cut back to what was shown before, and the error is then
     * rethrown.
     */
    private static void open( String name )
    {
        List<Component> before = Screens.all();
        try
        {
            Screens.show( createScreen( name ) );
        }
        catch ( RuntimeException | Error e )
        {
            Screens.keepOnly( before );
            throw e;
        }
    }

    /**
     * Tried in order by findClass; the empty prefix lets a fully qualified name work.
     */
    private static final String[] PACKAGES = { "", "unnamed.", "com.drarovan.flt.prefs.", "com.drarovan.flt.widget.core.timeline." };
    /**
     * Getters on a definition that may name a class with its own static create; the first that
     * qualifies wins.
     */
    private static final String[] CLASS_GETTERS = { "getInstanceClass", "getSectionClass", "getWidgetClass", "getObjectClass", "getDeviceClass", "getImplementationClass", "getNodeClass", "getSettingsClass" };
    /**
     * Last resort: instance methods declared on the definition's own class, which may be
     * non-public.
     */
    private static final String[] HOOKS = { "createNode", "createFrame", "createItem" };
    /**
     * Public no-argument methods whose result is used directly as the screen.
     */
    private static final String[] FACTORIES = { "createPanel", "createNode", "newNode", "createObject", "newObject", "createView" };

    /**
     * For a registered name it tries, in order, a factory method, a class from the class getters,
     * a registered type whose implementation class extends the definition's, and then a hook.
     * Unregistered names are loaded as classes. Any static create that is found is called with
     * arguments from state and current.
     */
    private static Component createScreen( String name )
    {
        try
        {
            Object definition = TypeRegistry.get( name );
            Class<?> type = null;
            if ( definition != null )
            {
                for ( String factory : FACTORIES )
                {
                    Method m = findMethod( definition.getClass(), factory, false );
                    if ( m != null )
                    {
                        return asScreen( name, m.invoke( definition ) );
                    }
                }
                for ( String getter : CLASS_GETTERS )
                {
                    Method instanceClass = findMethod( definition.getClass(), getter, false );
                    // Requires create to be declared by the class itself rather than inherited,
                    // and keeps the first match.
                    if ( type == null && instanceClass != null && instanceClass.invoke( definition ) instanceof Class<?> c && findMethod( c, "create", true ) != null && findMethod( c, "create", true ).getDeclaringClass() == c )
                    {
                        type = c;
                    }
                }
                Method base = findMethod( definition.getClass(), "getImplementationClass", false );
                // Searched only when no class was found yet and the definition has
                // getImplementationClass.
                for ( Object other : base == null || type != null ? List.of() : TypeRegistry.all() )
                {
                    Method m = findMethod( other.getClass(), "getImplementationClass", false );
                    if ( type == null && m != null && m.invoke( other ) instanceof Class<?> c && base.invoke( definition ) instanceof Class<?> b && b.isAssignableFrom( c ) && findMethod( c, "create", true ) != null && findMethod( c, "create", true ).getDeclaringClass() == c )
                    {
                        type = c;
                    }
                }
                if ( type == null )
                {
                    for ( String hook : HOOKS )
                    {
                        for ( Method m : definition.getClass().getDeclaredMethods() )
                        {
                            if ( m.getName().equals( hook ) && m.getParameterCount() == 0 && !Modifier.isStatic( m.getModifiers() ) )
                            {
                                // Hooks may be non-public; a result that is not a Component is
                                // skipped.
                                m.setAccessible( true );
                                if ( m.invoke( definition ) instanceof Component c )
                                {
                                    return c;
                                }
                            }
                        }
                    }
                    // A registered name never falls back to class lookup.
                    throw new IllegalArgumentException( name + " creates no screen" );
                }
            }
            Method create = findMethod( type != null ? type : findClass( name ), "create", true );
            if ( create == null )
            {
                throw new IllegalArgumentException( name + " has no static create" );
            }
            Class<?>[] types = create.getParameterTypes();
            Object[] args = new Object[types.length];
            for ( int i = 0; i < types.length; i++ )
            {
                // Boolean parameters come from state by parameter name; all other parameters come
                // from current.
                args[i] = types[i] == boolean.class ? state( create.getParameters()[i].getName() ) : current( types[i] );
            }
            return asScreen( name, create.invoke( null, args ) );
        }
        catch ( ReflectiveOperationException e )
        {
            // Reports the exception that the invoked method threw rather than its wrapper.
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            throw new IllegalStateException( "cannot open " + name + ": " + cause, cause );
        }
    }

    /**
     * Device slot screens also get the current part, device and preset.
     */
    private static Component asScreen( String name, Object created ) throws ReflectiveOperationException
    {
        if ( created instanceof AbstractDeviceSlots slots )
        {
            slots.setPart( (PartRef) current( PartRef.class ) );
            slots.setDevice( (DeviceRef) current( DeviceRef.class ) );
            slots.setPreset( (PresetRef) current( PresetRef.class ) );
        }
        if ( created instanceof Component c )
        {
            return c;
        }
        throw new IllegalArgumentException( name + " is not a screen" );
    }

    /**
     * Considers public methods with this name and staticness; instance methods must take no
     * arguments. One declared on the type itself beats an inherited one; otherwise fewer
     * parameters win, so create(boolean) beats create(Object, boolean). Returns null if none
     * match.
     */
    private static Method findMethod( Class<?> type, String name, boolean isStatic )
    {
        Method found = null;
        for ( Method m : type.getMethods() )
        {
            if ( m.getName().equals( name ) && Modifier.isStatic( m.getModifiers() ) == isStatic && ( isStatic || m.getParameterCount() == 0 )
                    && ( found == null || ( m.getDeclaringClass() == type ) != ( found.getDeclaringClass() == type ) ? found == null || m.getDeclaringClass() == type
                            : m.getParameterCount() < found.getParameterCount() ) )
            {
                found = m;
            }
        }
        return found;
    }

    /**
     * 'ColorBar' is tried as given, then as unnamed.ColorBar, then in the other packages; the
     * first that loads wins.
     */
    private static Class<?> findClass( String name )
    {
        for ( String prefix : PACKAGES )
        {
            try
            {
                return Class.forName( prefix + name );
            }
            catch ( ClassNotFoundException e )
            {
                continue;
            }
        }
        throw new IllegalArgumentException( "no screen " + name );
    }

    /**
     * A parameter named expanded reads isExpanded; a missing getter or a non-true result gives
     * false.
     */
    private static boolean state( String name ) throws ReflectiveOperationException
    {
        Object app = com.drarovan.flt.app.Application.getInstance();
        Method m = findMethod( app.getClass(), "is" + Character.toUpperCase( name.charAt( 0 ) ) + name.substring( 1 ), false );
        return m != null && Boolean.TRUE.equals( m.invoke( app ) );
    }

    /**
     * Long, double and float get their zero, and other primitives get Integer 0. Otherwise it
     * returns the application itself if it fits, or else the first non-null result of a public
     * no-argument get method returning a fitting type. getMethods has no fixed order, so with
     * several candidates the choice may vary. Returns null when nothing fits.
     */
    private static Object current( Class<?> type ) throws ReflectiveOperationException
    {
        if ( type.isPrimitive() )
        {
            return type == long.class ? (Object) 0L : type == double.class ? (Object) 0.0 : type == float.class ? (Object) 0.0f : (Object) 0;
        }
        Object app = Class.forName( "com.drarovan.flt.app.Application" ).getMethod( "getInstance" ).invoke( null );
        if ( type.isInstance( app ) )
        {
            return app;
        }
        for ( Method m : app.getClass().getMethods() )
        {
            if ( m.getParameterCount() == 0 && m.getName().startsWith( "get" ) && type.isAssignableFrom( m.getReturnType() )
                    && !Modifier.isStatic( m.getModifiers() ) )
            {
                Object value = m.invoke( app );
                if ( value != null )
                {
                    return value;
                }
            }
        }
        return null;
    }

    private static Component currentScreen()
    {
        Component screen = Screens.current();
        if ( screen == null )
        {
            throw new IllegalStateException( "no screen is shown" );
        }
        return screen;
    }

    /**
     * Prints one line per component, with children indented two spaces, e.g. Button "Save"
     * [disabled]. A component without text shows its non-empty icon in parentheses. Hidden
     * components are printed along with their children.
     */
    private static void show( Component c, String indent, PrintWriter out )
    {
        StringBuilder line = new StringBuilder( indent ).append( kind( c ) );
        if ( c.getShownText() != null )
        {
            line.append( " \"" ).append( c.getShownText() ).append( '"' );
        }
        else if ( c.getSetting( "icon" ) instanceof String icon && !icon.isEmpty() )
        {
            line.append( " (" ).append( icon ).append( ')' );
        }
        // A null value is printed only when noneText exists, which then stands in for it.
        if ( c.getShownValue() != null || c.getSetting( "noneText" ) != null )
        {
            line.append( " = " ).append( shown( c, c.getShownValue() ) );
        }
        if ( !c.isShownEnabled() )
        {
            line.append( " [disabled]" );
        }
        if ( !c.isShownVisible() )
        {
            line.append( " [hidden]" );
        }
        out.println( line );
        for ( Component child : c.getChildren() )
        {
            show( child, indent + "  ", out );
        }
    }

    private static String shown( Component c, Object item )
    {
        return Objects.toString( item == null ? c.getSetting( "noneText" ) : item );
    }

    /**
     * The component and all its ancestors except the root must be shown enabled; a root passed in
     * directly counts as enabled.
     */
    private static boolean enabled( Component c )
    {
        return c.getParent() == null || c.isShownEnabled() && enabled( c.getParent() );
    }

    /**
     * Anonymous classes have empty simple names, so an anonymous ButtonWidget subclass reports
     * ButtonWidget.
     */
    private static String kind( Component c )
    {
        Class<?> type = c.getClass();
        while ( type.getSimpleName().isEmpty() )
        {
            type = type.getSuperclass();
        }
        return type.getSimpleName();
    }

    private static final java.util.regex.Pattern NTH = java.util.regex.Pattern.compile( "(.*) #([0-9]+)" );

    /**
     * Counts matches from 1 in tree order: 'OK #2' is the second OK, and plain 'OK' is the first.
     * #0 or a count past the end gives null. Because the name is matched greedily, 'A #1 #2' seeks
     * the second 'A #1'.
     */
    private static Component nth( String text, java.util.function.BiPredicate<Component, String> matches )
    {
        java.util.regex.Matcher m = NTH.matcher( text );
        String name = m.matches() ? m.group( 1 ) : text;
        int n = m.matches() ? Integer.parseInt( m.group( 2 ) ) : 1;
        List<Component> all = new ArrayList<>();
        inOrder( currentScreen(), all );
        List<Component> found = all.stream().filter( c -> matches.test( c, name ) ).toList();
        return n > 0 && n <= found.size() ? found.get( n - 1 ) : null;
    }

    /**
     * A visible component matches by shown text, by icon when it has no text, or by kind, so
     * 'ButtonWidget #3' finds the third visible one.
     */
    private static Component control( String text )
    {
        Component control = nth( text, ( c, name ) -> c.isShownVisible() && ( name.equals( c.getShownText() ) || c.getShownText() == null && name.equals( c.getSetting( "icon" ) ) || name.equals( kind( c ) ) ) );
        if ( control == null )
        {
            throw new IllegalArgumentException( "no control " + text );
        }
        return control;
    }

    /**
     * Walks up from the control until some click accepts, so pressing a label inside a clickable
     * container clicks the container; the command fails at the root.
     */
    private static void press( String text )
    {
        Component control = control( text );
        if ( !enabled( control ) )
        {
            throw new IllegalStateException( text + " is disabled" );
        }
        for ( Component target = control; !target.click(); target = target.getParent() )
        {
            if ( target.getParent() == null )
            {
                throw new IllegalStateException( text + " cannot be pressed" );
            }
        }
    }

    /**
     * The nearest enclosing TreeView drags its current selection, whatever control was named.
     */
    private static void drag( String text )
    {
        for ( Component c = control( text ); c != null; c = c.getParent() )
        {
            if ( c instanceof TreeView tree )
            {
                tree.dragSelection();
                return;
            }
        }
        throw new IllegalStateException( text + " cannot be dragged" );
    }

    /**
     * Same upward walk as press, with scroll instead of click.
     */
    private static void scroll( String text )
    {
        for ( Component target = control( text ); !target.scroll(); target = target.getParent() )
        {
            if ( target.getParent() == null )
            {
                throw new IllegalStateException( text + " cannot be scrolled" );
            }
        }
    }

    /**
     * The nearest ClipboardDropTarget must accept every clipboard item before any is inserted, so
     * one refusal inserts nothing. The items then go, in clipboard order, to their own points,
     * with a null context.
     */
    private static void paste( String text )
    {
        List<Object> items = Clipboard.getDefault().getItems();
        for ( Component c = control( text ); c != null; c = c.getParent() )
        {
            if ( c instanceof ClipboardDropTarget target )
            {
                List<InsertionPoint> points = items.stream().map( i -> i instanceof ClipboardItem item && target.canAccept( item ) ? target.getInsertionPoint( item, null ) : null ).toList();
                if ( points.isEmpty() || points.contains( null ) )
                {
                    throw new IllegalStateException( items.isEmpty() ? "nothing to paste" : text + " refuses what is copied" );
                }
                for ( int i = 0; i < points.size(); i++ )
                {
                    points.get( i ).insert( (ClipboardItem) items.get( i ) );
                }
                return;
            }
        }
        throw new IllegalStateException( text + " takes no paste" );
    }

    /**
     * The first AbstractNode upward that returns a Component for the pressed control has it shown
     * as a menu.
     */
    private static void menu( String text )
    {
        Component pressed = control( text );
        for ( Component target = pressed; target != null; target = target.getParent() )
        {
            if ( target instanceof AbstractNode node && node.openContextMenu( pressed ) instanceof Component menu )
            {
                Screens.show( menu );
                return;
            }
        }
        throw new IllegalStateException( text + " has no context menu" );
    }

    /**
     * Tries the longest label first: 'Tempo BPM 120' tries label 'Tempo BPM' with 120, then
     * 'Tempo' with 'BPM 120'. A split whose value would start with #n is skipped, which keeps the
     * #n in the label. From the label onward in tree order, the first visible value-holding field
     * gets the value; boolean fields are passed over when the value looks numeric.
     */
    private static void enter( String argument )
    {
        List<Component> all = new ArrayList<>();
        inOrder( currentScreen(), all );
        String[] words = argument.split( " " );
        for ( int k = words.length - 1; k > 0; k-- )
        {
            Component label = words[k].matches( "#[0-9]+" ) ? null
                    : nth( String.join( " ", List.of( words ).subList( 0, k ) ), ( c, name ) -> c.isShownVisible() && ( name.equals( c.getShownText() ) || name.equals( kind( c ) ) && holdsValue( c ) ) );
            String value = String.join( " ", List.of( words ).subList( k, words.length ) );
            for ( Component field : label == null ? List.<Component>of() : all.subList( all.indexOf( label ), all.size() ) )
            {
                if ( field.isShownVisible() && holdsValue( field ) && !( field.getShownValue() instanceof Boolean && value.matches( "-?[0-9.]+" ) ) )
                {
                    type( field, value );
                    return;
                }
            }
        }
        throw new IllegalArgumentException( "no field for " + argument );
    }

    /**
     * Descends only into visible components, so children of hidden ones are never found.
     */
    private static void inOrder( Component c, List<Component> all )
    {
        all.add( c );
        if ( c.isShownVisible() )
        {
            c.getChildren().forEach( child -> inOrder( child, all ) );
        }
    }

    /**
     * Text fields, components with a value-like property, and editable components with a text
     * property count as fields.
     */
    private static boolean holdsValue( Component c )
    {
        return c instanceof TextField || valueProp( c ) != null || Boolean.TRUE.equals( c.getSetting( "editable" ) ) && c.findProp( "text" ) != null;
    }

    private static Component.Prop valueProp( Component field )
    {
        return field.findProp( "position" ) != null ? field.findProp( "position" ) : field.findProp( "value" ) != null ? field.findProp( "value" ) : field.findProp( "selection" ) != null ? field.findProp( "selection" ) : field.findProp( "selected" );
    }

    private static void type( Component field, String value )
    {
        if ( !enabled( field ) )
        {
            throw new IllegalStateException( "the field is disabled" );
        }
        // A field is read-only only when editable is explicitly false and slider is not true.
        if ( Boolean.FALSE.equals( field.getSetting( "editable" ) ) && !Boolean.TRUE.equals( field.getSetting( "slider" ) ) )
        {
            throw new IllegalStateException( "the field is read-only" );
        }
        // Text fields and fields without a value property are set through their text property.
        Component.Prop prop = field instanceof TextField || valueProp( field ) == null ? field.findProp( "text" ) : valueProp( field );
        Object current = prop != null ? prop.get() : field.getShownValue();
        Object typed = value;
        Object items = Component.valueOf( field.getSetting( "items" ) != null ? field.getSetting( "items" ) : field.getSetting( "choices" ) );
        List<?> choices = items instanceof Object[] a ? List.of( a ) : items instanceof List<?> l ? l : items instanceof ArrayChoices c ? c.getChoices()
                : current instanceof Enum<?> e ? List.of( e.getDeclaringClass().getEnumConstants() ) : List.of();
        for ( Object item : choices )
        {
            // Matches by shown text, enum name or numeric equality, so typing 2 picks a choice of
            // 2.0; the last match wins.
            if ( value.equals( shown( field, item ) ) || item instanceof Enum<?> e && value.equals( e.name() ) || item instanceof Number n && value.matches( "-?[0-9]+(\\.[0-9]+)?" ) && n.doubleValue() == Double.parseDouble( value ) )
            {
                typed = item;
            }
        }
        // typed is still the same string object only when no choice matched. Unmatched text is
        // refused when choices exist, unless the field holds a number and the first choice is not
        // a number.
        if ( typed == value && !choices.isEmpty() && ( !( current instanceof Number ) || choices.get( 0 ) instanceof Number ) )
        {
            throw new IllegalArgumentException( "no choice " + value );
        }
        // Integer and Long fields take whole numbers like -3 and keep their type. Other numbers
        // also accept 1.5, .5 or 2e-3 and become a Double.
        if ( typed == value && current instanceof Number n && !value.matches( n instanceof Integer || n instanceof Long ? "-?[0-9]+" : "-?[0-9]*\\.?[0-9]+([eE]-?[0-9]+)?" ) )
        {
            throw new IllegalArgumentException( value + " is not a" + ( n instanceof Integer || n instanceof Long ? "n integer" : " number" ) );
        }
        if ( typed == value && current instanceof Number n )
        {
            typed = n instanceof Integer ? (Object) Integer.valueOf( value ) : n instanceof Long ? (Object) Long.valueOf( value ) : Double.valueOf( value );
        }
        else if ( typed == value && ( current instanceof Boolean || field.getShownValue() instanceof Boolean ) )
        {
            if ( !value.equals( "true" ) && !value.equals( "false" ) )
            {
                throw new IllegalArgumentException( value + " is neither true nor false" );
            }
            typed = Boolean.valueOf( value );
        }
        Object shown = field.getShownValue();
        String text = field.getShownText();
        try
        {
            if ( field instanceof TextField )
            {
                field.setText( value );
            }
            field.setShownValue( typed );
            if ( prop != null )
            {
                prop.set( typed );
            }
        }
        catch ( RuntimeException e )
        {
            if ( prop != null && current != null )
            {
                prop.set( current );
            }
            field.setShownValue( shown );
            if ( field instanceof TextField )
            {
                field.setText( text );
            }
            throw e;
        }
    }

    /**
     * Closing the socket makes a blocked accept in serve throw, which ends serving.
     */
    @Override
    public void close() throws IOException
    {
        socket.close();
    }
}
