/*
 * Unpacks archive files into per-file directories under a cache directory and returns that
 * directory. extract detects the file type and derives a directory name from the file's hash.
 * Holding a lock keyed by that directory, it extracts only when the directory does not yet exist,
 * so later calls for the same content reuse the earlier result. A single process-wide instance is
 * set once through setInstance and read through getInstance.
 */
package unnamed;

import com.drarovan.base.io.FileLocator;

import java.io.File;
import java.io.IOException;

public class FileExtractionCache {
    private static final KeyedLock lockPool = new StripedLock( 10 );

    private static FileExtractionCache instance;

    public static FileExtractionCache getInstance() {
        assert Checks.verify( instance != null );
        return instance;
    }

    public static void setInstance( final FileExtractionCache instance) {
        assert Checks.verify( FileExtractionCache.instance == null );
        assert Checks.verify( instance != null );
        FileExtractionCache.instance = instance;
    }

    private final File cacheDir;
    private final FileHasher nameGenerator;

    public FileExtractionCache( final File cacheDir,
            final FileHasher nameGenerator) {
        this.cacheDir = cacheDir;
        this.nameGenerator = nameGenerator;
        this.cacheDir.mkdirs();
    }

    /**
     * Throws IOException when the file is not an archive. Checked failures from the locked
     * extraction are rethrown as IOException, and unchecked ones pass through unchanged.
     */
    public File extract( final File file ) throws IOException {
        final FileType fileType = detectFileType( file );
        final String key = KeyEncoder.encode( nameGenerator.hash( file ));
        final File targetDir = new File( cacheDir, key);
        try {
            lockPool
                    .runLocked( targetDir, () -> {
                        extractEntry( file, fileType, targetDir );
                    } );
        } catch ( final RuntimeException | Error t ) {
            throw t;
        } catch ( final Exception ex ) {
            assert Checks.verify( ex instanceof IOException );
            if( ex instanceof IOException ) {
                throw (IOException) ex;
            }
            throw new IllegalStateException( ex );
        }

        return targetDir;
    }

    public File extractTo(final File file, final String childPath ) throws IOException {
       return FileLocator.resolve( extract(file), childPath );
    }

    protected FileType detectFileType( final File file ) throws IOException {
        final FileType fileType = FileType.detect( file );
        if( ! ( fileType instanceof ArchiveFileType ) ) {
            throw new IOException( "File type " + fileType.getName() + " is not extractable" );
        }
        return fileType;
    }

    protected void extractEntry(final File file, final FileType fileType, final File targetDir) throws IOException {
        if( !targetDir.isDirectory() ) {
            // Extracting into a temporary directory and then moving it means the target name only
            // appears once it is fully populated. The temp directory is named with the target name
            // as prefix and lives inside the cache directory.
            final File tempDir = java.nio.file.Files.createTempDirectory( cacheDir.toPath(), targetDir.getName() ).toFile();
            try {
                ((ArchiveFileType) fileType).extract( file, tempDir );
                java.nio.file.Files.move( tempDir.toPath(), targetDir.toPath() );
            } finally {
                // After a successful move the temp path no longer exists; after a failure this
                // removes the partial extraction.
                org.apache.commons.io.FileUtils.deleteQuietly( tempDir );
            }
        }
    }
}
