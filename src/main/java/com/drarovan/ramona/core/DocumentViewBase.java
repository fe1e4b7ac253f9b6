/*
 * Base class that keeps the given DocumentHandle for subclasses to use.
 */
package com.drarovan.ramona.core;

import com.drarovan.flt.document.core.iface.DocumentHandle;

public class DocumentViewBase
{
    protected final DocumentHandle document;

    public DocumentViewBase( DocumentHandle document )
    {
        this.document = document;
    }
}
