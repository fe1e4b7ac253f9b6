/*
 * Module record read from a native memory block, where a UUID and five ints give the name key,
 * category, flags, revision and limit. Names and category names come from string tables. The
 * display name is a description string, looked up only when the module is available. The record
 * also builds the info panel and the tree node for the module.
 */
package unnamed;

import com.drarovan.base.platform.NativeMemoryBlock;

import java.io.IOException;
import java.util.UUID;

/**
 * Encapsulates the descriptor info of a module.
 */
public class ModuleDescriptor extends NativeRecord implements Categorized {
    private UUID uuid;
    private int nameKey;

    private int categoryId;
    private int flags;

    private int revision;
    private int limit;

    public ModuleDescriptor( final RecordOwner owner,
            final NativeMemoryBlock block ) {
        super( owner, block );
    }

    public UUID getUuid() {
        return uuid;
    }

    @Override
    public int getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return ModuleStrings.NAMES.get( nameKey );
    }

    public String getCategoryName() {
        return ModuleStrings.CATEGORIES.get( categoryId );
    }

    /**
     * Gives "(unknown module)" when the module is unavailable, and "(null)" when it is available
     * but has no description string.
     */
    public String getDisplayName() {
        String name = "(unknown module)";

        if (com.drarovan.flt.packaging.core.ModuleAvailability.isAvailable(getUuid())) {
            name = ModuleStrings.lookup( descriptorKey( getName() ), false );
            if( name == null ) {
                name = "(null)";
            }
        }
        return name;
    }

    /**
     * Example: "Grain Delay" becomes "module.grain_delay.desc". Only spaces are replaced, so other
     * characters stay as they are.
     */
    public static String descriptorKey( String name) {
        return "module." + name.replace(" ", "_").toLowerCase() + ".desc";
    }


    @Override
    public StringTable getResources() {
        return ModuleStrings.CATEGORIES;
    }

    @Override
    protected void writeToStream() throws IOException, FormatException {
        super.writeToStream();
        // Same layout as readFromStream: one UUID followed by five ints
        reserveUuid();
        reserveInt();
        reserveInt();
        reserveInt();
        reserveInt();
        reserveInt();
    }

    @Override
    protected void readFromStream() throws IOException, FormatException {
        // The read order must match the slots reserved in writeToStream and must follow the
        // superclass data.
        super.readFromStream();
        uuid = readUuid();
        nameKey = readInt();
        categoryId = readInt();
        flags = readInt();
        revision = readInt();
        limit = readInt();
    }

    @Override
    protected InfoPanel createPanel( final PanelContext ctx,
            final String title,
            final String hint ) {
        return ModulePanels.create( ctx, title, hint, getName(),
                getCategoryName(), getDisplayName(), getUuid(),
                getOwner(), limit );
    }

    @Override
    public TreeNode createNode( final String id,
            final TreeParent parent ) {
        return new ModuleNode( id, this, parent );
    }

    /**
     * Delegates to createNode, so both factories give a ModuleNode.
     */
    @Override
    public TreeItem createItem(String id, TreeParent parent) {
        return createNode( id, parent );
    }
}
