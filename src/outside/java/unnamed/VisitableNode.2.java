/*
 * Annotated, named node that accepts a visitor plus data and returns the visitor's result.
 */
package unnamed;

public interface VisitableNode extends NamedNode, AnnotatedNode {

    <R, D> R accept(NodeVisitor<R, D> visitor, D data);

    VisitableNode getOriginal();

    VisitableNode getContainingNode();

}
