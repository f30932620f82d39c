/*
 * Decodes a fixed 84-bit information block into a string of bracketed fields. decode rejects any
 * other size, then calls appendGtin from bit 8, appendWeight with 20 bits from bit 48, and
 * appendExpiryDate from bit 68, all writing into one buffer in that order. The prefix and label
 * given to the constructor are the only texts this class adds inside the brackets.
 */
package unnamed;

public final class DateAiDecoder extends AiDecoder {
    public final String label;
    public final String prefix;

    public DateAiDecoder(DecoderState state, String prefix, String label) {
        super(state);
        this.label = label;
        this.prefix = prefix;
    }

    @Override // unnamed.AiDecoder
    public String decode() throws DecodeException {
        // Any size other than 84 throws the shared DecodeException before anything is appended.
        if (getInformation().getSize() != 84) {
            throw DecodeException.getInstance();
        }
        StringBuilder buff = new StringBuilder();
        appendGtin(buff, 8);
        appendWeight(buff, 48, 20);
        appendExpiryDate(buff, 68);
        return buff.toString();
    }

    @Override // unnamed.AiDecoder
    public void appendPrefixedValue(StringBuilder buff, int weight) {
        // The weight's leading digits go into the bracket after the prefix. For example, 312345
        // yields "(" + prefix + "3)", and valueSuffix keeps 12345.
        buff.append('(').append(this.prefix).append(weight / 100000).append(')');
    }

    @Override // unnamed.AiDecoder
    public int valueSuffix(int weight) {
        return weight % 100000;
    }

    public final void appendExpiryDate(StringBuilder buff, int lastAIdigit) {
        int numericValue = getGeneralDecoder().extractNumericValue(lastAIdigit, 16);
        // For 38400, nothing is appended, not even the label.
        if (numericValue == 38400) {
            return;
        }
        buff.append('(').append(this.label).append(')');
        // The value packs as (year*12 + month-1)*32 + day. For example, 3263 gives day 3263%32 =
        // 31, then 3263/32 = 101, month 101%12+1 = 6 and year 101/12 = 8, appending
        // "(label)080631".
        int day = numericValue % 32;
        int numericValue2 = numericValue / 32;
        int month = (numericValue2 % 12) + 1;
        int year = numericValue2 / 12;
        // Each part gets at most one leading zero, so values under 10 become two digits and larger
        // ones are written as they are.
        if (year / 10 == 0) {
            buff.append('0');
        }
        buff.append(year);
        if (month / 10 == 0) {
            buff.append('0');
        }
        buff.append(month);
        if (day / 10 == 0) {
            buff.append('0');
        }
        buff.append(day);
    }
}
