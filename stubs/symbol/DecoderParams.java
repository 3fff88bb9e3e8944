// Stand-in for the Symbol device's Java API: the lengths a decoder takes.
package symbol;

public class DecoderParams {
    public int minLength;
    public int maxLength;

    DecoderParams(int minLength, int maxLength) {
        this.minLength = minLength;
        this.maxLength = maxLength;
    }
}
