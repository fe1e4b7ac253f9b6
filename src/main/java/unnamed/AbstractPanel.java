/*
 * Wraps the inherited configure so that afterConfigure runs once the client and owners are set.
 */
package unnamed;

public abstract class AbstractPanel extends PanelBase implements Attachable {
   protected AbstractPanel() {
   }

   protected final void configure(Client client, ClipOwner clipOwner, SpaceOwner spaceOwner) {
      super.configure(client, clipOwner, spaceOwner);
      this.afterConfigure();
   }
}
