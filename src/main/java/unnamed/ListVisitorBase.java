/*
 * Runs a file-based activation exchange with a license server. writeRequest records this host's
 * name and the current version, and readResponse checks a returned file and stores it. A response
 * is kept only after it parses as properties, names this host and the exact current version, and
 * passes the server's verifyResponse; only then is it copied to activationFile.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Files;

public class ListVisitorBase
{
    private final LicenseServer server;
    private final File activationFile;

    public ListVisitorBase( LicenseServer server, File activationFile )
    {
        this.server = server;
        this.activationFile = activationFile;
    }

    public void signIn( String userName, String password ) throws HostDisabledException, InvalidCredentialsException, AccountServiceException, ActivationException
    {
        server.signIn( userName, password );
    }

    /**
     * The local host name is the host identity. If the lookup fails, the fixed name localhost is
     * used, so both request and response checks still get a value.
     */
    private String getHostId()
    {
        try
        {
            return InetAddress.getLocalHost().getHostName();
        }
        catch ( IOException e )
        {
            return "localhost";
        }
    }

    public void writeRequest( File file ) throws ActivationFileWriteException
    {
        // Two key=value lines, e.g. host=studio1 followed by the version line, which is the same
        // format readResponse parses back with Properties.
        String request = "host=" + getHostId() + "\nversion=" + ApplicationInfo.CURRENT.getVersion() + "\n";
        try
        {
            Files.writeString( file.toPath(), request );
        }
        catch ( IOException e )
        {
            throw new ActivationFileWriteException( "Could not write " + file + ": " + e.getMessage() );
        }
    }

    public void readResponse( File file ) throws InvalidActivationFileException, ActivationFileFormatException, ActivationFileVersionException, ActivationFileWriteException, HostMismatchException
    {
        byte[] response;
        try
        {
            response = Files.readAllBytes( file.toPath() );
        }
        catch ( IOException e )
        {
            throw new InvalidActivationFileException( "Could not read " + file + ": " + e.getMessage() );
        }
        // Rejected here so that an empty file gets its own error rather than the missing-key one.
        if ( response.length == 0 )
        {
            throw new ActivationFileFormatException( "Empty activation file " + file );
        }
        java.util.Properties fields = new java.util.Properties();
        try
        {
            fields.load( new java.io.ByteArrayInputStream( response ) );
        }
        catch ( IOException | IllegalArgumentException e )
        {
            // Properties.load throws IllegalArgumentException on a malformed unicode escape, so
            // both kinds of failure become the same format error.
            throw new ActivationFileFormatException( "Unreadable activation file " + file );
        }
        String host = fields.getProperty( "host" );
        String version = fields.getProperty( "version" );
        if ( host == null || version == null )
        {
            throw new ActivationFileFormatException( "No host or version in activation file " + file );
        }
        if ( !host.equals( getHostId() ) )
        {
            throw new HostMismatchException( "Activation file " + file + " is for host " + host );
        }
        // Any non-zero comparison rejects the file, and whether the result was negative is passed
        // to the exception as its flag.
        int age = ApplicationInfo.CURRENT.compareVersions( version, ApplicationInfo.CURRENT.getVersion() );
        if ( age != 0 )
        {
            throw new ActivationFileVersionException( "Activation file " + file + " is for version " + version, age < 0 );
        }
        // Server verification comes after the local checks and before the copy, so the activation
        // file is written only once every earlier step has returned.
        server.verifyResponse( getHostId(), response );
        try
        {
            // The response bytes are written unchanged, replacing any existing activation file.
            Files.write( activationFile.toPath(), response );
        }
        catch ( IOException e )
        {
            throw new ActivationFileWriteException( "Could not write " + activationFile + ": " + e.getMessage() );
        }
    }

    public String getActivationFilePath()
    {
        return activationFile.getPath();
    }
}
