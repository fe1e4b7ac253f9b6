/*
 * Singleton class descriptor named code_snippet_reference, in package code, whose implementation
 * class is CodeSnippet. Its superclass is looked up from the repository's root class when
 * initSuperClass runs, so the repository must be reachable by then. It adds no members of its own.
 */
package unnamed;

import java.util.List;

public class CodeSnippetReference extends ModelClass
{
    public static final CodeSnippetReference INSTANCE = new CodeSnippetReference();

    private CodeSnippetReference()
    {
        super( "code_snippet_reference", 4268 );
    }

    protected CodeSnippetReference( String name, int id )
    {
        super( name, id );
    }

    @Override
    public void initSuperClass()
    {
        setSuperClass( getRepository().getBaseClasses().getRootClass() );
    }

    @Override
    protected void collectMembers( final List members )
    {
        super.collectMembers( members );
    }

    @Override
    public void init()
    {
        super.init();
    }

    @Override
    public Class getImplementationClass()
    {
        return CodeSnippet.class;
    }

    @Override
    public String getPackageName()
    {
        return "code";
    }
}
