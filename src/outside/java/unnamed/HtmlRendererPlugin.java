/*
 * Markdown plugin that renders inline and block HTML. The configuration step fills a default
 * handler set when none were added, then builds the loader and the renderer. The visitor step
 * routes each HTML literal to the loader. After rendering, the renderer runs over the visitor's
 * output. Configuration must run before visiting or rendering, because both use the objects it
 * builds.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HtmlRendererPlugin extends AbstractPlugin {
    /**
     * Passed to the loader on each configuration, so changes made before that call take effect.
     */
    public RenderProps renderProps = new RenderProps();
    public ListLoader loader;
    public HtmlRenderer renderer;

    /**
     * Handlers added here before configuration replace the whole default set below.
     */
    public final HtmlRendererFactory.Builder plugins = new HtmlRendererFactory.Builder();

    @NonNull
    public static HtmlRendererPlugin create() {
        return new HtmlRendererPlugin();
    }

    @Override
    public void configureConfiguration(@NonNull final Configuration.Builder builder) {

        // Defaults are added only to an empty builder, so a second configuration call doesn't add
        // them twice.
        if (!plugins.hasPlugins()) {
            plugins.addPlugin(ImageHandler.create());
            plugins.addPlugin(new LinkHandler());
            plugins.addPlugin(new BlockquoteHandler());
            plugins.addPlugin(new SubScriptHandler());
            plugins.addPlugin(new SuperScriptHandler());
            plugins.addPlugin(new StrongEmphasisHandler());
            plugins.addPlugin(new StrikeHandler());
            plugins.addPlugin(new UnderlineHandler());
            plugins.addPlugin(new ListHandler());
            plugins.addPlugin(new EmphasisHandler());
            plugins.addPlugin(new HeadingHandler());
        }
        // Both are rebuilt on every configuration call, replacing earlier instances.
        loader = ListLoaders.create(renderProps);
        renderer = plugins.build();
    }


    @Override
    public void afterRender(@NonNull final MarkdownNode node, @NonNull final MarkdownVisitor visitor) {
        // Null means configureConfiguration has not run yet.
        if (renderer == null) {
            throw new IllegalStateException("Unexpected state, html-renderer is not defined");
        }
        renderer.render(visitor, loader);
    }

    @Override
    public void configureVisitor(@NonNull final MarkdownVisitor.Builder builder) {
        // Block and inline HTML take the same path, so both are passed to the loader as raw
        // literals.
        builder.on(HtmlBlock.class, new MarkdownVisitor.NodeHandler<HtmlBlock>() {
            @Override
            public void visit(@NonNull MarkdownVisitor visitor, @NonNull HtmlBlock text) {
                HtmlRendererPlugin.this.appendText(visitor, text.getLiteral());
            }
        }).on(HtmlInline.class, new MarkdownVisitor.NodeHandler<HtmlInline>() {
            @Override
            public void visit(@NonNull MarkdownVisitor visitor, @NonNull HtmlInline text) {
                appendText(visitor, text.getLiteral());
            }
        });
    }

    /**
     * A null literal is skipped. loader must already be set by configuration, otherwise this
     * throws.
     */
    public final void appendText(@NonNull MarkdownVisitor visitor, @Nullable String url) {
        if (url != null) {
            loader.appendTo(visitor.builder(), url);
        }
    }
}
