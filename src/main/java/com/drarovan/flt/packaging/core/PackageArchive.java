/*
 * Wraps a package zip file together with a flag saying whether it came from the local folder, and
 * reports the file's size on disk and its unpacked size.
 */
package com.drarovan.flt.packaging.core;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class PackageArchive implements PackageContent
{
    private final File file;
    private final boolean local;

    public PackageArchive( File file, boolean local )
    {
        this.file = file;
        this.local = local;
    }

    public File getFile()
    {
        return file;
    }

    @Override
    public boolean isLocal()
    {
        return local;
    }

    public long getCompressedSize()
    {
        return file.length();
    }

    /**
     * Adds up the declared size of every entry; unknown sizes (-1) count as 0, and an unreadable
     * archive yields 0 instead of an exception.
     */
    public long getUncompressedSize()
    {
        long size = 0;
        try ( ZipFile zip = new ZipFile( file ) )
        {
            for ( Enumeration<? extends ZipEntry> entries = zip.entries(); entries.hasMoreElements(); )
            {
                size += Math.max( 0, entries.nextElement().getSize() );
            }
        }
        catch ( IOException e )
        {
            return 0;
        }
        return size;
    }
}
