/*
 * Provider requiring API 21 that builds one composite chain per instance from three elements in
 * fixed order and returns that same chain on every call.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(api = 21)
public class ChainProvider extends BaseProvider {
    public final CompositeChain chain = ChainFactory.create(new PrimaryChainElement(), new SecondaryChainElement(), new TertiaryChainElement());

    @Override
    @NonNull
    public CompositeChain getChain() {
        return chain;
    }
}
