/*
 * Makes a Stack follow the steps the Visitor base reports: each added node is inserted at its
 * given index, and each removed node is taken out by identity, ignoring the index.
 */
package unnamed;

class ChainLayoutVisitor extends Visitor<Component> {
    
    final Stack layout;    
    final SignalRoutingView owner;
    
    ChainLayoutVisitor(SignalRoutingView owner, Stack layout) {
        this.owner = owner;
        this.layout = layout;        
    }

    @Override
    protected void addNode(Component node, int index) {
        layout.insert(node, index);
    }
    
    @Override
    protected void removeNode(Component node, int index) {
        layout.remove(node);
    }
}
