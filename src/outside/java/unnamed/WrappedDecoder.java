/*
 * Decorates another Decoder. Each decode gives the delegate a state built with copied options,
 * with those options disabled and its value replaced by this decoder's value. The previous value
 * is restored on that state afterwards.
 */
package unnamed;

public class WrappedDecoder extends Decoder {

    public WrappedDecoder(Decoder delegate, int value) {
        this.delegate = delegate;
        this.value = value;
    }

    @Override
    public DecodeResult decode(DecodeState input) {
        DecodeState bufferWrap = input.withOptions(input.getOptions().copy());
        bufferWrap.getOptions().setEnabled(false);
        int previous = bufferWrap.getValue();
        bufferWrap.setValue(value);
        DecodeResult result = delegate.decode(bufferWrap);
        bufferWrap.setValue(previous);
        return result;
    }

    public Decoder delegate;
    public int value = 0;
}
