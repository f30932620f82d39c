/*
 * A record node whose newInstance returns a new NodeCopier and whose getPayload calls
 * createPayload on each call.
 */
package unnamed;

public class NodeCopier extends RecordNode {

    public NodeCopier() {}

    @Override
    public Payload getPayload() {
        return createPayload();
    }

    @Override
    public AbstractRecord newInstance() {
        return new NodeCopier();
    }
}
