/*
 * Command-line entry point for the headless application. run strips the --headless flag, lets
 * ArgumentPreprocessor process the list, and removes the --command-api port and the --log-dir
 * option. It then sets up a file log and passes the remaining arguments to HeadlessApplication.
 * The process always ends with System.exit: status 0 after start returns, and 1 when start throws.
 */
package unnamed;

import com.drarovan.base.platform.WindowsPlatform;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HeadlessLauncher
{
   public static void main( String[] args )
   {
      new HeadlessLauncher().run( args );
   }

   public void run( String[] args )
   {
      List<String> args2 = new ArrayList<String>( Arrays.asList( args ) );
      // List.remove(Object) removes only the first occurrence of the flag.
      args2.remove( "--headless" );

      ArgumentPreprocessor.process( args2 );

      // Zero is passed to the application when --command-api is absent.
      int port = 0;
      int index = args2.indexOf( "--command-api" );
      if ( index >= 0 )
      {
         // The value after --command-api must exist and parse as an integer, or get or parseInt
         // throws before the application starts. For example, ["--command-api", "8080", "x"] gives
         // port 8080 and leaves ["x"].
         port = Integer.parseInt( args2.get( index + 1 ) );
         // Removing at the same index twice drops the flag, then its value, which has shifted into
         // that slot.
         args2.remove( index );
         args2.remove( index );
      }

      // This must run before the array is built, because it removes the --log-dir pair from the
      // list.
      configureLogging( args2 );

      String[] args3 = args2.toArray( new String[args2.size()] );

      HeadlessApplication app = new HeadlessApplication( logDir, port, args3 );
      try
      {
         app.start();
      }
      catch ( Throwable t )
      {
         // Any Throwable from start, errors included, is logged and becomes exit status 1.
         Logging.MAIN.error( "Unhandled exception. Application exiting", t );
         System.exit( 1 );
      }

      System.exit( 0 );
   }

   private void configureLogging( List<String> args2 )
   {
      int index;
      index = args2.indexOf( "--log-dir" );
      if ( index >= 0 )
      {
         // A trailing --log-dir with no path after it is rejected rather than ignored.
         if ( index + 1 < args2.size() )
         {
            args2.remove( index );
            String path = args2.remove( index );
            logDir = new File( path );
         }
         else
         {
            throw new IllegalStateException( "--log-dir option specified but not provided" );
         }
      }
      else
      {
         logDir = defaultLogDir();
      }
      assert Logging.check( logDir != null );
      // The assert expects a single call per launcher, since logFile is assigned below.
      assert Logging.check( logFile == null );
      if ( !logDir.exists() )
      {
         logDir.mkdirs();
      }

      logFile = new File( logDir, "AcmeAudio.log" );

      try
      {
         LogFile stream = LogFile.open( logFile );

         LogWriter log = new LogWriter( stream, LogFormat.PLAIN );
         LogOutput.install( new WriterLogHandler( log ) );
      }
      catch ( IOException e )
      {
         // If the log file cannot be opened, the error goes to the main logger and startup
         // continues without the file handler.
         Logging.MAIN.logException( e );
      }

      Logging.MAIN.info( "Starting application version 4.2.5 revision e938dd7bedc2cf23c9f5a4cd6e92c55b9a9aaa95" );
   }

   protected File defaultLogDir()
   {
      // The default location is a Logs folder under the home Library on macOS, the
      // application-data directory on Windows, and a log folder inside a hidden home directory
      // elsewhere.
      if ( Platform.isMac() ) { return new File( System.getProperty( "user.home" ), "Library/Logs/AcmeHeadless" ); }
      if ( Platform.isWindows() ) { return new File( WindowsPlatform.getAppDataDirectory(), "Acme Audio Headless" ); }
      File dataDir = new File( System.getProperty( "user.home" ), ".AcmeAudioHeadless" );
      return new File( dataDir, "log" );
   }

   private File logDir;
   private File logFile;
}
