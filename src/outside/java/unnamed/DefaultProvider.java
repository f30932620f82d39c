/*
 * Builds one CompositeChain per instance with ChainFactory.combine from a PrimaryStage,
 * SecondaryStage and TertiaryStage, and returns it from getPipeline; the class requires Lollipop
 * or later.
 */
package unnamed;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public class DefaultProvider extends BaseProvider {
    public final CompositeChain pipeline;

    public DefaultProvider ()
    {
        pipeline = ChainFactory.combine(new PrimaryStage(), new SecondaryStage(), new TertiaryStage());
    }

    @Override
    @NonNull
    public CompositeChain getPipeline() {
        return pipeline;
    }
}
