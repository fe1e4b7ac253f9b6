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
        if ( response.length == 0 )
        {
            throw new ActivationFileFormatException( "Empty activation file " + file );
        }
        server.verifyResponse( getHostId(), response );
        try
        {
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
