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
    private volatile boolean running = true;

    public CommandServer( int port ) throws IOException
    {
        socket = new ServerSocket( port, 50, InetAddress.getLoopbackAddress() );
    }

    public int getPort()
    {
        return socket.getLocalPort();
    }

    public void serve() throws IOException
    {
        while ( running )
        {
            try ( Socket client = socket.accept() )
            {
                handle( client );
            }
        }
    }

    private void handle( Socket client ) throws IOException
    {
        BufferedReader in = new BufferedReader( new InputStreamReader( client.getInputStream(), StandardCharsets.UTF_8 ) );
        PrintWriter out = new PrintWriter( client.getOutputStream(), true, StandardCharsets.UTF_8 );
        String line;
        while ( running && ( line = in.readLine() ) != null )
        {
            if ( line.isBlank() )
            {
                continue;
            }
            try
            {
                execute( line.strip(), out );
                Screens.flush();
                out.println( "ok" );
            }
            catch ( RuntimeException e )
            {
                Logging.MAIN.error( "Command failed: " + line, e );
                out.println( "error: " + e.getMessage() );
            }
        }
    }

    private void execute( String line, PrintWriter out )
    {
        int space = line.indexOf( ' ' );
        String command = space < 0 ? line : line.substring( 0, space );
        String argument = space < 0 ? "" : line.substring( space + 1 ).strip();
        switch ( command )
        {
            case "actions" -> ParamKey.names().forEach( out::println );
            case "run" -> run( argument );
            case "open" -> Screens.show( createScreen( argument ) );
            case "show" -> show( currentScreen(), "", out );
            case "press" -> press( argument );
            case "menu" -> menu( argument );
            case "enter" -> enter( argument );
            case "choose" -> Screens.setDialogAnswer( new File( argument ) );
            case "clipboard" -> out.println( Objects.toString( Clipboard.getDefault().getText(), "" ) );
            case "quit" -> running = false;
            default -> throw new IllegalArgumentException( "unknown command " + command );
        }
    }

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

    private static final String[] PACKAGES = { "", "unnamed.", "com.drarovan.flt.prefs.", "com.drarovan.flt.widget.core.timeline." };
    private static final String[] CLASS_GETTERS = { "getInstanceClass", "getSectionClass", "getWidgetClass", "getObjectClass", "getDeviceClass", "getImplementationClass", "getNodeClass", "getSettingsClass" };
    private static final String[] HOOKS = { "createNode", "createFrame", "createItem" };
    private static final String[] FACTORIES = { "createPanel", "createNode", "newNode", "createObject", "newObject", "createView" };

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
                    if ( type == null && instanceClass != null && instanceClass.invoke( definition ) instanceof Class<?> c && findMethod( c, "create", true ) != null && findMethod( c, "create", true ).getDeclaringClass() == c )
                    {
                        type = c;
                    }
                }
                Method base = findMethod( definition.getClass(), "getImplementationClass", false );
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
                                m.setAccessible( true );
                                if ( m.invoke( definition ) instanceof Component c )
                                {
                                    return c;
                                }
                            }
                        }
                    }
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
                args[i] = current( types[i] );
            }
            return asScreen( name, create.invoke( null, args ) );
        }
        catch ( ReflectiveOperationException e )
        {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            throw new IllegalStateException( "cannot open " + name + ": " + cause, cause );
        }
    }

    private static Component asScreen( String name, Object created )
    {
        if ( created instanceof Component c )
        {
            return c;
        }
        throw new IllegalArgumentException( name + " is not a screen" );
    }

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

    private static Object current( Class<?> type ) throws ReflectiveOperationException
    {
        if ( type == boolean.class )
        {
            return false;
        }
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
        if ( c.getShownValue() != null )
        {
            line.append( " = " ).append( c.getShownValue() );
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

    private static String kind( Component c )
    {
        Class<?> type = c.getClass();
        while ( type.getSimpleName().isEmpty() )
        {
            type = type.getSuperclass();
        }
        return type.getSimpleName();
    }

    private static List<Component> components( Component root )
    {
        List<Component> all = new ArrayList<>();
        all.add( root );
        for ( int i = 0; i < all.size(); i++ )
        {
            if ( all.get( i ).isShownVisible() )
            {
                all.addAll( all.get( i ).getChildren() );
            }
        }
        return all;
    }

    private static void press( String text )
    {
        Component control = components( currentScreen() ).stream().filter( c -> c.isShownVisible() && ( text.equals( c.getShownText() ) || c.getShownText() == null && text.equals( c.getSetting( "icon" ) ) ) )
                .findFirst().orElseThrow( () -> new IllegalArgumentException( "no control " + text ) );
        if ( !control.isShownEnabled() )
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

    private static void menu( String text )
    {
        List<Component> all = new ArrayList<>();
        inOrder( currentScreen(), all );
        Component control = all.stream().filter( c -> c.isShownVisible() && ( text.equals( c.getShownText() ) || c.getShownText() == null && text.equals( c.getSetting( "icon" ) ) ) )
                .findFirst().orElseThrow( () -> new IllegalArgumentException( "no control " + text ) );
        for ( Component target = control; target != null; target = target.getParent() )
        {
            if ( target instanceof AbstractNode node && node.openContextMenu() instanceof Component menu )
            {
                Screens.show( menu );
                return;
            }
        }
        throw new IllegalStateException( text + " has no context menu" );
    }

    private static void enter( String argument )
    {
        List<Component> all = new ArrayList<>();
        inOrder( currentScreen(), all );
        String[] words = argument.split( " " );
        for ( int k = words.length - 1; k > 0; k-- )
        {
            String label = String.join( " ", List.of( words ).subList( 0, k ) );
            String value = String.join( " ", List.of( words ).subList( k, words.length ) );
            for ( int i = 0; i < all.size(); i++ )
            {
                if ( label.equals( all.get( i ).getShownText() ) )
                {
                    for ( Component field : all.subList( i + 1, all.size() ) )
                    {
                        if ( field instanceof TextField || valueProp( field ) != null || field.findProp( "text" ) != null )
                        {
                            type( field, value );
                            return;
                        }
                    }
                }
            }
        }
        throw new IllegalArgumentException( "no field for " + argument );
    }

    private static void inOrder( Component c, List<Component> all )
    {
        all.add( c );
        if ( c.isShownVisible() )
        {
            c.getChildren().forEach( child -> inOrder( child, all ) );
        }
    }

    private static Component.Prop valueProp( Component field )
    {
        return field.findProp( "value" ) != null ? field.findProp( "value" ) : field.findProp( "selection" );
    }

    private static void type( Component field, String value )
    {
        if ( !field.isShownEnabled() )
        {
            throw new IllegalStateException( "the field is disabled" );
        }
        Component.Prop prop = field instanceof TextField || valueProp( field ) == null ? field.findProp( "text" ) : valueProp( field );
        if ( field instanceof TextField )
        {
            field.setText( value );
        }
        Object typed = value;
        Object items = Component.valueOf( field.getSetting( "items" ) );
        List<?> choices = items instanceof Object[] a ? java.util.Arrays.asList( a ) : items instanceof List<?> l ? l : List.of();
        for ( Object item : choices )
        {
            if ( value.equals( String.valueOf( item ) ) || item instanceof Number n && value.matches( "-?[0-9]+(\\.[0-9]+)?" ) && n.doubleValue() == Double.parseDouble( value ) )
            {
                typed = item;
            }
        }
        Object current = prop != null ? prop.get() : field.getShownValue();
        if ( typed == value && !choices.isEmpty() && ( !( current instanceof Number ) || choices.get( 0 ) instanceof Number ) )
        {
            throw new IllegalArgumentException( "no choice " + value );
        }
        if ( typed == value && current instanceof Number n )
        {
            typed = n instanceof Integer && value.matches( "-?[0-9]+" ) ? (Object) Integer.valueOf( value ) : Double.valueOf( value );
        }
        else if ( typed == value && field.getShownValue() instanceof Boolean )
        {
            typed = Boolean.valueOf( value );
        }
        field.setShownValue( typed );
        if ( prop != null )
        {
            prop.set( typed );
        }
    }

    @Override
    public void close() throws IOException
    {
        socket.close();
    }
}
