package unnamed;

import android.text.style.StrikethroughSpan;

import androidx.annotation.NonNull;

import java.util.Collections;

/**
 * Strikethrough extension with three hooks. e maps jq3 nodes to a new StrikethroughSpan, g
 * installs a single Installer into the xp2.b builder, and k registers a visitor handler for jq3
 * nodes.
 */
public class mq3 extends c1 {

    @NonNull
    public static mq3 create() {
        return new mq3();
    }

    @Override
    public void e(@NonNull b02.a builder) {
        builder.a(jq3.class, new nn3() {
            @Override
            public Object a(@NonNull mz1 visitor, @NonNull n63 output) {
                return new StrikethroughSpan();
            }
        });
    }

    @Override
    public void g(@NonNull xp2.b builder) {
        builder.h(Collections.singleton(Installer.create()));
    }

    @Override
    public void k(@NonNull e02.b builder) {
        builder.b(jq3.class, new e02.c<jq3>() {
            @Override
            public void a(@NonNull e02 visitor, @NonNull jq3 node) {
                // The length is read before C(node) and passed to m afterward, so these three
                // calls must stay in this order.
                final int length = visitor.length();
                visitor.C(node);
                visitor.m(node, length);
            }
        });
    }
}
