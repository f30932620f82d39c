/*
 * Tree node that takes part in double dispatch by handing itself to the visitor's visit method.
 */
package unnamed;

public class VisitableNode extends TreeNode {
    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }
}
