/*
 * Fluent builder extending p2, which keeps its working value in f. Every clear, set, add and merge
 * method first runs the same guard, calling s() and clearing g when g is true. It then passes f,
 * cast to h1, and its argument to one static h1 method and returns this for chaining.
 * getValueCount reads f without the guard, and both constructors hand h1.B() to the base.
 */
package unnamed;

import com.google.android.gms.internal.measurement.h1;
import com.google.android.gms.internal.measurement.p2;

public final class MessageBuilder extends p2<h1, MessageBuilder> implements ProtoBuilderContract
{

    public MessageBuilder(ProtoSource protoSource)
    {
        super(h1.B());
    }

    /**
     * The guard comes first in every mutator, so s() has already run whenever g was set before f
     * is passed on.
     */
    public final MessageBuilder clearEvents() {
        if (this.g) {
            s();
            this.g = false;
        }
        h1.N((h1) this.f);
        return this;
    }

    public final MessageBuilder clearId() {
        if (this.g) {
            s();
            this.g = false;
        }
        h1.L((h1) this.f);
        return this;
    }

    public final MessageBuilder clearTimestamp() {
        if (this.g) {
            s();
            this.g = false;
        }
        h1.Q((h1) this.f);
        return this;
    }

    public final MessageBuilder clearValue() {
        if (this.g) {
            s();
            this.g = false;
        }
        h1.J((h1) this.f);
        return this;
    }

    public final MessageBuilder setDoubleValue(double doubleVal) {
        if (this.g) {
            s();
            this.g = false;
        }
        h1.M((h1) this.f, doubleVal);
        return this;
    }

    public final MessageBuilder setLongValue(long longVal) {
        if (this.g) {
            s();
            this.g = false;
        }
        h1.K((h1) this.f, longVal);
        return this;
    }

    public final MessageBuilder setStringValue(String stringVal) {
        if (this.g) {
            s();
            this.g = false;
        }
        h1.H((h1) this.f, stringVal);
        return this;
    }

    public final MessageBuilder setOrigin(String origin) {
        if (this.g) {
            s();
            this.g = false;
        }
        h1.I((h1) this.f, origin);
        return this;
    }

    /**
     * Skips the guard and returns y() of f as it currently stands.
     */
    public final int getValueCount() {
        return ((h1) this.f).y();
    }

    /**
     * Passes the whole Iterable of h1 values to h1.P in a single call.
     */
    public final MessageBuilder addAllValues(Iterable<? extends h1> values) {
        if (this.g) {
            s();
            this.g = false;
        }
        h1.P((h1) this.f, values);
        return this;
    }

    /**
     * Takes builder.q(), casts it to h1 and passes it with f to h1.O; only this builder's guard
     * runs.
     */
    public final MessageBuilder mergeFrom(MessageBuilder builder) {
        if (this.g) {
            s();
            this.g = false;
        }
        h1.O((h1) this.f, (h1) builder.q());
        return this;
    }

    /**
     * Private no-argument form with the same base setup as the public constructor.
     */
    private MessageBuilder() {
        super(h1.B());
    }
}
