package com.drarovan.flt.app;

import com.drarovan.flt.document.core.iface.ProjectDocument;

import java.net.URI;

public class CurrentProject implements ProjectDocument, unnamed.Document
{
    private final URI uri;

    public CurrentProject( URI uri )
    {
        this.uri = uri;
    }

    public URI getUri()
    {
        return uri;
    }
}
